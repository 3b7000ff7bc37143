/*
 * Drives the frame-style picker screen: on start it rebuilds the fragment's tabs and pager pages
 * from the frame-style options for the current user's region, and on stop it disposes the pending
 * cart request. frameStyles is the table that both onLifeCycleOnStart and selectFrameStyle index
 * by region, so tab index, page index and the index passed to selectFrameStyle all point to the
 * same option. onLifeCycleOnStart returns early while no fragment is attached. onAddToCartClicked shows
 * loading and keeps its subscription in disposable until onLifeCycleOnStop releases it.
 */
package obfuscated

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
    val zalvonorUserManager: UserRepository,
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
        layout.removeAllTabs()

        // Add one tab per frame style of the user's region
        for (option in frameStyleOptions) {
            val tabLayout = frameStyleFragment.tabLayout
            val title = option.title
            // The first tab added becomes the selected one
            tabLayout.addTab(tabLayout.newTab().setText(title))
        }
        val tabLayout = frameStyleFragment.tabLayout
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        // Swap in a new page adapter for the region's frame styles
        val pager: ViewPager2 = frameStyleFragment.viewPager
        pager.adapter =
            FrameStyleAdapter(frameStyleFragment.childFragmentManager, frameStyleFragment.lifecycle, frameStyleOptions)
    }

    override fun onLifeCycleOnStop() {
        super.onLifeCycleOnStop()
        // Disposing stops the cart subscription from delivering to a stopped screen, and nulling
        // the field makes a later stop skip the call.
        this.disposable?.dispose()
        this.disposable = null
    }

    fun onAddToCartClicked() {
        this.fragment?.showLoading()
        // Results arrive on the Android main thread; the success and error paths each go to a
        // CartLoadCallback on this presenter, with ids 0 and 1.
        this.disposable = this.cartService.addToCart().observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallbackConsumer(25, CartLoadCallback(this, 0)), CallbackConsumer(26, CartLoadCallback(this, 1)))
    }

    fun selectFrameStyle(position: Int) {
        val frameStyleOptions = this.frameStyles[this.zalvonorUserManager.user.userRegion]
        if (frameStyleOptions != null) {
            // position indexes the same region list that built the tabs, so a position outside it throws
            // IndexOutOfBoundsException, while a region with no entry does nothing.
            val option = frameStyleOptions[position]
            if (option != null) {
                this.cartManager.incompleteCartItem().frameStyle = option.style
            }
        }
    }
}
