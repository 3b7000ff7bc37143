// Stands in for Jetpack Compose (renderer): TextStyle. Sizes are packed TextUnits.
package androidx.compose.ui.text

import obfuscated.FontFamily
import obfuscated.FontWeight

class TextStyle(
    val fontSize: Long,
    val fontWeight: FontWeight?,
    val fontFamily: FontFamily?,
    val letterSpacing: Long,
    val lineHeight: Long
)
