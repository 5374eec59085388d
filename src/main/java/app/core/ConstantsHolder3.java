/*
 * Holds one public int constant, DEFAULT_VALUE, set to zero.
 */
package app.core;

public abstract class ConstantsHolder3 {
   public static final int DEFAULT_VALUE = 0;

   static {
      ConstantsHolder3.class.getClassLoader();
   }
}
