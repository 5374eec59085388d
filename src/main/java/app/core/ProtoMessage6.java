/*
 * Generated message class with two int fields and one String field; its default instance is
 * registered when the class loads. invokeMethod switches on method minus 1. A value of 0 returns
 * byte 1, 2 builds message info from the default instance, and 3 returns a new instance. A value
 * of 4 returns a builder, 5 returns the default instance, and any other value returns null.
 */
package app.core;

public final class ProtoMessage6 extends GeneratedMessage2 {
   private static final ProtoMessage6 DEFAULT_INSTANCE = new ProtoMessage6();
   private int zbd;
   private int zbe;
   private String zbf = "";

   static {
      GeneratedMessage2.registerDefaultInstance(ProtoMessage6.class, DEFAULT_INSTANCE);
   }

   @Override
   public Object invokeMethod(int method, GeneratedMessage2 argument) {
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     return null;
                  } else {
                     return DEFAULT_INSTANCE;
                  }
               } else {
                  return new ProtoMessage6Builder(DEFAULT_INSTANCE);
               }
            } else {
               return new ProtoMessage6();
            }
         } else {
            Object[] objects = new Object[]{"", "", FieldVerifiers.VERIFIER, ""};
            ProtoMessage6 defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", objects);
         }
      } else {
         return (byte)1;
      }
   }
}
