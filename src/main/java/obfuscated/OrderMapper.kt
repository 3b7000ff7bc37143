/*
 * Maps the server's order history to the orders the screen lists, in the server's order.
 */
package obfuscated

import zalvonor.core.network.models.response.OrderHistoryResponse

object OrderMapper {
    @JvmStatic
    fun map(response: OrderHistoryResponse): OrderHistory =
        OrderHistory(response.orders.map { OrderHistory.Item(it.imageUrl, it.frameName, it.sizeDescription) })
}
