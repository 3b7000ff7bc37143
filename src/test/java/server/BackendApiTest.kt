package server

import com.google.gson.Gson
import io.reactivex.schedulers.Schedulers
import obfuscated.CartApi
import obfuscated.CheckoutRepository
import obfuscated.ShippingApi
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import zalvonor.core.network.models.errors.ErrorParser
import zalvonor.core.network.models.errors.PurchaseError
import zalvonor.core.network.models.request.AddToCartRequestBody
import zalvonor.core.network.models.request.CartItemRequest
import zalvonor.core.network.models.request.CropDimensRequest
import zalvonor.core.network.models.request.OrderOperationsRequestBody
import zalvonor.core.network.models.request.PurchaseRequestBody
import zalvonor.core.network.models.response.PurchaseStatus
import zalvonor.core.network.models.response.UserResponse

class BackendApiTest {

    private val retrofit = Retrofit.Builder()
        .baseUrl(BackendServer.start().baseUrl)
        .client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()
    private val api = retrofit.create(CheckoutRepository::class.java)
    private val cartApi = retrofit.create(CartApi::class.java)
    private val shippingApi = retrofit.create(ShippingApi::class.java)
    private val user = UserResponse("a@b.example", "Ann", "Lee", "1 Main St", "", "Denver", "CO", "80202", "555")

    private fun addClassicBlack(userId: String) = cartApi.addToCart(AddToCartRequestBody("1.0", userId, "US",
        CartItemRequest(1, 8101, "photo-1.jpg", "preview-1.jpg", "0", 59f, false, CropDimensRequest(0, 800, 0, 1000)))).blockingGet()

    @Test
    fun validateHandsOutTheRegionAndTheUrlsOfFramesAndFaq() {
        val validate = api.validate("u-validate", "CA", "1.0").blockingGet()
        assertEquals("CA", validate.region)
        assertEquals("127.0.0.1", validate.framesDataUrl.host)

        val classic = api.fetchFrames(validate.framesDataUrl.toString()).blockingGet().frames
            .single { it.categoryTitle == "8 x 10" }.frames.single()
        assertEquals(79f, classic.sellPrice)
        assertEquals(listOf(8101, 8102, 8103), classic.frameColors.map { it.itemNumber })
        assertEquals("frame_oak", classic.frameColors[1].imageFileName)
        assertTrue(api.getFaqs(validate.faqUrl.toString()).blockingGet().any { it.image != null })
        // Without a region the server keeps the one the user had.
        assertEquals("CA", api.validate("u-validate", null, "1.0").blockingGet().region)
    }

    @Test
    fun cartAndOrderSummaryAreComputedFromPricesShippingGiftBoxAndPromo() {
        val itemId = addClassicBlack("u-cart").orders.single().itemId
        val cart = cartApi.updateCartItemQuantity("u-cart", itemId, 2).blockingGet()
        assertEquals(2, cart.quantity)
        assertEquals(118f, cart.totalIniateCheckout)
        assertEquals(127f, cart.finalAmount) // 2 x 59 + standard shipping 9

        assertEquals("invalid", cartApi.applyPromoCode("u-cart", "US", "NOPE").blockingGet()["status"].asString)
        assertEquals("succeeded", cartApi.applyPromoCode("u-cart", "US", "welcome10").blockingGet()["status"].asString)
        val summary = api.getOrderSummary(OrderOperationsRequestBody(user, "1.0", "u-cart", "US", emptyList())).blockingGet()
        assertEquals(listOf("Total", "$115.20"), summary.summaryLines.last()) // 118 + 9 - 11.80
        val express = shippingApi.updateShippingSpeed("u-cart", "US", "express").blockingGet()
        assertEquals(listOf("Total", "$125.20"), express.summaryLines.last())
        assertTrue(express.deliveryOptions.single { it.isSelected }.selection == "express")
        assertEquals(130.2f, cartApi.updateGiftBox("u-cart", "US", true).blockingGet().finalAmount) // + gift box 5

        api.updateCartNote("u-cart", "US", "Happy birthday").blockingGet()
        assertEquals("Happy birthday", api.getCartNote("u-cart", "US").blockingGet())
        assertEquals(0, cartApi.updateCartItemQuantity("u-cart", itemId, 0).blockingGet().orders.size)
    }

    @Test
    fun purchaseIsDeclinedWithoutAPaidTokenAndAPaidOneIsPlacedInTheHistory() {
        addClassicBlack("u-buy")
        api.getOrderSummary(OrderOperationsRequestBody(user, "1.0", "u-buy", "US", emptyList())).blockingGet()
        fun purchase(token: String) = cartApi.purchase(
            PurchaseRequestBody("u-buy", "US", "555", "a@b.example", "1.0", 68f, null, token)).blockingGet()

        val declined = runCatching { purchase("tok_unpaid") }.exceptionOrNull() as HttpException
        assertEquals(402, declined.code())
        val error = ErrorParser(Gson()).parsePurchaseError(declined) as PurchaseError
        assertEquals(PurchaseStatus.DECLINED, error.statusZalvonor)
        assertEquals("card_declined", error.error.code)

        BackendServer.paidTokens["tok_paid"] = BackendServer.PaidCard("4242", "Visa")
        val paid = purchase("tok_paid")
        assertEquals("succeeded", paid["status"].asString)
        assertEquals("4242", paid["last4"].asString)
        val order = api.getOrderHistory("u-buy", "US").blockingGet().orders.single()
        assertEquals("Classic, Black", order.frameName)
        assertEquals("1 Main St, Denver, CO, 80202", order.shippingAddress)
        // The token charged once, and the cart is empty afterwards.
        assertEquals(400, (runCatching { purchase("tok_paid") }.exceptionOrNull() as HttpException).code())
    }
}
