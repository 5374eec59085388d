/*
 * Shows a support session code and ends the session when the user leaves, the code fails or a
 * session-end signal arrives. onActivityCreated reads the code from the arguments and hands it to
 * the instant support view model. It also subscribes to the view model's status signal and binds
 * the formatted code and the close button; onResume starts the service session. Status changes
 * flow through sessionCodeCallback into showSessionCodeError, which turns closed, expired or
 * invalid states into one error dialog. Back press, the close button, error states and the
 * session-end signal all go through notifyAndClose, which stops the service session and then
 * informs the optional CloseListener.
 */
package com.ixnevan.pilot.common.fragment;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;

import java.util.HashMap;

import androidx.appcompat.app.AlertDialog;
import com.ixnevan.pilot.R;
import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.IInstantSupportViewModel;
import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.ISessionStateViewModel;
import common.BackPressHandler;
import kotlin.jvm.internal.DefaultConstructorMarker;
import o.ComponentProvider;

public final class SessionCodeFragment extends Fragment implements BackPressHandler {

  /**
   * Reason handed to CloseListener: UserAction comes from a back press, InvalidSessionCode from a
   * missing code argument, the close button or an error state, and FrontlineSessionEnd from the
   * session-state end signal.
   */
  public enum SessionEndReason
  {
    UserAction,
    InvalidSessionCode,
    FrontlineSessionEnd
  }

  /**
   * Registered with registerOnStatusChanged in onActivityCreated; each status signal re-checks the
   * view model state through showSessionCodeError.
   */
  public final GenericSignalCallback sessionCodeCallback = new GenericSignalCallback() {
    @Override public void OnCallback() {
      SessionCodeFragment.refreshSessionError(SessionCodeFragment.this);
    }
  };

  /**
   * Registered only on the smartglass path in onActivityCreated, and closes the screen with FrontlineSessionEnd.
   */
  public final GenericSignalCallback frontlineEndCallback = new GenericSignalCallback() {
    @Override public void OnCallback() {
      if (getView() != null) {
        notifyAndClose(SessionEndReason.FrontlineSessionEnd);
      }
    }
  };

  /**
   * Maps view ids to looked-up views; created on first use by findViewByIdCached and emptied in
   * onDestroyView so views of a destroyed hierarchy are not handed out.
   */
  public HashMap viewCache;
  /**
   * Set at the start of onActivityCreated; each method that reads it throws
   * UninitializedPropertyAccessException while it is still null.
   */
  public IInstantSupportViewModel instantSupportViewModel;

  /**
   * Optional; when null, notifyAndClose still stops the service session and the missing-code case
   * in onActivityCreated does nothing at all.
   */
  public CloseListener closeListener;
  /**
   * The error dialog currently on screen, or null. While set, showSessionCodeError neither opens
   * another dialog nor closes the session again; the dialog's OK and cancel handlers reset it.
   */
  public AlertDialog activeDialog;
  /**
   * Session-state view model holding frontlineEndCallback; the null check in onActivityCreated
   * keeps a later run from registering the callback a second time.
   */
  public ISessionStateViewModel smartglassSignal;

  public interface CloseListener
  {
    void onSessionCodeClosed(SessionEndReason sessionEndReason);
  }

  /**
   * Entry point for building the fragment with its arguments through create.
   */
  public static final SessionCodeFactory companion = new SessionCodeFactory(null);

  public static final class SessionCodeFactory {
    /**
     * Stores the arguments under the keys "sessionCode" and "callingSource", which onActivityCreated reads back;
     * callingSource may be null.
     */
    public final SessionCodeFragment create(String sessionCodeId, String callingSource) {
      Intrinsics.checkNotNullParameter(sessionCodeId, "sessionCodeId");
      SessionCodeFragment fragment = new SessionCodeFragment();
      Bundle arguments = new Bundle();
      arguments.putString("sessionCode", sessionCodeId);
      arguments.putString("callingSource", callingSource);
      fragment.setArguments(arguments);
      return fragment;
    }

