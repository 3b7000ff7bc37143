/*
 * Runs one step of the frame and order flows for owner, picked by kind, and casts input to whatever
 * that step needs, so input of the wrong type throws ClassCastException. Kind 0 reads the frames
 * URL from a ValidateModel and returns the API fetch mapped with a ResultMapper that holds a new
 * instance of kind 3. Kind 1 turns an order response into a summary priced in the user's region
 * currency. Kind 2 emits a refresh signal. Every other kind copies a FramesResponse category by
 * category, frame by frame and color by color into models, then stores them on the frame catalog and
 * returns them.
 */
package obfuscated

import java.util.Currency

import zalvonor.core.network.models.OrderOperationsResponse
import zalvonor.core.network.models.response.FrameColorResponse
import zalvonor.core.network.models.response.FrameResponse
import zalvonor.core.network.models.response.FramesResponse

import us.zalvonor.zalvonor.core.models.ValidateModel
import us.zalvonor.zalvonor.core.models.frames.FrameCategoryModel
import us.zalvonor.zalvonor.core.models.frames.FrameColorModel
import us.zalvonor.zalvonor.core.models.frames.FrameModel

/**
 * Step of the frame and order flows of [owner], chosen by [kind]:
 * 0 fetches the frames, 1 builds the order summary, 2 signals a refresh
 * and any other value maps the fetched frames into the frame catalog's categories.
 */
class FrameFetchFunction(val owner: ZalvonorService, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                // toString turns the frames data URL into the String that fetchFrames takes.
                val framesDataUrl: String = (input as ValidateModel).framesDataUrl.toString()
                // Kind 3 is not 0, 1 or 2, so the inner instance runs the else branch that builds
                // the categories.
                owner.api.fetchFrames(framesDataUrl).map(ResultMapper(10, FrameFetchFunction(owner, 3)))
            }
            1 -> {
                val response = input as OrderOperationsResponse
                // Currency.getInstance throws IllegalArgumentException for a code that is not an
                // ISO 4217 currency. symbol depends on the default locale: "USD" gives "$" in a US
                // locale but may give "US$" elsewhere.
                val symbol: String = Currency.getInstance(owner.userRepository.user.userRegion!!.currencyCode).symbol
                InputUtils.toOrderSummary(response, symbol)
            }
            2 -> {
                // Subscribers get Unit as a bare signal that something changed, and this branch
                // returns Unit to its caller.
                owner.refreshSubject.onNext(Unit)
                Unit
            }
            else -> {
                val framesList = (input as FramesResponse).frames
                val catalog = owner.frameCatalog
                // The value from CollectionUtils.mapSize sets the list's starting capacity. It
                // does not set its contents.
                val categories = ArrayList<FrameCategoryModel>(CollectionUtils.mapSize(framesList, 10))
                for (categoryResponse in framesList) {
                    val size: Int = categoryResponse.getSize()
                    val image = categoryResponse.getImage()
                    val minPixels: Int = categoryResponse.getMinPixels()
                    val frames: Iterable<FrameResponse> = categoryResponse.getFrames()
                    val frameModels = ArrayList<FrameModel>(CollectionUtils.mapSize(frames, 10))
                    for (frameResponse in frames) {
                        val formattedName = frameResponse.getFormattedName()
                        val photoLength: Float = frameResponse.getPhotoLength()
                        val photoWidth: Float = frameResponse.getPhotoWidth()
                        val standingAllowed: Boolean = frameResponse.isStandingAllowed()
                        val sellPrice: Float = frameResponse.getSellPrice()
                        val shipping: Float = frameResponse.getShipping()
                        val details: String = frameResponse.getDetails()
                        val height: Float = frameResponse.getHeight()
                        val isEnabled: Boolean = frameResponse.isEnabled()
                        val frameMinPixels: Int = frameResponse.getMinPixels()
                        val detailImages: Array<String> = frameResponse.getDetailImages()
                        val frameColors: Iterable<FrameColorResponse> = frameResponse.getFrameColors()
                        val colorModels = ArrayList<FrameColorModel>(CollectionUtils.mapSize(frameColors, 10))
                        // Colors keep the order of the categoryResponse. An empty frameColors gives the
                        // frame an empty color list.
                        for (colorResponse in frameColors) {
                            val color: String = colorResponse.getColor()
                            val sellerId: String = colorResponse.getSellerId()
                            val itemNumber: Int = colorResponse.getItemNumber()
                            val imageFileName: String = colorResponse.getImageFileName()
                            val rgb: IntArray = colorResponse.getRgb()
                            val colorEnabled: Boolean = colorResponse.isEnabled()
                            colorModels.add(FrameColorModel(color, sellerId, itemNumber, imageFileName, rgb, colorEnabled))
                        }
                        val canvasName = frameResponse.getCanvasName()
                        val isCanvas: Boolean = frameResponse.isCanvas()
                        val icon = frameResponse.getIcon()
                        // Each frame gets its own colorModels, built fresh for that frame, so
                        // frames never share a color list.
                        frameModels.add(FrameModel(formattedName, photoLength, photoWidth, standingAllowed, sellPrice, shipping, details, height, isEnabled, frameMinPixels, detailImages, colorModels, canvasName, isCanvas, icon))
                    }
                    val categoryEnabled: Boolean = categoryResponse.isEnabled
                    val categoryTitle: String = categoryResponse.categoryTitle
                    // For example, a category with 2 frames of 3 colors each becomes one
                    // FrameCategoryModel holding 2 FrameModels with 3 FrameColorModels each.
                    categories.add(FrameCategoryModel(size, image, minPixels, categoryTitle, frameModels, categoryEnabled))
                }
                // The new list replaces the catalog's categories and is not merged with them. An
                // empty response clears them.
                catalog.categories = categories
                // The return value is read back through the catalog after the assignment, not
                // taken from categories directly.
                owner.frameCatalog.categories
            }
        }
    }
}
