/*
 * EnabledFlag variant whose default isEnabled returns false.
 */
package app.core;

public interface DisabledFlag extends EnabledFlag {
   @Override
   default boolean isEnabled() {
      return false;
   }
}
