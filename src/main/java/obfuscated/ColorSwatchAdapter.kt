/*
 * The colour swatches of the selected frame: one circle a colour, the selected one drawn larger. A
 * tap makes the colour the item's colour and redraws the framed preview.
 */
package obfuscated

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import us.zalvonor.zalvonor.core.models.frames.FrameColorModel
import us.zalvonor.zalvonor.core.utils.LinearLayoutSnapManager
import us.zalvonor.zalvonor.ui.features.selectframe.SelectFrameFragment
import us.zalvonor.zalvonor.ui.views.ColorCircleView

class ColorSwatchAdapter(
    val colors: List<FrameColorModel>,
    val fragment: SelectFrameFragment,
    val snapManager: LinearLayoutSnapManager
) : RecyclerView.Adapter<ColorSwatchAdapter.SwatchHolder>() {
    /**
     * Starts at 0, so the first colour is drawn selected before any tap; onColorClicked rebinds
     * this value, so it must stay a valid index into colors.
     */
    var selectedFrameColorSwatchPosition = 0

    class SwatchHolder(val swatch: ColorCircleView) : RecyclerView.ViewHolder(swatch)

    override fun getItemCount(): Int = colors.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwatchHolder {
        // 48 dp in pixels: at density 2.0 each swatch is 96 by 96 px.
        val size = (48 * parent.resources.displayMetrics.density).toInt()
        val swatch = ColorCircleView(parent.context, null)
        swatch.layoutParams = RecyclerView.LayoutParams(size, size)
        return SwatchHolder(swatch)
    }

    override fun onBindViewHolder(holder: SwatchHolder, position: Int) {
        val color = colors[position]
        holder.swatch.selectedColor = Color.rgb(color.rgb[0], color.rgb[1], color.rgb[2])
        holder.swatch.contentDescription = color.color
        // Scaling leaves the layout size unchanged, so a 96 px unselected swatch is drawn about 67
        // px wide in the same slot.
        val scale = if (position == selectedFrameColorSwatchPosition) 1f else 0.7f
        holder.swatch.scaleX = scale
        holder.swatch.scaleY = scale
        holder.swatch.invalidate()
        // The position is read when the tap happens, so a holder that was moved or rebound since
        // binding reports its current index.
        holder.swatch.setOnClickListener { onColorClicked(holder.bindingAdapterPosition) }
    }

    private fun onColorClicked(position: Int) {
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val presenter = fragment.presenter
        presenter.selectedColorIndex = position
        presenter.cartManager.incompleteCartItem().selectedFrameColor = colors[position]
        // The old swatch is rebound first so it shrinks, then the new one grows; tapping the
        // colour that is already selected rebinds that one item twice. updateCrop runs after the
        // colour is stored.
        notifyItemChanged(selectedFrameColorSwatchPosition)
        selectedFrameColorSwatchPosition = position
        notifyItemChanged(position)
        presenter.updateCrop()
    }
}
