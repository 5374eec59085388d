package core;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** Builds the app's alert dialogs (a material alert dialog). */
public final class DialogBuilder {
    /** A button's action; the dialog closes after it. */
    public interface ClickListener {
        void onClick();
    }

    private final MaterialAlertDialogBuilder builder;

    public DialogBuilder(Context context) {
        builder = new MaterialAlertDialogBuilder(context);
    }

    public void setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
    }

    public void setTitle(String title) {
        builder.setTitle(title);
    }

    /** The message, read as HTML where html is set, else as plain text. */
    public void setMessage(String message, boolean html) {
        builder.setMessage(html ? Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY) : message);
    }

    /** The dialog's content view; the flag is the older builder's, every caller passes false (the view as given). */
    public void setView(View view, boolean flag) {
        builder.setView(view);
    }

    public void setPositiveButton(String text, ClickListener listener) {
        builder.setPositiveButton(text, (dialog, which) -> listener.onClick());
    }

    public Dialog create() {
        return builder.create();
    }
}
