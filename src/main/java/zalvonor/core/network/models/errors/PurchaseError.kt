/*
 * Purchase failure carrying a status and a payload, with the payload's message used as the wrapped
 * throwable's message.
 */
package zalvonor.core.network.models.errors

import zalvonor.core.network.models.response.PurchaseStatus

data class PurchaseError(
    val statusZalvonor : PurchaseStatus,
    val error: PurchaseErrorPayload,
) : ZalvonorError(Throwable(error.message))
