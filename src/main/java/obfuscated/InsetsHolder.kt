/*
 * Creates five separate b() values at construction, then passes statusBars and ime to a during
 * init.
 */
package obfuscated

import com.google.accompanist.insets.a
import com.google.accompanist.insets.b
import com.google.accompanist.insets.WindowInsets

class InsetsHolder : WindowInsets {
    val systemBars = b()

    val ime = b()

    val statusBars = b()

    val navigationBars = b()

    val displayCutout = b()

    init {
        // Combined type of the status bar and IME insets; the result is not kept
        a(statusBars, ime)
    }
}
