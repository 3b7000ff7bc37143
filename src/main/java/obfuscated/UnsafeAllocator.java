/*
 * Picks, once at class load, a way to create objects without running their class's own
 * constructors. Each mechanism is tried in turn and the first whose reflective lookup succeeds is
 * stored in INSTANCE. Callers then go through newInstance.
 */
package obfuscated;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class UnsafeAllocator {
    public abstract Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException;

    public static final UnsafeAllocator INSTANCE;

    static {
        UnsafeAllocator allocator;
        try {
            // First choice is the runtime's Unsafe singleton, read from its private theUnsafe
            // field, together with its allocateInstance method.
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafeField = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafeField.setAccessible(true);
            Object unsafe = theUnsafeField.get(null);
            Method allocateInstance = unsafeClass.getMethod("allocateInstance", new Class[]{Class.class});
            allocator = new UnsafeAllocatorImpl(allocateInstance, unsafe);
        } catch (Exception e) {
            // Second choice is ObjectStreamClass's hidden newInstance. It is given the constructor
            // id of Object, so only Object's constructor runs.
            try {
                Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", new Class[]{Class.class});
                getConstructorId.setAccessible(true);
                int constructorId = ((Integer) getConstructorId.invoke(null, new Object[]{Object.class})).intValue();
                Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Integer.TYPE});
                newInstance.setAccessible(true);
                allocator = new ReflectiveUnsafeAllocator(newInstance, constructorId);
            } catch (Exception e2) {
                // Third choice is ObjectInputStream's private newInstance, which takes two Class
                // arguments.
                try {
                    Method newInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Class.class});
                    newInstance.setAccessible(true);
                    allocator = new ObjectInputStreamAllocator(newInstance);
                } catch (Exception e3) {
                    // Used only when all three lookups above throw.
                    allocator = new ReflectionAllocator();
                }
            }
        }
        INSTANCE = allocator;
    }
}
