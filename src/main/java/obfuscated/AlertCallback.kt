/*
 * The button of the frame size screen's low-resolution alert: back to the start, to choose another
 * photo.
 */
package obfuscated

class AlertCallback(val kind: Int, val fragment: BaseScreenFragment) : () -> Unit {
    override fun invoke() {
        fragment.controller.popBackStack()
    }
}
