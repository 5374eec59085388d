/*
 * Looks up the sun.misc.Unsafe instance by reflection. The class can also run as a
 * PrivilegedExceptionAction for AccessController.doPrivileged.
 */
package app.core;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeProvider implements PrivilegedExceptionAction {
   // Returns the first static field of Unsafe that holds an Unsafe instance
   public static Unsafe getUnsafe() throws IllegalAccessException {
      for (Field field : Unsafe.class.getDeclaredFields()) {
         // setAccessible is needed because the fields of Unsafe are private; it may throw if the
         // runtime refuses access.
         field.setAccessible(true);
         Object value = field.get(null);
         if (Unsafe.class.isInstance(value)) {
            return Unsafe.class.cast(value);
         }
      }

      // null means no field held an Unsafe instance.
      return null;
   }

   @Override
   public final Object run() throws IllegalAccessException {
      return getUnsafe();
   }
}
