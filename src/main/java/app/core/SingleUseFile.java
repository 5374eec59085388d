/*
 * File source that hands out its file once: the first getFile call returns it and marks it
 * consumed, and every later call returns null.
 */
package app.core;

import java.io.File;

public final class SingleUseFile extends FileSource {
    public boolean consumed;

    @Override
    public final File getFile() {
        if (consumed) {
            return null;
        }
        consumed = true;
        return file;
    }

    public SingleUseFile(File file) {
        super(file);
    }
}
