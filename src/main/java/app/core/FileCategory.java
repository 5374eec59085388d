/*
 * Lists nine file categories, with Others first at ordinal 0.
 */
package app.core;

public enum FileCategory {
    Others,
    Image,
    Video,
    Audio,
    Zip,
    Folder,
    Pdf,
    Document,
    TableDoc;

    FileCategory() {
    }
}
