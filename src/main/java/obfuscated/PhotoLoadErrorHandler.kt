/*
 * Shows the error alert of the select screen when the framed preview could not be rendered.
 */
package obfuscated

import us.zalvonor.zalvonor.ui.features.selectframe.SelectFrameFragment

class PhotoLoadErrorHandler(val fragment: SelectFrameFragment) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        fragment.handleError(error)
    }
}
