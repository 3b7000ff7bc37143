/*
 * Holds a server-reported device version error with its display texts, link and action label, and
 * uses body as the wrapped throwable's message.
 */
package zalvonor.core.network.models.errors

data class DeviceVersionError(
        val type: Type,
        val title: String,
        val body: String,
        val url: String,
        val cta: String
) : ZalvonorError(Throwable(body))
