/*
 * Shows a photo in a CropView for cropping and routes the floating action button to the injected
 * CropViewPresenter. onViewCreated attaches the fragment as the presenter's view, binds the
 * CropView, pads its viewport overlay from a dimension resource and wires the button. The
 * presenter is also returned to the shared fragment base as its base presenter.
 */
package us.zalvonor.zalvonor.ui.features.cropview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import zalvonor.cropview.CropView
import obfuscated.BaseScreenFragment
import obfuscated.CropTracker
import obfuscated.CropViewPresenter
import obfuscated.Presenter
import obfuscated.ViewClickDispatcher
import us.zalvonor.zalvonor.R

class CropViewFragment : BaseScreenFragment() {
    lateinit var presenter: CropViewPresenter

    lateinit var cropTracker: CropTracker

    lateinit var cropView: CropView

    override fun getTitleResId(): Int {
        return R.string.toolbar_title_crop_image
    }

    override fun getScreenName(): String {
        return "crop_view"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_cropview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view is set before cropView is bound, so the presenter must not touch cropView until
        // onViewCreated returns.
        presenter.view = this

        cropView = view.findViewById<CropView>(R.id.cropview_photo)

        // getDimension gives pixels for the current density as a float, and toInt truncates it, so
        // 16.8 becomes 16.
        val overlayPadding =
            this.resources.getDimension(R.dimen.cropViewViewportPadding).toInt()
        cropView
            .setViewportOverlayPadding(overlayPadding)

        // Taps are forwarded to the presenter with no local handling.
        view.findViewById<View>(R.id.pick_fab)
            .setOnClickListener(ViewClickDispatcher(5, this))
    }

    override fun getBasePresenter(): Presenter {
        return presenter
    }
}
