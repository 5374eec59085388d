package core;

import android.net.Uri;

/** Names for content URIs. */
public final class UriNames {
   private UriNames() {
   }

   /** The URI's last path segment, or "" when it has none. */
   public static String nameOf(Uri uri) {
      String segment = uri.getLastPathSegment();
      return segment == null ? "" : segment;
   }
}
