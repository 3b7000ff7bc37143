/*
 * What the order history screen shows: loading, the loaded orders as image rows, or the failure.
 */
package obfuscated

sealed class OrderHistoryState

object OrderHistoryLoading : OrderHistoryState()

class OrderHistoryLoaded(val items: List<ImageItem>) : OrderHistoryState()

class OrderHistoryError(val error: Throwable) : OrderHistoryState()
