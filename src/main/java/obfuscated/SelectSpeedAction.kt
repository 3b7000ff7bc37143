/*
 * The shipping-speed row's click action: hands the row's option to the selection callback.
 */
package obfuscated

class SelectSpeedAction(val onSelected: (Any) -> Unit, val option: DeliveryOption) : () -> Unit {
    override fun invoke() {
        onSelected(option)
    }
}
