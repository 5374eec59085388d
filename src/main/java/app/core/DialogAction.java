/*
 * A one-argument function object that does one of two dialog jobs, picked by the branch number
 * fixed in the constructor. Branch 0 shows the target dialog and returns a handle. Every other
 * branch handles a back press by asking for dismissal when the dialog's properties allow it.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.app.Dialog;

import kotlin.jvm.functions.Function1;

public final class DialogAction extends Lambda implements Function1 {
    public final ComposeDialog target;
    public DialogAction(ComposeDialog dialog, int state) {
        super(1);
        branch = state;
        target = dialog;
    }
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                DisposableScope scope = (DisposableScope) obj;
                Dialog dialog = target;
                dialog.show();
                // The returned handle is built with code 2 around the same dialog that was just
                // shown.
                return new DisposeHandle(2, dialog);
            default:
                BackPressCallback callback = (BackPressCallback) obj;
                ComposeDialog owner = target;
                boolean dismissOnBackPress = owner.properties.dismissOnBackPress;
                // When the flag is false the back press is ignored and only Unit is returned.
                if (dismissOnBackPress) {
                    owner.onDismissRequest.invoke();
                }
                return Unit.INSTANCE;
        }
    }

    public final int branch;
}
