/*
 * Dialog cancel listener that finishes the controller's activity, so cancelling the dialog also
 * closes the screen it belongs to.
 */
package app.core;

import android.content.DialogInterface;

public final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    public final BarcodeScanController controller;

    public FinishOnCancelListener(BarcodeScanController barcodeScanController) {
        this.controller = barcodeScanController;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.controller.activity.finish();
    }
}
