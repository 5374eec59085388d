/*
 * Shows a session code taken from the fragment arguments, keeps an instant-support service session
 * running while the fragment is resumed, and reports how the screen was left through a
 * ResultListener. onActivityCreated hands the code to the instant-support view model, shows its
 * formatted form in the text view and wires the close button. Status changes from the view model
 * go to showErrorDialog, which shows one dialog for a closed, expired or invalid code and then
 * finishes. For the "Workplace-Smartglass" calling source, a session-end signal also finishes the
 * screen. finishWithResult always stops the service session before the listener is told.
 */
package com.ixnevan.pilotcommonlib.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.IInstantSupportViewModel;
import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.ISessionStateViewModel;

import androidx.appcompat.app.AlertDialog;
import common.BackPressHandler;
import com.ixnevan.pilotcommonlib.R;
import o.Injection;

public final class SessionCodeFragment extends Fragment implements BackPressHandler {
   /**
    * Factory instance used to build fragments that carry the arguments onActivityCreated reads.
    */
   public static final SessionCodeFragment.Factory Companion = new SessionCodeFragment.Factory();
   public IInstantSupportViewModel instantSupportViewModel;
   public ISessionStateViewModel sessionStateViewModel;
   /**
    * Error dialog now on screen, or null; the OK button and the dismiss listener both clear it, so
    * a later failure can show a new one.
    */
   public AlertDialog dialog;
   /**
    * Receiver of the exit reason; while it is null, results are dropped.
    */
   public SessionCodeFragment.ResultListener callback;
   /**
    * Runs on each status change of the instant-support view model once onActivityCreated has
    * registered it.
    */
   public final GenericSignalCallback instantSupportCallback = new GenericSignalCallback() {
      @Override
      public void OnCallback() {
         SessionCodeFragment.this.showErrorDialog();
      }
   };
   public final GenericSignalCallback sessionEndCallback = new GenericSignalCallback() {
      @Override
      public void OnCallback() {
         // Ignores the session end once the view is gone, so no result is reported after the view
         // is destroyed.
         if (SessionCodeFragment.this.getView() != null) {
            SessionCodeFragment.this.finishWithResult(SessionCodeFragment.ExitReason.FrontlineSessionEnd);
         }
      }
   };

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // Fetched before the arguments are read, so onResume and onDestroy have a view model even
      // when no session code was passed.
      this.instantSupportViewModel = Injection.INSTANCE.getComponent().getInstantSupportViewModel(this);
      String sessionCode = null;
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         sessionCode = arguments.getString("sessionCode");
      }

      if (sessionCode != null) {
         arguments = this.getArguments();
         // Fetched at most once per fragment instance and only for this calling source; a later
         // onActivityCreated keeps the first instance.
         if (this.sessionStateViewModel == null && "Workplace-Smartglass".equals(arguments != null ? arguments.getString("callingSource") : null)) {
            ISessionStateViewModel sessionStateModel = Injection.INSTANCE.getComponent().getSessionStateViewModel(this);
            this.sessionStateViewModel = sessionStateModel;
            if (sessionStateModel != null) {
               sessionStateModel.registerForSessionEnd(this.sessionEndCallback);
            }
         }

         // Registration comes before setSessionCode, so a status change signalled while the code
         // is being set already reaches showErrorDialog.
         this.instantSupportViewModel.registerOnStatusChanged(this.instantSupportCallback);
         this.instantSupportViewModel.setSessionCode(sessionCode);
         // Observed with the view lifecycle owner, so updates stop when the view is destroyed.
         this.instantSupportViewModel.getSessionCodeFormatted().observe(this.getViewLifecycleOwner(), code -> {
            View root = this.getView();
            ((TextView) root.findViewById(R.id.session_code_textview)).setText(code);
         });

         // The close button reports InvalidSessionCode; only a back press reports UserAction.
         View view = this.getView();
         ((MaterialButton) view.findViewById(R.id.session_code_close))
               .setOnClickListener(button -> this.finishWithResult(SessionCodeFragment.ExitReason.InvalidSessionCode));
      } else {
         // Without a session code, no observers or buttons are wired and the listener gets
         // InvalidSessionCode straight away.
         SessionCodeFragment.ResultListener listener = this.callback;
         if (listener != null) {
            listener.onResult(SessionCodeFragment.ExitReason.InvalidSessionCode);
         }
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_session_code, container, false);
   }

   @Override
   public void onDestroy() {
      Activity activity = this.getActivity();
      boolean finishing = false;
      if (activity != null) {
         finishing = activity.isFinishing();
      }

      // When the fragment is destroyed while its activity is not finishing, this leaves the
      // service session running.
      if (finishing) {
         this.instantSupportViewModel.stopServiceSession();
      }

      super.onDestroy();
   }

   @Override
   public boolean onBackPressed() {
      this.finishWithResult(SessionCodeFragment.ExitReason.UserAction);
      return true;
   }

   @Override
   public void onResume() {
      super.onResume();
      // Started on each resume; it is stopped in finishWithResult, or in onDestroy when the
      // activity is finishing.
      this.instantSupportViewModel.startServiceSession();
   }

   public final void finishWithResult(SessionCodeFragment.ExitReason reason) {
      // The session is stopped before the listener runs, so the listener sees it stopped.
      this.instantSupportViewModel.stopServiceSession();
      SessionCodeFragment.ResultListener listener = this.callback;
      if (listener != null) {
         listener.onResult(reason);
      }

   }

   public final void showErrorDialog() {
      // Only the three code-failure states give a message; any other state leaves the screen as it
      // is and reports nothing.
      IInstantSupportViewModel.SessionState state = this.instantSupportViewModel.getState();
      if (state == null) {
         return;
      }

      int messageId;
      switch (state) {
      case SessionCodeClosed:
         messageId = R.string.instant_support_failed_message_closed;
         break;
      case SessionCodeExpired:
         messageId = R.string.instant_support_failed_message_expired;
         break;
      case SessionCodeInvalid:
         messageId = R.string.instant_support_failed_message_invalid;
         break;
      default:
         return;
      }

      // Only one error dialog is shown at a time.
      if (this.dialog != null) {
         // Returning here also skips finishWithResult, so a repeated failure while a dialog is
         // open reports no second result.
         return;
      }

      Context context = this.getContext();
      if (context == null) {
         return;
      }

      AlertDialog errorDialog = new AlertDialog.Builder(context)
            .setTitle(R.string.instant_support_failed_title)
            .setMessage(messageId)
            .setPositiveButton(R.string.tv_ok, (dialogInterface, which) -> this.dialog = null)
            .setOnDismissListener(dialogInterface -> this.dialog = null)
            .create();
      this.dialog = errorDialog;
      if (errorDialog != null) {
         errorDialog.show();
      }

      // The result is reported as soon as the dialog is shown, without waiting for OK. For
      // example, an expired code shows the expired message and the listener gets
      // InvalidSessionCode.
      this.finishWithResult(SessionCodeFragment.ExitReason.InvalidSessionCode);
   }

   public final void setCallback(SessionCodeFragment.ResultListener callback) {
      this.callback = callback;
   }

   public static final class Factory {
      public Factory() {
      }

      // Treats bit 1 of the mask as "callingSource not given".
      public static SessionCodeFragment newInstance$default(SessionCodeFragment.Factory factory, String sessionCodeId, String callingSource, int mask, Object unused) {
         // For example, mask 2 calls newInstance(id, null), while mask 0 passes callingSource
         // through unchanged.
         return factory.newInstance(sessionCodeId, (mask & 2) != 0 ? null : callingSource);
      }

      /**
       * Stores both values under "sessionCode" and "callingSource", the keys that
       * onActivityCreated reads back; a null id makes the fragment report InvalidSessionCode.
       */
      public final SessionCodeFragment newInstance(String sessionCodeId, String callingSource) {
         SessionCodeFragment fragment = new SessionCodeFragment();
         Bundle arguments = new Bundle();
         arguments.putString("sessionCode", sessionCodeId);
         arguments.putString("callingSource", callingSource);
         fragment.setArguments(arguments);
         return fragment;
      }
   }

   public enum ExitReason {
      UserAction,
      InvalidSessionCode,
      FrontlineSessionEnd;
   }

   public interface ResultListener {
      void onResult(SessionCodeFragment.ExitReason reason);
   }
}
