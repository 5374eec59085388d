package core;

/** Public storage a session's files are saved to (SharedFilesSaver). */
public enum StorageLocation {
    DOWNLOADS
}
