/*
 * CheckoutOverviewPresenter loads the order summary for the current cart and lets the user change
 * the shipping speed. On start it observes three live values (selected item, selected speed and
 * summary selection), then requests the summary. A successful summary is stored on the cart
 * manager and pushed into the delivery options and summary lines. A summary-selection change sends
 * the current speed to the shipping API. Every network failure ends in a retry alert, and all Rx
 * subscriptions are disposed on stop.
 */
package us.zalvonor.zalvonor.ui.features.checkout.overview

import android.content.res.Resources

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import zalvonor.core.network.models.request.CartItemRequest
import zalvonor.core.network.models.request.CropDimensRequest
import zalvonor.core.network.models.request.OrderOperationsRequestBody

import obfuscated.ActionWrapper
import obfuscated.AlertModelFactory
import obfuscated.FrameFetchFunction
import obfuscated.CallbackConsumer
import obfuscated.CartManager
import obfuscated.CheckoutCallback
import obfuscated.NoopCallback
import obfuscated.DeliveryOption
import obfuscated.ZalvonorService
import obfuscated.TaggedValue
import obfuscated.ModelMappers
import obfuscated.MultiRoleDelegate
import obfuscated.ObserverWrapper
import obfuscated.OverviewStateHolder
import obfuscated.Presenter
import obfuscated.ResultMapper
import obfuscated.RetryListener
import obfuscated.ShippingRepository
import obfuscated.SpeedMapper
import obfuscated.SubmitListenerAdapter
import obfuscated.SummaryLinesHolder
import obfuscated.regionCodes

import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.core.models.alerts.AlertModel
import us.zalvonor.zalvonor.core.models.purchase.OrderSummaryModel
import us.zalvonor.zalvonor.core.network.cart.CartService

