/*
 * Wraps a receiver, an argument and an integer selector into a zero-argument function, so a call
 * can be built now and run later. Each kind pairs one call with fixed cast types for target and
 * arg, so a DeferredCall built with the wrong pair fails only when invoke runs. Most branches
 * return the call's own result, while a few drop it and return null or Unit. Two branches hold
 * inline logic for serialization descriptors: one builds an enum descriptor and one maps
 * alternative element names to indices.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package obfuscated

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import com.stripe.android.core.networking.DefaultStripeNetworkClient
import com.stripe.android.core.networking.StripeRequest
import com.stripe.android.link.ui.menu.LinkMenuItem
import com.stripe.android.link.ui.menu.LinkMenuKt
import com.stripe.android.lpmfoundations.luxe.SupportedPaymentMethod
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.stripe.android.paymentsheet.analytics.EventReporter
import com.stripe.android.paymentsheet.navigation.NavigationHandler
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormKt
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInteractor
import com.stripe.android.paymentsheet.ui.AddPaymentMethodKt
import com.stripe.android.paymentsheet.ui.DefaultSelectSavedPaymentMethodsInteractor
import com.stripe.android.paymentsheet.ui.PaymentElementKt
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.ui.core.StripeCardScanProxy
import com.stripe.android.ui.core.elements.AfterpayClearpayElementUIKt
import com.stripe.android.ui.core.elements.AfterpayClearpayHeaderElement
import com.stripe.android.ui.core.elements.ScanCardButtonUIKt
import com.stripe.android.ui.core.elements.autocomplete.PlacesClientProxy
import com.stripe.android.view.BecsDebitWidget
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.paymentelement.EmbeddedPaymentElement
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper
import com.stripe.android.payments.core.authentication.DefaultPaymentNextActionHandlerRegistry
import zalvonor.core.network.models.errors.DeviceVersionError
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import us.zalvonor.zalvonor.core.models.SurveyOption
import us.zalvonor.zalvonor.ui.features.survey.SurveyFragment

/**
 * Zero-argument function that runs one of several calls, chosen by [kind],
 * on the captured [target] and [arg].
 */
