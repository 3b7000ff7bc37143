/*
 * The gift note of the cart, kept in the preferences until the order is placed, and the notes of
 * single cart items, which a cart read again from the server gets back.
 */
package obfuscated

class CartNoteStorage {
    lateinit var sharePreferencesService: AppContextHolder

    var cartNote: String?
        get() = sharePreferencesService.getString("SP_CART_NOTE", "cartNote", "")
        set(value) = sharePreferencesService.putString("SP_CART_NOTE", "cartNote", value)

    val itemNotes = HashMap<Int, String?>()

    fun restoreData(): ItemNotes = ItemNotes(itemNotes)

    class ItemNotes(val data: Map<Int, String?>)
}
