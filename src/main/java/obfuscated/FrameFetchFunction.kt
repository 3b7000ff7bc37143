/*
 * Runs one step of the frame and order flows for owner, picked by kind, and casts obj to whatever
 * that step needs, so input of the wrong type throws ClassCastException. Kind 0 reads the frames
 * URL from a ValidateModel and returns the API fetch mapped with a ResultMapper that holds a new
 * instance of kind 3. Kind 1 turns an order response into a summary priced in the user's region
 * currency. Kind 2 emits a refresh signal. Every other kind copies a FramesResponse category by
 * category, frame by frame and color by color into models, then stores them on the presenter and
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
 * and any other value maps the fetched frames into the presenter's categories.
 */
class FrameFetchFunction(val owner: ZalvonorService, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            0 -> {
                // toString turns the frames data URL into the String that fetchFrames takes.
                val framesDataUrl: String = (obj as ValidateModel).framesDataUrl.toString()
                // Kind 3 is not 0, 1 or 2, so the inner instance runs the else branch that builds
                // the categories.
                val map = owner.api.fetchFrames(framesDataUrl).map(ResultMapper(10, FrameFetchFunction(owner, 3)))
                map
            }
            1 -> {
                val response = obj as OrderOperationsResponse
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
                val framesList = (obj as FramesResponse).frames
                val packages = owner.presenter
                // The value from CollectionUtils.mapSize sets the list's starting capacity. It
                // does not set its contents.
                val arrayList = ArrayList<FrameCategoryModel>(CollectionUtils.mapSize(framesList, 10))
                for (response in framesList) {
                    val size: Int = response.getSize()
                    val image = response.getImage()
                    val minPixels: Int = response.getMinPixels()
                    val frames: Iterable<FrameResponse> = response.getFrames()
                    val arrayList2 = ArrayList<FrameModel>(CollectionUtils.mapSize(frames, 10))
                    for (response2 in frames) {
                        val formattedName = response2.getFormattedName()
                        val photoLength: Float = response2.getPhotoLength()
                        val photoWidth: Float = response2.getPhotoWidth()
                        val standingAllowed: Boolean = response2.isStandingAllowed()
                        val sellPrice: Float = response2.getSellPrice()
                        val shipping: Float = response2.getShipping()
                        val details: String = response2.getDetails()
                        val height: Float = response2.getHeight()
                        val isEnabled: Boolean = response2.isEnabled()
                        val minPixels2: Int = response2.getMinPixels()
                        val detailImages: Array<String> = response2.getDetailImages()
                        val frameColors: Iterable<FrameColorResponse> = response2.getFrameColors()
                        val arrayList3 = ArrayList<FrameColorModel>(CollectionUtils.mapSize(frameColors, 10))
                        // Colors keep the order of the response. An empty frameColors gives the
                        // frame an empty color list.
                        for (response3 in frameColors) {
                            val color: String = response3.getColor()
                            val sellerId: String = response3.getSellerId()
                            val itemNumber: Int = response3.getItemNumber()
                            val imageFileName: String = response3.getImageFileName()
                            val rgb: IntArray = response3.getRgb()
                            val colorEnabled: Boolean = response3.isEnabled()
                            arrayList3.add(FrameColorModel(color, sellerId, itemNumber, imageFileName, rgb, colorEnabled))
                        }
                        val canvasName = response2.getCanvasName()
                        val isCanvas: Boolean = response2.isCanvas()
                        val icon = response2.getIcon()
                        // Each frame gets its own arrayList3, built fresh for that frame, so
                        // frames never share a color list.
                        arrayList2.add(FrameModel(formattedName, photoLength, photoWidth, standingAllowed, sellPrice, shipping, details, height, isEnabled, minPixels2, detailImages, arrayList3, canvasName, isCanvas, icon))
                    }
                    val categoryEnabled: Boolean = response.isEnabled
                    val categoryTitle: String = response.categoryTitle
                    // For example, a category with 2 frames of 3 colors each becomes one
                    // FrameCategoryModel holding 2 FrameModels with 3 FrameColorModels each.
                    arrayList.add(FrameCategoryModel(size, image, minPixels, categoryTitle, arrayList2, categoryEnabled))
                }
                // The new list replaces the presenter's categories and is not merged with them. An
                // empty response clears them.
                packages.categories = arrayList
                // The return value is read back through the presenter after the assignment, not
                // taken from arrayList directly.
                owner.presenter.categories
            }
        }
    }
}
