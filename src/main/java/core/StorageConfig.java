package core;

/** Name of the folder, under the app's external files dir, that file transfers use. */
public final class StorageConfig {
   public static String folderName = "";

   private StorageConfig() {
   }
}
