/*
 * Routes every click to one of fifteen actions chosen by kind, and casts target to the type that
 * action needs, so kind and target must be created as a matching pair. Kinds 0 to 13 each map to a
 * fixed screen or widget, and any other value falls to the last branch. Most branches call
 * straight into the target, while the shipping, crop, password-toggle and photo-picker branches do
 * their work inline.
 */
package obfuscated

import android.content.Intent
import android.provider.MediaStore
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.navigation.Navigation
import com.stripe.android.paymentsheet.ui.PrimaryButton
import com.stripe.android.view.CardBrandView
import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.core.models.alerts.SnackbarModel
import us.zalvonor.zalvonor.core.models.crop.BoundingBox
import us.zalvonor.zalvonor.core.models.crop.CropCenterPoint
import us.zalvonor.zalvonor.core.models.crop.CropRect
import us.zalvonor.zalvonor.core.models.photos.CropMetaData
import us.zalvonor.zalvonor.ui.MainActivity
import us.zalvonor.zalvonor.ui.features.checkout.CheckoutCompleteFragment
import us.zalvonor.zalvonor.ui.features.checkout.overview.CheckoutOverviewFragment
import us.zalvonor.zalvonor.ui.features.checkout.shipping.CheckoutShippingFragment
import us.zalvonor.zalvonor.ui.features.cropview.CropViewFragment
import us.zalvonor.zalvonor.ui.features.splash.SplashFragment
import us.zalvonor.zalvonor.ui.features.standingoption.StandingOptionFragment
import us.zalvonor.zalvonor.ui.features.survey.SurveyFragment

class ViewClickDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A mismatch between kind and target throws ClassCastException at the cast.
        when(kind){
            0 -> CardBrandView.a(
                target as CardBrandView,
                v
            )
            1 -> (target as CheckoutCompleteFragment).returnToMain()
            2 -> (target as CheckoutOverviewFragment).presenter.view
                ?.navigate(R.id.action_checkoutOverviewFragment_to_checkoutPaymentFragment)
            3 -> {
                val presenter = (target as CheckoutShippingFragment).presenter
                // Stays false when the shipping view is gone, so nothing is saved.
                var isValid: Boolean
                isValid = false
                presenter.view?.run {
                    isValid = InputUtils.validateRequiredFields(this.requiredFields.filterIsInstance<EditText>())
                }

                if (isValid && presenter.view != null) {
                    // Edits the stored user, or a fresh UserModel when none is stored, then saves
                    // it and moves on to the overview screen.
                    val user = presenter.userRepository.user
                    // Each field becomes an empty string if the view disappears between these
                    // reads.
                    user.addressLine1 = presenter.view?.run { addressLine1.text.toString() } ?: ""
                    user.addressLine2 = presenter.view?.run { addressLine2.text.toString() } ?: ""
                    user.firstName = presenter.view?.run { firstName.text.toString() } ?: ""
                    user.lastName = presenter.view?.run { lastName.text.toString() } ?: ""
                    user.city = presenter.view?.run { city.text.toString() } ?: ""
                    user.state = presenter.view?.run { stateSpinner.selectedItem.toString() } ?: ""
                    user.zip = presenter.view?.run { zip.text.toString() } ?: ""
                    presenter.userRepository.save(user)
                    presenter.view?.navigate(R.id.action_checkoutShippingFragment_to_checkoutOverviewFragment)
                }
            }
            4 -> {
                val delegate = target as ClearTextEndIconDelegate
                // Does nothing when editText is null; otherwise it empties the text and then calls refreshIconState on
                // the delegate.
                val editText = delegate.editText
                if (editText != null) {
                    editText.text?.clear()
                    delegate.refreshIconState()
                }
            }
            5 -> {
                val presenter = (target as CropViewFragment).presenter

                val photoModel = presenter.photoManager.fullResolutionProcessPhoto
                val fragment = presenter.view
                // The current photo's width and height are passed to getAbsoluteCropPosition and
                // also form the BoundingBox. The !! throws when that call returns null.
                val width = photoModel.width
                val height = photoModel.height

                val cropView = fragment.cropView
                val absoluteCropPosition = cropView.getAbsoluteCropPosition(
                    width,
                    height
                )!!
                val viewport = absoluteCropPosition.viewport
                val cropMetaData = CropMetaData(
                    CropRect(
                        viewport.left,
                        viewport.top,
                        viewport.right,
                        viewport.bottom,
                        BoundingBox(width, height)
                    ),
                    absoluteCropPosition.scale
                )

                val cropManager = presenter.cropManager

                // The manager stores the rectangle's integer centre and the scale, plus the
                // rectangle itself, before the screen goes back, so both values are already set
                // when the frame screen reads them again.
                cropManager.centerPoint = CropCenterPoint(
                    cropMetaData.cropViewCropRect.centerXInt(),
                    cropMetaData.cropViewCropRect.centerYInt(),
                    cropMetaData.scale
                )
                cropManager.cropRect = cropMetaData.cropViewCropRect

                val view = presenter.view
                view.controller.popBackStack()
            }
            6 -> (target as ClickActionTarget).performAction()
            7 -> (target as com.google.android.material.datepicker.MaterialCalendarSelector).toggleVisibleSelector()
            8 -> {
                val delegate = target as PasswordToggleEndIconDelegate
                val editText = delegate.editText
                if (editText != null) {
                    // Read before the toggle. A value of -1 means there is no selection, and the
                    // check below then skips restoring it.
                    val selectionEnd = editText.selectionEnd
                    val current = delegate.editText
                    // Switches between masked and plain text: an existing
                    // PasswordTransformationMethod is removed, and anything else, including none,
                    // is replaced by one.
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        delegate.editText.transformationMethod = null
                    } else {
                        delegate.editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // Keep the cursor where it was after toggling visibility
                    if (selectionEnd >= 0) {
                        delegate.editText.setSelection(selectionEnd)
                    }
                    delegate.refreshIconState()
                }
            }
            9 -> PrimaryButton.a(
                target as PrimaryButton.UIState,
                v
            )
            10 -> (target as SnackbarModel).listener?.invoke()
            11 -> {
                val presenter = (target as SplashFragment).splashPresenter
                // The flag is set before launching and is not cleared in this branch, so repeated
                // clicks launch the chooser only once.
                if (!presenter.pickerLaunched) {
                    presenter.pickerLaunched = true
                    val fragment = presenter.view
                    val intent = Intent(
                        "android.intent.action.PICK",
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                    // The chooser is started from the activity with request code 1000, so its
                    // result arrives in the activity's onActivityResult rather than in the
                    // fragment's.
                    fragment.requireActivity().startActivityForResult(
                        Intent.createChooser(
                            intent,
                            fragment.resources.getString(R.string.photo_picker_title)
                        ),
                        SplashPresenter.PICK_PHOTO_REQUEST
                    )
                }
            }
            12 -> (target as StandingOptionFragment).frameStylePresenter.onAddToCartClicked()
            13 -> {
                val fragment = target as SurveyFragment
                fragment.sessionManager.session.surveyWasSkipped = true
                fragment.requireActivity().onBackPressed()
            }
            else -> {
                val activity = (target as HostHolder).host as MainActivity
                Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.accessibilityFragment, null, null)
            }
        }

    }
}
