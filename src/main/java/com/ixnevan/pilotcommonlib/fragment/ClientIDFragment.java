/*
 * Shows a client ID with share, copy and stop controls, all driven by a ClientIdViewModel. I0 gets
 * the view model from the ViewModelLocator factory, starts it, binds observers and wires the click
 * listeners. From then on, the ID text, the share button's enabled state and the stop button's
 * visibility follow the view model's observed values. Tapping the ID copies it, share sends it
 * through a chooser, and stop calls onStop, disables the stop button and runs the dismiss
 * listener; j1 re-enables that button and refreshes the model. When ID input is enabled, an input
 * field is shown whose connect button requests an outgoing connection.
 */
package com.ixnevan.pilotcommonlib.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.IOutgoingConnectionViewModel;
import com.ixnevan.pilotcommonlib.ui.elements.IdInputField;

import java.util.Arrays;

import o.ClientIdViewModel;
import o.ClipboardHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import o.LayoutIds;
import o.Logger;
import o.PilotNotificationFactory;
import o.StringIds;
import kotlin.text.StringsKt;
import kotlin.Unit;
import o.ViewIds;
import o.ViewModelLocator;

public final class ClientIDFragment extends Fragment {
  public static final Companion Companion = new Companion(null);
  /**
   * Assigned in I0 from the locator's factory; every other instance method reads it, so they
   * depend on I0 having run first.
   */
  public ClientIdViewModel clientIdViewModel;
  /**
   * Optional callback run by stopSession after the stop button is disabled; when null, stopping
   * notifies no one.
   */
  public Function0<Unit> dismissListener;

  public static final class Companion {
    public Companion() {}

