/*
 * Turns user-picked photos and rendered frame views into image data off the main thread.
 * getPhotoDimens reads a photo's size without decoding its pixels. processUserPhoto stores the
 * picked photo and then has Glide resize it into bytes. viewToImage renders a laid-out view into a
 * bitmap.
 */
package us.zalvonor.zalvonor.core.photopreprocessor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.media.ExifInterface
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import us.zalvonor.zalvonor.core.models.crop.BitmapDimensModel
import obfuscated.ProcessedPhoto
import obfuscated.ProcessedPhotoTarget
import us.zalvonor.zalvonor.ui.views.ZalvonorFrameView

class PhotoProcessingUtil(val context: Context) {

    companion object {
        /**
         * Draws the given view into a bitmap and returns it.
         * @param view The view to turn into an image
         * @return An [Bitmap] of size exactly as the view provided.
         */
        suspend fun viewToImage(view: ZalvonorFrameView): Bitmap = withContext(Dispatchers.IO) {
            // The view must already be laid out, because a zero width or height makes createBitmap
            // throw; the bitmap uses four bytes per pixel.
            val returnedBitmap: Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

            // Bind a canvas to it and draw the view on the canvas
            view.draw(Canvas(returnedBitmap))
            // Return the bitmap
            returnedBitmap
        }
    }

    suspend fun getPhotoDimens(uri: Uri): BitmapDimensModel = withContext(Dispatchers.IO) {
        // The content Uri is copied to one fixed cache file so that BitmapFactory and
        // ExifInterface can both read it by path, and each call overwrites that file.
        val tempFile = File(context.externalCacheDir, "temp.jpeg")
        val inputStream = context.contentResolver.openInputStream(uri)
        val outputStream = FileOutputStream(tempFile)

        outputStream.use { output -> inputStream?.use { it.copyTo(output, 4096) } }

        // With only bounds decoded, just outWidth and outHeight are filled and no pixel memory is
        // allocated.
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }

        var stream = context.contentResolver.openInputStream(Uri.fromFile(tempFile))
        BitmapFactory.decodeStream(stream, null, options)
        stream?.close()

        val exifInterface = ExifInterface(tempFile.absolutePath)

        // Orientations 5 to 8 turn the picture by 90 degrees, so width and height swap
        val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
        if (orientation in 5..8) {
            // Example: a 4000x3000 file tagged with orientation 6 yields BitmapDimensModel(3000,
            // 4000).
            BitmapDimensModel(options.outHeight, options.outWidth)
        } else {
            BitmapDimensModel(options.outWidth, options.outHeight)
        }
    }

    suspend fun processUserPhoto(
        userInputedPhoto: ProcessedPhoto,
        processedPhoto: ProcessedPhoto,
        photo: Uri,
    ) = withContext(Dispatchers.IO) {
        val inputStream = context.contentResolver.openInputStream(photo)
        // The original bytes are saved to userInputedPhoto.internalFile first, because Glide loads
        // from that file rather than from the Uri.
        val outputStream = FileOutputStream(userInputedPhoto.internalFile)

        outputStream.use { output -> inputStream?.use { it.copyTo(output, 4096) } }

        // The coroutine stays suspended until ProcessedPhotoTarget resumes the continuation, and
        // the value it resumes with becomes this function's result.
        suspendCoroutine { continuation ->
            val request = RequestOptions().override(processedPhoto.width, processedPhoto.height)

            val glideRequest = Glide.with(context)
                .`as`(ByteArray::class.java)
                .apply(request)
                .load(userInputedPhoto.internalFile)

            val target = ProcessedPhotoTarget(this@PhotoProcessingUtil, processedPhoto, continuation)

            glideRequest.into(target)
        }
    }
}
