/*
 * Follows the tabs of the hanging-or-standing screen: the selected tab turns the pager to its page
 * and makes its style the item's style. Two listeners of one screen are equal, so the screen adds it
 * once.
 */
package obfuscated

import com.google.android.material.tabs.TabLayout
import us.zalvonor.zalvonor.ui.features.standingoption.StandingOptionFragment

data class FrameStyleTabListener(val fragment: StandingOptionFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.viewPager.currentItem = tab.position
        fragment.frameStylePresenter.selectFrameStyle(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
