/*
 * Provides a singleton fp whose a lookup returns null for every key.
 */
package obfuscated

import obfuscated.CreationExtras as fp

public object EmptyLookup : fp() {
  public override fun <T> get(key: OptionKey<T>): T?  {
    return null
  }
}
