/*
 * Accepts a file only when its name fully matches MatchingFiles.NAME_PATTERN and it exists; exists
 * is checked only after the name matches.
 */
package app.core;

import java.io.File;
import java.io.FileFilter;

public final class MatchingFileFilter implements FileFilter {
    public MatchingFileFilter() {
    }

    @Override
    public final boolean accept(File file) {
        return MatchingFiles.NAME_PATTERN.matcher(file.getName()).matches() && file.exists();
    }
}
