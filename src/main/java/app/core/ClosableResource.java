package app.core;

import android.graphics.Bitmap;

import java.text.DateFormat;
import java.util.Date;

/**
 * One entry of the session's received-files list (a file or a folder): its name and its last-modified
 * date (milliseconds), which its row shows as date and time.
 */
public abstract class ClosableResource {
    public final String name;
    public long date;
    public ClosableResource(String name, long date) {
        name.getClass();
        this.name = name;
        this.date = date;
    }

    /** The date and time shown in the entry's row (FileListItem's third value). */
    public final String getId() {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(this.date));
    }

    /** Opens the entry: a file in a viewer app, a folder in the list. */
    public abstract void open();

    /** A small preview image, or null when there is none. */
    public abstract Bitmap getThumbnail();
}
