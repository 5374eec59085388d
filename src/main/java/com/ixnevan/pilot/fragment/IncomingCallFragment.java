/*
 * Shows an incoming connection request, in full-screen or notification layout, and relays the
 * user's accept or decline to both an IncomingCallListener and the request's
 * IIncomingCallViewModel. Factory stores the request id in the arguments and sets the type and
 * listener before the fragment is attached. onCreateView inflates the layout and creates the view
 * model from that id, then onStart binds views and registers for cancel or timeout. onStop
 * disconnects that callback and declines a call that is still ringing. callState lets each request
 * be resolved only once.
 */
package com.ixnevan.pilot.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.ixnevan.commonuilib.view.RoundAvatarImageView;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.pilot.R;
import com.ixnevan.pilot.ui.elements.SwipeToActivateImageView;
import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.IIncomingCallViewModel;

import androidx.core.content.ContextCompat;
import shared.DeviceHelper;
import common.Logger;
import kotlin.NoWhenBranchMatchedException;
import o.ServiceLocator;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Fragment that displays the UI to the user to accept or decline an incoming call.
 */
public final class IncomingCallFragment extends Fragment {
  private static final String TAG = "IncomingCallFragment";
  private static final String ARGUMENT_REQUEST_ID = "ARGUMENT_REQUEST_ID";

  /**
   * Listener for the connection request events.
   */
  public interface IncomingCallListener {
    /**
     * Called as soon as the user accepted the incoming request.
     */
    void onAccepted();

    /**
     * Called as soon as the incoming request got declined.
     */
    void onDeclined();

    /**
     * Called when the incoming request was canceled or has timed out.
     */
    void onCanceledOrTimedOut();

    /**
     * Called when the incoming call UI could not be initialised.
     */
    void onInitFailed();
  }

  /**
   * Defines which type of incoming call UI should be shown to the user.
   */
  public enum CallUiType {
    /**
     * The fullscreen layout is used.
     */
    FULLSCREEN,
    /**
     * The notification layout is used.
     */
    NOTIFICATION
  }

  /**
   * The current state of the incoming request.
   */
  public enum CallState {
    /**
     * Ringing. Waiting for an accept or a timeout.
     */
    RINGING,
    /**
     * The incoming request has been accepted by the user.
     */
    ACCEPTED,
    /**
     * The request has been declined by the user.
     */
    DECLINED
  }

  /**
   * Factory for creating the Fragment.
   */
  public static final Factory FACTORY = new Factory();

  /**
   * Read in onCreateView to choose the layout, so it has to be set before the view is created.
   */
  public CallUiType callType = CallUiType.FULLSCREEN;
  public IncomingCallListener callListener;
  public IIncomingCallViewModel viewModel;
  public TextView displayName;
  public RoundAvatarImageView accountPicture;
  public View rootLayout;
  public View buttonAcceptCall;
  public View buttonDeclineCall;
  /**
   * Moves one way out of RINGING; accept and decline do nothing once it has left RINGING, so
   * listener and view model each hear about one outcome at most.
   */
  public CallState callState = CallState.RINGING;

  /**
   * Registered in bindViewModel and disconnected in onStop, so it is connected only while the
   * fragment is started.
   */
  public final GenericSignalCallback timeoutCallback = new GenericSignalCallback() {
    @Override
    public void OnCallback() {
      Logger.info(TAG, "Incoming connection canceled or timed out");
      IncomingCallListener callListener = IncomingCallFragment.this.callListener;
      if (callListener != null) {
        callListener.onCanceledOrTimedOut();
      }
    }
  };

  /**
   * Keeps construction in one place so the request id always travels in the arguments bundle,
   * where onCreateView reads it back.
   */
  public static final class Factory {
    public Factory() {
    }

