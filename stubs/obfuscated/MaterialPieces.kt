// Stands in for Jetpack Compose material (renderer): the theme's colours (ColorHolder), typography
// (ThemeProvider) and the radio button colours (RadioColorsProvider) under the names the code uses.
package obfuscated

import androidx.compose.material.RadioButtonColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import obfuscated.PackedValueUtils.sp

class ColorHolder(
    private val accent: Color,
    private val text: Color,
    private val content: Color,
    private val surface: Color
) {
    fun accentColor() = accent
    fun textColor() = text
    fun contentColor() = content
    fun color() = surface

    companion object {
        val light = ColorHolder(Color(0xFF03DAC6), Color(0xFF000000), Color(0xFF000000), Color(0xFFFFFFFF))
    }
}

class Typography(val titleStyle: TextStyle, val subtitleStyle: TextStyle, val labelStyle: TextStyle)

object ThemeProvider {
    val typography = Typography(
        TextStyle(sp(16f), FontWeight(500), null, sp(0.15f), sp(24f)),
        TextStyle(sp(14f), FontWeight(400), null, sp(0.25f), sp(20f)),
        TextStyle(sp(12f), FontWeight(400), null, sp(0.4f), sp(16f))
    )
}

object RadioColorsProvider {
    fun colors(selectedColor: Color, unselectedColor: Color) = RadioButtonColors(selectedColor, unselectedColor)
}
