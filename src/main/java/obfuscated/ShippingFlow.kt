/*
 * The shipping address screen's presenter. When the screen first starts it fills the state list of
 * the user's region and the form from the saved address, and names the fields that must be filled
 * (all but the second address line); Next checks them, saves the address and goes on to the
 * order summary (ViewClickDispatcher kind 3).
 */
package obfuscated

import android.widget.ArrayAdapter
import us.zalvonor.zalvonor.ui.features.checkout.shipping.CheckoutShippingFragment

class ShippingFlow : Presenter() {
    lateinit var userRepository: UserRepository
    var view: CheckoutShippingFragment? = null

    override fun onLifeCycleOnStart() {
        super.onLifeCycleOnStart()
        val view = view ?: return
        if (view.requiredFields.isNotEmpty()) return
        val user = userRepository.user
        val states = user.userRegion?.let { view.resources.getStringArray(it.provincesStateList) } ?: emptyArray()
        view.stateSpinner.adapter = ArrayAdapter(view.requireContext(), android.R.layout.simple_spinner_dropdown_item, states)
        view.stateSpinner.setSelection(maxOf(0, states.indexOf(user.state)))
        view.firstName.setText(user.firstName)
        view.lastName.setText(user.lastName)
        view.addressLine1.setText(user.addressLine1)
        view.addressLine2.setText(user.addressLine2)
        view.city.setText(user.city)
        view.zip.setText(user.zip)
        view.requiredFields.addAll(listOf(view.firstName, view.lastName, view.addressLine1, view.city, view.zip))
    }

    fun onCtaClicked() {
        view?.let { ViewClickDispatcher(3, it).onClick(it.nextButton) }
    }
}