    /**
     * Creates an instance of the incoming call Fragment.
     *
     * @param requestId the request id for the request
     * @param type the type of the incoming call UI
     * @param onIncomingCallEvent the listener for the incoming call events
     * @return new instance of the fragment
     */
    public final IncomingCallFragment create(int requestId, CallUiType type,
        IncomingCallListener onIncomingCallEvent) {
      Bundle bundle = new Bundle();
      // This literal matches ARGUMENT_REQUEST_ID, the key onCreateView reads back.
      bundle.putInt("ARGUMENT_REQUEST_ID", requestId);
      IncomingCallFragment incomingCallFragment = new IncomingCallFragment();
      incomingCallFragment.setCallType(type);
      incomingCallFragment.setCallListener(onIncomingCallEvent);
      incomingCallFragment.setArguments(bundle);
      return incomingCallFragment;
    }
  }

  /**
   * Needs the views found in onCreateView and a non-null viewModel, which onStart checks first.
   * Because onStart can run more than once, the click listeners are replaced and the timeout
   * callback is registered again each time it runs.
   */
  public final void bindViewModel() {
    IIncomingCallViewModel iIncomingCallViewModel = viewModel;
    displayName.setText(iIncomingCallViewModel == null ? null : iIncomingCallViewModel.getPartnerName());
    IIncomingCallViewModel iIncomingCallViewModel2 = viewModel;
    accountPicture.loadAvatar(iIncomingCallViewModel2 == null ? null : iIncomingCallViewModel2.getPartnerAccountPictureUrl(), false);
    buttonAcceptCall.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View clickedView) {
        IncomingCallFragment.handleAcceptClick(IncomingCallFragment.this, clickedView);
      }
    });
    buttonDeclineCall.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View clickedView) {
        IncomingCallFragment.handleDeclineClick(IncomingCallFragment.this, clickedView);
      }
    });
    IIncomingCallViewModel iIncomingCallViewModel3 = viewModel;
    if (iIncomingCallViewModel3 != null) {
      iIncomingCallViewModel3.registerForCanceledOrTimedOut(timeoutCallback);
    }
  }

  public static final void handleAcceptClick(IncomingCallFragment incomingCallFragment, View view) {
    incomingCallFragment.accept();
  }

  public static final void handleDeclineClick(IncomingCallFragment incomingCallFragment, View view) {
    incomingCallFragment.decline();
  }

  /**
   * Cancelling is treated as a decline, so it is also ignored once the call has left RINGING.
   */
  public final void cancel() {
    decline();
  }

  /**
   * The listener is told before the view model accepts the invitation; a second tap, or a tap
   * after decline, returns early.
   */
  public final void accept() {
    if (callState != CallState.RINGING) {
      return;
    }
    callState = CallState.ACCEPTED;
    Logger.info(TAG, "Incoming session accepted");
    IncomingCallListener callListener = this.callListener;
    if (callListener != null) {
      callListener.onAccepted();
    }
    IIncomingCallViewModel iIncomingCallViewModel = viewModel;
    if (iIncomingCallViewModel != null) {
      iIncomingCallViewModel.acceptInvitation();
    }
  }

  public final void decline() {
    if (callState != CallState.RINGING) {
      return;
    }
    callState = CallState.DECLINED;
    Logger.info(TAG, "Incoming session declined");
    IncomingCallListener callListener = this.callListener;
    if (callListener != null) {
      callListener.onDeclined();
    }
    IIncomingCallViewModel iIncomingCallViewModel = viewModel;
    if (iIncomingCallViewModel != null) {
      iIncomingCallViewModel.declineInvitation();
    }
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    int layoutId;
    // A null callType would make this switch throw a NullPointerException; the default branch is
    // only a guard for enum values not listed here.
    switch (callType) {
    case FULLSCREEN:
        layoutId = R.layout.fragment_incoming_call_fullscreen;
        break;
    case NOTIFICATION:
        layoutId = R.layout.fragment_incoming_call_notification;
        break;
    default:
        throw new NoWhenBranchMatchedException();
    }
    View inflate = layoutInflater.inflate(layoutId, viewGroup, false);
    this.rootLayout = inflate;
    View findViewById = inflate.findViewById(R.id.displayname);
    this.displayName = (TextView) findViewById;
    View view = this.rootLayout;
    View findViewById2 = view.findViewById(R.id.account_picture);
    this.accountPicture = (RoundAvatarImageView) findViewById2;
    View view2 = this.rootLayout;
    View findViewById3 = view2.findViewById(R.id.button_accept_call);
    this.buttonAcceptCall = findViewById3;
    View view3 = this.rootLayout;
    View findViewById4 = view3.findViewById(R.id.button_decline_call);
    this.buttonDeclineCall = findViewById4;
    // Without arguments viewModel stays null, and onStart then reports onInitFailed instead of
    // binding.
    Bundle arguments = getArguments();
    if (arguments != null) {
      this.viewModel = ServiceLocator.INSTANCE.getProvider().createIncomingCallViewModel(this, arguments.getInt(ARGUMENT_REQUEST_ID));
    }
    return this.rootLayout;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Both returns end onStart without binding, whether or not a listener is set.
    if (this.viewModel == null) {
      Logger.error(TAG, "Incoming session UI initialisation failed");
      IncomingCallListener callListener = this.callListener;
      if (callListener != null) {
        callListener.onInitFailed();
        return;
      }
      return;
    }
    bindViewModel();
  }

  @Override
  public void onStop() {
    super.onStop();
    Activity activity = getActivity();
    boolean changingConfigurations = false;
    if (activity != null) {
      changingConfigurations = activity.isChangingConfigurations();
    }
    // A rotation or other configuration change recreates the activity, and the call must survive
    // that. Any other stop while still ringing, such as the screen being left, declines the
    // request.
    if (this.callState == CallState.RINGING && !changingConfigurations) {
      decline();
    }
    // Checked first so that the disconnect only runs on a callback that was actually registered,
    // since onStart does not register it when the view model is missing.
    if (this.timeoutCallback.IsConnected()) {
      this.timeoutCallback.Disconnect();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    setupInsets();
    // The ring colour is applied only to the full-screen layout, whose accept and decline buttons
    // are SwipeToActivateImageView instances; the null checks skip any button not found.
    if (this.callType == CallUiType.FULLSCREEN && DeviceHelper.useCustomRingColor(getContext())) {
      View view2 = this.rootLayout;
      SwipeToActivateImageView swipeToActivateImageView = (SwipeToActivateImageView) view2.findViewById(R.id.button_accept_call);
      View view3 = this.rootLayout;
      SwipeToActivateImageView swipeToActivateImageView2 = (SwipeToActivateImageView) view3.findViewById(R.id.button_decline_call);
      int color = ContextCompat.getColor(requireContext(), R.color.colorPrimary);
      if (swipeToActivateImageView != null) {
        swipeToActivateImageView.setInnerRingColor(color);
      }
      if (swipeToActivateImageView2 != null) {
        swipeToActivateImageView2.setInnerRingColor(color);
      }
    }
  }

  public final void setupInsets() {
    View view = this.rootLayout;
    ViewCompat.setOnApplyWindowInsetsListener(view, (insetsView, insets) -> applyInsets(this, insetsView, insets));
  }

  /**
   * Moves the guidelines of the fullscreen layout out of the system bars.
   */
  public static final WindowInsetsCompat applyInsets(IncomingCallFragment incomingCallFragment, View view, WindowInsetsCompat insets) {
    // Only the full-screen layout has these guidelines. With a 63px status bar and a 48px
    // navigation bar, content begins 63px from the top and ends 48px from the bottom.
    if (incomingCallFragment.callType == CallUiType.FULLSCREEN) {
      View view2 = incomingCallFragment.rootLayout;
      ((Guideline) view2.findViewById(R.id.topGuideline)).setGuidelineBegin(insets.getInsets(WindowInsetsCompat.Type.systemBars()).top);
      View view3 = incomingCallFragment.rootLayout;
      ((Guideline) view3.findViewById(R.id.bottomGuideline)).setGuidelineEnd(insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom);
    }
    // The insets are returned unconsumed, so child views still receive them.
    return insets;
  }

  public final void setCallListener(IncomingCallListener onIncomingCallEvent) {
    this.callListener = onIncomingCallEvent;
  }

  public final void setCallType(CallUiType newType) {
    this.callType = newType;
  }
}
