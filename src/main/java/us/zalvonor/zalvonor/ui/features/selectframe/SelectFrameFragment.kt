/*
 * Hosts the frame-selection screen: inflates its layout, binds its views in onViewCreated and
 * routes taps on the frame, primary button, details and rotate controls to one listener type told
 * apart by an index. The injected presenter gets this fragment as a back-reference and also serves
 * as the adapter host. The class is open, but the screen name, title, view creation and adapter
 * host are final, so subclasses cannot change them.
 */
package us.zalvonor.zalvonor.ui.features.selectframe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import obfuscated.AlertModelFactory
import obfuscated.BaseScreenFragment
import obfuscated.FramePickerAdapter
import obfuscated.FrameClickListener
import obfuscated.FrameDetailsHolder
import obfuscated.InputUtils
import obfuscated.Presenter
import obfuscated.SelectFramePresenter

import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.core.photoprocessing.PhotoPreprocessorService
import us.zalvonor.zalvonor.core.utils.LinearLayoutSnapManager
import us.zalvonor.zalvonor.ui.views.ZalvonorFrameView

open class SelectFrameFragment : BaseScreenFragment() {

    final override fun getScreenName(): String {
        return "select_frame"
    }

    final override fun getTitleResId(): Int {
        return R.string.toolbar_title_select_frame
    }

    @Inject
    lateinit var alertModelFactory: AlertModelFactory

    @Inject
    lateinit var inputUtils: InputUtils

    @Inject
    lateinit var frameDetailsHolder: FrameDetailsHolder

    @Inject
    lateinit var presenter: SelectFramePresenter

    @Inject
    lateinit var photoPreprocessorService: PhotoPreprocessorService

    lateinit var frameSelectRecyclerView: RecyclerView

    lateinit var frameColorPickerRecyclerView: RecyclerView

    lateinit var frameView: ZalvonorFrameView

    lateinit var frameTitleView: TextView

    lateinit var frameSubTitleView: TextView

    lateinit var rotateButton: ImageView

    lateinit var detailsButton: TextView

    lateinit var primaryCta: TextView

    lateinit var framePicker: FramePickerAdapter

    lateinit var snapManager: LinearLayoutSnapManager

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class result is discarded; only this screen's inflated layout is returned.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_select_frame, container, false)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are bound here rather than in onCreateView, so these lateinit fields throw
        // UninitializedPropertyAccessException if read before onViewCreated.
        frameSelectRecyclerView = view.findViewById(R.id.frame_select_recycler_view)
        frameColorPickerRecyclerView = view.findViewById(R.id.frame_color_picker_rv)
        frameView = view.findViewById(R.id.picture_frame_view)
        frameTitleView = view.findViewById(R.id.picture_frame_title)
        frameSubTitleView = view.findViewById(R.id.picture_frame_sub_title)
        rotateButton = view.findViewById(R.id.frame_rotate_btn)
        detailsButton = view.findViewById(R.id.frame_details_btn)
        primaryCta = view.findViewById(R.id.primaryCta)

        // Each control gets its own index, 0 to 3, so the shared listener type can tell them
        // apart; giving two controls the same index would make them act the same.
        frameView.setOnClickListener(FrameClickListener(this, 0))

        primaryCta.setOnClickListener(FrameClickListener(this, 1))

        detailsButton.setOnClickListener(FrameClickListener(this, 2))

        rotateButton.setOnClickListener(FrameClickListener(this, 3))

        // The primary button's label is set in code rather than in the layout.
        primaryCta.setText(R.string.select)

        // The presenter gets the fragment only after all views and listeners are bound, so it can
        // reach them from here on.
        presenter.fragment = this

    }

    /**
     * The injected presenter also acts as the adapter host.
     */
    final override fun getBasePresenter(): Presenter {
        return presenter
    }
}