class DeferredCall(
    val target: Any?,
    val kind: Int,
    val arg: Any?
) : () -> Any? {
    /**
     * Dispatches on kind with no range check, so any value other than 0 through 28, negative ones
     * included, falls to the final branch. Casts to generic function types are unchecked, so a
     * wrongly typed lambda passes the cast and fails only when called. Casting a null target or
     * arg to a non-null type throws.
     */
    @Suppress("ComplexMethod", "LongMethod", "UNCHECKED_CAST", "CoerceToAnyOrUnit")
    override fun invoke(): Any? = when (kind) {
        0 -> AddPaymentMethodKt.a(target as AddPaymentMethodInteractor, arg as ScreenState)
        1 -> AfterpayClearpayElementUIKt.b(target as AfterpayClearpayHeaderElement, arg as Context)
        // The callback receives only the url of the error and its result is dropped, so this kind
        // always yields null.
        2 -> {
            (target as ErrorCallback).invoke((arg as DeviceVersionError).url)
            null
        }
        3 -> BecsDebitWidget.c(target as Context, arg as BecsDebitWidget)
        // Passes the event to the captured function and returns Unit whatever that function
        // returns.
        4 -> {
            (target as Function1<SelectionEvent, Any?>)
                .invoke(arg as SelectionEvent)
            Unit
        }
        5 -> DefaultEmbeddedContentHelper
            .h(target as DefaultEmbeddedContentHelper, arg as PaymentMethodMetadata)
        6 -> DefaultPaymentMethodVerticalLayoutInteractor
            .f(target as DefaultPaymentMethodVerticalLayoutInteractor, arg as SupportedPaymentMethod)
        7 -> DefaultPaymentNextActionHandlerRegistry
            .a(target as DefaultPaymentNextActionHandlerRegistry, arg as Context)
        /* SelectSavedPaymentMethodsInteractor */
        8 -> DefaultSelectSavedPaymentMethodsInteractor.Companion.a(
            target as BaseSheetViewModel,
            arg as PaymentMethodMetadata
        )

        9 -> DefaultStripeNetworkClient
            .b(target as DefaultStripeNetworkClient, arg as StripeRequest)
        // Pops the given entry with false as the second argument and returns Unit.
        10 -> {
            (target as BackStackNavigator)
                .popEntry(arg as NavBackStackEntry, false)
            Unit
        }
        11 -> EmbeddedPaymentElement.RowSelectionBehavior.Companion
            .a(target as EmbeddedPaymentElement.RowSelectionBehavior, arg as EmbeddedPaymentElement)
        12 -> {
            val holder = target as EnumHolder
            // A custom descriptor set on the holder wins. Only when it is null is one built from
            // the enum constants in declaration order, with arg as its name.
            var descriptor: GeneratedDescriptor? = holder.customDescriptor as EnumClassDescriptor?
            if (descriptor == null) {
                val values = holder.values as Array<Enum<*>>
                // Sized from the values array, so an enum with three constants gets a descriptor
                // created for three elements, each then added by name.
                descriptor = EnumClassDescriptor(arg as String, values.size)
                for (value in values) {
                    descriptor.addElement(value.name, false)
                }
            }
            descriptor
        }
        13 -> {
            // Maps every alternative name to the index of the element that declares it; primary
            // element names never enter the map.
            val map = LinkedHashMap<String, Int>()
            val json = arg as Json
            val descriptor = target as SerialDescriptor
            // The checks run before any names are read, so a failing check stops this branch
            // before the map is built.
            DescriptorChecks.validate(json, descriptor)
            val count = descriptor.elementsCount
            for (i in 0 until count) {
                val annotations = ArrayList<Any?>()
                for (annotation in descriptor.getElementAnnotations(i)) {
                    if (annotation is JsonNames) {
                        annotations.add(annotation)
                    }
                }
                // singleOrNull yields null when an element carries no JsonNames annotation
                // or more than one, so such elements contribute no names.
                val alternativeNames = annotations.singleOrNull() as JsonNames?
                alternativeNames?.names?.forEach { name ->
                    val kindName = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                    // A name claimed twice fails the whole build. If element 0 lists "a" and "b"
                    // and element 2 lists "b", the second "b" throws and the message names both
                    // elements. A name repeated within one element's own list throws too.
                    if (map.containsKey(name)) {
                        throw SerializationException(
                            "The suggested name '$name' for $kindName ${descriptor.getElementName(i)}" +
                                " is already one of the names for $kindName " +
                                "${descriptor.getElementName(map.getValue(name))} in $descriptor"
                        )
                    }
                    map[name] = i
                }
            }
            // Returns the shared empty map when no element declares alternative names, otherwise
            // the insertion-ordered LinkedHashMap.
            if (map.isEmpty()) emptyMap<String, Int>() else map
        }
        14 -> LinkMenuKt.b(target as Function1<LinkMenuItem, Unit>, arg as LinkMenuItem)
        15 -> NavigationHandler.c(target as NavigationHandler, arg)
        // Builds an enum-kind descriptor named by target with an empty descriptor array, passing a
        // CapturedAction of kind 13 that holds the enum holder as the last argument.
        16 -> buildSerialDescriptor(
            target as String,
            SerialKind.ENUM,
            *emptyArray<SerialDescriptor>(),
            builder = CapturedAction(13, arg as EnumHolder)
        )
        17 -> PaymentElementKt.f(target as USBankAccountFormArguments, arg as MutableBooleanState)
        18 -> PaymentOptionsViewModel.j(target as EventReporter, arg as PaymentOptionsViewModel)
        19 -> PaymentSheetViewModel.h(target as EventReporter, arg as PaymentSheetViewModel)
        20 -> PlacesClientProxy.Companion.a(target as Context, arg as String)
        // Searches from index 0 and returns the first match, or null when the pattern does not
        // occur.
        21 -> (target as Regex)
            .find(arg as CharSequence, 0)
        22 -> ScanCardButtonUIKt.b(target as ScanCardInput, arg as String)
        23 -> ShippingInfoWidget.a(target as Context, arg as ShippingInfoWidget)
        24 -> StripeCardScanProxy.Companion
            .b(target as Fragment, arg as Function1<Any?, Any?>)
        25 -> StripeCardScanProxy.Companion
            .a(target as BaseActivity, arg as Function1<Any?, Any?>)
        26 -> {
            (target as SurveyFragment).submitSurvey(arg as SurveyOption)
            Unit
        }
        27 -> {
            (target as Function1<Any?, Any?>).invoke(arg as SurveyOption)
            Unit
        }
        28 -> USBankAccountFormKt.g(target as () -> Unit, arg as () -> Unit)
        else -> USBankAccountFormKt.h(target as USBankAccountFormArguments, arg as FormArguments?)
    }
}
