/*
 * Base of the screen presenters. The base fragment calls onLifeCycleOnStart when its screen starts
 * and onLifeCycleOnStop when it stops, so a presenter subscribes in the first and lets go in the
 * second.
 */
package obfuscated

open class Presenter {
    open fun onLifeCycleOnStart() {
    }

    open fun onLifeCycleOnStop() {
    }
}
