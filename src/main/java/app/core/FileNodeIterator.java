/*
 * Walks one directory for a file walk. The first nextFile() returns the directory itself, later
 * calls return its entries one by one, and null ends the walk.
 */
package app.core;

import java.io.File;

public final class FileNodeIterator extends WalkState {

    public boolean started;

    public File[] children;

    public int index;
    public final ForwardIterator2 owner;

    public FileNodeIterator(ForwardIterator2 owner, File file) {
        super(file);
        this.owner = owner;
    }

    @Override
    public final File nextFile() {
        if (!started) {
            started = true;
            return this.file;
        }

        // The directory is listed lazily on the second call. If listFiles() returns null and the
        // walk has an onFail callback, that callback gets the file and a FileAccessException. A
        // failed listing and an empty one both return null.
        if (children != null && index >= children.length) {
            // fully walked this directory
            return null;
        }

        if (children == null) {
            children = file.listFiles();
            if (children == null) {
                BiCallback onFail = ((FileWalk) this.owner.walk).onFail;
                if (onFail != null) {
                    onFail.invoke(file, new FileAccessException(file, null, "Cannot list files in a directory"));
                }
            }
            if (children == null || children.length == 0) {
                return null;
            }
        }

        // index counts entries already returned, so with three children the calls return the
        // directory, entries 0, 1 and 2, then null.
        return children[index++];
    }
}
