// Stands in for Jetpack Compose (renderer): FontWeight and FontFamily, as TextStyle holds them.
package obfuscated

class FontWeight(val weight: Int)

class FontFamily(val name: String)
