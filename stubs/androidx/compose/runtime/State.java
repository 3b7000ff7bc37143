// Stands in for Jetpack Compose (renderer): a state value that compositions read.
package androidx.compose.runtime;

public interface State<T> {
    T getValue();
}
