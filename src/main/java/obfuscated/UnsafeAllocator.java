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
        UnsafeAllocator unsafeAllocatorImpl;
        try {
            // First choice is the runtime's Unsafe singleton, read from its private theUnsafe
            // field, together with its allocateInstance method.
            Class<?> cls = Class.forName("sun.misc.Unsafe");
            Field declaredField = cls.getDeclaredField("theUnsafe");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(null);
            Method method = cls.getMethod("allocateInstance", new Class[]{Class.class});
            unsafeAllocatorImpl = new UnsafeAllocatorImpl(method, obj);
        } catch (Exception e) {
            // Second choice is ObjectStreamClass's hidden newInstance. It is given the constructor
            // id of Object, so only Object's constructor runs.
            try {
                Method declaredMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", new Class[]{Class.class});
                declaredMethod.setAccessible(true);
                int intValue = ((Integer) declaredMethod.invoke(null, new Object[]{Object.class})).intValue();
                Method declaredMethod2 = ObjectStreamClass.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Integer.TYPE});
                declaredMethod2.setAccessible(true);
                unsafeAllocatorImpl = new ReflectiveUnsafeAllocator(declaredMethod2, intValue);
            } catch (Exception e2) {
                // Third choice is ObjectInputStream's private newInstance, which takes two Class
                // arguments.
                try {
                    Method declaredMethod3 = ObjectInputStream.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Class.class});
                    declaredMethod3.setAccessible(true);
                    unsafeAllocatorImpl = new ObjectInputStreamAllocator(declaredMethod3);
                } catch (Exception e3) {
                    // Used only when all three lookups above throw.
                    unsafeAllocatorImpl = new ReflectionAllocator();
                }
            }
        }
        INSTANCE = unsafeAllocatorImpl;
    }
}
