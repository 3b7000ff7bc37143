/*
 * Gives the frame screens the drawable of a frame overlay by the name the catalog uses.
 */
package obfuscated

import android.content.Context

class FrameDetailsHolder(val kind: Int) {
    var componentRef: AppComponent? = null

    fun getFrameDrawableId(context: Context, name: String): Int = ContextHolder.drawableResourceId(context, name)
}
