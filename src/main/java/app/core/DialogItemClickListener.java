/*
 * Handles a tap on a dialog list row. The row position goes to the configured click listener along
 * with the held dialog, and the dialog is then dismissed unless it is in single-choice mode.
 */
package app.core;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogParams params;
    public final DialogHolder holder;

    public DialogItemClickListener(DialogParams dialogParams, DialogHolder dialogHolder) {
        this.params = dialogParams;
        this.holder = dialogHolder;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        DialogInterface.OnClickListener onClickListener = this.params.onClickListener;
        // The listener runs before the dismissal, so it still gets an open dialog.
        onClickListener.onClick(this.holder.dialog, i);
        if (this.params.isSingleChoice) {
            return;
        }
        this.holder.dialog.dismiss();
    }
}
