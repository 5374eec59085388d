/*
 * An immutable value holder: the constructor copies each of its twelve arguments into the field of
 * the same name, and nothing here reads or changes them afterwards, so every value is fixed when
 * the object is built.
 */
package core;

/** Device, storage and proxy data that the native application's onCreate takes, in its order. */
public final class NativeConfig {
   public final String filesDir;
   public final String cacheDir;
   public final String downloadDir;
   public final String deviceId;
   public final String installationId;
   public final String language;
   public final String country;
   public final String androidId;
   public final String serial;
   public final boolean recordAudioGranted;
   public final String proxyHost;
   public final int proxyPort;

   /**
    * Parameters come in field order; many neighbours share the type String, so two swapped
    * arguments still compile but hand the native side the wrong value.
    */
   public NativeConfig(String filesDir, String cacheDir, String downloadDir, String deviceId, String installationId,
           String language, String country, String androidId, String serial, boolean recordAudioGranted,
           String proxyHost, int proxyPort) {
      this.filesDir = filesDir;
      this.cacheDir = cacheDir;
      this.downloadDir = downloadDir;
      this.deviceId = deviceId;
      this.installationId = installationId;
      this.language = language;
      this.country = country;
      this.androidId = androidId;
      this.serial = serial;
      this.recordAudioGranted = recordAudioGranted;
      this.proxyHost = proxyHost;
      this.proxyPort = proxyPort;
   }
}
