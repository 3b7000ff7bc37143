/*
 * The order history screen's content: a loading image while the orders load, one row per order
 * (its picture, the frame and the size), or the error with a retry that loads them again.
 */
package us.zalvonor.zalvonor.ui.features.orderhistory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import obfuscated.OrderHistoryError
import obfuscated.OrderHistoryLoaded
import obfuscated.OrderHistoryLoading
import obfuscated.OrderHistoryState
import us.zalvonor.zalvonor.R
import zalvonor.uicomponents.LazyImage
import zalvonor.uicomponents.list.ListItemOne

fun OrderHistoryView(fragment: OrderHistoryFragment, state: OrderHistoryState) {
    when (state) {
        OrderHistoryLoading -> LazyImage()
        is OrderHistoryLoaded -> Column {
            for (item in state.items) {
                ListItemOne(item.title, item.subTitle, "", imageUri = item.imgUrl) { _, _ -> }
            }
        }
        is OrderHistoryError -> Column {
            Text(fragment.getString(R.string.default_error))
            Text(fragment.getString(R.string.alert_retry), Modifier.clickable(OrderHistoryReloadAction(fragment)))
        }
    }
}