class CheckoutOverviewPresenter(
    val zalvonorService: ZalvonorService,
    val cartService: CartService,
    activityHolder: TaggedValue,
    val alertFactory: AlertModelFactory,
    val resources: Resources,
    val shippingService: ShippingRepository,
    val cartManagerHolder: MultiRoleDelegate,
    val cartManager: CartManager
) : Presenter() {
    /**
     * Set by the fragment on start; while it is null, every view?. call is skipped.
     */
    var view: CheckoutOverviewFragment? = null
    /**
     * Starts empty, takes the speed the user picks, and is sent as the speed in the shipping update.
     */
    var speed: String = ""
    var dialogTitle: String? = null
    var subscription: Disposable? = null
    var orderSummarySubscription: Disposable? = null
    var pendingSubscription: Disposable? = null

    @JvmField val summaryLinesState = SummaryLinesHolder(0)
    @JvmField val overviewState = OverviewStateHolder()

    override fun onLifeCycleOnStart() {
        super.onLifeCycleOnStart()
        // observeForever registers observers with no lifecycle owner, so onLifeCycleOnStop removes
        // them when the presenter stops.
        overviewState.selectedItem.observeForever(selectedItemObserver)
        overviewState.selectedSpeed.observeForever(selectedSpeedObserver)
        overviewState.summarySelection.observeForever(summarySelectionObserver)
        fetchOrderSummary()
    }

    /**
     * Both null and true trigger the update; only an explicit false returns early.
     */
    private val onSummarySelectionChange = fun(show: Boolean?) {
        if (show == false) {
            return
        }
        view?.showLoading()

        val selectedSpeed = speed
        val userRepository = shippingService.userRepository
        val userId = userRepository.userSession.id
        val userRegion = userRepository.user.userRegion!!
        val countryCode = userRegion.countryCode
        // Stored so that onLifeCycleOnStop can dispose it. Results are observed on the main
        // thread, so both the success consumer and onNetworkFail can touch the view.
        pendingSubscription = shippingService.shippingApi.updateShippingSpeed(userId, countryCode, selectedSpeed)
            .map(ResultMapper(11, SpeedMapper(19)))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallbackConsumer(15, CheckoutCallback(this, 3)), CallbackConsumer(2, this::onNetworkFail))
    }

    private val selectedItemObserver = ObserverWrapper(CheckoutCallback(this, 0))
    private val selectedSpeedObserver = ObserverWrapper(CheckoutCallback(this, 2))
    private val summarySelectionObserver = ObserverWrapper(onSummarySelectionChange)

    private fun onOrderSummarySuccess(model: OrderSummaryModel) {
        view?.hideLoading()

        fun OrderSummaryModel.toDeliveryOptions(): List<DeliveryOption> {
            return items.map {
                // If the cart manager already has a selected shipping, its selection is the value
                // to match. Otherwise the item's own isSelected flag becomes the comparison value.
                // The delegate must be a CartManager, or the cast throws.
                val selectedShipping: Any =
                    (cartManagerHolder.value as CartManager).cartState.selectedShipping?.selection
                        ?: it.isSelected
                val isSelected = it.selection == selectedShipping
                DeliveryOption(
                    it.selection,
                    isSelected,
                    it.title,
                    it.details
                )
            }
        }

        // The default selection is stored before toDeliveryOptions runs, so the options are
        // compared against it. For example, with items A (flagged isSelected) and B, and with the
        // delegate being this cartManager, selectedShipping becomes A and only A's option is
        // marked selected. If no item is flagged, selectedShipping becomes null.
        cartManager.cartState.orderSummary = model
        val defaultSelection = model.items.firstOrNull { it.isSelected }
        cartManager.cartState.selectedShipping = defaultSelection
        overviewState.deliveryOptions.value = model.toDeliveryOptions()
        summaryLinesState.lines.value = model.summaryLines
    }

    private fun onNetworkFail(error: Throwable) {
        view?.hideLoading()

        // Builds a two-button alert titled with the oops string. Retry goes through a
        // RetryListener bound to this presenter, and cancel uses a default action.
        val message = resources.getString(R.string.default_error)
        val retryListener = RetryListener(4, this)
        val alertResources = alertFactory.resources
        val alertModel = AlertModel(
            alertResources.getString(R.string.oops),
            message,
            alertResources.getString(R.string.alert_retry),
            alertResources.getString(R.string.cancel),
            ActionWrapper(3, retryListener),
            NoopCallback(0),
            true
        )

        view?.showAlert(alertModel)
    }

    fun showSubmitDialog() {
        view?.showSubmitDialog(dialogTitle, SubmitListenerAdapter(this))
    }

    /**
     * Each subscription is disposed and then nulled, so no result reaches a stopped view and the
     * next start begins with empty fields. The base stop runs last.
     */
    override fun onLifeCycleOnStop() {
        orderSummarySubscription?.dispose()
        orderSummarySubscription = null

        subscription?.dispose()
        subscription = null

        pendingSubscription?.dispose()
        pendingSubscription = null

        overviewState.selectedItem.removeObserver(selectedItemObserver)
        overviewState.selectedSpeed.removeObserver(selectedSpeedObserver)
        overviewState.summarySelection.removeObserver(summarySelectionObserver)
        super.onLifeCycleOnStop()
    }

    fun fetchOrderSummary() {
        view?.showLoading()
        val userRepository = zalvonorService.userRepository
        // Needs a non-null userRegion, because the !! throws otherwise.
        val userResponse = ModelMappers.toUserResponse(userRepository.user)
        val userRegion = userRepository.user.userRegion!!
        // Only the first component of the region codes is used.
        val (region) = regionCodes(userRegion)
        val cartItems = zalvonorService.cartManager.cartState.cartModel.items.map { model ->
            val cropDimens = model.cropDimens
            // The arguments follow the constructor's order: x, width, y, height. Every item also
            // carries the same literals 1234 and true.
            val cropRequest = CropDimensRequest(cropDimens.x, cropDimens.width, cropDimens.y, cropDimens.height)
            CartItemRequest(
                model.quantity,
                1234,
                model.mainImageId,
                model.previewImageId,
                model.getOrientation(),
                model.basePrice,
                true,
                cropRequest
            )
        }
        val body = OrderOperationsRequestBody(
            userResponse,
            zalvonorService.appInfo.appVersion,
            userRepository.userSession.id,
            region,
            cartItems
        )
        // Replaces any earlier handle. The response is mapped, then delivered on the main thread
        // to onOrderSummarySuccess or onNetworkFail.
        orderSummarySubscription = zalvonorService.api.getOrderSummary(body)
            .map { FrameFetchFunction(zalvonorService, 1)(it) as OrderSummaryModel }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallbackConsumer(3, this::onOrderSummarySuccess), CallbackConsumer(4, this::onNetworkFail))
    }
}
