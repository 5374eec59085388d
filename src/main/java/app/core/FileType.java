/*
 * Tells apart two kinds of filesystem entry: FILE and DIRECTORY.
 */
package app.core;

public enum FileType {
    FILE,
    DIRECTORY;

    FileType() {
    }
}
