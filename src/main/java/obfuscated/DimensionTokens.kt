/*
 * Sizes of the app's components, in dp: the divider's thickness and the spacing beside a radio button.
 */
package obfuscated

object DimensionTokens {
    const val dividerThickness = 1f
    const val radioButtonSpacing = 8f
}
