/*
 * Holds no state; its constructor takes a DefaultConstructorMarker argument and ignores it.
 */
package obfuscated

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultConstructorHolder(marker: DefaultConstructorMarker?)
