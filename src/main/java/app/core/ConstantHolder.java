/*
 * Declares a zero constant; loading the class also builds an IntCollection of size argument zero.
 */
package app.core;

public abstract class ConstantHolder {
   public static final int NONE;

   static {
      NONE = 0;
      new IntCollection(0);
   }
}
