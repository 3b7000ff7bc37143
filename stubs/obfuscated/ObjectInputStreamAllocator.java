// Stands in for Gson UnsafeAllocator's private allocator over ObjectInputStream.newInstance(Class, Class),
// which runs only Object's constructor.
package obfuscated;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ObjectInputStreamAllocator extends UnsafeAllocator {
    private final Method newInstance;

    public ObjectInputStreamAllocator(Method newInstance) {
        this.newInstance = newInstance;
    }

    @Override
    public Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        TypeInspector.assertInstantiable(cls);
        return newInstance.invoke(null, cls, Object.class);
    }
}
