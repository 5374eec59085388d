package app.core;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Splits a path into its root (empty for a relative path) and its name segments. */
public final class PathSplitter {
    private PathSplitter() {
    }

    public static SplitResult split(File file) {
        File root = file;
        ArrayList<String> segments = new ArrayList<>();
        while (root != null && root.getParentFile() != null) {
            segments.add(0, root.getName());
            root = root.getParentFile();
        }
        if (root == null) {
            return new SplitResult(new File(""), segments);
        }
        String path = root.getPath();
        // A relative path's first element is a segment; an absolute one's is the root ("/").
        if (!root.isAbsolute()) {
            segments.add(0, path);
            return new SplitResult(new File(""), segments);
        }
        return new SplitResult(root, segments);
    }
}
