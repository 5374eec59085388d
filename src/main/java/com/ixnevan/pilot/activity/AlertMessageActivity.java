/*
 * Shows one non-cancelable message dialog built from intent extras and finishes itself when that
 * dialog is dismissed. The companion starts it from an application context as a separate task kept
 * out of recents. onCreate builds the dialog only when both message and title are present and
 * finishes at once otherwise. The dialog's state is saved and restored under one bundle key, and
 * onDestroy detaches the dismiss listener before dismissing.
 */
package com.ixnevan.pilot.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class AlertMessageActivity extends Activity {
   public static final AlertMessageActivity.Companion Companion = new AlertMessageActivity.Companion(null);
   private static final String KEY_MESSAGE = "key_message";
   private static final String KEY_TITLE = "key_title";
   private static final String KEY_BUTTON_TEXT = "key_button_text";
   private static final String SAVED_INSTANCE_STATE_OF_ALERT_DIALOG = "state_of_alert_dialog";
   public AlertDialog dialog;

   /**
    * Dismiss callback: closing the dialog in any way ends the activity.
    */
   public static final void onDialogDismissed(AlertMessageActivity activity, DialogInterface dialogInterface) {
      activity.finish();
   }

   public final AlertDialog showDialog(String message, String title, String button) {
      // Not cancelable, so back presses and outside taps leave it open; the positive button has no
      // click listener and relies on the dialog dismissing itself on click, which then reaches
      // finish through the dismiss listener.
      MaterialAlertDialogBuilder builder = (new MaterialAlertDialogBuilder(this)).setTitle(title).setMessage(message).setOnDismissListener(dialogInterface -> onDialogDismissed(this, dialogInterface)).setPositiveButton(button, null).setCancelable(false);
      AlertDialog shownDialog = builder.show();
      return shownDialog;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setTitle("");
      Intent intent = this.getIntent();
      String message = intent.getStringExtra(KEY_MESSAGE);
      String title = intent.getStringExtra(KEY_TITLE);
      String button = intent.getStringExtra(KEY_BUTTON_TEXT);
      // The button text is not checked and may be null here; a missing message or title leaves
      // dialog null, and the next check finishes the activity.
      if (message != null && title != null) {
         this.dialog = this.showDialog(message, title, button);
      }

      if (this.dialog == null) {
         this.finish();
      }

   }

   @Override
   public void onDestroy() {
      Dialog currentDialog = this.dialog;
      if (currentDialog != null) {
         // Removing the listener first keeps the dismiss below from calling finish on an activity
         // that is already being destroyed.
         currentDialog.setOnDismissListener(null);
      }

      AppCompatDialog appCompatDialog = this.dialog;
      if (appCompatDialog != null) {
         appCompatDialog.dismiss();
      }

      this.dialog = null;
      super.onDestroy();
   }

   @Override
   public void onRestoreInstanceState(Bundle savedInstanceState) {
      super.onRestoreInstanceState(savedInstanceState);
      // onCreate has already run and rebuilt the dialog from the same extras, so dialog is null
      // only when they were missing, and the saved state is then ignored.
      if (this.dialog != null) {
         Bundle dialogState = savedInstanceState.getBundle(SAVED_INSTANCE_STATE_OF_ALERT_DIALOG);
         if (dialogState != null) {
            Dialog currentDialog = this.dialog;
            currentDialog.onRestoreInstanceState(dialogState);
         }
      }

   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      Dialog currentDialog = this.dialog;
      if (currentDialog != null) {
         outState.putBundle(SAVED_INSTANCE_STATE_OF_ALERT_DIALOG, currentDialog.onSaveInstanceState());
      }

   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Starting an activity from a non-activity context needs the new-task flag set below.
       */
      public final void launch(Context applicationContext, String message, String title, String button) {
         Intent intent = new Intent(applicationContext, AlertMessageActivity.class);
         intent.putExtra(AlertMessageActivity.KEY_MESSAGE, message);
         intent.putExtra(AlertMessageActivity.KEY_TITLE, title);
         intent.putExtra(AlertMessageActivity.KEY_BUTTON_TEXT, button);
         // New task, excluded from recents
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
         applicationContext.startActivity(intent);
      }
   }
}
