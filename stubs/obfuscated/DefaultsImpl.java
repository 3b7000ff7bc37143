// Stands in for the unidentified library class whose one shared instance DefaultsHolder creates.
package obfuscated;

public class DefaultsImpl {
}
