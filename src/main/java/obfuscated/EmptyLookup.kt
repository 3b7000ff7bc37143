/*
 * Provides a singleton fp whose a lookup returns null for every key.
 */
package obfuscated

public object EmptyLookup : fp() {
  public override fun a(key: ep): Any?  {
    return null
  }
}
