/*
 * Acts as one one-argument function whose behavior is picked by kind, which is fixed when the
 * object is built, so each instance always runs the same branch. first and second hold values
 * captured at construction, and p is the argument given at call time. invoke casts all three to
 * the types its branch expects and, in most branches, forwards them to a static helper and returns
 * that helper's result. Kinds 14 and 15 do their work inline and return Unit. A value of the wrong
 * type for the chosen kind fails with ClassCastException before any helper runs.
 */
package obfuscated

import androidx.lifecycle.LifecycleOwner
import com.stripe.android.link.injection.NativeLinkComponent
import com.stripe.android.link.ui.updatecard.UpdateCardScreenViewModel
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.PaymentMethodUpdateParams
import com.stripe.android.model.SourceParams
import com.stripe.android.model.TokenParams
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.StripeApiRepository
import com.stripe.android.payments.DefaultReturnUrl
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.stripe.android.payments.core.injection.NextActionHandlerModule
import com.stripe.android.paymentsheet.databinding.StripeFragmentPrimaryButtonContainerBinding
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingViewModel
import com.stripe.android.paymentsheet.ui.a
import com.stripe.android.stripe3ds2.transaction.ChallengeResult
import com.stripe.android.ui.core.elements.SaveForFutureUseController
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodController
import com.stripe.android.uicore.elements.SameAsShippingController
import com.stripe.android.uicore.elements.TextFieldController
import com.stripe.android.view.AuthActivityStarterHost
import kotlin.Result
import us.zalvonor.zalvonor.core.models.SurveyModel
import us.zalvonor.zalvonor.core.models.SurveyOption
import us.zalvonor.zalvonor.ui.features.survey.SurveyFragment

// One class for several lambdas; kind selects which body runs.
class PairBoundFunction1(
    val first: Any?,
    val kind: Int,
    val second: Any?
) : Function1<Any?, Any?> {
    /**
     * Kinds 0 through 17 are matched explicitly. Any other value, including a negative one, falls
     * into the else branch, which expects a NativeLinkComponent in first, a String in second and
     * the argument it casts to CreationExtras.
     */
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val host = p as AuthActivityStarterHost
                return NextActionHandlerModule.Companion.a(
                    first as PaymentFlowState,
                    second as DefaultReturnUrl,
                    host
                )
            }

            1 -> {
                val binding = p as StripeFragmentPrimaryButtonContainerBinding
                return a(first as MutableBooleanState, second as ScreenState, binding)
            }

            2 -> {
                val screenParams = p as ScreenParams
                return com.stripe.android.paymentsheet.paymentdatacollection.polling.e(
                    first as PollingViewModel,
                    second as LifecycleOwner,
                    screenParams
                )
            }

            // Kinds 3 to 5 have the same shape: a controller in first, a ScreenState in second and
            // the Boolean that was passed in. Kinds 4 and 5 call helpers with the same name b, and
            // the compiler picks the overload from the static type that first is cast to.
            3 -> {
                val booleanValue = p as Boolean
                return com.stripe.android.uicore.elements.a(
                    first as SameAsShippingController,
                    second as ScreenState,
                    booleanValue
                )
            }

            4 -> {
                val booleanValue = p as Boolean
                return com.stripe.android.ui.core.elements.b(
                    first as SaveForFutureUseController,
                    second as ScreenState,
                    booleanValue
                )
            }

            5 -> {
                val booleanValue = p as Boolean
                return com.stripe.android.ui.core.elements.b(
                    first as SetAsDefaultPaymentMethodController,
                    second as ScreenState,
                    booleanValue
                )
            }

            6 -> {
                val lazyValue = second as ej
                val result = p as ChallengeResult
                return Stripe3ds2TransactionActivity.j(
                    first as Stripe3ds2TransactionActivity,
                    lazyValue,
                    result
                )
            }

            // Kinds 7 to 13 are callbacks that receive a kotlin Result. In most of them the
            // repository is in first and the request params are in second. Kinds 10 and 13 reverse
            // this: the params or the analytics event is in first and the repository is in second,
            // so constructing them with the usual order fails the cast.
            7 -> {
                val createParams = second as PaymentMethodCreateParams
                val result = p as Result<*>
                return StripeApiRepository.z(first as StripeApiRepository, createParams, result)
            }

            8 -> {
                val updateParams = second as PaymentMethodUpdateParams
                val result = p as Result<*>
                return StripeApiRepository.M(first as StripeApiRepository, updateParams, result)
            }

            9 -> {
                val sourceParams = second as SourceParams
                val result = p as Result<*>
                return StripeApiRepository.J(first as StripeApiRepository, sourceParams, result)
            }

            10 -> {
                val repository = second as StripeApiRepository
                val result = p as Result<*>
                return StripeApiRepository.j(
                    first as ConfirmPaymentIntentParams,
                    repository,
                    result
                )
            }

            11 -> {
                val confirmParams = second as ConfirmSetupIntentParams
                val result = p as Result<*>
                return StripeApiRepository.C(first as StripeApiRepository, confirmParams, result)
            }

            12 -> {
                val tokenParams = second as TokenParams
                val result = p as Result<*>
                return StripeApiRepository.K(first as StripeApiRepository, tokenParams, result)
            }

            13 -> {
                val repository = second as StripeApiRepository
                val result = p as Result<*>
                return StripeApiRepository.s(first as PaymentAnalyticsEvent, repository, result)
            }

            // Kind 14 handles a Throwable from the survey screen. It builds a DeferredCall that
            // captures the fragment and the SurveyOption from second, and gives it, together with
            // a NoopCallback, to the fragment's errorFactory.
            14 -> {
                val error = p as Throwable
                val surveyFragment = first as SurveyFragment
                val errorFactory = surveyFragment.errorFactory
                val retry = DeferredCall(
                    surveyFragment,
                    26,
                    second as SurveyOption
                )
                val callback = NoopCallback(13)
                surveyFragment.showAlert(errorFactory.create(retry, callback))
                // Loading is hidden right after the alert is shown, whatever the alert then does
                // with the DeferredCall it was given.
                surveyFragment.hideLoading()
                return Unit
            }

            // Kind 15 fills the lazy grid scope passed in with one item per entry in the model's
            // options, so an empty options list adds no items. Each item's content is built from
            // the SurveyModel and the option handler in second, and is wrapped as a composable
            // lambda before it is passed along with the count.
            15 -> {
                val gridScope = p as androidx.compose.foundation.lazy.grid.LazyGridScope
                val surveyModel = first as SurveyModel
                val size = surveyModel.options.size
                val optionContent = SurveyOptionsContent(surveyModel, second as Function1<SurveyOption, Unit>)
                androidx.compose.foundation.lazy.grid.LazyGridScope.items(
                    gridScope,
                    size,
                    androidx.compose.runtime.internal.ComposableLambdaImpl(-769437656, optionContent, true)
                )
                return Unit
            }

            // Kinds 16 and 17 react to text field input. Kind 16 receives the raw String along
            // with a function from second. Kind 17 receives a TextValue and pairs it with a
            // MutableBooleanState and the controller.
            16 -> {
                val text = p as String
                return com.stripe.android.uicore.elements.e(
                    first as TextFieldController,
                    second as Function1<*, *>,
                    text
                )
            }

            17 -> {
                val value = p as TextValue
                return com.stripe.android.uicore.elements.m(
                    first as MutableBooleanState,
                    second as TextFieldController,
                    value
                )
            }

            else -> {
                val extras = p as CreationExtras
                return UpdateCardScreenViewModel.a(
                    first as NativeLinkComponent,
                    second as String,
                    extras
                )
            }
        }
    }
}
