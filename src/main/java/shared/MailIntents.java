package shared;

import android.content.Context;
import android.content.Intent;

/** Mail intents of the app's screens. */
public final class MailIntents {
    private MailIntents() {
    }

    /** A plain-text mail to receiver with the given subject and text, for the user's mail app. */
    public static Intent create(Context context, String receiver, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{receiver});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }
}
