/*
 * The binder factory of one screen. ActivityComponent numbers its screens in one order and
 * FragmentBinderFactory in another; BINDER_KINDS turns the first into the second.
 */
package obfuscated

import javax.inject.Provider

class FragmentFactory(val activityComponent: ActivityComponent, val screen: Int) : Provider<ComponentBinderFactory> {
    override fun get(): ComponentBinderFactory =
        FragmentBinderFactory(activityComponent.parent, activityComponent, BINDER_KINDS[screen])

    companion object {
        /**
         * Indexed by ActivityComponent's number: frame details, FAQ, cart, survey (the binder's
         * default), order history, cart note, accessibility statement, checkout overview, checkout
         * complete, checkout payment, checkout shipping, standing option, splash, select frame,
         * frame size, crop.
         */
        private val BINDER_KINDS = intArrayOf(10, 8, 1, 15, 11, 2, 0, 4, 3, 5, 6, 14, 13, 12, 9, 7)
    }
}
