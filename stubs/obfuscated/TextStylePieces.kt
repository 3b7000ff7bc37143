// Stands in for Jetpack Compose (renderer): TextStyle (ml0), FontWeight (XC) and FontFamily (UE) under the
// minified names the code uses. Sizes are packed TextUnits.
package obfuscated

class ml0(
    val fontSize: Long,
    val fontWeight: XC?,
    val fontFamily: UE?,
    val letterSpacing: Long,
    val lineHeight: Long
)

class XC(val weight: Int)

class UE(val name: String)
