/*
 * Shows the shopping cart as a Compose screen with two Material buttons, and fills a CartViewModel
 * from CartManager's cart items and a flag for whether a cart note is stored. The composable hands
 * user actions back through three function references: quantity changes, opening the note, and
 * checkout-state refreshes. Network calls run through RxJava on the io scheduler and deliver
 * results on the main thread. The checkout button is enabled only while the cart has items, both
 * when the view is created and on each later cart model change.
 */
package us.zalvonor.zalvonor.ui.features.cart.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import obfuscated.BaseFragment
import obfuscated.CallbackConsumer
import obfuscated.CartFragmentCallback
import obfuscated.CartManager
import obfuscated.CartNoteStorage
import obfuscated.CartViewModel
import obfuscated.ClickAction
import obfuscated.ConfirmDeleteAction
import obfuscated.DeleteCallback
import obfuscated.ZalvonorService
import obfuscated.RetryAction
import obfuscated.regionCodes
import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.core.models.alerts.AlertModel
import us.zalvonor.zalvonor.core.models.cart.CartModel
import us.zalvonor.zalvonor.core.network.cart.CartService

class CartFragment : BaseFragment() {

    override fun getScreenName(): String = "cart"

    @Inject
    lateinit var zalvonorService: ZalvonorService

    @Inject
    lateinit var cartService: CartService

    @Inject
    lateinit var cartNoteStorage: CartNoteStorage

    private val viewModelLazy: CartViewModel by lazy { ViewModelProvider(this).get(CartViewModel::class.java) }

    var loadDisposable: Disposable? = null
    var removeDisposable: Disposable? = null
    /**
     * disposed by updateCheckoutState before it starts a new request, so only the latest
     * checkout-state subscription stays active.
     */
    var checkoutDisposable: Disposable? = null

    /**
     * Assigned in onViewCreated; onCartModelChanged checks isInitialized before using it, because
     * a cart change can arrive before the view exists.
     */
    lateinit var cta: MaterialButton

    override fun getTitleResId(): Int = R.string.shopping_cart

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Initialize the ViewModel state
        getCartViewModel().setCartNoteVisible(
            !cartNoteStorage.preferences.getString("SP_CART_NOTE", "cartNote", "").isNullOrBlank()
        )

        // Push the current cart items back into the ViewModel
        getCartViewModel().setCartItems(getCartViewModel().store.uiState.value.cartItems)

        // Inflate the Compose view
        val view = inflater.inflate(R.layout.fragment_composable, container, false)
        // The composable gets the view model plus updateQuantity, openCartNote and
        // updateCheckoutState as callbacks, so its UI events run through this fragment's methods.
        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            CartOverviewComposable(this).invoke(currentComposer, 0)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cta = view.findViewById(R.id.primaryCta)
        val secondaryCta: MaterialButton = view.findViewById(R.id.secondaryCta)
        secondaryCta.visibility = View.VISIBLE
        cta.text = resources.getText(R.string.checkout)
        secondaryCta.text = resources.getString(R.string.keep_shopping)
        cta.setOnClickListener(ClickAction(this, 0))
        // An empty item list disables checkout; any item enables it.
        cta.isEnabled = !cartManager.cartState.cartModel.items.isEmpty()
        secondaryCta.setOnClickListener(ClickAction(this, 1))
        // Initialize the ViewModel state
        getCartViewModel().setCartItems(cartManager.cartState.cartModel.items)
        // The note counts as visible only when the stored "cartNote" string is non-blank; a
        // missing value falls back to "" and gives false.
        getCartViewModel().setCartNoteVisible(
            !cartNoteStorage.preferences.getString("SP_CART_NOTE", "cartNote", "").isNullOrBlank()
        )
        loadCart()
    }

    override fun onDestroyView() {
        loadDisposable?.dispose()
        removeDisposable?.dispose()
        checkoutDisposable?.dispose()
        super.onDestroyView()
    }

    /**
     * Loads the server's cart into the cart manager and the view model; a failure shows the error
     * with a retry that loads again.
     */
    fun loadCart() {
        loadDisposable?.dispose()
        showLoading()
        loadDisposable = cartService.getCart()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                CallbackConsumer(3, CartFragmentCallback(this, 0)),
                CallbackConsumer(4) { _: Throwable -> showErrorWithRetry(-1, -1) }
            )
    }

    override fun onCartModelChanged(cartModel: CartModel) {
        super.onCartModelChanged(cartModel)
        // Skips the update if the cart changes before onViewCreated has bound the button.
        if (::cta.isInitialized) {
            cta.isEnabled = !cartModel.items.isEmpty()
        }
    }

    fun getCartViewModel(): CartViewModel {
        return viewModelLazy
    }

    fun updateQuantity(productId: Int, quantity: Int) {
        // With a quantity of 0, a confirmation dialog is shown and ConfirmDeleteAction
        // receives the product and quantity; with any other quantity, the quantity update goes
        // straight to the service.
        if (quantity == 0) {
            showAlert(
                AlertModel(
                    "Remove this item?",
                    "",
                    "Yes",
                    "No thanks",
                    ConfirmDeleteAction(this, productId, quantity),
                    {}
                )
            )
        } else {
            // Errors go to DeleteCallback along with the same productId and quantity, and the
            // subscription is kept in removeDisposable.
            removeDisposable = cartService.updateCartItemQuantity(productId, quantity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    CallbackConsumer(1, CartFragmentCallback(this, 3)),
                    CallbackConsumer(2, DeleteCallback(this, productId, quantity, 0))
                )
        }
    }

    fun openCartNote() {
        navigate(R.id.action_cartFragment_to_note)
    }

    fun updateCheckoutState(giftChecked: Boolean) {
        // Passing true does nothing; only false disposes the previous request and tells the server
        // the cart is no gift.
        if (giftChecked.not()) {
            checkoutDisposable?.dispose()
            val service = zalvonorService
            val userManager = service.userRepository
            // Throws NullPointerException if the user has no region set.
            val userRegion = userManager.user.userRegion!!
            // Only the first component of the regionCodes result is used, as the country code for
            // the request.
            val (countryCode) = regionCodes(userRegion)
            val id = userManager.userSession.id
            checkoutDisposable = cartService.api
                .updateGiftBox(id, countryCode, giftChecked).map { Unit }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    CallbackConsumer(5, CartFragmentCallback(this, 1)),
                    CallbackConsumer(6, CartFragmentCallback(this, 2))
                )
        }
    }

    /**
     * Builds an error dialog whose RetryAction carries the retry and showOnTop values, shows it,
     * and then hides the loading indicator.
     */
    fun showErrorWithRetry(retry: Int, showOnTop: Int) {
        val errorModel = errorFactory.create(RetryAction(this, retry, showOnTop), {})
        showAlert(errorModel)
        hideLoading()
    }


}
