/*
 * Drives the frame-style picker screen: on start it rebuilds the fragment's tabs and pager pages
 * from the frame-style options for the current user's region, and on stop it disposes the pending
 * cart request. frameStyles is the table that both onLifeCycleOnStart and selectFrameStyle index
 * by region, so tab index, page index and the index passed to selectFrameStyle all point to the
 * same option. onLifeCycleOnStart returns early while no fragment is attached. loadCart shows
 * loading and keeps its subscription in disposable until onLifeCycleOnStop releases it.
 */
package obfuscated

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.core.models.frames.FrameStyleModel
import us.zalvonor.zalvonor.core.models.user.UserRegion
import us.zalvonor.zalvonor.core.network.cart.CartService
import us.zalvonor.zalvonor.ui.features.standingoption.StandingOptionFragment

class FrameStylePresenter(
    val zalvonorUserManager: OrderRepository,
    val cartService: CartService,
    val cartManager: CartManager,
    val errorFactory: ErrorFactory
) : Presenter() {
    var fragment: StandingOptionFragment? = null
    var disposable: Disposable? = null
    /**
     * Only AU, CA and US have entries; every list puts Hanging before Standing, and CA reuses the
     * US drawables.
     */
    val frameStyles: Map<UserRegion, List<FrameStyleOption>> = mapOf(
        UserRegion.AU to listOf(
            FrameStyleOption(FrameStyleModel.HANGING, "Hanging", R.drawable.style_hanging_au),
            FrameStyleOption(FrameStyleModel.STANDING, "Standing", R.drawable.style_standing_au)
        ),
        UserRegion.CA to listOf(
            FrameStyleOption(FrameStyleModel.HANGING, "Hanging", R.drawable.style_hanging_us),
            FrameStyleOption(FrameStyleModel.STANDING, "Standing", R.drawable.style_standing_us)
        ),
        UserRegion.US to listOf(
            FrameStyleOption(FrameStyleModel.HANGING, "Hanging", R.drawable.style_hanging_us),
            FrameStyleOption(FrameStyleModel.STANDING, "Standing", R.drawable.style_standing_us)
        )
    )

    override fun onLifeCycleOnStart() {
        super.onLifeCycleOnStart()
        val frameStyleFragment = this.fragment ?: return
        // The !! makes start throw NullPointerException for any region without an entry in
        // frameStyles, once the fragment check has passed.
        val frameStyleOptions = this.frameStyles[this.zalvonorUserManager.user.userRegion]!!

        // Clear every existing tab and its view
        val layout = frameStyleFragment.tabLayout
        val tabStrip: ViewGroup = layout.f
        // Children are removed from the last index down, so a removal never shifts an index still
        // to be visited; each removed view loses its tab, is deselected and goes to
        // layout.W.release.
        for (index in tabStrip.childCount - 1 downTo 0) {
            val childAt = tabStrip.getChildAt(index) as TabItemView?
            tabStrip.removeViewAt(index)
            if (childAt != null) {
                if (childAt.tab != null) {
                    childAt.tab = null
                    childAt.update()
                }
                childAt.isSelected = false
                layout.W.release(childAt)
            }
            layout.requestLayout()
        }
        // Tabs are removed through the iterator so the list can change while it is walked; each is
        // stripped of parent, view, text and icon and set to position -1 before release, so a
        // reused tab carries nothing over.
        val iterator = layout.d.iterator()
        while (iterator.hasNext()) {
            val tab = iterator.next()
            iterator.remove()
            tab.parent = null
            tab.view = null
            tab.text = null
            tab.position = -1
            tab.icon = null
            TabLayout.a0.release(tab)
        }
        // layout.e is nulled here, and the first-tab branch below reads it back as parent.e.
        layout.e = null

        // Add one tab per frame style of the user's region
        for (option in frameStyleOptions) {
            val tabLayout = frameStyleFragment.tabLayout
            // A pooled tab is reused when one is available; a new one starts at position -1, the
            // same as a released one.
            var tab = TabLayout.a0.acquire() as TabItem?
            if (tab == null) {
                tab = TabItem()
                tab.position = -1
            }
            tab.parent = tabLayout
            val viewPool: ObjectPool? = tabLayout.W
            var tabView: TabItemView? = if (viewPool != null) {
                viewPool.acquire() as TabItemView?
            } else {
                null
            }
            if (tabView == null) {
                tabView = TabItemView(tabLayout, tabLayout.context)
            }
            if (tab != tabView.tab) {
                tabView.tab = tab
                tabView.update()
            }
            tabView.isFocusable = true
            // When tabLayout.H is -1 the minimum width falls back to tabLayout.J for mode 0 or 2
            // and to 0 for any other mode, so mode 1 gives 0.
            var minWidth = tabLayout.H
            if (minWidth == -1) {
                val mode = tabLayout.O
                minWidth = if (mode != 0 && mode != 2) {
                    0
                } else {
                    tabLayout.J
                }
            }
            tabView.minimumWidth = minWidth
            if (TextUtils.isEmpty(null)) {
                tabView.contentDescription = tab.text
            } else {
                tabView.contentDescription = null
            }
            tab.view = tabView
            val title = option.title
            if (TextUtils.isEmpty(null) && !TextUtils.isEmpty(title)) {
                tab.view.contentDescription = title
            }
            tab.text = title
            val view = tab.view
            if (view != null) {
                view.update()
            }
            val tabs = tabLayout.d
            val empty = tabs.isEmpty()
            var position = tabs.size
            // The parent was set to tabLayout just above, so this check passes for every tab built
            // in this loop.
            if (tab.parent != tabLayout) {
                throw IllegalArgumentException("Tab belongs to a different TabLayout.")
            }
            // The tab is appended, so its position is the old list size, 0 for the first option
            // and 1 for the second; the renumbering loop below then never runs, and tabLayout.b is
            // set to -1 on every add.
            tab.position = position
            tabs.add(position, tab)
            val count = tabs.size
            position++
            var indicatorPosition = -1
            while (position < count) {
                if (tabs[position].position == tabLayout.b) {
                    indicatorPosition = position
                }
                tabs[position].position = position
                position++
            }
            tabLayout.b = indicatorPosition
            val addedView = tab.view
            addedView.isSelected = false
            addedView.isActivated = false
            val params = LinearLayout.LayoutParams(-2, -1)
            // Tab views share the width equally, with width 0 and weight 1, only when tabLayout.O
            // is 1 and tabLayout.L is 0; otherwise each wraps its content at weight 0.
            if (tabLayout.O == 1 && tabLayout.L == 0) {
                params.width = 0
                params.weight = 1.0f
            } else {
                params.width = -2
                params.weight = 0.0f
            }
            tabLayout.f.addView(addedView, tab.position, params)
            // The first tab added becomes the selected one
            if (empty) {
                val parent = tab.parent ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
                val selected = parent.e
                val listeners = parent.U
                // If the tab is already the current one, only parent.a runs with its position, and
                // continue skips the listener notifications.
                if (selected == tab) {
                    if (selected != null) {
                        parent.a(tab.position)
                    }
                    continue
                }
                val newPosition = tab.position
                // For the first tab, parent.e was cleared above and the position is 0, so this
                // takes the parent.e(0) path; parent.a runs only when a prior selection has a
                // valid position or the new position is -1.
                if (selected != null && selected.position != -1 || newPosition == -1) {
                    parent.a(newPosition)
                } else {
                    parent.e(newPosition)
                }
                if (newPosition != -1) {
                    parent.f(newPosition)
                }
                parent.e = tab
                // Listeners are walked from the end, and each is cast to
                // StandingOptionTabListener, so a listener of any other type throws
                // ClassCastException; each one moves its fragment's pager and selection indicator
                // to the new tab's position.
                for (i in listeners.size - 1 downTo 0) {
                    val listenerFragment = (listeners[i] as StandingOptionTabListener).fragment
                    val pager = listenerFragment.viewPager
                    val scrollState = pager.y.d
                    pager.b(tab.position)
                    listenerFragment.selectionIndicator.select(tab.position)
                }
            }
        }
        val tabLayout = frameStyleFragment.tabLayout
        // tabLayout.L is forced to 0, and tabLayout.b() runs only when that value actually
        // changed.
        if (tabLayout.L != 0) {
            tabLayout.L = 0
            tabLayout.b()
        }

        // Swap in a new page adapter for the region's frame styles
        val pager: ViewPager2 = frameStyleFragment.viewPager
        val adapter: androidx.recyclerview.widget.d =
            FrameStyleAdapter(frameStyleFragment.childFragmentManager, frameStyleFragment.lifecycle, frameStyleOptions)
        // Both observers are removed from the outgoing adapter before the new one is set and are
        // registered on the new adapter afterwards, so the old adapter no longer notifies the
        // pager.
        val currentAdapter = pager.u.x
        val accessibilityProvider = pager.E
        if (currentAdapter != null) {
            currentAdapter.unregisterAdapterDataObserver(accessibilityProvider.dataObserver as DataObserver)
        }
        val dataObserver = pager.j
        if (currentAdapter != null) {
            currentAdapter.unregisterAdapterDataObserver(dataObserver)
        }
        pager.u.j0(adapter)
        pager.f_2 = 0
        pager.a()
        val attachedProvider = pager.E
        attachedProvider.refresh()
        adapter.registerAdapterDataObserver(attachedProvider.dataObserver as DataObserver)
        adapter.registerAdapterDataObserver(dataObserver)
    }

    override fun onLifeCycleOnStop() {
        super.onLifeCycleOnStop()
        // Disposing stops the cart subscription from delivering to a stopped screen, and nulling
        // the field makes a later stop skip the call.
        this.disposable?.dispose()
        this.disposable = null
    }

    fun loadCart() {
        this.fragment?.showLoading()
        // Results arrive on the Android main thread; the success and error paths each go to a
        // CartLoadCallback on this presenter, with ids 0 and 1.
        this.disposable = this.cartService.cart().observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallbackConsumer(25, CartLoadCallback(this, 0)), CallbackConsumer(26, CartLoadCallback(this, 1)))
    }

    fun selectFrameStyle(n: Int) {
        val frameStyleOptions = this.frameStyles[this.zalvonorUserManager.user.userRegion]
        if (frameStyleOptions != null) {
            // n indexes the same region list that built the tabs, so an n outside it throws
            // IndexOutOfBoundsException, while a region with no entry does nothing.
            val option = frameStyleOptions[n]
            if (option != null) {
                this.cartManager.incompleteCartItem().frameStyle = option.style
            }
        }
    }
}
