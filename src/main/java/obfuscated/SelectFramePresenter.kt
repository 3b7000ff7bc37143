/*
 * Drives a frame selection screen. onLifeCycleOnStart loads the cart item's frame category, builds
 * the frame picker, chooses a starting frame and color, and calls selectFrame. selectFrame records
 * the frame in the cart, refreshes highlights, labels and color swatches, then calls updateCrop.
 * updateCrop fits a crop rectangle of the frame's aspect ratio and zoom inside the photo, stores
 * it on the cart item and cropManager, and renders the cropped thumbnail and frame with Glide.
 * mFrames, selectedFramePosition and selectedColorIndex are shared by all three; UI steps are
 * skipped while fragment is null, but cart and crop state are still written.
 */
package obfuscated

import android.text.Html
import android.util.Log
import android.view.View
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import io.reactivex.disposables.Disposable

import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.core.models.MoneyModel
import us.zalvonor.zalvonor.core.models.crop.BoundingBox
import us.zalvonor.zalvonor.core.models.crop.CropBoundsMetaData
import us.zalvonor.zalvonor.core.models.crop.CropCenterPoint
import us.zalvonor.zalvonor.core.models.crop.CropRect
import us.zalvonor.zalvonor.core.models.frames.FrameModel
import us.zalvonor.zalvonor.core.models.frames.FrameRotationModel
import us.zalvonor.zalvonor.core.models.photos.ProcessedPhotoModel
import us.zalvonor.zalvonor.core.network.cart.CartService
import us.zalvonor.zalvonor.core.utils.LinearLayoutSnapManager
import us.zalvonor.zalvonor.ui.features.selectframe.SelectFrameFragment

