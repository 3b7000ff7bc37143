/*
 * One shipping speed of the checkout overview: the server's selection key, whether it is the chosen
 * one, and the title and details lines shown for it.
 */
package obfuscated

import java.io.Serializable

data class DeliveryOption(
    val selection: String,
    val isSelected: Boolean,
    val title: String,
    val details: String
) : Serializable
