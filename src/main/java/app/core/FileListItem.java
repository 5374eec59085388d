package app.core;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function0;

/**
 * One row of the session's received-files list (FileDownloadController.actionQueue): the entry's
 * name, who sent it, its date and time (id), what a tap does, its category (Folder for a folder, else null) and its
 * thumbnail, if any.
 */
public final class FileListItem {
    public final String name;
    public final String participantName;
    public final String id;
    public final Function0 onClick;
    public final FileCategory category;
    public final Bitmap thumbnail;

    public FileListItem(String name, String participantName, String id, Function0 onClick, FileCategory category, Bitmap thumbnail) {
        this.name = name;
        this.participantName = participantName;
        this.id = id;
        this.onClick = onClick;
        this.category = category;
        this.thumbnail = thumbnail;
    }
}
