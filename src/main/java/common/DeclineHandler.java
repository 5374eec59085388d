package common;

import android.app.Activity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ixnevan.pilot.R;

/** A declined licence agreement: the message says why the app can't be used, and OK closes it. */
public final class DeclineHandler {
   public void handle(Activity activity, String message) {
      new MaterialAlertDialogBuilder(activity)
            .setMessage(message)
            .setPositiveButton(R.string.tv_ok, (dialog, which) -> activity.finishAffinity())
            .setCancelable(false)
            .show();
   }
}
