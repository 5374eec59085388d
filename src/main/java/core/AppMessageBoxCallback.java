package core;

import android.content.Context;

import com.ixnevan.pilot.activity.AlertMessageActivity;
import com.ixnevan.pilotoutofsessionlib.swig.application.MessageBoxData;
import com.ixnevan.pilotoutofsessionlib.swig.application.MessageBoxSignalCallbackImpl;

/**
 * The native application's "show a message box" callback: shows the core's message (its info,
 * caption and default-button texts) in the alert window.
 */
public final class AppMessageBoxCallback extends MessageBoxSignalCallbackImpl {
   public final Context applicationContext;

   public AppMessageBoxCallback(Context applicationContext) {
      this.applicationContext = applicationContext;
   }

   @Override
   public void OnCallback(MessageBoxData messageBoxData) {
      AlertMessageActivity.Companion.launch(this.applicationContext, messageBoxData.getInfoText(), messageBoxData.getCaptionText(),
              messageBoxData.getDefaultButtonText());
   }
}
