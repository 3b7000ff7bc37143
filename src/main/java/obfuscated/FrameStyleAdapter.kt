/*
 * The pages of the hanging-or-standing screen: one page a style option, showing its picture.
 */
package obfuscated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pager creates one page per option and calls createFragment with that option's index.
 */
class FrameStyleAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val options: List<FrameStyleOption>
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = options.size

    override fun createFragment(position: Int): Fragment {
        val page = FrameStylePageFragment()
        // The drawable and title go in the arguments, not in fields, so that the FragmentManager
        // can recreate the page with them after a configuration change.
        page.arguments = Bundle().apply {
            putInt(FrameStylePageFragment.KEY_DRAWABLE, options[position].drawableRes)
            putString(FrameStylePageFragment.KEY_TITLE, options[position].title)
        }
        return page
    }
}

class FrameStylePageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val image = ImageView(inflater.context)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        // requireArguments throws when the page was built without arguments, and getInt gives 0
        // when the drawable key is absent.
        image.setImageResource(requireArguments().getInt(KEY_DRAWABLE))
        image.contentDescription = requireArguments().getString(KEY_TITLE)
        return image
    }

    /**
     * Both the adapter and the page use these keys, so they must stay identical on both sides.
     */
    companion object {
        const val KEY_DRAWABLE = "drawable"
        const val KEY_TITLE = "title"
    }
}
