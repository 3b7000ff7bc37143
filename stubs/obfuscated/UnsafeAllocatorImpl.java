// Stands in for Gson UnsafeAllocator's private allocator over sun.misc.Unsafe.allocateInstance.
package obfuscated;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class UnsafeAllocatorImpl extends UnsafeAllocator {
    private final Method allocateInstance;
    private final Object unsafe;

    public UnsafeAllocatorImpl(Method allocateInstance, Object unsafe) {
        this.allocateInstance = allocateInstance;
        this.unsafe = unsafe;
    }

    @Override
    public Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        TypeInspector.assertInstantiable(cls);
        return allocateInstance.invoke(unsafe, cls);
    }
}
