package shared;

import java.io.File;

/** Whether two paths name the same file. */
public final class FileComparison {
    private FileComparison() {
    }

    public static boolean isSameFile(File first, File second) {
        return first.getAbsoluteFile().equals(second.getAbsoluteFile());
    }
}
