/*
 * Base network error, which keeps its cause in throwable rather than passing it to Exception as
 * the cause.
 */
package zalvonor.core.network.models.errors

open class ZalvonorError(val throwable: Throwable) : Exception()
