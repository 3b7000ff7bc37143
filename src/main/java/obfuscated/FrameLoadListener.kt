/*
 * Follows the load of a frame overlay into the framed preview: once the overlay shows, the preview is
 * named after the frame; if it fails, the preview has no name. Glide still shows the result itself.
 */
package obfuscated

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import us.zalvonor.zalvonor.core.models.frames.FrameModel
import us.zalvonor.zalvonor.ui.views.ZalvonorFrameView

class FrameLoadListener(val view: ZalvonorFrameView, val frame: FrameModel) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        view.contentDescription = null
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        view.contentDescription = frame.formattedName
        return false
    }
}
