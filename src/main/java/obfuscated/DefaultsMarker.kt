/*
 * Declares a class whose constructor takes a nullable marker and does not keep it.
 */
package obfuscated

import kotlin.jvm.internal.DefaultConstructorMarker

public class DefaultsMarker(marker: DefaultConstructorMarker?)
