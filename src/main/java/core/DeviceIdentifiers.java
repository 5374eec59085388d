package core;

/** Device and installation ids handed to the native config; null until known. */
public final class DeviceIdentifiers {
   public static String deviceId;
   public static String installationId;

   private DeviceIdentifiers() {
   }
}
