/*
 * The state of the cart screen: the cart's items, the gift box, whether a gift note is kept (it
 * goes with the gift box), and whether the last gift box change failed. The screen's composables
 * read it from store.uiState, so each change shows at once.
 */
package obfuscated

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import us.zalvonor.zalvonor.core.models.cart.CartItemModel

class CartViewModel : ViewModel() {
    val store = Store()

    fun setCartItems(items: List<CartItemModel>) = store.update { it.copy(cartItems = items) }

    fun setChecked(checked: Boolean) = store.update { it.copy(checked = checked) }

    fun setCartNoteVisible(visible: Boolean) = store.update { it.copy(cartNoteVisible = visible) }

    fun setErrorVisible(visible: Boolean) = store.update { it.copy(errorVisible = visible) }

    data class UiState(
        val cartItems: List<CartItemModel> = emptyList(),
        val checked: Boolean = false,
        val cartNoteVisible: Boolean = false,
        val errorVisible: Boolean = false
    )

    class Store {
        val uiState = mutableStateOf(UiState())

        fun update(change: (UiState) -> UiState) {
            uiState.value = change(uiState.value)
        }
    }
}
