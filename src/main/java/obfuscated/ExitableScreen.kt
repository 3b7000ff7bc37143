/*
 * A screen that has its own way out, which the host takes when the user leaves it.
 */
package obfuscated

interface ExitableScreen {
    fun onExit()
}
