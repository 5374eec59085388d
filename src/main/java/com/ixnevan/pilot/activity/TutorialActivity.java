/*
 * Hosts a tutorial fragment in a frame container and lays a Compose-built incoming-call prompt
 * over it, linking both to a TutorialViewModel and a native incoming-call view model. onCreate
 * inflates and checks the layout, adds or reattaches the fragment, and sets up the prompt's insets
 * and content. While the activity is started, a receiver for the app-local "INCOMING_CALL"
 * broadcast is registered, and each start hides the prompt again. When the activity finishes,
 * cleanUp declines any pending invitation, disconnects the signal callback and frees the native
 * view model. onResume opens the media player once if a launch was flagged.
 */
package com.ixnevan.pilot.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;

import com.ixnevan.pilot.R;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IIncomingCallViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IncomingCallViewModelNative;
import com.ixnevan.swigcallbacklib.SignalCallbackBase;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import app.core.AppBroadcastReceiver;
import app.core.ErrorReporter2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.core.RecordingTimer;
import core.TutorialViewBinding;
import core.SignalHandler;
import core.TutorialContent;
import app.core.TutorialFragment;
import core.TutorialViewModel;

public final class TutorialActivity extends AppCompatActivity {
   public static final int DEFAULT_FLAGS;
   /**
    * Read from the launching intent's "arcore_supported" extra, false when absent, and handed to a
    * newly created fragment in its arguments.
    */
   public boolean arSupported;
   /**
    * Set in onCreate once all required views are found; each later read checks it and throws an
    * uninitialized-property error if it is still null.
    */
   public TutorialViewBinding binding;
   /**
    * Not assigned in the shown code; cleanUp declines through it, then releases it and sets it to
    * null, so a second cleanUp skips both steps.
    */
   public IncomingCallViewModelNative incomingCallViewModel;
   /**
    * When true at onResume, the media player is started with fileName and the flag is cleared, so
    * each flag gives exactly one launch.
    */
   public boolean pendingMediaPlayerLaunch;
   public String fileName = "";
   // Added disabled, and nothing here enables it, so back falls through to the activity.
   public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(false) {
      @Override
      public void handleOnBackPressed() {
      }
   };
   public final ViewModelLazy<TutorialViewModel> viewModelDelegate;
   /**
    * Built once per activity instance around a SignalHandler; cleanUp disconnects it only if it
    * reports being connected.
    */
   public final VoidSignalCallback signalCallback;
   /**
    * Registered in onStart and unregistered in onStop; the two calls must stay paired, since
    * unregistering a receiver that is not registered throws.
    */
   public final AppBroadcastReceiver incomingCallReceiver;

   static {
      DEFAULT_FLAGS = 0;
   }

