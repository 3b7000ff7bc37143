/*
 * The frame list of the select screen: one row a frame, with the overlay of its first colour (turned
 * with the frame's rotation) and its name. The highlighted row is the selected frame; frames that need
 * more pixels than the photo has are dimmed. A tap selects the frame with its first colour.
 */
package obfuscated

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import us.zalvonor.zalvonor.core.models.frames.FrameModel
import us.zalvonor.zalvonor.core.models.frames.FrameRotationModel
import us.zalvonor.zalvonor.core.utils.LinearLayoutSnapManager
import us.zalvonor.zalvonor.ui.features.selectframe.SelectFrameFragment

/**
 * Holds the select screen's list state, which the fragment assigns from outside. Each lateinit
 * field must be set before the first bind or click, or Kotlin throws
 * UninitializedPropertyAccessException. imageWidth and imageHeight start at 0, so every row is
 * dimmed until the photo's size is given.
 */
class FramePickerAdapter : RecyclerView.Adapter<FramePickerAdapter.FrameHolder>() {
    var selectedFrameColorSwatchPosition = 0
    lateinit var frameDetailsHolder: FrameDetailsHolder
    lateinit var imageLoader: RequestManager
    var frames: List<FrameModel> = emptyList()
    var imageHeight = 0
    var imageWidth = 0
    lateinit var fragment: SelectFrameFragment
    lateinit var snapManager: LinearLayoutSnapManager
    var rotation = FrameRotationModel.Vertical

    class FrameHolder(val row: LinearLayout, val icon: ImageView, val name: TextView) : RecyclerView.ViewHolder(row)

    override fun getItemCount(): Int = frames.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrameHolder {
        // The icon is 64 dp in pixels. At density 2.0 it is 128 px square, and the row gets 16 px
        // of padding on every side.
        val size = (64 * parent.resources.displayMetrics.density).toInt()
        val icon = ImageView(parent.context)
        val name = TextView(parent.context)
        val row = LinearLayout(parent.context)
        row.orientation = LinearLayout.VERTICAL
        row.gravity = Gravity.CENTER_HORIZONTAL
        row.setPadding(size / 8, size / 8, size / 8, size / 8)
        row.addView(icon, LinearLayout.LayoutParams(size, size))
        row.addView(name)
        return FrameHolder(row, icon, name)
    }

    override fun onBindViewHolder(holder: FrameHolder, position: Int) {
        val frame = frames[position]
        holder.name.text = frame.formattedName
        holder.icon.rotation = rotation.angle.toFloat()
        // Only the first colour's overlay is loaded; a frame with no colours, or a null file name,
        // gets no load request.
        val overlay = frame.frameColors.firstOrNull()?.imageFileName
        if (overlay != null) {
            imageLoader.load(frameDetailsHolder.getFrameDrawableId(fragment.requireContext(), overlay)).into(holder.icon)
        }
        // A row is highlighted when its adapter position equals selectedFrameColorSwatchPosition,
        // so changing that field shows only after the rows are bound again.
        holder.row.isSelected = position == selectedFrameColorSwatchPosition
        holder.row.setBackgroundColor(if (holder.row.isSelected) 0x22000000 else 0)
        // Both sides must be strictly larger than minPixels. With minPixels 1000 and a 1000 by
        // 1500 photo, the row is dimmed, because 1000 < 1000 is false.
        holder.row.alpha = if (frame.minPixels < imageWidth && frame.minPixels < imageHeight) 1f else 0.5f
        // The position is read when the click happens rather than captured at bind time, so it
        // follows later moves of the row; it is NO_POSITION once the holder is no longer bound.
        holder.row.setOnClickListener { onFrameClicked(holder.bindingAdapterPosition) }
    }

    private fun onFrameClicked(position: Int) {
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val presenter = fragment.presenter
        val frame = frames[position]
        // The presenter's position, its colour index and the cart item's colour are all set before
        // selectFrame runs, so selectFrame sees the new frame's first colour. frameColors[0] needs
        // at least one colour, or it throws IndexOutOfBoundsException.
        presenter.selectedFramePosition = position
        presenter.selectedColorIndex = 0
        presenter.cartManager.incompleteCartItem().selectedFrameColor = frame.frameColors[0]
        presenter.selectFrame(frame)
    }
}