class SelectFramePresenter(
    val photoManager: ProcessedPhotoStateHolder,
    val cropService: CropUseCase,
    val cropManager: CropState,
    val uploadManager: UploadManager,
    val cartService: CartService,
    val cartManager: CartManager,
    val zalvonorLogger: EventLogger
) : Presenter() {

    var fragment: SelectFrameFragment? = null

    var thumbnailSubscription: Disposable? = null
    var cropSubscription: Disposable? = null
    /**
     * Index into the current frame's frameColors, used both for the cart's selected color and the
     * swatch highlight; it is not reset when the frame changes.
     */
    var selectedColorIndex: Int = 0
    /**
     * Assigned only in onLifeCycleOnStart; updateCrop reads it, so it throws if called before that
     * assignment.
     */
    lateinit var mFrames: List<FrameModel>

    /**
     * -1 means no frame chosen yet; onLifeCycleOnStart picks a default only in that case, so a
     * later start keeps the earlier choice.
     */
    var selectedFramePosition = -1

    /**
     * The frame argument goes to the cart and labels, but highlights, scrolling and updateCrop use
     * selectedFramePosition, so callers must set that position to match frame first.
     */
    fun selectFrame(frame: FrameModel) {
        cartManager.incompleteCartItem().selectedFrame = frame

        fragment?.let {
            it.framePicker.run {
                // move the highlight from the old position to the selected frame
                val previousFrameSelected = selectedFramePosition
                // The old row is redrawn before the position changes, and the new row after, so
                // both lose and gain the highlight.
                notifyItemChanged(selectedFrameColorSwatchPosition)
                selectedFrameColorSwatchPosition = previousFrameSelected
                notifyItemChanged(previousFrameSelected)
            }
            it.snapManager.scrollToPosition(selectedFramePosition)

            // Rotation is offered only for frames that are not square.
            if (frame.isSquare) {
                it.rotateButton.visibility = View.GONE
            } else {
                it.rotateButton.visibility = View.VISIBLE
            }

            it.frameTitleView.text = Html.fromHtml("<b>${frame.formattedName}</b>")
            // The price shows as money, so 49.99 shows as $49.99; details is parsed as HTML too.
            it.frameSubTitleView.text = Html.fromHtml(frame.details + ", " + MoneyModel("$", frame.sellPrice).format())
        }

        fragment?.let {
            val frameColors = frame.frameColors
            val selected = selectedColorIndex
            // A new layout manager and adapter are built on every selection and bound to the color
            // list.
            val layoutManager = LinearLayoutSnapManager(it.activity)
            it.frameColorPickerRecyclerView.run {
                layoutManager.recyclerView = this
            }

            val pickerAdapter = ColorSwatchAdapter(frameColors, it, layoutManager)

            it.frameColorPickerRecyclerView.run {
                this.setLayoutManager(layoutManager)
                this.adapter = pickerAdapter
                this.setHasFixedSize(true)
                // INVISIBLE hides a one-color picker while keeping its space in the layout.
                if (frameColors.size < 2) {
                    visibility = View.INVISIBLE
                } else {
                    visibility = View.VISIBLE
                }
            }

            // move the swatch highlight to the selected color
            pickerAdapter.run {
                // The swatch at selectedColorIndex is highlighted in the new adapter.
                val previousFrameSelected = selected
                notifyItemChanged(selectedFrameColorSwatchPosition)
                selectedFrameColorSwatchPosition = previousFrameSelected
                notifyItemChanged(previousFrameSelected)
            }
        }

        // Runs even with no fragment, so the cart's crop values follow the new frame.
        updateCrop()
    }

    fun updateCrop() {
        // The selected color must already be set in the cart; onLifeCycleOnStart sets it before
        // its first selectFrame.
        val frameColor = cartManager.incompleteCartItem().selectedFrameColor!!
        val selectedFrame = mFrames[selectedFramePosition]
        val rotate = cropManager.rotation == FrameRotationModel.Horizontal
        val frameRatio = selectedFrame.ratio

        val bitmapDimens = (cropService.first as ProcessedPhotoStateHolder).fullResolutionProcessPhoto.bitmapDimens
        val (imageWidth, imageHeight) = bitmapDimens
        // With no saved center the crop centers on the image at zoom 1.
        val centerPoint = (cropService.cropState as CropState).centerPoint ?: CropCenterPoint(imageWidth / 2, imageHeight / 2, 1f)

        val maxScale = (cropService.third as CropUseCase).maxZoom()
        // The zoom is capped at maxScale.
        val scale = Math.min(maxScale, centerPoint.zoom)
        val w = imageWidth.toFloat()
        val h = imageHeight.toFloat()

        val xCenter = centerPoint.centerX
        val yCenter = centerPoint.centerY

        val imgRatio = w / h

        // Horizontal rotation inverts the ratio, so 0.8 becomes 1.25.
        val ratio = if (rotate) {
            1 / frameRatio
        } else {
            frameRatio
        }

        val adjustedWidth: Float
        val adjustedHeight: Float

        // Picks the largest rectangle of the target ratio that fits the image: a 4000x3000 image
        // at ratio 1.0 gives 3000x3000, and a 3000x4000 image at ratio 1.25 gives 3000x2400.
        if (imgRatio > ratio) {
            adjustedWidth = h * ratio
            adjustedHeight = h
        } else {
            adjustedHeight = w / ratio
            adjustedWidth = w
        }

        // get the width based on the scale/zoom factor
        val scaledHeight = adjustedHeight / scale
        val scaledWidth = adjustedWidth / scale
        var x1 = xCenter - scaledWidth / 2f
        var y1 = yCenter - scaledHeight / 2f

        // Clamping keeps the rectangle inside the image: at zoom 2 a 3000x3000 image gives a
        // 1500-wide crop, so center 200 gives x1 -550, raised to 0, and center 2900 gives 2150,
        // lowered to 1500. The min runs last, so a crop wider than the image ends with a negative
        // x1.
        x1 = Math.max(x1, 0f)
        y1 = Math.max(y1, 0f)
        x1 = Math.min(x1, w - scaledWidth)
        y1 = Math.min(y1, h - scaledHeight)

        var rect = CropRect(x1, y1, x1 + scaledWidth, y1 + scaledHeight, BoundingBox(imageWidth, imageHeight))

        if (FeatureFlags.isEnabled("VERBOSE_CROPPING_LOGGING_ENABLED")) {
            Log.d("cropping_logic_tag", "***********************************")
            Log.d("cropping_logic_tag", "Input:")
            Log.d("cropping_logic_tag", "imageWidth: $w")
            Log.d("cropping_logic_tag", "imageHeight: $h")
            Log.d("cropping_logic_tag", "xCenter: $xCenter")
            Log.d("cropping_logic_tag", "yCenter: $yCenter")
            Log.d("cropping_logic_tag", "zoom: $scale")
            Log.d("cropping_logic_tag", "frameRatio: $frameRatio")
            Log.d("cropping_logic_tag", "isRotate: $rotate")
            Log.d("cropping_logic_tag", "Frame - System has created rectangle for frame: $rect")
            Log.d("cropping_logic_tag", "***********************************")
        }

        // When the rectangle reaches both right and bottom edges, it is shifted left and up by its
        // overshoot so right and bottom equal the image size while width and height stay the same.
        if (rect.bottom >= h && rect.right >= w) {
            val diffX: Float = rect.right - w
            val diffY: Float = rect.bottom - h

            val top = rect.top - diffY
            val left = rect.left - diffX
            val box = BoundingBox(imageWidth, imageHeight)
            rect = CropRect(left, top, w, h, box)
        }

        if (FeatureFlags.isEnabled("VERBOSE_CROPPING_LOGGING_ENABLED")) {
            Log.d("cropping_logic_tag", "scale: maxScale: $maxScale")
            Log.d("cropping_logic_tag", "scale: adjusted: $scale")
            Log.d("cropping_logic_tag", "scale: centerPoint.scale: $centerPoint")
        }

        val cartModel = cartManager.incompleteCartItem()
        cartModel.cropDimens = CropBoundsMetaData(
            x = rect.leftInt(),
            width = rect.widthInt(),
            y = rect.topInt(),
            height = rect.heightInt()
        )

        cropManager.cropRect = rect

        if (FeatureFlags.isEnabled("VERBOSE_CROPPING_LOGGING_ENABLED")) {
            Log.d("cropping_logic_tag", "Dimensions that will sent to server: ${cartManager.incompleteCartItem().cropDimens}")
        }

        this.fragment?.let {
            // The frame artwork is chosen by the selected color's imageFileName, resolved to a
            // drawable id.
            val frameImageName = frameColor.imageFileName
            val selectedFrame = cartManager.incompleteCartItem().selectedFrame!!
            val image = photoManager.thumbnailResolutionProcessPhoto.internalFile

            val rotation = cropManager.rotation
            val view = it.frameView

            val frameResId = it.frameDetailsHolder.getFrameDrawableId(it.requireContext(), frameImageName)
            view.selectedFrame.setRotation(rotation.angle.toFloat())
            view.userImage.apply {
                // rect is computed from full-resolution dimensions and carries them in its
                // BoundingBox, while the file loaded here is the thumbnail; both caches are off,
                // so the transformation runs on every load.
                Glide.with(this)
                        .load(image)
                        .apply(
                                RequestOptions().fitCenter()
                                        .format(DecodeFormat.PREFER_ARGB_8888)
                                        .override(Target.SIZE_ORIGINAL)
                        )
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(CropTransformation(rect))
                        .into(this)
            }

            // The frame image loads at immediate priority, and FrameLoadListener receives the view
            // and the selected frame.
            Glide.with(view.context)
                    .load(frameResId)
                    .dontAnimate()
                    .priority(Priority.IMMEDIATE)
                    .listener(FrameLoadListener(view, selectedFrame))
                    .into(view.selectedFrame)
        }
    }

    override fun onLifeCycleOnStart() {
        val cartItem = cartManager.incompleteCartItem()
        // Without image dimensions the session cannot continue: a toast is shown and navigation
        // returns to the splash screen, leaving mFrames unassigned.
        if (cartItem.selectedImageDimensions == null) {
            fragment?.let {
                Toast.makeText(it.requireContext(), R.string.session_error, Toast.LENGTH_LONG).show()
                it.navigate(R.id.splashFragment, null, BaseScreenFragment.navOptions(true))
            }
        } else {
            val (imageWidth, imageHeight) = cartManager.incompleteCartItem().selectedImageDimensions!!

            // The cart item must already hold a frame category.
            val frameCategory = cartManager.incompleteCartItem().frameCategory!!
            mFrames = frameCategory.frames

            fragment?.let {
                val rotation = cropManager.rotation

                it.frameSelectRecyclerView.setHasFixedSize(true)
                it.snapManager = LinearLayoutSnapManager(it.requireContext())
                it.snapManager.recyclerView = it.frameSelectRecyclerView

                it.frameSelectRecyclerView.layoutManager = it.snapManager
                val frameDetailsHolder = it.frameDetailsHolder
                val imageLoader = Glide.with(it.requireContext())
                it.framePicker = FramePickerAdapter()
                it.framePicker.run {
                    // The picker starts with row 0 highlighted, and selectFrame moves the
                    // highlight to the chosen frame.
                    selectedFrameColorSwatchPosition = 0
                    this.frameDetailsHolder = frameDetailsHolder
                    this.imageLoader = imageLoader
                    this.frames = this@SelectFramePresenter.mFrames
                    this.imageHeight = imageHeight
                    this.imageWidth = imageWidth
                    this.fragment = it
                    this.snapManager = it.snapManager
                    this.rotation = rotation

                    notifyDataSetChanged()
                    it.frameSelectRecyclerView.adapter = it.framePicker
                }
            }

            // On first start, picks the first frame whose minPixels is strictly below both
            // full-resolution dimensions: a 2000x1500 photo with minPixels 2400 then 1200 picks
            // index 1. If none qualify it picks 0.
            if (selectedFramePosition == -1) {
                val imageHeight = photoManager.fullResolutionProcessPhoto.height
                val imageWidth = photoManager.fullResolutionProcessPhoto.width
                val frameOption = mFrames.find { imageHeight > it.minPixels && imageWidth > it.minPixels }
                val frameIndex = if (frameOption != null) { mFrames.indexOf(frameOption) } else { 0 }
                selectedFramePosition = frameIndex
            }
            val frame = mFrames[selectedFramePosition]
            cartManager.incompleteCartItem().selectedFrame = frame
            // The frame must have more colors than selectedColorIndex, or this lookup throws.
            cartManager.incompleteCartItem().selectedFrameColor = frame.frameColors[selectedColorIndex]
            // Runs after the color is stored, because updateCrop requires selectedFrameColor.
            selectFrame(mFrames[selectedFramePosition])
        }
    }

    fun loadPhotoIntoFrame(
        fullResolutionPhoto: ProcessedPhotoModel,
        thumbnailPhoto: ProcessedPhotoModel,
        isChangedMidStream: Boolean
    ) {
        // Nothing happens without a fragment. BitmapCallback receives the thumbnail, its
        // compression format and a PhotoLoadCallback holding both photos, this presenter and the
        // mid-stream flag; load errors go to PhotoLoadErrorHandler.
        fragment?.let {
            val photoLoadCallback = PhotoLoadCallback(fullResolutionPhoto, this, thumbnailPhoto, isChangedMidStream)
            val compressFormat = thumbnailPhoto.photoType.compression
            it.photoPreprocessorService.viewToImage(
                    view = it.frameView,
                    onComplete = BitmapCallback(thumbnailPhoto, compressFormat, photoLoadCallback),
                    onError = PhotoLoadErrorHandler(it)
            )
        }
    }
}
