/*
 * Message type whose dynamicMethod answers numbered requests with the shared default instance,
 * fresh instances and builders, message info, or a fixed byte 1.
 */
package app.core;

public final class ConfigMessage5 extends GeneratedMessage2 {
   private static final ConfigMessage5 DEFAULT_INSTANCE = new ConfigMessage5();
   private int bitFlags;
   private float scale;
   private String label = "";
   private int mode = 1;

   static {
      // Runs after DEFAULT_INSTANCE is assigned, since static initializers execute in textual
      // order.
      GeneratedMessage2.registerDefaultInstance(ConfigMessage5.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessage2 other) {
      // Requests are shifted down by one: method 1 gives byte 1, 3 message info, 4 a new instance,
      // 5 a builder, 6 the default instance, and 2 or any other number gives null.
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     return null;
                  }

                  return DEFAULT_INSTANCE;
               }

               return new MessageBuilder(DEFAULT_INSTANCE);
            }

            return new ConfigMessage5();
         }

         Object[] fields = {"", "", "", ""};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
      }

      return (byte) 1;
   }
}
