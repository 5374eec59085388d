package app.core;

import java.io.File;
import java.io.FileFilter;

/** Accepts the plain files whose whole name matches LogFileRegistry.filePattern. */
public final class LogFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile() && LogFileRegistry.filePattern.matcher(file.getName()).matches();
    }
}
