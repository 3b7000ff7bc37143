/*
 * The list row's image composables, showing a photo from a file or from a uri, and the packing of a
 * value and its unit type into one long (TextUnit), which shares this holder.
 */
package obfuscated

import androidx.compose.runtime.Composer
import android.net.Uri
import androidx.compose.foundation.Image
import java.io.File

object ImageFromSource {
    @JvmStatic
    fun fromFile(file: File, cornerRadius: Float, composer: Composer, changed: Int) {
        Image(file, null)
    }

    @JvmStatic
    fun fromUri(uri: Uri, cornerRadius: Float, composer: Composer, changed: Int, defaults: Int) {
        Image(uri, null)
    }

    // The unit type sits in bits 32 and up, the float bits of the value in the low word.
    @JvmStatic
    fun pack(unitType: Long, value: Float): Long = unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}
