/*
 * Cuts the crop out of a loaded photo. The crop is measured on the full-resolution photo (its
 * bounding box), so it is scaled to the size of the bitmap Glide decoded first.
 */
package obfuscated

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.max
import kotlin.math.min
import us.zalvonor.zalvonor.core.models.crop.CropRect

data class CropTransformation(val rect: CropRect) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val scaleX = toTransform.width.toFloat() / rect.boundingBox.width
        val scaleY = toTransform.height.toFloat() / rect.boundingBox.height
        val left = min(max(0, (rect.left * scaleX).toInt()), toTransform.width - 1)
        val top = min(max(0, (rect.top * scaleY).toInt()), toTransform.height - 1)
        val width = max(1, min((rect.width() * scaleX).toInt(), toTransform.width - left))
        val height = max(1, min((rect.height() * scaleY).toInt(), toTransform.height - top))
        return Bitmap.createBitmap(toTransform, left, top, width, height)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("CropTransformation$rect".toByteArray())
    }
}
