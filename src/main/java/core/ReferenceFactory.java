package core;

/** Makes the object a ReferenceHolder refers to; the default key stands for itself. */
public final class ReferenceFactory {
   private ReferenceFactory() {
   }

   public static Object create(Object key) {
      return key;
   }
}
