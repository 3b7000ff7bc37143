// Stands in for Jetpack Compose (renderer): the type of Composer.Empty, the marker a slot read returns
// when nothing is remembered there yet.
package obfuscated;

public class EmptyMarker {
    @Override
    public String toString() {
        return "Empty";
    }
}
