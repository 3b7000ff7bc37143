/*
 * Creates five separate MutableWindowInsetsType values at construction, then passes statusBars and ime to CalculatedWindowInsetsType during
 * init.
 */
package obfuscated

import com.google.accompanist.insets.CalculatedWindowInsetsType
import com.google.accompanist.insets.MutableWindowInsetsType
import com.google.accompanist.insets.WindowInsets

class InsetsHolder : WindowInsets {
    val systemBars = MutableWindowInsetsType()

    val ime = MutableWindowInsetsType()

    val statusBars = MutableWindowInsetsType()

    val navigationBars = MutableWindowInsetsType()

    val displayCutout = MutableWindowInsetsType()

    init {
        // Combined type of the status bar and IME insets; the result is not kept
        CalculatedWindowInsetsType(statusBars, ime)
    }
}
