/*
 * Writes or clears the system primary clip through the ClipboardManager held by the given
 * ClipboardAccess.
 */
package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;

public final class ClipboardBridge implements ClipboardHolder {
   public final ClipboardAccess access;

   public ClipboardBridge(ClipboardAccess access) {
      this.access = access;
   }

   public final void setClip(ClipContent clipEntry) {
      ClipboardManager cm = this.access.clipboardManager;
      // A null entry clears the clipboard: API 28 and above use clearPrimaryClip, while older
      // versions overwrite it with an empty plain-text clip.
      if (clipEntry == null) {
         if (Build.VERSION.SDK_INT >= 28) {
            cm.clearPrimaryClip();
         } else {
            cm.setPrimaryClip(ClipData.newPlainText("", ""));
         }
      } else {
         cm.setPrimaryClip(clipEntry.clipData);
      }
   }
}
