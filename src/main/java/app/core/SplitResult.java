package app.core;

import java.io.File;
import java.util.List;

/** A path split by PathSplitter: its root (empty path when relative) and its name segments. */
public final class SplitResult {
    public final File file;
    public final List segments;

    public SplitResult(File file, List segments) {
        this.file = file;
        this.segments = segments;
    }
}
