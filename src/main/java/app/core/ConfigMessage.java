/*
 * Defines a generated message type whose single default instance is registered at class load;
 * dynamicMethod answers numbered requests with that instance, a new instance, a builder or a
 * message-info object.
 */
package app.core;

public final class ConfigMessage extends GeneratedMessage2 {
  /**
   * Declared before the static block, so it is already built when that block registers it.
   */
  private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
  private int count;
  private float scale;
  private String label = "";

   static {
      GeneratedMessage2.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
   }

  @Override
   public final Object dynamicMethod(int method, GeneratedMessage2 message) {
      // Worked mapping: 1 returns byte 1, 3 returns a RawMessageInfo, 4 returns a new message, 5
      // returns a builder on the default, 6 returns the default, and 2, 7 or anything else returns
      // null.
      int methodIndex = method - 1;

      if (methodIndex != 0) {
         if (methodIndex != 2) {
            if (methodIndex != 3) {
               if (methodIndex != 4) {
                  if (methodIndex != 5) {
                     return null;
                  }

                  return DEFAULT_INSTANCE;
               }

               return new MessageBuilder(DEFAULT_INSTANCE);
            }

            return new ConfigMessage();
         }

         Object[] objects = new Object[]{"", "", ""};
         ConfigMessage defaultInstance = DEFAULT_INSTANCE;
         return new RawMessageInfo(defaultInstance, "", objects);
      }

      return (byte) 1;
   }
}
