/*
 * Lets the user pick a frame category for the current order's image. Each start clears the frame
 * choices held in CropState, warns when the selected image is small, and fetches frame
 * categories from a URL kept in preferences. The result goes to a FrameCategoriesConsumer together
 * with the image size and low-resolution flag, and failures go to a CallbackConsumer. The fetch is
 * disposed in onStop, so each start and stop pair owns one request.
 */
package us.zalvonor.zalvonor.ui.features.framesize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import obfuscated.AlertCallback
import obfuscated.BaseScreenFragment
import obfuscated.CallbackConsumer
import obfuscated.FrameCategoriesConsumer
import obfuscated.FrameCatalog
import obfuscated.FrameDetailsHolder
import obfuscated.FrameFetchFunction
import obfuscated.CropState
import obfuscated.ZalvonorService
import obfuscated.ResultMapper
import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.core.models.alerts.AlertModel
import us.zalvonor.zalvonor.core.models.frames.FrameCategoryModel
import us.zalvonor.zalvonor.core.models.frames.FrameRotationModel

class FrameCategoryFragment : BaseScreenFragment() {
    /**
     * Used for its api, which performs the frame fetch. It is also passed into the mapping step.
     */
    lateinit var zalvonorService: ZalvonorService
    /**
     * Read only for its prefs, which hold the frames URL.
     */
    lateinit var frameCatalog: FrameCatalog
    lateinit var frameDetailsHolder: FrameDetailsHolder
    lateinit var cropState: CropState

    lateinit var recyclerView: RecyclerView
    lateinit var loadingProgress: ProgressBar

    /**
     * Holds the running fetch between onStart and onStop, and is null when no fetch is running.
     */
    private var disposable: Disposable? = null

    override fun getTitleResId(): Int {
        return R.string.toolbar_title_framesize
    }

    override fun getScreenName(): String {
        return "select_frame_size"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_frame_size, container, false)
        // Views are bound here rather than in onViewCreated, so they are set before onViewCreated
        // configures the recycler.
        recyclerView = view.findViewById(R.id.frame_size_recycler_view)
        loadingProgress = view.findViewById(R.id.size_loading)
        return view
    }

    override fun onStart() {
        super.onStart()
        // Resetting on every start means that returning to this screen discards any earlier
        // crop and restores vertical rotation.
        cropState.cropRect = null
        cropState.centerPoint = null
        cropState.rotation = FrameRotationModel.Vertical

        val imageDimensions = cartManager.incompleteCartItem().selectedImageDimensions!!

        // Images under 600px on either side get a low-resolution warning.
        var lowRes = false
        // Either side alone is enough. A 2000x500 image is flagged because 500 < 600, while a
        // 600x600 image is not.
        if (imageDimensions.height < FrameCategoryModel.MIN_USER_IMAGE_SIZE || imageDimensions.width < FrameCategoryModel.MIN_USER_IMAGE_SIZE) {
            lowRes = true
            // The alert only informs the user. The fetch below still runs, and lowRes is passed on
            // to the result consumer.
            showAlert(
                AlertModel(
                    resources.getString(R.string.low_res_error_alert_title),
                    resources.getString(R.string.low_res_error_alert_body),
                    resources.getString(R.string.low_res_error_alert_cta),
                    null,
                    AlertCallback(
                        27,
                        this
                    ), null, false)
            )
        }

        // Reads the frames URL from stored preferences, and the third argument is the fallback
        // used when none is stored.
        val frameUrl = frameCatalog.prefs.getString(
            "SP_FRAMES_KEY",
            "frameUrlKey",
            ""
        )

        // observeOn comes after map, so only the two consumers are guaranteed to run on the main
        // thread. The disposable is kept so that onStop can cancel the request.
        disposable = zalvonorService.api.fetchFrames(frameUrl)
            .map(ResultMapper
                (
                10,
                FrameFetchFunction(zalvonorService, 3)))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                FrameCategoriesConsumer(
                    this,
                    imageDimensions,
                    lowRes
                ),
                CallbackConsumer(16, this::handleError)
            )
    }

    override fun onStop() {
        // Disposing and clearing the field lets the next onStart begin a fresh request, and stops
        // results from reaching a stopped fragment.
        if (disposable != null) {
            disposable!!.dispose()
            disposable = null
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.setHasFixedSize(true)
        // A LinearLayoutManager lays out rows vertically by default.
        recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
    }
}
