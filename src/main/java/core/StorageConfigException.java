package core;

/** Thrown when the storage directory is resolved before StorageConfig.folderName is set. */
public final class StorageConfigException extends RuntimeException {
   public StorageConfigException(String message) {
      super(message);
   }
}
