/*
 * Hosts the shipping-address step of checkout: it inflates the form layout, binds the name,
 * address, city and zip fields, the state spinner and the primary button, and hands itself to an
 * injected ShippingFlow that drives the screen. The presenter gets its view in onViewCreated
 * before onStart forwards the start event to it. User input reaches the presenter only through the
 * button click.
 */
package us.zalvonor.zalvonor.ui.features.checkout.shipping

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import obfuscated.BaseScreenFragment
import obfuscated.InputUtils
import obfuscated.Presenter
import obfuscated.ShippingFlow
import us.zalvonor.zalvonor.R

class CheckoutShippingFragment : BaseScreenFragment() {
    /**
     * Injected from outside. It must be assigned before onViewCreated, which sets its view, and
     * before onStart, which forwards the lifecycle event.
     */
    lateinit var presenter: ShippingFlow

    lateinit var inputUtils: InputUtils

    /**
     * These view references stay unset until onViewCreated. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firstName: EditText
    lateinit var lastName: EditText
    lateinit var addressLine1: EditText
    lateinit var addressLine2: EditText
    lateinit var city: EditText
    lateinit var zip: EditText
    lateinit var nextButton: TextView
    lateinit var stateSpinner: Spinner
    val requiredFields = ArrayList<TextView?>()

    override fun getTitleResId(): Int {
        return R.string.toolbar_title_shipping
    }

    override fun getScreenName(): String {
        return "user_details"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_checkout_shipping, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The fragment lifecycle runs onViewCreated before onStart, so the presenter already holds
        // this fragment as its view at this point.
        presenter.onLifeCycleOnStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        firstName = view.findViewById(R.id.first_name)
        lastName = view.findViewById(R.id.last_name)
        addressLine1 = view.findViewById(R.id.address_1)
        addressLine2 = view.findViewById(R.id.address_2)
        city = view.findViewById(R.id.city)
        zip = view.findViewById(R.id.zip)
        nextButton = view.findViewById(R.id.primaryCta)
        stateSpinner = view.findViewById(R.id.state_spinner)

        // Every tap goes straight to the presenter, and the fragment does no checking of the form
        // itself.
        nextButton.setOnClickListener { v -> presenter.onCtaClicked() }
        // Touching the spinner hides the soft keyboard. The listener returns false, so the touch
        // is not consumed and the spinner still opens its dropdown.
        stateSpinner.setOnTouchListener { v, event ->
            inputUtils.hideKeyboard(stateSpinner)
            false
        }

        nextButton.setText(R.string.next)
        // The presenter is attached last, after all views are bound, so it never sees this
        // fragment with unset fields.
        presenter.view = this
    }

    override fun getBasePresenter(): Presenter {
        return presenter
    }
}
