/*
 * Keeps the shipping notes of the last validate answer for the session.
 */
package obfuscated

class Storage {
    var shippingNotes: List<String> = emptyList()
}
