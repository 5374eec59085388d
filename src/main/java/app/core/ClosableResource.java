package app.core;

import android.graphics.Bitmap;

import java.util.UUID;

/**
 * One entry of the session's received-files list (a file or a folder): its name, its last-modified
 * date, and an id that stays the same while the entry is listed.
 */
public abstract class ClosableResource {
    public final String name;
    public long date;
    private final String id = UUID.randomUUID().toString();

    public ClosableResource(String name, long date) {
        name.getClass();
        this.name = name;
        this.date = date;
    }

    public final String getId() {
        return this.id;
    }

    /** Opens the entry: a file in a viewer app, a folder in the list. */
    public abstract void open();

    /** A small preview image, or null when there is none. */
    public abstract Bitmap getThumbnail();
}
