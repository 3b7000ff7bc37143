/*
 * Declares an empty class whose only constructor takes a nullable DefaultConstructorMarker.
 */
package obfuscated

import kotlin.jvm.internal.DefaultConstructorMarker

public class ConstructorGuard(`marker`: DefaultConstructorMarker?) {
}
