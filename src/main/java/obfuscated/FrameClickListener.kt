/*
 * Handles clicks on the frame selection screen, with action fixed at construction and choosing one
 * of four behaviors. Actions 0 and 2 navigate to the crop screen and to the frame details screen,
 * using the same set of animation resources. Action 1 hands the processed photos to the selected
 * frame. Any other value toggles the frame rotation and refreshes the crop and the color picker.
 * All state is read and written through fragment.presenter and its managers, so the listener
 * itself keeps nothing between clicks.
 */
package obfuscated

import android.os.Bundle
import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.core.models.frames.FrameModel
import us.zalvonor.zalvonor.core.models.frames.FrameRotationModel
import us.zalvonor.zalvonor.core.models.photos.ProcessedPhotoModel
import us.zalvonor.zalvonor.ui.features.selectframe.SelectFrameFragment

class FrameClickListener(
    val fragment: SelectFrameFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Action 0 navigates through the presenter's fragment reference. When that reference
            // is null, the click does nothing.
            0 -> {
                val frameFragment = fragment.presenter.fragment
                if (frameFragment != null) {
                    frameFragment.controller.javaClass
                    frameFragment.navigate(
                        R.id.action_selectFrameFragment_to_cropImageFragment,
                        null as Bundle?,
                        buildNavOptions(
                            false,
                            false,
                            -1,
                            false,
                            false,
                            R.anim.slide_in_up,
                            R.anim.fragment_fade_exit,
                            R.anim.fragment_fade_enter,
                            R.anim.slide_out_down
                        )
                    )
                }
                return
            }

            // Action 1 dismisses loading first. It then reads the full-resolution photo and the
            // preview photo, and stores both file names and the rotation on the cart selection
            // before choosing a path.
            1 -> {
                val presenter = fragment.presenter
                val frameFragment = presenter.fragment
                if (frameFragment != null) {
                    frameFragment.hideLoading()
                }
                val photoManager = presenter.photoManager
                val fullPhoto: ProcessedPhotoModel = photoManager.fullResolutionProcessPhoto
                val previewPhoto: ProcessedPhotoModel = photoManager.framePreviewPhoto
                val cartManager = presenter.cartManager
                cartManager.incompleteCartItem().previewImageIdFileName = previewPhoto.internalFile.name
                cartManager.incompleteCartItem().mainImageIdFileName = fullPhoto.internalFile.name
                cartManager.incompleteCartItem().frameRotation = presenter.cropManager.rotation
                // This line needs a selected frame: when there is none, !! throws, and by then the
                // file names have already been written.
                val selectedFrame: FrameModel = cartManager.incompleteCartItem().selectedFrame!!
                if (selectedFrame.isStandingAllowed) {
                    presenter.loadPhotoIntoFrame(fullPhoto, previewPhoto, true)
                } else {
                    // For frames that are not standing-allowed, the item goes into the cart first
                    // and results are delivered on the main thread. A success goes to BitmapCallback
                    // with both photos, and an error goes to OnErrorAction. The subscription is
                    // kept in thumbnailSubscription on the presenter.
                    val single = presenter.cartService.addToCart().observeOn(AndroidSchedulers.mainThread())
                    val bitmapCallback = BitmapCallback(presenter, fullPhoto, previewPhoto, 9)
                    val onSuccess = CallbackConsumer(21, bitmapCallback)
                    val onError = OnErrorAction(presenter, 0)
                    presenter.thumbnailSubscription = single.subscribe(onSuccess, CallbackConsumer(22, onError))
                }
                return
            }

            // Action 2 navigates from the listener's own fragment rather than the presenter's
            // reference, so it needs no null check.
            2 -> {
                val current = fragment
                current.controller.javaClass
                current.navigate(
                    R.id.action_selectFrameFragment_to_frameDetailsFragment,
                    null as Bundle?,
                    buildNavOptions(
                        false,
                        false,
                        -1,
                        false,
                        false,
                        R.anim.slide_in_up,
                        R.anim.fragment_fade_exit,
                        R.anim.fragment_fade_enter,
                        R.anim.slide_out_down
                    )
                )
                return
            }

            else -> {
                // The rotation flips: Vertical becomes Horizontal, and any other current value
                // becomes Vertical. For example, Horizontal leaves rotation at Vertical.
                val presenter = fragment.presenter
                val cropManager = presenter.cropManager
                val currentRotation = cropManager.rotation
                var rotation = FrameRotationModel.Vertical
                if (currentRotation == rotation) {
                    rotation = FrameRotationModel.Horizontal
                }
                cropManager.rotation = rotation
                // updateCrop runs after the new rotation is stored, so it sees the new value.
                presenter.updateCrop()
                val frameFragment = presenter.fragment
                // The frame picker receives the same rotation and a full notifyDataSetChanged, so
                // every item redraws.
                if (frameFragment != null) {
                    val adapter = frameFragment.framePicker
                    adapter.rotation = rotation
                    adapter.notifyDataSetChanged()
                }
                return
            }
        }
    }
}
