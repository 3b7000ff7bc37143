/*
 * A class whose only constructor takes a nullable DefaultConstructorMarker and keeps nothing from
 * it.
 */
package obfuscated

import kotlin.jvm.internal.DefaultConstructorMarker

class SyntheticConstructorMarker(marker: DefaultConstructorMarker?)
