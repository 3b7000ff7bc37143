/*
 * Shows the fetched frame sizes on the frame size screen: one row a size, dimmed when the photo has
 * fewer pixels than the size needs, greyed out and not tappable when the size is not offered. A tap
 * picks the size (BoundFunction1's frame size branch). The loading spinner goes once they show.
 */
package obfuscated

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.functions.Consumer
import kotlin.math.min
import us.zalvonor.zalvonor.core.models.crop.BitmapDimensModel
import us.zalvonor.zalvonor.core.models.frames.FrameCategoryModel
import us.zalvonor.zalvonor.ui.features.framesize.FrameCategoryFragment

class FrameCategoriesConsumer(
    val fragment: FrameCategoryFragment,
    val imageDimensions: BitmapDimensModel?,
    val lowRes: Boolean
) : Consumer<Any?> {

    override fun accept(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val categories = result as List<FrameCategoryModel>
        fragment.loadingProgress.visibility = View.GONE
        fragment.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int = categories.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                    .inflate(android.R.layout.simple_list_item_1, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val category = categories[position]
                val row = holder.itemView as TextView
                row.text = category.title
                row.isEnabled = category.isEnabled
                val shorterSide = imageDimensions?.let { min(it.width, it.height) }
                row.alpha = if (category.isEnabled && (shorterSide == null || shorterSide >= category.minPixels)) 1f else 0.5f
                row.setOnClickListener(if (category.isEnabled) View.OnClickListener { BoundFunction1(29, fragment).invoke(category) } else null)
            }
        }
    }
}
