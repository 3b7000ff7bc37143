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
            // Action 0 navigates through the view model's fragment reference. When that reference
            // is null, the click does nothing.
            0 -> {
                val frameFragment = fragment.presenter.fragment
                if (frameFragment != null) {
                    frameFragment.controller.javaClass
                    frameFragment.navigate(
                        R.id.action_selectFrameFragment_to_cropImageFragment,
                        null as Bundle?,
                        wY(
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
                val viewModel = fragment.presenter
                val frameFragment = viewModel.fragment
                if (frameFragment != null) {
                    frameFragment.hideLoading()
                }
                val photoManager = viewModel.photoManager
                val model: ProcessedPhotoModel = photoManager.fullResolutionProcessPhoto
                val previewPhoto: ProcessedPhotoModel = photoManager.framePreviewPhoto
                val cartManager = viewModel.cartManager
                cartManager.incompleteCartItem().previewImageIdFileName = previewPhoto.internalFile.name
                cartManager.incompleteCartItem().mainImageIdFileName = model.internalFile.name
                cartManager.incompleteCartItem().frameRotation = viewModel.cropManager.rotation
                // This line needs a selected frame: when there is none, !! throws, and by then the
                // file names have already been written.
                val selectedFrame: FrameModel = cartManager.incompleteCartItem().selectedFrame!!
                if (selectedFrame.isStandingAllowed) {
                    viewModel.loadPhotoIntoFrame(model, previewPhoto, true)
                } else {
                    // For frames that are not standing-allowed, the item goes into the cart first
                    // and results are delivered on the main thread. A success goes to BitmapCallback
                    // with both photos, and an error goes to OnErrorAction. The subscription is
                    // kept in thumbnailSubscription on the view model.
                    val single = viewModel.cartService.addToCart().observeOn(AndroidSchedulers.mainThread())
                    val bitmapCallback = BitmapCallback(viewModel, model, previewPhoto, 9)
                    val onSuccess = CallbackConsumer(21, bitmapCallback)
                    val onError = OnErrorAction(viewModel, 0)
                    viewModel.thumbnailSubscription = single.subscribe(onSuccess, CallbackConsumer(22, onError))
                }
                return
            }

            // Action 2 navigates from the listener's own fragment rather than the view model's
            // reference, so it needs no null check.
            2 -> {
                val current = fragment
                current.controller.javaClass
                current.navigate(
                    R.id.action_selectFrameFragment_to_frameDetailsFragment,
                    null as Bundle?,
                    wY(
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
                // becomes Vertical. For example, Horizontal leaves model at Vertical.
                val viewModel = fragment.presenter
                val cropManager = viewModel.cropManager
                val currentRotation = cropManager.rotation
                var model = FrameRotationModel.Vertical
                if (currentRotation == model) {
                    model = FrameRotationModel.Horizontal
                }
                cropManager.rotation = model
                // updateCrop runs after the new rotation is stored, so it sees the new value.
                viewModel.updateCrop()
                val frameFragment = viewModel.fragment
                // The frame picker receives the same rotation and a full notifyDataSetChanged, so
                // every item redraws.
                if (frameFragment != null) {
                    val adapter = frameFragment.framePicker
                    adapter.rotation = model
                    adapter.notifyDataSetChanged()
                }
                return
            }
        }
    }
}