    /**
     * Takes no arguments; all displayed state comes from the view model once I0 runs.
     */
    public final ClientIDFragment newInstance() {
      return new ClientIDFragment();
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * Registers three observers, each tied to the owner returned by u0, then sets the share button's
   * content description from the share_id string passed through the view model. Called from I0
   * right after start().
   */
  public final void bindViewModel() {
    ClientIdViewModel viewModel = this.clientIdViewModel;
    if (viewModel == null) {
      Intrinsics.p("clientIdViewModel");
      viewModel = null;
    }
    viewModel.getClientId().observe(this.u0(), s -> onClientIdChanged(this, s));
    ClientIdViewModel shareViewModel = this.clientIdViewModel;
    if (shareViewModel == null) {
      Intrinsics.p("clientIdViewModel");
      shareViewModel = null;
    }

    shareViewModel.getShareEnabled().observe(this.u0(), fore -> onShareEnabledChanged(this, fore));
    ClientIdViewModel stopViewModel = this.clientIdViewModel;
    if (stopViewModel == null) {
      Intrinsics.p("clientIdViewModel");
      stopViewModel = null;
    }

    stopViewModel.getStopVisible().observe(this.u0(), fore -> onStopVisibleChanged(this, fore));
    Button shareButton = (MaterialButton) this.t0().findViewById(ViewIds.share_button);
    ClientIdViewModel descriptionViewModel = this.clientIdViewModel;
    if (descriptionViewModel == null) {
      Intrinsics.p("clientIdViewModel");
      descriptionViewModel = null;
    }
    String shareId = this.getString(StringIds.share_id);
    Intrinsics.d(shareId, "getString(R.string.share_id)");
    shareButton.setContentDescription(descriptionViewModel.getShareContentDescription(shareId));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(LayoutIds.fragment_client_id, container, false);
  }

  @Override
  public void I0(Bundle savedInstanceState) {
    super.I0(savedInstanceState);
    ViewModelLocator locator = ViewModelLocator.INSTANCE;
    ClientIdViewModel createdViewModel = locator.getFactory().getClientIdViewModel(this);
    this.clientIdViewModel = createdViewModel;

    ClientIdViewModel viewModel;
    ClientIdViewModel checkedViewModel;
    if (createdViewModel == null) {
      Intrinsics.p("clientIdViewModel");
      viewModel = null;
    } else {
      viewModel = createdViewModel;
    }

    viewModel.start();
    this.bindViewModel();
    ((MaterialButton)this.t0().findViewById(ViewIds.share_button)).setOnClickListener((view) -> onShareClicked(this, view));
    ((TextView)this.t0().findViewById(ViewIds.client_id_text)).setOnClickListener((v) -> onClientIdClicked(this, v));
    ((MaterialButton)this.t0().findViewById(ViewIds.stop_button)).setOnClickListener(
        (v) -> onStopClicked(this, v)
    );
    if (createdViewModel == null) {
      Intrinsics.p("clientIdViewModel");
      checkedViewModel = viewModel;
    } else {
      checkedViewModel = createdViewModel;
    }

    // The input field is made visible and given a connect listener only when enabled; otherwise it
    // keeps its layout visibility and has no listener.
    if(checkedViewModel.isIdInputEnabled()){
      // A second model from the same factory, captured by ConnectButtonListener for each connect
      // press.
      IOutgoingConnectionViewModel model = ViewModelLocator.INSTANCE.getFactory().getOutgoingConnectionViewModel(this);
      ((IdInputField) t0().findViewById(ViewIds.id_input_field)).setVisibility(View.VISIBLE);
      ((IdInputField) t0().findViewById(ViewIds.id_input_field)).setOnConnectButtonPressed(new ConnectButtonListener(model));
    }
  }

  public final void setDismissListener(Function0<Unit> listener) {
    this.dismissListener = listener;
  }

  @Override
  public void j1() {
    super.j1();
    MaterialButton stopButton = (MaterialButton)this.t0().findViewById(ViewIds.stop_button);
    stopButton.setEnabled(true);
    ClientIdViewModel viewModel = this.clientIdViewModel;
    if (viewModel == null) {
      Intrinsics.p("clientIdViewModel");
      viewModel = null;
    }
    viewModel.refresh();
  }

  /**
   * A current value of "-" is neither announced nor copied; any other value shows the id_copied
   * notification formatted with the ID, then goes to the clipboard.
   */
  public final void copyId() {
    ClientIdViewModel viewModel = this.clientIdViewModel;
    if (viewModel == null) {
      Intrinsics.p("clientIdViewModel");
      viewModel = null;
    }
    String clientId = (String)viewModel.getClientId().getValue();
    if(!Intrinsics.a(clientId, "-")) {
      PilotNotificationFactory.show(this.getString(StringIds.id_copied, clientId));
      ClipboardHelper.getInstance().copy(String.valueOf(clientId));
    }
  }

  /**
   * Calls onShare on the model before the message is built. The share_id_text format receives two
   * arguments: the compact ID first, then the ID exactly as observed.
   */
  public final void showShareDialog() {
    Logger.log("ClientIDFragment", "Show share ID dialog");
    ClientIdViewModel viewModel = this.clientIdViewModel;
    if (viewModel == null) {
      Intrinsics.p("clientIdViewModel");
      viewModel = null;
    }

    viewModel.onShare();
    viewModel = this.clientIdViewModel;
    if (viewModel == null) {
      Intrinsics.p("clientIdViewModel");
      viewModel = null;
    }

    String connectionId = (String) viewModel.getClientId().getValue();
    Intrinsics.c(connectionId);
    // The ID without its grouping spaces
    String compactId = StringsKt.m(connectionId, " ", "", false, 4, null);
    String shareText = this.getString(StringIds.share_id_text);
    Intrinsics.d(shareText, "getString(R.string.share_id_text)");
    // Arrays.copyOf with length 2 yields the same two-element argument array used as the format
    // varargs.
    String text = String.format(shareText, Arrays.copyOf(new Object[]{compactId, connectionId}, 2));
    Intrinsics.d(text, "java.lang.String.format(this, *args)");
    // The send intent is wrapped in a chooser titled share_id_chooser_title, with share_id_subject
    // as its subject.
    Intent intent = new Intent("android.intent.action.SEND");
    intent.setType("text/plain");
    intent.putExtra("android.intent.extra.SUBJECT", this.getString(StringIds.share_id_subject));
    intent.putExtra("android.intent.extra.TEXT", text);
    Unit unit = Unit.INSTANCE;
    this.startActivity(Intent.createChooser(intent, this.getString(StringIds.share_id_chooser_title)));
  }

  /**
   * onStop runs first, then the stop button is disabled so it cannot be pressed again until j1,
   * and the dismiss listener runs last if set.
   */
  public final void stopSession() {
    ClientIdViewModel viewModel = this.clientIdViewModel;
    if (viewModel == null) {
      Intrinsics.p("clientIdViewModel");
      viewModel = null;
    }

    viewModel.onStop();
    MaterialButton stopButton = (MaterialButton)this.t0().findViewById(ViewIds.stop_button);


    stopButton.setEnabled(false);
    Function0<Unit> dismissListener = this.dismissListener;
    if (dismissListener != null){
      dismissListener.invoke();
    }
  }

  /**
   * A null value is ignored, so the text view keeps the previous ID.
   */
  public static final void onClientIdChanged(ClientIDFragment this$0, String fore) {
    Intrinsics.e(this$0, "this$0");
    if (fore != null) {
      ((TextView) this$0.t0().findViewById(ViewIds.client_id_text)).setText(fore);
    }

  }

  /**
   * A null value leaves the share button's enabled state unchanged.
   */
  public static final void onShareEnabledChanged(ClientIDFragment this$0, Boolean fore) {
    Intrinsics.e(this$0, "this$0");
    if (fore != null) {
      ((MaterialButton) this$0.t0().findViewById(ViewIds.share_button)).setEnabled(fore);
    }

  }

  /**
   * true shows the stop button, false removes it from layout with GONE, and null leaves it as it
   * is.
   */
  public static final void onStopVisibleChanged(ClientIDFragment this$0, Boolean fore) {
    Intrinsics.e(this$0, "this$0");
    if (fore != null) {
      ((MaterialButton) this$0.t0().findViewById(ViewIds.stop_button)).setVisibility(fore ? View.VISIBLE : View.GONE);
    }

  }

  /**
   * These static click targets receive the fragment as this$0 and forward to instance methods; the
   * View argument is not used.
   */
  public static final void onShareClicked(ClientIDFragment this$0, View v) {
    Intrinsics.e(this$0, "this$0");
    this$0.showShareDialog();
  }

  public static final void onClientIdClicked(ClientIDFragment this$0, View v) {
    Intrinsics.e(this$0, "this$0");
    this$0.copyId();
  }

  public static final void onStopClicked(ClientIDFragment this$0, View v) {
    Intrinsics.e(this$0, "this$0");
    this$0.stopSession();
  }
}
