/*
 * The rows of a generic list: a header with a title and subtitle, an image by its URL, and an
 * error row. Header and image rows are data classes, as the list takes their hash codes for row ids.
 */
package obfuscated

sealed class ListItem

data class HeaderItem(val title: String?, val subtitle: String?) : ListItem()

data class ImageUrlItem(val url: String) : ListItem()

class ErrorItem : ListItem()
