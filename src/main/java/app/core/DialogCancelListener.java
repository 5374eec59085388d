/*
 * Forwards a cancel event to the host's onCancel. It passes the host's own dialog, not the
 * interface it receives, and does nothing when the host holds no dialog.
 */
package app.core;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogHost host;

    public DialogCancelListener(DialogHost host) {
        this.host = host;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Dialog dialog = this.host.dialog;
        if (dialog != null) {
            this.host.onCancel(dialog);
        }
    }
}
