/*
 * Purchase error details, whose message becomes the PurchaseError throwable's message.
 */
package zalvonor.core.network.models.errors

data class PurchaseErrorPayload(
    val code: String,
    val message: String,
    val param: String,
    val type: String,
)
