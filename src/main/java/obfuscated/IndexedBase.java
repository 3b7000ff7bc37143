/*
 * Abstract subclass that hands its index straight to IndexedBaseSuper's constructor.
 */
package obfuscated;

public abstract class IndexedBase extends IndexedBaseSuper {
    public IndexedBase(int index) {
        super(index);
    }
}
