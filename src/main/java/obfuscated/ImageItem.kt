/*
 * Read-only holder pairing an image Uri with its title and subtitle.
 */
package obfuscated

import android.net.Uri

class ImageItem(imgUrl: Uri, title: String, subTitle: String) {
    val imgUrl: Uri = imgUrl

    val subTitle: String = subTitle

    val title: String = title
}
