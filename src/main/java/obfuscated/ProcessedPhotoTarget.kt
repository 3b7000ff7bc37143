/*
 * Receives the resized photo bytes from Glide, writes them into the photo's file and resumes the
 * waiting preprocessor; a failed load resumes it with an exception.
 */
package obfuscated

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import us.zalvonor.zalvonor.core.photopreprocessor.PhotoProcessingUtil

class ProcessedPhotoTarget(
    val photoProcessingUtil: PhotoProcessingUtil,
    val photo: ProcessedPhoto,
    val continuation: Continuation<Unit>
) : CustomTarget<ByteArray>() {
    override fun onResourceReady(resource: ByteArray, transition: Transition<in ByteArray>?) {
        photo.internalFile.writeBytes(resource)
        continuation.resume(Unit)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        continuation.resumeWithException(IOException("Could not resize the photo into ${photo.internalFile}"))
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
