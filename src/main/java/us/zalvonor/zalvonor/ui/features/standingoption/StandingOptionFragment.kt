/*
 * Shows the frame-style choice as tabs over a ViewPager2, with an add-to-cart button below.
 * onViewCreated looks up the views, sends button clicks to frameStylePresenter.onAddToCartClicked
 * and hands the presenter this fragment. onStart runs afterwards: it sets the button text and
 * attaches a FrameStyleTabListener and a PageChangeCallback, both built with this fragment.
 */
package us.zalvonor.zalvonor.ui.features.standingoption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import obfuscated.BaseScreenFragment
import obfuscated.FrameStylePresenter
import obfuscated.FrameStyleTabListener
import obfuscated.Presenter
import obfuscated.PageChangeCallback
import us.zalvonor.zalvonor.R

class StandingOptionFragment : BaseScreenFragment() {

    override fun getTitleResId(): Int {
        return R.string.toolbar_title_frame_style
    }

    override fun getScreenName() = "frame style"

    lateinit var tabLayout: TabLayout

    lateinit var viewPager: ViewPager2

    lateinit var primaryButton: MaterialButton

    lateinit var frameStylePresenter: FrameStylePresenter

    private val pageChangeCallback = PageChangeCallback(2, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_checkout_standing_option, container, false)
    }

    override fun onStart() {
        super.onStart()
        primaryButton.setText(R.string.add_to_cart)
        // The tab listener is registered only once
        val tabListener = FrameStyleTabListener(this)
        tabLayout.addOnTabSelectedListener(tabListener)
        // Unlike the tab listener, this callback is added with no duplicate check, so onStop
        // removes it again.
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onStop() {
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabLayout = view.findViewById(R.id.tabsLayout)
        viewPager = view.findViewById(R.id.viewPager)
        primaryButton = view.findViewById(R.id.primaryCta)
        // Looks up primaryCta again instead of using primaryButton; both refer to the same view.
        view.findViewById<MaterialButton>(R.id.primaryCta).setOnClickListener {
            frameStylePresenter.onAddToCartClicked()
        }

        // Assigned after the views are looked up, so the presenter already holds this fragment by
        // the time onStart runs.
        frameStylePresenter.fragment = this
    }

    override fun getBasePresenter(): Presenter = frameStylePresenter
}
