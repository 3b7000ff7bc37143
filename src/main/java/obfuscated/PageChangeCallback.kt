/*
 * Follows the pager of the hanging-or-standing screen: a page swiped to selects its tab.
 */
package obfuscated

import androidx.viewpager2.widget.ViewPager2
import us.zalvonor.zalvonor.ui.features.standingoption.StandingOptionFragment

class PageChangeCallback(val kind: Int, val fragment: StandingOptionFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.tabLayout.selectTab(fragment.tabLayout.getTabAt(position))
    }
}
