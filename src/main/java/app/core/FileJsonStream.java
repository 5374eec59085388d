/*
 * A file-backed JSON stream whose constructor passes two files and a name unchanged to its
 * superclass.
 */
package app.core;

import java.io.File;

public final class FileJsonStream extends io.sentry.vendor.gson.stream.d {
   public FileJsonStream(File file, File otherFile, String name) {
      super(file, otherFile, name);
   }
}
