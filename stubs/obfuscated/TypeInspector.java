// Stands in for Gson's package-private ConstructorConstructor.checkInstantiable, which the copied
// allocators call before they allocate.
package obfuscated;

import java.lang.reflect.Modifier;

public final class TypeInspector {
    /** Returns why cls can't be instantiated (an interface or abstract class), or null. */
    public static String describeNonInstantiable(Class cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + cls.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: " + cls.getName();
        }
        return null;
    }

    static void assertInstantiable(Class cls) {
        String error = describeNonInstantiable(cls);
        if (error != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + error);
        }
    }
}