    // Bit 2 of the mask marks callingSource as omitted, which then defaults to null.
    public static SessionCodeFragment createWithDefaults(SessionCodeFactory factory, String sessionCodeId, String callingSource, int defaultsMask, Object marker) {
      return factory.create(sessionCodeId, (defaultsMask & 2) != 0 ? null : callingSource);
    }

    public SessionCodeFactory() {
    }

    public SessionCodeFactory(DefaultConstructorMarker defaultConstructorMarker) {
    this();
    }
  }

  public static final void notifyAndClose(SessionCodeFragment fragment, SessionEndReason sessionEndReason) {
    fragment.notifyAndClose(sessionEndReason);
  }

  /**
   * Called by sessionCodeCallback to run the error check on the given fragment.
   */
  public static final void refreshSessionError(SessionCodeFragment fragment) {
    fragment.showSessionCodeError();
  }

  public static final void setActiveDialog(SessionCodeFragment fragment, AlertDialog dialog) {
    fragment.activeDialog = dialog;
  }

  /**
   * Inflates without attaching to the container; the fragment manager adds the returned view.
   */
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    return inflater.inflate(R.layout.fragment_session_code, container, false);
  }

  /**
   * Replaces any earlier listener; a null argument fails the parameter check.
   */
  public final void setCloseListener(CloseListener callback) {
    Intrinsics.checkNotNullParameter(callback, "callback");
    closeListener = callback;
  }

  /**
   * Closes the session code in the view model before notifying the listener. Calling this before onActivityCreated
   * has set instantSupportViewModel throws UninitializedPropertyAccessException.
   */
  public final void notifyAndClose(SessionEndReason sessionEndReason) {
    IInstantSupportViewModel viewModel = this.instantSupportViewModel;
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("instantSupportViewModel");
      throw null;
    }
    viewModel.stopServiceSession();
    if (this.closeListener != null) {
      CloseListener listener = this.closeListener;
      listener.onSessionCodeClosed(sessionEndReason);
    }
  }

  /**
   * Runs after onCreateView, which it relies on for binding views and for the view lifecycle
   * owner. Order: fetch the view model, validate the code argument, optionally hook the
   * session-end signal, subscribe to status, push the code, then bind the UI.
   */
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    this.instantSupportViewModel = ComponentProvider.Companion.getInstance().getInstantSupportViewModel(this);
    Bundle arguments = getArguments();
    String sessionCodeId = arguments != null ? arguments.getString("sessionCode") : null;
    // Without a code the listener gets InvalidSessionCode and nothing is registered, pushed or
    // bound.
    if (sessionCodeId == null) {
      CloseListener listener = this.closeListener;
      if (listener != null) {
        listener.onSessionCodeClosed(SessionEndReason.InvalidSessionCode);
        return;
      }
      return;
    }
    Bundle arguments2 = getArguments();
    // Only a callingSource equal to "Workplace-Smartglass" hooks the session-end signal; any other
    // or null source skips it. If getSessionStateViewModel returns null, the field stays null and
    // a later run tries again.
    if (this.smartglassSignal == null && Intrinsics.areEqual(arguments2 != null ? arguments2.getString("callingSource") : null, "Workplace-Smartglass")) {
      ISessionStateViewModel java = ComponentProvider.Companion.getInstance().getSessionStateViewModel(this);
      this.smartglassSignal = java;
      if (java != null) {
        java.registerForSessionEnd(frontlineEndCallback);
      }
    }
    IInstantSupportViewModel viewModel = this.instantSupportViewModel;
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("instantSupportViewModel");
      throw null;
    }
    // Subscribed before setSessionCode, so a status signal raised while the code is set already
    // reaches showSessionCodeError.
    viewModel.registerOnStatusChanged(sessionCodeCallback);
    IInstantSupportViewModel viewModel2 = this.instantSupportViewModel;
    if (viewModel2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("instantSupportViewModel");
      throw null;
    }
    viewModel2.setSessionCode(sessionCodeId);
    IInstantSupportViewModel viewModel3 = this.instantSupportViewModel;
    if (viewModel3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("instantSupportViewModel");
      throw null;
    }
    // Observed with the view lifecycle owner, so text updates stop once the view is destroyed.
    viewModel3.getSessionCodeFormatted().observe(getViewLifecycleOwner(), new Observer<String>() {
      @Override
      public final void onChanged(String str) {
        TextView session_code_textview = (TextView)SessionCodeFragment.this.findViewByIdCached(R.id.session_code_textview);
        // Throws NullPointerException if the view is gone and the cached lookup returned null.
        Intrinsics.checkNotNullExpressionValue(session_code_textview, "session_code_textview");
        session_code_textview.setText(str);
      }
    });
    MaterialButton close_button = (MaterialButton)this.findViewByIdCached(R.id.session_code_close);
    close_button.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        // Ends the session through the same path as an error state, with InvalidSessionCode.
        notifyAndClose(SessionEndReason.InvalidSessionCode);
      }
    });
  }

  /**
   * Starts the service session on each resume; it is stopped by notifyAndClose or by onDestroyView
   * when the activity is finishing, not on pause.
   */
  public void onResume() {
    super.onResume();
    IInstantSupportViewModel viewModel = this.instantSupportViewModel;
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("instantSupportViewModel");
      throw null;
    }
    viewModel.startServiceSession();
  }

  public void onDestroyView() {
    Activity current_activity = getActivity();
    // Only a finishing activity stops the session here, so a view destroyed while the activity
    // lives on, such as during a fragment replacement, leaves stopping to notifyAndClose.
    if (current_activity != null && current_activity.isFinishing()) {
      IInstantSupportViewModel viewModel = this.instantSupportViewModel;
      if (viewModel == null) {
        Intrinsics.throwUninitializedPropertyAccessException("instantSupportViewModel");
        throw null;
      }
      viewModel.stopServiceSession();
    }
    super.onDestroyView();
    clearViewCache();
  }

  @Override
  public boolean onBackPressed() {
    // Every back press ends the session as UserAction; this method never returns false.
    notifyAndClose(SessionEndReason.UserAction);
    return true;
  }

  /**
   * For SessionCodeClosed, SessionCodeExpired or SessionCodeInvalid it shows one error dialog and
   * then closes with InvalidSessionCode; for example SessionCodeExpired selects
   * instant_support_failed_message_expired. A null or other state returns silently. So does a call
   * while activeDialog is set or while the fragment has no context, and then the listener is not
   * told either.
   */
  public final void showSessionCodeError() {
    int messageId;
    IInstantSupportViewModel viewModel = this.instantSupportViewModel;
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("instantSupportViewModel");
      throw null;
    }
    IInstantSupportViewModel.SessionState state = viewModel.getState();
    if (state == null) {
      return;
    }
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
  // An open dialog means an earlier error was already handled; returning here avoids a second
  // dialog and a second close.
  if (activeDialog != null) {
    return;
  }
  Context context = getContext();
  if (context != null) {
    Intrinsics.checkNotNullExpressionValue(context, "context ?: return");
    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.PilotDialogTheme);
    builder.setTitle(R.string.instant_support_failed_title);
    builder.setMessage(messageId);
    builder.setPositiveButton(R.string.tv_ok, new DialogInterface.OnClickListener() {
      public final void onClick(DialogInterface dialog, int which) {
        // Dismissing with OK or by cancel frees the slot so a later error can show a dialog again.
        activeDialog = null;
      }
    });
    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
      public final void onCancel(DialogInterface dialog) {
        activeDialog = null;
      }
    });
    activeDialog = builder.create();
    AlertDialog dialog = this.activeDialog;
    if (dialog != null) {
      dialog.show();
    }
    // Closes right after showing, so the listener is told while the dialog is still up.
    notifyAndClose(SessionEndReason.InvalidSessionCode);
    }
  }

  public void clearViewCache() {
    HashMap hashMap = this.viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  // Looks up views of the fragment's root view once and keeps them by id.
  public View findViewByIdCached(int i) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap<>();
    }
    View view = (View) this.viewCache.get(i);
    // A stored null, from an id absent in the layout, is looked up again on every call; with no
    // root view the method returns null without caching.
    if (view == null) {
      View view2 = getView();
      if (view2 == null) {
        return null;
      }
      view = view2.findViewById(i);
      this.viewCache.put(i, view);
    }
    return view;
  }
}
