/*
 * Holds one shared DefaultsImpl instance, created when the class loads.
 */
package obfuscated;

public abstract class DefaultsHolder {
    public static final DefaultsImpl defaults = new DefaultsImpl();
}
