/*
 * Turns a list of ListItem values into Epoxy models for header, image and error rows. buildModels
 * walks the data in order and adds one model per item it recognises, and items of any other
 * subtype are skipped. Header and image ids come from their content, while error ids are random.
 */
package us.zalvonor.zalvonor.ui.features.faq

import com.airbnb.epoxy.TypedEpoxyController
import java.util.UUID
import obfuscated.ErrorItem
import obfuscated.ErrorItemModel
import obfuscated.HeaderItem
import obfuscated.HeaderItemModel
import obfuscated.ImageUrlItem
import obfuscated.ImageItemModel
import obfuscated.ListItem

class GenericListController : TypedEpoxyController<List<ListItem>>() {

    // Error rows get a fresh random id on every build.
    private fun makeError(error: ErrorItem) {
        val errorModel = ErrorItemModel()
        errorModel.id(UUID.randomUUID().toString())
        errorModel.addTo(this)
        errorModel.addToController(this)
    }

    private fun makeHeader(header: HeaderItem) {
        val headerModel = HeaderItemModel()
        // The id is the item's hash code as a string, so matching rows across rebuilds depends on
        // HeaderItem's hashCode.
        headerModel.id(header.hashCode().toString())
        // A null title or subtitle is shown as empty text.
        val title = header.title ?: ""
        // onMutation precedes each field write. Epoxy uses it to reject changes to a model after
        // it has been added, so all writes come before addTo.
        headerModel.title = title
        val subtitle = header.subtitle ?: ""
        headerModel.subtitle = subtitle
        headerModel.addTo(this)
        headerModel.addToController(this)
    }

    private fun makeImage(image: ImageUrlItem) {
        val imageModel = ImageItemModel()
        // The id is the URL's string hash, so two rows with the same URL get the same id.
        imageModel.id(image.url.hashCode().toString())
        imageModel.url = image.url
        imageModel.addTo(this)
        imageModel.addToController(this)
    }

    override fun buildModels(data: List<ListItem>) {
        for (item in data) {
            when (item) {
                is HeaderItem -> makeHeader(item)
                is ImageUrlItem -> makeImage(item)
                is ErrorItem -> makeError(item)
            }
        }
    }
}
