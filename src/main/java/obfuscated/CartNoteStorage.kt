/*
 * The gift note of the cart, kept in the preferences until the order is placed.
 */
package obfuscated

class CartNoteStorage {
    lateinit var sharePreferencesService: AppContextHolder

    var cartNote: String?
        get() = sharePreferencesService.getString("SP_CART_NOTE", "cartNote", "")
        set(value) = sharePreferencesService.putString("SP_CART_NOTE", "cartNote", value)
}
