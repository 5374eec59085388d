package core;

import android.net.Uri;

/** A file picked for a support ticket: its content URI and the name it is uploaded under. */
public final class TicketAttachment {
   public final Uri uri;
   public final String name;

   public TicketAttachment(Uri uri, String name) {
      this.uri = uri;
      this.name = name;
   }
}
