/*
 * Chooses a strategy for creating objects of a given class once, at class initialization, and
 * exposes it through the static allocator field for callers of allocate. Strategies are tried in a
 * fixed order: sun.misc.Unsafe, then ObjectStreamClass internals, then ObjectInputStream
 * internals. An exception at any step moves on to the next, ending with FallbackAllocator.
 */
package app.core;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Picks the first available way of creating instances without running their constructors.
public abstract class InstanceAllocator {
    /**
     * Assigned once in the static block and shared by every caller; every path assigns a new
     * object, so it is non-null after initialization.
     */
    public static final InstanceAllocator allocator;

    public abstract Object allocate(final Class<?> type) throws IllegalAccessException, InvocationTargetException;

    static {
        InstanceAllocator selected;
        try {
            final Class<?> clazz = Class.forName("sun.misc.Unsafe");
            // theUnsafe is a private static field, so it needs setAccessible and is read with a
            // null receiver.
            final Field declaredField = clazz.getDeclaredField("theUnsafe");
            declaredField.setAccessible(true);
            final Object unsafe = declaredField.get(null);
            selected = new UnsafeInstanceAllocator(clazz.getMethod("allocateInstance", Class.class), unsafe);
        }
        catch (final Exception ex) {
            try {
                final Method declaredMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                declaredMethod.setAccessible(true);
                // The constructor id looked up for Object.class is kept with the newInstance
                // method and supplied on later calls.
                final int intValue = (Integer) declaredMethod.invoke(null, Object.class);
                final Method declaredMethod2 = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, Integer.TYPE);
                declaredMethod2.setAccessible(true);
                selected = new ObjectStreamAllocator(intValue, declaredMethod2);
            }
            catch (final Exception ex2) {
                try {
                    final Method declaredMethod3 = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                    declaredMethod3.setAccessible(true);
                    selected = new ObjectInputStreamAllocator(declaredMethod3);
                }
                catch (final Exception ex3) {
                    selected = new FallbackAllocator();
                }
            }
        }
        allocator = selected;
    }
}
