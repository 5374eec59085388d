/*
 * Unpacks a zip archive into a folder, refusing any entry whose resolved path would land outside
 * that folder.
 */
package app.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** File helpers of the custom configuration loader (SuspendActionRunner kind 4). */
public final class ArrayUtils {
    /** Writes every entry of zipFile under the folder directory; false when one can't be written. */
    public static boolean extractAll(ZipFile zipFile, String directory) {
        try {
            // Canonical paths resolve dot-dot segments and symbolic links, so the later prefix
            // test compares real locations.
            String base = new File(directory).getCanonicalPath();
            for (Enumeration<? extends ZipEntry> entries = zipFile.entries(); entries.hasMoreElements();) {
                ZipEntry entry = entries.nextElement();
                File target = new File(directory, entry.getName());
                String targetPath = target.getCanonicalPath();
                // The separator is appended so that a sibling folder whose name merely begins with
                // the base name is not accepted. An escaping entry stops extraction with false and
                // leaves earlier files written.
                if (!targetPath.equals(base) && !targetPath.startsWith(base + File.separator)) {
                    return false;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // The parents are made here because a file entry may come before its directory
                // entry, or have none.
                target.getParentFile().mkdirs();
                try (InputStream in = zipFile.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                    kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
                }
            }
            return true;
        } catch (IOException e) {
            // Any read or write failure also returns false, and files already extracted stay in
            // place.
            return false;
        }
    }
}
