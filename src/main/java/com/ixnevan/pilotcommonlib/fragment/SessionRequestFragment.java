/*
 * Presents a session request screen with submit and cancel buttons, backed by a
 * SessionRequestViewModel that is created lazily. onActivityCreated registers a server callback,
 * passes the configuration id from the arguments to the view model once, and ties the buttons and
 * the cancel button's visibility to the view model. The server results configuration not
 * available, internal error and partner not available each show a message dialog; other result
 * codes are ignored. Cancelling disables the cancel button and runs submitAction, and onResume
 * enables the button again and resumes the view model.
 */
package com.ixnevan.pilotcommonlib.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.ixnevan.pilotcommonlib.swig.viewmodel.callbacks.IPilotSessionRequestServerSignalCallback;
import com.ixnevan.pilotcommonlib.swig.viewmodel.callbacks.ResultCode;

import androidx.appcompat.app.AlertDialog;
import com.ixnevan.pilotcommonlib.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import o.Injection;
import o.SessionRequestViewModel;

public final class SessionRequestFragment extends Fragment {
   public static final SessionRequestFragment.Factory Companion = new SessionRequestFragment.Factory();
   /**
    * Created on the first getViewModel call from the injected component for this fragment; later
    * calls return the same instance.
    */
   public final Lazy viewModel$delegate;
   /**
    * Built once in the constructor, so the same callback object is registered each time
    * onActivityCreated runs.
    */
   public final IPilotSessionRequestServerSignalCallback serverCallback;
   /**
    * Optional action run after a cancel; when it is null, cancelling only cancels in the view
    * model and disables the button.
    */
   public Function0<Unit> submitAction;

   public SessionRequestFragment() {
      this.viewModel$delegate = LazyKt.lazy(new Function0<SessionRequestViewModel>() {
         @Override
         public final SessionRequestViewModel invoke() {
            return Injection.INSTANCE.getComponent().getSessionRequestViewModel(SessionRequestFragment.this);
         }
      });
      this.serverCallback = new IPilotSessionRequestServerSignalCallback() {
         @Override
         public void OnCallback(ResultCode value) {
            String message;
            switch (value) {
            case ConfigurationNotAvailable:
               message = SessionRequestFragment.this.getString(R.string.requestConfigNotAvailable);
               SessionRequestFragment.this.showMessageDialog(message);
               break;
            case InternalError:
               message = SessionRequestFragment.this.getString(R.string.requestInternalError);
               SessionRequestFragment.this.showMessageDialog(message);
               break;
            case PartnerNotAvailable:
               message = SessionRequestFragment.this.getString(R.string.requestPartnerNotAvailable);
               SessionRequestFragment.this.showMessageDialog(message);
               break;
            // Any other result code shows nothing.
            default:
               break;
            }

         }
      };
   }

   public final SessionRequestViewModel getViewModel() {
      return (SessionRequestViewModel) this.viewModel$delegate.getValue();
   }

   public final void setSubmitAction(Function0<Unit> action) {
      this.submitAction = action;
   }

   /**
    * Without a context the message is dropped; the single button has no listener and only closes
    * the dialog.
    */
   public final void showMessageDialog(String message) {
      Context context = this.getContext();
      if (context != null) {
         new AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.positiveButton, null).create().show();
      }

   }

   /**
    * The cancel button stays disabled until onResume runs again and re-enables it. submitAction may be
    * unset, and then nothing further happens.
    */
   public final void cancelRequest() {
      // The view model is cancelled first, then the button is disabled and then the action runs;
      // requireView throws if the view is gone.
      this.getViewModel().cancel();
      View view = this.requireView();
      ((MaterialButton) view.findViewById(R.id.cancelButton)).setEnabled(false);
      Function0<Unit> action = this.submitAction;
      if (action != null) {
         action.invoke();
      }

   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      this.getViewModel().registerServerCallback(this.serverCallback);
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         String configId = arguments.getString("sessionRequestConfigId");
         // A missing id leaves the view model's configuration unchanged.
         if (configId != null) {
            arguments = this.getArguments();
            if (arguments != null) {
               // Consumed once so that the request is not repeated.
               arguments.remove("sessionRequestConfigId");
            }

            // For example, an argument "abc" reaches the view model once; a recreated view finds
            // the key gone and skips this step.
            this.getViewModel().setSessionRequestConfigId(configId);
         }
      }

      View view = this.requireView();
      MaterialButton submitButton = (MaterialButton) view.findViewById(R.id.submitButton);
      // The accessibility text for submit comes from the view model's formatting of the button
      // title string.
      submitButton.setContentDescription(this.getViewModel().formatContentDescription(this.getString(R.string.requestButtonTitle)));
      view = this.requireView();
      ((MaterialButton) view.findViewById(R.id.submitButton)).setOnClickListener(button -> this.getViewModel().submit());
      view = this.requireView();
      ((MaterialButton) view.findViewById(R.id.cancelButton)).setOnClickListener(button -> this.cancelRequest());
      // Null values are skipped; true makes cancel VISIBLE, false makes it GONE so it takes no
      // layout space.
      this.getViewModel().getButtonVisibility().observe(this.getViewLifecycleOwner(), show -> {
         if (show != null) {
            View root = this.requireView();
            ((MaterialButton) root.findViewById(R.id.cancelButton)).setVisibility(show ? View.VISIBLE : View.GONE);
         }
      });
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_session_request, container, false);
   }

   @Override
   public void onResume() {
      super.onResume();
      // Enables again a cancel button that cancelRequest disabled, then lets the view model
      // resume.
      View view = this.requireView();
      ((MaterialButton) view.findViewById(R.id.cancelButton)).setEnabled(true);
      this.getViewModel().resume();
   }

   public static final class Factory {
      public Factory() {
      }

      /**
       * The id is the only argument; onActivityCreated removes it after reading it once.
       */
      public final SessionRequestFragment newInstance(String sessionRequestConfigId) {
         SessionRequestFragment fragment = new SessionRequestFragment();
         Bundle arguments = new Bundle();
         arguments.putString("sessionRequestConfigId", sessionRequestConfigId);
         fragment.setArguments(arguments);
         return fragment;
      }
   }
}
