/*
 * Publishes each new cart to the screens that follow it.
 */
package obfuscated

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import us.zalvonor.zalvonor.core.models.cart.CartModel

class CartHelper {
    val subject: Subject<CartModel> = PublishSubject.create()
}
