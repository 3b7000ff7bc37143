/*
 * Declares a class whose only constructor takes a nullable DefaultConstructorMarker.
 */
package obfuscated

import kotlin.jvm.internal.DefaultConstructorMarker

class Companion(marker: DefaultConstructorMarker?)
