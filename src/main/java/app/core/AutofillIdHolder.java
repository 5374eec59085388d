/*
 * Holds a view and one session slot whose contents depend on the constructor. The slot holds
 * either a ContentCaptureSession or a lazy value that LazyFactory makes from a TaskDispatcher.
 * getInputMethodManager reads the lazy form and createAutofillId reads the session form, so each
 * method works only on an instance built the matching way.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;

public final class AutofillIdHolder {
    public final Object session;
    public final View view;

    public AutofillIdHolder(ContentCaptureSession contentCaptureSession, View view) {
        this.session = contentCaptureSession;
        this.view = view;
    }

    public AutofillIdHolder(View view) {
        this.view = view;
        TaskDispatcher taskDispatcher = new TaskDispatcher(27, this);
        LazyMode mode = LazyMode.NONE;
        this.session = LazyFactory.create(mode, taskDispatcher);
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((LazyHolder2) this.session).getValue();
    }

    public AutofillId createAutofillId(long id) {
        // Below API 29 the result is null; from 29 on, a child id is made under the view's own
        // autofill id.
        if (Build.VERSION.SDK_INT >= 29) {
            return ContentCaptureCompat.newAutofillId((ContentCaptureSession) this.session, this.view.getAutofillId(), id);
        }
        return null;
    }
}
