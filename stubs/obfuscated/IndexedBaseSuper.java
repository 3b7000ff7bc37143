// Stands in for the unidentified library base class that IndexedBase hands its index to.
package obfuscated;

public abstract class IndexedBaseSuper {
    public IndexedBaseSuper(int index) {
    }
}
