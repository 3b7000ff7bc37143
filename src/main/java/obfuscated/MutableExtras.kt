/*
 * Holds creation extras that can be changed after construction, starting from a copy of another
 * set's entries.
 */
package obfuscated


public class MutableExtras(initialExtras: CreationExtras = EmptyLookup) : CreationExtras() {

   init {
      this.map.putAll(initialExtras.map)
   }

   @Suppress("UNCHECKED_CAST")
   public override operator fun <T> get(key: OptionKey<T>): T? {
      // Returns null both for an absent key and for a key stored with a null value; the cast to T
      // is unchecked.
      return this.map[key] as T?
   }

   public operator fun <T> set(key: OptionKey<T>, value: T?) {
      this.map[key] = value
   }
}
