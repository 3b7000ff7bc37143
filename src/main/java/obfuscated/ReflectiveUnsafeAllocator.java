/*
 * Allocates instances by reflectively calling a factory method, but first refuses any type that
 * TypeInspector describes as non-instantiable.
 */
package obfuscated;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveUnsafeAllocator extends UnsafeAllocator {
    public final Method factoryMethod;
    public final int argument;

    public ReflectiveUnsafeAllocator(Method factoryMethod, int argument) {
        this.factoryMethod = factoryMethod;
        this.argument = argument;
    }

    @Override
    public final Object newInstance(Class type) throws IllegalAccessException, InvocationTargetException {
        String error = TypeInspector.describeNonInstantiable(type);
        if (error != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + error);
        } else {
            // The receiver is null, so factoryMethod must be static; it gets the class and the
            // stored argument, and any reflection failure propagates as a declared exception.
            return this.factoryMethod.invoke(null, new Object[]{type, this.argument});
        }
    }
}
