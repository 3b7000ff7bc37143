/*
 * The user's past orders as the order history screen lists them: each with its picture's address,
 * the frame as title and the size as subtitle.
 */
package obfuscated

class OrderHistory(val items: List<Item>) {
    class Item(val imgUrl: String, val title: String, val subTitle: String)
}
