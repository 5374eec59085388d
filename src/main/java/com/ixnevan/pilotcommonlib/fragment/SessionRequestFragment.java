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

import o.AlertDialogBuilder;
import o.Ids;
import o.Injection;
import o.Layouts;
import o.SessionRequestViewModel;
import o.Strings;
import o.iu2;
import o.ix2;
import o.wt2;
import o.xt2;

/**
 * Submits or cancels a session request for the config id passed in the arguments.
 */
public final class SessionRequestFragment extends Fragment {
   public static final SessionRequestFragment.Factory Companion = new SessionRequestFragment.Factory();
   public final wt2 viewModel$delegate;
   public final IPilotSessionRequestServerSignalCallback serverCallback;
   public ix2<iu2> submitAction;

   public SessionRequestFragment() {
      this.viewModel$delegate = xt2.a(new ix2<SessionRequestViewModel>() {
         @Override
         public final SessionRequestViewModel b() {
            return Injection.INSTANCE.getComponent().getSessionRequestViewModel(SessionRequestFragment.this);
         }
      });
      this.serverCallback = new IPilotSessionRequestServerSignalCallback() {
         @Override
         public void OnCallback(ResultCode value) {
            String message;
            // Only these three result codes show a message; every other code shows nothing.
            switch (value) {
            case ConfigurationNotAvailable:
               message = SessionRequestFragment.this.q0(Strings.requestConfigNotAvailable);
               SessionRequestFragment.this.showMessageDialog(message);
               break;
            case InternalError:
               message = SessionRequestFragment.this.q0(Strings.requestInternalError);
               SessionRequestFragment.this.showMessageDialog(message);
               break;
            case PartnerNotAvailable:
               message = SessionRequestFragment.this.q0(Strings.requestPartnerNotAvailable);
               SessionRequestFragment.this.showMessageDialog(message);
               break;
            default:
               break;
            }

         }
      };
   }

   public final SessionRequestViewModel getViewModel() {
      return (SessionRequestViewModel) this.viewModel$delegate.getValue();
   }

   public final void setSubmitAction(ix2<iu2> action) {
      this.submitAction = action;
   }

   public final void showMessageDialog(String message) {
      Context context = this.W();
      if (context != null) {
         // With no context the message is dropped. The button has no listener of its own beyond
         // closing the dialog.
         new AlertDialogBuilder(context).setMessage(message).setPositiveButton(Strings.positiveButton, null).create().show();
      }

   }

   /**
    * The cancel button stays disabled until j1 runs again and re-enables it. submitAction may be
    * unset, and then nothing further happens.
    */
   public final void cancelRequest() {
      this.getViewModel().cancel();
      View view = this.t0();
      ((MaterialButton) view.findViewById(Ids.cancelButton)).setEnabled(false);
      ix2<iu2> action = this.submitAction;
      if (action != null) {
         action.b();
      }

   }

   @Override
   public void I0(Bundle savedInstanceState) {
      super.I0(savedInstanceState);
      // Registered before the config id is passed on, so results that follow from setting it reach
      // serverCallback.
      this.getViewModel().registerServerCallback(this.serverCallback);
      Bundle arguments = this.U();
      if (arguments != null) {
         String configId = arguments.getString("sessionRequestConfigId");
         // A missing id, including one removed on an earlier pass, leaves the view model's config
         // unchanged.
         if (configId != null) {
            arguments = this.U();
            if (arguments != null) {
               // Consumed once so that the request is not repeated.
               arguments.remove("sessionRequestConfigId");
            }

            this.getViewModel().setSessionRequestConfigId(configId);
         }
      }

      View view = this.t0();
      MaterialButton submitButton = (MaterialButton) view.findViewById(Ids.submitButton);
      submitButton.setContentDescription(this.getViewModel().formatContentDescription(this.q0(Strings.requestButtonTitle)));
      view = this.t0();
      ((MaterialButton) view.findViewById(Ids.submitButton)).setOnClickListener(button -> this.getViewModel().submit());
      view = this.t0();
      ((MaterialButton) view.findViewById(Ids.cancelButton)).setOnClickListener(button -> this.cancelRequest());
      this.getViewModel().getButtonVisibility().observe(this.u0(), show -> {
         // A null value leaves the button as it is. true maps to View.VISIBLE (0) and false to
         // View.GONE (8).
         if (show != null) {
            View root = this.t0();
            ((MaterialButton) root.findViewById(Ids.cancelButton)).setVisibility(show ? 0 : 8);
         }
      });
   }

   @Override
   public View S0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(Layouts.sessionRequestLayout, container, false);
   }

   @Override
   public void j1() {
      super.j1();
      View view = this.t0();
      ((MaterialButton) view.findViewById(Ids.cancelButton)).setEnabled(true);
      // Undoes the disabling done by cancelRequest before the view model resumes.
      this.getViewModel().resume();
   }

   public static final class Factory {
      public Factory() {
      }

      public final SessionRequestFragment newInstance(String sessionRequestConfigId) {
         SessionRequestFragment fragment = new SessionRequestFragment();
         Bundle arguments = new Bundle();
         arguments.putString("sessionRequestConfigId", sessionRequestConfigId);
         fragment.V1(arguments);
         return fragment;
      }
   }
}
