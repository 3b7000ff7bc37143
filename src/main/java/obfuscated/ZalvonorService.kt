/*
 * The app's server session: it validates the app with the server (user region, Stripe key, frame
 * catalog and FAQ addresses, survey), and holds what the screens reach the server and the session
 * through.
 */
package obfuscated

import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import us.zalvonor.zalvonor.ZalvonorApplication
import us.zalvonor.zalvonor.core.models.ValidateModel
import us.zalvonor.zalvonor.core.models.purchase.PurchaseEnvModel

class ZalvonorService(
    val api: CheckoutRepository,
    val userRepository: UserRepository,
    val deviceId: String,
    val cartManager: CartManager,
    val sessionManager: SessionManager,
    val frameCatalog: FrameCatalog,
    val paymentsManager: PaymentsManager,
    val storage: Storage,
    val appInfo: PurchaseEnvModel,
    val logger: EventLogger,
    val context: ZalvonorApplication
) {
    /**
     * Signals that the frame catalog was fetched again.
     */
    val refreshSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Validates with the server for the user's region (none lets the server choose) and applies the
     * answer to the session; the result carries the frame catalog's address.
     */
    fun validate(): Single<ValidateModel> {
        val region = userRepository.user.userRegion?.countryCode
        return api.validate(userRepository.userSession.id, region, appInfo.appVersion)
            .map { SwitchLambda(this, 23, region).invoke(it) as ValidateModel }
    }
}
