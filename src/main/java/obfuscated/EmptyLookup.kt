/*
 * Provides a singleton fp whose a lookup returns null for every key.
 */
package obfuscated

public object EmptyLookup : fp() {
  public override fun <T> get(key: OptionKey<T>): T?  {
    return null
  }
}
