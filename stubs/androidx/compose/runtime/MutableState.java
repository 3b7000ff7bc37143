// Stands in for Jetpack Compose (renderer): a state value that compositions read and code writes; a write
// makes the compositions that read it run their content again.
package androidx.compose.runtime;

public interface MutableState<T> extends State<T> {
    void setValue(T value);
}
