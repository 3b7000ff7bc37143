/*
 * The Epoxy rows of the generic list: a header (title over subtitle), an image loaded from its URL
 * and an error message. As Epoxy's generated models do, each attribute write first checks that the
 * model was not changed after it was added, and addToController adds the model's debug validation on the
 * controller it was added to.
 */
package obfuscated

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.bumptech.glide.Glide
import us.zalvonor.zalvonor.R

abstract class ListItemModel : EpoxyModel<View>() {
    fun addToController(controller: EpoxyController) {
        addWithDebugValidation(controller)
    }
}

class HeaderItemModel : ListItemModel() {
    var title: String = ""
        set(value) {
            onMutation()
            field = value
        }

    var subtitle: String = ""
        set(value) {
            onMutation()
            field = value
        }

    override fun getDefaultLayout(): Int = R.layout.item_header

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.header_title).text = title
        view.findViewById<TextView>(R.id.header_subtitle).text = subtitle
    }
}

class ImageItemModel : ListItemModel() {
    var url: String = ""
        set(value) {
            onMutation()
            field = value
        }

    override fun getDefaultLayout(): Int = R.layout.item_image

    override fun bind(view: View) {
        val image = view.findViewById<ImageView>(R.id.item_image)
        Glide.with(image).load(url).into(image)
    }
}

class ErrorItemModel : ListItemModel() {
    override fun getDefaultLayout(): Int = R.layout.item_error
}
