/*
 * Offers static string helpers that take or drop a clamped number of characters, read the last
 * character, and cut a string into two-character pieces that pass through a transform. Negative
 * counts are rejected with IllegalArgumentException, and counts beyond the length are clamped to
 * it. The class itself adds only constructors over its parent.
 */
package obfuscated

import java.util.ArrayList
import java.util.NoSuchElementException

public open class StringHelpers {
   public constructor()

   public constructor(ignored: Int)

   public companion object {
      // Splits the string into consecutive two-character pieces; the last may be shorter.
      @JvmStatic
      public fun chunkedPairs(str: String): ArrayList<Any?> {
         // Every piece goes through this transform before it is stored in the result.
         val transform = { piece: CharSequence -> piece.toString() }
         val length = str.length
         // Capacity is the piece count rounded up, so length 5 reserves 3 slots for "ab", "cd" and
         // "e".
         val result = ArrayList<Any?>(length / 2 + if (length % 2 == 0) 0 else 1)
         var index = 0
         // The index >= 0 test ends the loop if index + 2 overflows past Int.MAX_VALUE.
         while (index >= 0 && index < length) {
            val end = index + 2
            // Clamping end to length gives the shorter final piece for odd lengths.
            result.add(transform.invoke(str.subSequence(index, if (end >= 0 && end <= length) end else length)))
            index = end
         }
         return result
      }

      @JvmStatic
      public fun dropChars(chars: Int, str: String): String {
         require(chars >= 0) { "Requested character count $chars is less than zero." }
         val length: Int = str.length
         // A count beyond the length clamps to it and yields an empty string.
         return str.substring(if (chars > length) length else chars)
      }

      @JvmStatic
      public fun lastChar(str: CharSequence): Char {
         if (str.length == 0) {
            throw NoSuchElementException("Char sequence is empty.")
         } else {
            return str[str.lastIndex]
         }
      }

      @JvmStatic
      public fun takeChars(chars: Int, str: String): String {
         require(chars >= 0) { "Requested character count $chars is less than zero." }
         val length: Int = str.length
         return str.substring(0, if (chars > length) length else chars)
      }

      @JvmStatic
      public fun takeLastChars(chars: Int, str: String): String {
         require(chars >= 0) { "Requested character count $chars is less than zero." }
         val length: Int = str.length
         // Counting from the end: length 5 with chars 2 starts at index 3 and keeps the last two
         // characters, while chars 9 clamps to 5 and keeps the whole string.
         return str.substring(length - (if (chars > length) length else chars))
      }
   }
}
