// Stands in for Gson UnsafeAllocator's private last resort, used when no allocation mechanism was found:
// it refuses every class.
package obfuscated;

public final class ReflectionAllocator extends UnsafeAllocator {
    @Override
    public Object newInstance(Class cls) {
        throw new UnsupportedOperationException("Cannot allocate " + cls);
    }
}
