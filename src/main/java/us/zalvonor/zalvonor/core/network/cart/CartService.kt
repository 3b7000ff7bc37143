/*
 * Builds cart requests from the user's id, region and in-progress cart item, sends them through
 * the cart API, and turns each response into a CartModel. Every successful call stores the new
 * cart in the cart manager's state and then pushes that same value to the cart subject, so
 * subscribers see the latest cart. Adding an item also reattaches locally stored notes by item id.
 * The user's region must be set before any call, since its country and currency codes are
 * unwrapped with !!.
 */
package us.zalvonor.zalvonor.core.network.cart

import com.google.gson.Gson

import io.reactivex.Single
import io.reactivex.functions.Consumer

import java.util.Currency

import zalvonor.core.network.models.request.AddToCartRequestBody
import zalvonor.core.network.models.request.CartItemRequest
import zalvonor.core.network.models.request.CropDimensRequest
import zalvonor.core.network.models.response.CartResponse

import obfuscated.CartApi
import obfuscated.CartHelper
import obfuscated.CartManager
import obfuscated.CartNoteStorage
import obfuscated.UserRepository
import obfuscated.PaymentsManager
import obfuscated.ModelMappers

import us.zalvonor.zalvonor.core.models.MoneyModel
import us.zalvonor.zalvonor.core.models.cart.CartItemModel
import us.zalvonor.zalvonor.core.models.cart.CartModel
import us.zalvonor.zalvonor.core.models.frames.FrameStyleModel
import us.zalvonor.zalvonor.core.models.purchase.PurchaseEnvModel

class CartService
(
		val api: obfuscated.CartApi,
		val zalvonorUserManager: obfuscated.UserRepository,
		val purchaseEnv: PurchaseEnvModel,
		private val cartPublishSubject: obfuscated.CartHelper,
		val gson: Gson,
		val paymentsManager: obfuscated.PaymentsManager,
		val cartManager: obfuscated.CartManager,
		val cartNoteStorage: obfuscated.CartNoteStorage
)
{
	
	// Request arguments are evaluated when this method is called, so an unset frame color, image
	// name, crop or preview name throws NullPointerException here, before any Single exists to
	// subscribe to.
	fun addToCart(): Single<CartModel> =
			api.addToCart(
					AddToCartRequestBody(
							purchaseEnv.appVersion,
							zalvonorUserManager.userSession.id,
							zalvonorUserManager.user.userRegion!!.countryCode,
							cartManager.incompleteCartItem().run {
								CartItemRequest(
										frameItemIdColor = selectedFrameColor!!.itemNumber,
										mainImageIdFileName = mainImageIdFileName!!,
										isStanding = frameStyle == FrameStyleModel.STANDING,
										cropDimens = cropDimens!!.let {
											CropDimensRequest(
													x = it.x,
													width = it.width,
													y = it.y,
													height = it.height)
										},
										quantity = 1,
										orientation = orientation,
										previewImageIdFileName = previewImageIdFileName!!,
										basePrice = basePrice
								)
							}))
			.map {
				// Mapping happens before doOnSuccess, so the published cart already carries
				// restored notes.
				val restoredCart = it.toCartModel()
				
				// Restore cart notes
				val cartNoteMap = cartNoteStorage.restoreData().data
				// An empty note store leaves every item's cartNote as converted.
				if (cartNoteMap.isNotEmpty())
				{
					for (item in restoredCart.items)
					{
						// Items with no stored note get null, replacing any note they had.
						item.cartNote = cartNoteMap[item.itemId]
					}
				}
				
				restoredCart
			}
			.doOnSuccess(Consumer {
				cartManager.run {
					// State is written before publishing, so a subscriber that reads
					// state.cartModel sees the cart it was sent.
					cartState.cartModel = it
					cartPublishSubject.subject.onNext(cartState.cartModel)
				}
			})
	
	fun getCart(): Single<CartModel> =
			api.getCart(
					zalvonorUserManager.userSession.id,
					zalvonorUserManager.user.userRegion!!.countryCode,
					ModelMappers.toUserResponse(zalvonorUserManager.user),
					purchaseEnv.appVersion)
					.map { it.toCartModel() }
					.doOnSuccess(this::updateCart)
	
	fun CartResponse.toCartModel(): CartModel
	{
		// The pattern matches every occurrence of these extension strings, not only a trailing
		// one.
		val imageExtensions = "(gif|jpe?g|tiff?|png|webp|bmp)".toRegex()
		val orders = orders.map {
			// For "a/b/photo.png" the replace gives "a/b/photo." and the last "/" segment is
			// "photo.".
			val imageIdFileName = imageExtensions.replace(it.imageUrl, "").split("/").last()
			val previewImageIdFileName = imageExtensions.replace(it.previewImageUrl, "").split("/").last()
			// Both price.value and basePrice take the response price; only price gets a symbol,
			// which comes from the region's currency code, and Currency.getInstance throws
			// IllegalArgumentException for an unknown code.
			CartItemModel(
					mainImageId = imageIdFileName,
					previewImageId = previewImageIdFileName,
					previewImageUrl = it.previewImageUrl,
					imageUrl = it.imageUrl,
					x = it.x,
					y = it.y,
					width = it.width,
					height = it.height,
					descriptionText1 = it.descriptionText1,
					descriptionText2 = it.descriptionText2,
					title = it.title,
					price = MoneyModel(
							symbol = Currency.getInstance(zalvonorUserManager.user.userRegion!!.currencyCode).symbol,
							amount = it.price),
					itemId = it.itemId,
					quantity = it.quantity,
					basePrice = it.price
			)
		}
		// A null finalAmount becomes 0f, so an empty or unpriced cart still converts.
		return CartModel(
				quantity,
				orders,
				finalAmount ?: 0f)
	}
	
	fun updateCartItemQuantity(itemId: Int, quantity: Int): Single<CartModel> =
			api.updateCartItemQuantity(zalvonorUserManager.userSession.id, itemId, quantity)
					.map { it.toCartModel() }
					.doOnSuccess(this::updateCart)
	
	// Runs on the success path only; a failed call leaves the stored cart and subject untouched.
	fun updateCart(cart: CartModel)
	{
		cartManager.run {
			cartState.cartModel = cart
			cartPublishSubject.subject.onNext(cartState.cartModel)
		}
	}
	
}
