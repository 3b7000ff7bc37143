/*
 * The gift note of the cart, kept in the preferences until the order is placed. No notes of single
 * cart items are kept, so restoreData is always empty.
 */
package obfuscated

class CartNoteStorage {
    lateinit var preferences: AppContextHolder

    var cartNote: String?
        get() = preferences.getString("SP_CART_NOTE", "cartNote", "")
        set(value) = preferences.putString("SP_CART_NOTE", "cartNote", value)

    fun restoreData(): ItemNotes = ItemNotes(emptyMap())

    class ItemNotes(val data: Map<Int, String?>)
}