   public TutorialActivity() {
      // Resolves TutorialViewModel lazily from this activity's ViewModelStore with the default
      // factory and creation extras, so the same instance survives configuration changes.
      this.viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(TutorialViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
      this.signalCallback = SignalCallbackFactory.Companion.getInstance().voidSignalCallback(new SignalHandler(6, this));
      this.incomingCallReceiver = new AppBroadcastReceiver(6, this);
   }

   public final void cleanUp() {
      // Hiding the prompt comes first, so the UI no longer offers the call while the native side
      // is declined and released.
      this.getViewModel().showIncomingCall.setValue(Boolean.FALSE);
      IncomingCallViewModelNative viewModel = this.incomingCallViewModel;
      if (viewModel != null) {
         // Decline works through nativePtr, so it has to run before releaseNative below frees that
         // pointer.
         IIncomingCallViewModelSWIGJNI.IncomingCallViewModelNative_declineInvitation(viewModel.nativePtr, viewModel);
      }

      SignalCallbackBase callback = this.signalCallback;
      // Only a connected callback is disconnected; an unconnected one is left as it is.
      if (!callback.IsConnected()) {
         callback = null;
      }

      if (callback != null) {
         callback.Disconnect();
      }

      IncomingCallViewModelNative current = this.incomingCallViewModel;
      if (current != null) {
         current.releaseNative();
         this.incomingCallViewModel = null;
      }
   }

   public final TutorialViewModel getViewModel() {
      // The first call creates the view model; later calls return the cached instance.
      return (TutorialViewModel) this.viewModelDelegate.getValue();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View view = this.getLayoutInflater().inflate(R.layout.activity_session, null, false);
      // missingId always names the view whose lookup runs next, so the exception at the end
      // reports the first required view that was not found: bluetooth_headset_monitor, then
      // fragment_container, then incoming_call_container.
      int missingId = R.id.bluetooth_headset_monitor;
      if ((ComposeView) view.findViewById(R.id.bluetooth_headset_monitor) != null) {
         missingId = R.id.fragment_container;
         FrameLayout container = (FrameLayout) view.findViewById(R.id.fragment_container);
         if (container != null) {
            ComposeView incomingCallView = (ComposeView) view.findViewById(R.id.incoming_call_container);
            if (incomingCallView != null) {
               ConstraintLayout root = (ConstraintLayout) view;
               this.binding = new TutorialViewBinding(root, container, incomingCallView);
               this.setContentView(root);
               this.arSupported = this.getIntent().getBooleanExtra("arcore_supported", false);
               // After a recreation the fragment manager has already restored the fragment into
               // this container, so a new one is added only when none is found, which avoids
               // stacking a second tutorial fragment.
               Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
               if (fragment == null) {
                  boolean supported = this.arSupported;
                  Bundle arguments = new Bundle(1);
                  arguments.putBoolean("TutorialFragment_arsession_supported", supported);
                  fragment = new TutorialFragment();
                  fragment.setArguments(arguments);
                  FragmentManager fragmentManager = this.getSupportFragmentManager();
                  FragmentTransaction ft = fragmentManager.beginTransaction();
                  TutorialViewBinding currentBinding = this.binding;
                  if (currentBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  int id = ((FrameLayout) currentBinding.fragmentContainer).getId();
                  // A container id of zero is rejected before the transaction is committed, since
                  // the fragment could not be placed in it.
                  if (id == 0) {
                     ErrorReporter2.throwIllegalArgument("Must use non-zero containerViewId");
                     return;
                  }

                  ft.add(id, fragment, null);
                  ft.commit();
               }

               // Runs for both new and restored fragments, so the back reference and a fresh
               // RecordingTimer are set on every onCreate.
               if (fragment instanceof TutorialFragment) {
                  TutorialFragment tutorialFragment = (TutorialFragment) fragment;
                  tutorialFragment.tutorialActivity = this;
                  tutorialFragment.recordingTimer = new RecordingTimer();
               }

               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                  // Short edges: the content also fills the cutout area in portrait and landscape.
                  this.getWindow().getAttributes().layoutInDisplayCutoutMode = 1;
               }

               TutorialViewBinding insetsBinding = this.binding;
               if (insetsBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ComposeView callView = (ComposeView) insetsBinding.incomingCallContainer;
               // The prompt's top margin is the larger of the cutout's safe top inset and
               // incoming_call_notification_top_margin.
               ViewCompat.setOnApplyWindowInsetsListener(callView, (v, insets) -> {
                  ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) v.getLayoutParams();
                  int margin = this.getResources().getDimensionPixelSize(R.dimen.incoming_call_notification_top_margin);
                  // Example: a safe top inset of 96 px against a 48 px dimension gives 96; with no
                  // cutout the dimension alone is used.
                  params.topMargin = insets.getDisplayCutout() != null ? Math.max(insets.getDisplayCutout().getSafeInsetTop(), margin) : margin;
                  v.setLayoutParams(params);
                  // The insets are returned unconsumed, so the views after this one still receive
                  // them.
                  return insets;
               });
               TutorialViewBinding contentBinding = this.binding;
               if (contentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ComposeView contentView = (ComposeView) contentBinding.incomingCallContainer;
               // The composition is disposed when the view tree's lifecycle owner is destroyed,
               // not merely when the view is detached.
               contentView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
               TutorialContent content = new TutorialContent(this, 0);
               contentView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1716253018, true, content));
               // Registered with this activity as lifecycle owner, so the dispatcher drops the
               // callback when the activity is destroyed.
               this.getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
               return;
            }

            missingId = R.id.incoming_call_container;
         }
      }

      // Reached only when one of the required views is missing from the layout.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      TutorialActivity activity;
      // Cleanup runs only when the activity is really finishing; a destroy for recreation, such as
      // after a rotation, leaves the invitation and native view model untouched.
      if (this.isFinishing()) {
         activity = this;
      } else {
         activity = null;
      }

      if (activity != null) {
         activity.cleanUp();
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      if (this.pendingMediaPlayerLaunch) {
         String s = this.fileName;
         Intent i = new Intent(this, MediaPlayerActivity.class);
         i.putExtra("fileName", s);
         this.startActivity(i);
         this.pendingMediaPlayerLaunch = false;
      }
   }

   @Override
   public final void onStart() {
      super.onStart();
      IntentFilter filter = new IntentFilter("INCOMING_CALL");
      // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
      ContextCompat.registerReceiver(this, this.incomingCallReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
      // Each start hides the prompt, so a prompt shown before the activity stopped does not
      // reappear on return.
      this.getViewModel().showIncomingCall.setValue(Boolean.FALSE);
   }

   @Override
   public final void onStop() {
      super.onStop();
      this.unregisterReceiver(this.incomingCallReceiver);
   }
}
