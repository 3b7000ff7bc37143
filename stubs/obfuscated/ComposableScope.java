// Stands in for Jetpack Compose (renderer): the runtime's Composer interface, under the minified name the
// composables take it by. The one implementation is androidx.compose.runtime.ComposerImpl.
package obfuscated;

public interface ComposableScope {
}
