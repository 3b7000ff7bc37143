/*
 * Provides a singleton CreationExtras whose lookup returns null for every key.
 */
package obfuscated

public object EmptyLookup : CreationExtras() {
  public override fun <T> get(key: OptionKey<T>): T?  {
    return null
  }
}
