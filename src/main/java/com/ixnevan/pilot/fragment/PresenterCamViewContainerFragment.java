/*
 * Hosts a presenter camera view in a child container and connects the surrounding UI to several
 * session view models: toolbar actions, a freeze button, a marker text box, a deliver file
 * indicator and a session recording consent prompt. Each view model comes from a delegate field
 * whose provider reads sessionId. That id comes from the argument bundle written by
 * Factory.newInstance. Toolbar clicks reach the child presenter through the cached
 * IPresenterToolbarActionHandler, and the child reports its frozen state back through
 * presenterFragmentListener. Text recognition runs as a loop: frames from a FrameSource child go
 * to TextRecognizer, results are batched behind a one-second delay gated by shouldRecognizeText,
 * and the text is offered in a dialog whose callbacks either restart or end the loop.
 */
package com.ixnevan.pilot.fragment;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.ISelectedMarkerDataUpdateSignalCallback;
import com.ixnevan.commonviewmodel.swig.MarkerData;
import com.ixnevan.libs.expandabletoptextbox.ExpandableTopTextBox;
import com.ixnevan.pilot.activity.DeliverFileBrowserActivity;
import com.ixnevan.pilot.application.PilotApplication;
import com.ixnevan.pilot.ui.deliverfiles.DeliverFileIndicator;
import com.ixnevan.pilotcommonlib.fragment.PermissionsFragment;
import com.ixnevan.pilotcommonlib.swig.application.PilotSessionType;
import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.IClassicalFileTransferSetupViewModel;
import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.IMarkerDataViewModel;
import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.ISessionRecordingPilotServerViewModel;
import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.ITextRecognitionViewModel;
import com.ixnevan.pilotmarkinglib.ui.FreezeButton;
import com.ixnevan.pilotpresenterlib.fragment.PresenterFragment;
import com.ixnevan.pilottoolbarlib.ui.ToolbarView;

import java.io.File;
import java.nio.IntBuffer;
import java.util.Iterator;
import java.util.List;

import o.BackPressHandler;
import o.BaseToolbarView;
import o.CamViewInsetsListener;
import o.CommonViewModelFactory;
import o.CommonViewModelFactoryProvider;
import o.DeliverFileHelper;
import o.DeliverFileViewModel;
import o.FrameSource;
import o.IPresenterToolbarActionHandler;
import o.LiveDataEvent;
import o.Logger;
import o.PermissionHelper;
import o.PilotViewModelFactory;
import o.PilotViewModelFactoryProvider;
import o.PresenterViewModel;
import o.SettingsStore;
import o.SharedPreferencesProvider;
import o.TextRecognizer;
import o.ToolbarViewModel;
import o.ToolbarViewModelFactory;
import o.ToolbarViewModelFactoryProvider;
import o.ToolbarViewUpdater;
import o.ViewIds;
import o.VisibilityListener;
import o.em;
import o.go;
import o.iu2;
import o.ix2;
import o.jk1;
import o.k03;
import o.ly2;
import o.mm;
import o.ol;
import o.oy2;
import o.py2;
import o.qy2;
import o.su2;
import o.tx2;
import o.wt2;
import o.xt2;
import o.yx2;

/**
 * Acts as the back press handler, visibility listener and permission callback for the presenter
 * session screen, and forwards visibility to its child where the child supports it.
 */
public final class PresenterCamViewContainerFragment extends Fragment implements BackPressHandler, VisibilityListener, PermissionsFragment.PermissionCallback {
   /**
    * Static entry point; its newInstance builds the fragment together with the argument bundle
    * that O0 reads.
    */
   public static final PresenterCamViewContainerFragment.Factory Companion = new PresenterCamViewContainerFragment.Factory(null);
   /**
    * Read from the arguments. It selects the ARCore or NoAR session type and is passed to a newly
    * created PresenterFragment. It stays false when there are no arguments.
    */
   public boolean arSessionSupported;
   /**
    * Each $delegate field holds a provider object, and getValue() on it yields the view model. The
    * provider's b() builds the view model with whatever sessionId holds at the moment it runs.
    */
   public final wt2 fileTransferViewModel$delegate;
   public final wt2 deliverFileViewModel$delegate;
   public final wt2 markerDataViewModel$delegate;
   public final wt2 sessionRecordingViewModel$delegate;
   public final wt2 textRecognitionViewModel$delegate;
   public final wt2 presenterViewModel$delegate;
   public final wt2 toolbarViewModel$delegate;
   /**
    * Session id taken from the arguments, 0 when missing. The view model providers that take an id
    * pass this one to their factory, and the deliver file indicator is bound with it.
    */
   public int sessionId;
   /**
    * Receives frames through attachFrameListener. It reports results to onTextRecognitionResult
    * and exceptions to onTextRecognitionFailure.
    */
   public final TextRecognizer textRecognizer;
   /**
    * Gate for the delayed text pass. It starts true and goes false while a pass is scheduled or
    * the dialog is open. It returns to true when a pass finds no usable text or the dialog is
    * dismissed.
    */
   public boolean shouldRecognizeText;
   /**
    * Holds the last "detecting text" toast. This lets it be cancelled when text is found or
    * recognition ends, and shown again on retry.
    */
   public Toast textRecognitionToast;
   /**
    * Latest recognizer result, overwritten on every result while recognition is active. It starts
    * as the list returned by su2.e().
    */
   public List<TextRecognizer.TextBlock> recognizedTextBlocks;
   /**
    * The child presenter cast to the toolbar action interface. It is null until
    * initPresenterFragment finds a matching child, and the toolbar and freeze handlers check for
    * null before using it.
    */
   public IPresenterToolbarActionHandler presenterFragment;
   public final PermissionHelper permissionHelper;
   /**
    * Signal callbacks handed to the marker, recording and text recognition view models by the
    * register methods that run during setup.
    */
   public final ISelectedMarkerDataUpdateSignalCallback markerDataCallback;
   public final IGenericSignalCallback recordingPermissionCallback;
   public final IGenericSignalCallback textRecognitionStateCallback;
   /**
    * Forwards toolbar actions to the child presenter or to the presenter view model.
    */
   public final ToolbarViewModel.Listener toolbarListener;
   /**
    * Given to the child presenter in initPresenterFragment. Only the frozen state is reflected in
    * this view.
    */
   public final ToolbarViewUpdater presenterFragmentListener;
   /**
    * Installed on any TextRecognitionDialogFragment child that passes through M0.
    */
   public final TextRecognitionDialogFragment.Callbacks textRecognitionDialogListener;

   /**
    * Builds the view model providers, the recognizer and all callbacks. The callbacks look the
    * view up through t0() each time they run instead of holding it.
    */
   public PresenterCamViewContainerFragment() {
      // Provider for the file transfer setup view model. Unlike the other providers, it does not
      // pass sessionId to its factory.
      final class ClassicalFileTransferSetupProvider extends qy2<IClassicalFileTransferSetupViewModel> implements ix2<IClassicalFileTransferSetupViewModel> {
         @Override
         public final IClassicalFileTransferSetupViewModel b() {
            return CommonViewModelFactoryProvider.Companion.getInstance().getClassicalFileTransferSetupViewModel(PresenterCamViewContainerFragment.this);
         }

         public ClassicalFileTransferSetupProvider() {
            super(0);
         }
      }
      this.fileTransferViewModel$delegate = xt2.a(new ClassicalFileTransferSetupProvider());
      // Provider for the deliver file view model, keyed by sessionId through the static accessor
      // so the nested class can read it.
      final class FileTransferProvider extends qy2<DeliverFileViewModel> implements ix2<DeliverFileViewModel> {
         @Override
         public final DeliverFileViewModel b() {
            PilotViewModelFactory factory = PilotViewModelFactoryProvider.Companion.getInstance();
            PresenterCamViewContainerFragment fragment = PresenterCamViewContainerFragment.this;
            return factory.getDeliverFileViewModel(fragment, PresenterCamViewContainerFragment.access$getSessionId$p(fragment));
         }

         public FileTransferProvider() {
            super(0);
         }
      }
      this.deliverFileViewModel$delegate = xt2.a(new FileTransferProvider());
      final class MarkerDataProvider extends qy2<IMarkerDataViewModel> implements ix2<IMarkerDataViewModel> {
         @Override
         public final IMarkerDataViewModel b() {
            CommonViewModelFactory factory = CommonViewModelFactoryProvider.Companion.getInstance();
            PresenterCamViewContainerFragment fragment = PresenterCamViewContainerFragment.this;
            return factory.getMarkerDataViewModel(fragment, PresenterCamViewContainerFragment.access$getSessionId$p(fragment));
         }

         public MarkerDataProvider() {
            super(0);
         }
      }
      this.markerDataViewModel$delegate = xt2.a(new MarkerDataProvider());
      final class SessionRecordingProvider extends qy2<ISessionRecordingPilotServerViewModel> implements ix2<ISessionRecordingPilotServerViewModel> {
         @Override
         public final ISessionRecordingPilotServerViewModel b() {
            PilotViewModelFactory factory = PilotViewModelFactoryProvider.Companion.getInstance();
            PresenterCamViewContainerFragment fragment = PresenterCamViewContainerFragment.this;
            return factory.getSessionRecordingViewModel(fragment, PresenterCamViewContainerFragment.access$getSessionId$p(fragment));
         }

         public SessionRecordingProvider() {
            super(0);
         }
      }
      this.sessionRecordingViewModel$delegate = xt2.a(new SessionRecordingProvider());
      // Adapter for recognizer results. Width and height are received, but only the block list is
      // forwarded.
      final class TextBlocksCallback extends qy2 implements yx2 {
         public final void invoke(List<TextRecognizer.TextBlock> textBlocks, int width, int height) {
            Intrinsics.areEqual(textBlocks, "textBlocks");
            PresenterCamViewContainerFragment.access$onTextRecognitionResult(PresenterCamViewContainerFragment.this, textBlocks);
         }

         /**
          * Generic three-argument entry point: casts the boxed arguments back to a list and two
          * ints, then delegates to invoke.
          */
         @Override
         public Object h(Object textBlocks, Object width, Object height) {
            invoke((List)textBlocks, ((Number)width).intValue(), ((Number)height).intValue());
            return iu2.a;
         }

         public TextBlocksCallback() {
            super(3);
         }
      }
      TextBlocksCallback onTextBlocks = new TextBlocksCallback();
      // Adapter that routes recognizer exceptions to onTextRecognitionFailure, which only logs
      // them.
      final class FailureCallback extends oy2 implements tx2 {
         @Override
         public Object j(Object exception) {
            invoke((Exception)exception);
            return iu2.a;
         }

         public final void invoke(Exception p0) {
            Intrinsics.areEqual(p0, "p0");
            PresenterCamViewContainerFragment.access$onTextRecognitionFailure((PresenterCamViewContainerFragment)f, p0);
         }

         public FailureCallback(PresenterCamViewContainerFragment fragment) {
            super(1, fragment, PresenterCamViewContainerFragment.class, "onTextRecognitionFailure", "onTextRecognitionFailure(Ljava/lang/Exception;)V", 0);
         }
      }
      FailureCallback onFailure = new FailureCallback(this);
      // The recognizer receives both adapters at construction, so success and failure both land
      // back in this fragment.
      this.textRecognizer = new TextRecognizer(onTextBlocks, onFailure);
      final class TextRecognitionProvider extends qy2<ITextRecognitionViewModel> implements ix2<ITextRecognitionViewModel> {
         @Override
         public final ITextRecognitionViewModel b() {
            CommonViewModelFactory factory = CommonViewModelFactoryProvider.Companion.getInstance();
            PresenterCamViewContainerFragment fragment = PresenterCamViewContainerFragment.this;
            return factory.getTextRecognitionViewModel(fragment, PresenterCamViewContainerFragment.access$getSessionId$p(fragment));
         }

         public TextRecognitionProvider() {
            super(0);
         }
      }
      this.textRecognitionViewModel$delegate = xt2.a(new TextRecognitionProvider());
      final class PresenterProvider extends qy2<PresenterViewModel> implements ix2<PresenterViewModel> {
         @Override
         public final PresenterViewModel b() {
            ToolbarViewModelFactory factory = ToolbarViewModelFactoryProvider.Companion.getInstance();
            PresenterCamViewContainerFragment fragment = PresenterCamViewContainerFragment.this;
            return factory.getPresenterViewModel(fragment, PresenterCamViewContainerFragment.access$getSessionId$p(fragment));
         }

         public PresenterProvider() {
            super(0);
         }
      }
      this.presenterViewModel$delegate = xt2.a(new PresenterProvider());
      final class ToolbarProvider extends qy2<ToolbarViewModel> implements ix2<ToolbarViewModel> {
         @Override
         public final ToolbarViewModel b() {
            ToolbarViewModelFactory factory = ToolbarViewModelFactoryProvider.Companion.getInstance();
            PresenterCamViewContainerFragment fragment = PresenterCamViewContainerFragment.this;
            return factory.getToolbarViewModel(fragment, PresenterCamViewContainerFragment.access$getSessionId$p(fragment));
         }

         public ToolbarProvider() {
            super(0);
         }
      }
      this.toolbarViewModel$delegate = xt2.a(new ToolbarProvider());
      // Recognition starts with no stored blocks and the gate open, so the first non-empty result
      // schedules a pass.
      this.recognizedTextBlocks = su2.e();
      this.shouldRecognizeText = true;
      this.permissionHelper = new PermissionHelper();
      SharedPreferences preferences = SharedPreferencesProvider.getInstance();
      py2.d(preferences, "getInstance()");
      new SettingsStore(preferences);
      this.markerDataCallback = new ISelectedMarkerDataUpdateSignalCallback() {
         @Override
         public void OnCallback(MarkerData markerData) {
            // Null updates are ignored. A live marker sets the box text, and an ended one clears
            // it.
            if(markerData == null) {
               return;
            }
            if(markerData.getMarkerAlive()) {
               ExpandableTopTextBox.TextInfo textInfo = PresenterCamViewContainerFragment.access$toTextBoxInfo(PresenterCamViewContainerFragment.this, markerData);
               View view = PresenterCamViewContainerFragment.this.t0();
               ExpandableTopTextBox textBox = (ExpandableTopTextBox)(view == null ? null : view.findViewById(ViewIds.expandableTopTextBox));
               if(textBox != null) {
                  textBox.setInfoText(textInfo);
               }
            } else {
               View view = PresenterCamViewContainerFragment.this.t0();
               ExpandableTopTextBox textBox = (ExpandableTopTextBox)(view == null ? null : view.findViewById(ViewIds.expandableTopTextBox));
               if(textBox != null) {
                  textBox.clearInfoText();
               }
            }

            // Runs after either branch. While recognition is active, the box stays hidden (GONE)
            // even though its contents were updated; setTextRecognitionActive(false) shows it
            // again if it holds text.
            if(PresenterCamViewContainerFragment.access$getPresenterViewModel(PresenterCamViewContainerFragment.this).isTextRecognitionActive()) {
               View view = PresenterCamViewContainerFragment.this.t0();
               FrameLayout textBox = (ExpandableTopTextBox)(view == null ? null : view.findViewById(ViewIds.expandableTopTextBox));
               if(textBox != null) {
                  textBox.setVisibility(8);
               }
            }

         }
      };
      // Asks the user to allow session recording, and each button reports the answer through
      // ConfirmRecordingRequest with false or true. When W() returns null, no dialog is shown and
      // no answer is sent.
      this.recordingPermissionCallback = new GenericSignalCallback() {
         @Override
         public void OnCallback() {
            Context context = PresenterCamViewContainerFragment.this.W();
            if(context != null) {
               PresenterCamViewContainerFragment fragment = PresenterCamViewContainerFragment.this;
               Dialog dialog = new jk1(context).F(com.ixnevan.pilot.R.string.session_record_permission_description).I(com.ixnevan.pilot.R.string.session_record_deny, (di, i1) -> {
                  PresenterCamViewContainerFragment.access$getSessionRecordingViewModel(fragment).ConfirmRecordingRequest(false);
               }).O(com.ixnevan.pilot.R.string.session_record_allow, (di, i1) -> {
                  PresenterCamViewContainerFragment.access$getSessionRecordingViewModel(fragment).ConfirmRecordingRequest(true);
               }).d(false).a();
               py2.d(dialog, "MaterialAlertDialogBuilder(context)\n                    .setMessage(R.string.session_record_permission_description)\n                    .setNegativeButton(R.string.session_record_deny) { _, _ ->\n                        sessionRecordingViewModel.ConfirmRecordingRequest(false)\n                    }\n                    .setPositiveButton(R.string.session_record_allow) { _, _ ->\n                        sessionRecordingViewModel.ConfirmRecordingRequest(true)\n                    }\n                    .setCancelable(false)\n                    .create()");
               dialog.show();
            }

         }
      };
      // Fired when the client has the text recognition feature. Only then is the toolbar told that
      // text recognition is available.
      this.textRecognitionStateCallback = new GenericSignalCallback() {
         @Override
         public void OnCallback() {
            PresenterCamViewContainerFragment.access$getToolbarViewModel(PresenterCamViewContainerFragment.this).setTextRecognitionAvailable(true);
         }
      };
      this.toolbarListener = new ToolbarViewModel.Listener() {
         @Override
         public void onCloseSessionClicked() {
            // Each toolbar action goes to the cached presenter handler and is dropped when there
            // is none.
            IPresenterToolbarActionHandler handler = PresenterCamViewContainerFragment.access$getPresenterFragment$p(PresenterCamViewContainerFragment.this);
            if(handler != null) {
               handler.closeSession();
            }

         }

         @Override
         public void onMarkerModeChanged(boolean isActive) {
            IPresenterToolbarActionHandler handler = PresenterCamViewContainerFragment.access$getPresenterFragment$p(PresenterCamViewContainerFragment.this);
            if(handler != null) {
               handler.setMarkerMode(isActive);
            }

         }

         @Override
         public void onUndoClicked() {
            IPresenterToolbarActionHandler handler = PresenterCamViewContainerFragment.access$getPresenterFragment$p(PresenterCamViewContainerFragment.this);
            if(handler != null) {
               handler.undo();
            }

         }

         // Asks for confirmation first. Only the confirm button clears the markers; the cancel
         // button has no listener.
         @Override
         public void onClearAllMarkersClicked() {
            Context context = PresenterCamViewContainerFragment.this.W();
            if(context != null) {
               PresenterCamViewContainerFragment fragment = PresenterCamViewContainerFragment.this;
               new jk1(context).S(com.ixnevan.pilot.R.string.clear_all_markers_dialog_title).F(com.ixnevan.pilot.R.string.clear_all_markers_dialog_message).O(com.ixnevan.pilot.R.string.clear_all_markers_dialog_confirm, (di, i1) -> {
                  Logger.log("PresenterCamVwConF", "Clear all marker from local");
                  IPresenterToolbarActionHandler handler = PresenterCamViewContainerFragment.access$getPresenterFragment$p(fragment);
                  if(handler != null) {
                     handler.clearAllMarkers();
                  }
               }).I(com.ixnevan.pilot.R.string.tv_cancel, null).a().show();
            }

         }

         @Override
         public void onTextRecognitionToggled(boolean checked) {
            // Only sets the flag on the presenter view model. The fragment's own
            // setTextRecognitionActive runs when that view model's active event delivers a value
            // to the observer registered in observeCameraRecognitionState.
            PresenterCamViewContainerFragment.access$getPresenterViewModel(PresenterCamViewContainerFragment.this).setTextRecognitionActive(checked);
         }
      };
      this.presenterFragmentListener = new ToolbarViewUpdater() {
         @Override
         public void onFrozenChanged(boolean isFrozen) {
            // Sets the freeze button to the state the presenter reports.
            View view = PresenterCamViewContainerFragment.this.t0();
            ((FreezeButton)(view == null ? null : view.findViewById(ViewIds.freezeButton))).setFrozen(isFrozen);
         }

         @Override
         public void onUndoEnabledChanged(boolean enabled) {
         }

         @Override
         public void onClearAllEnabledChanged(boolean enabled) {
         }
      };
      this.textRecognitionDialogListener = new TextRecognitionDialogFragment.Callbacks() {
         @Override
         public void onCancel() {
            // Cancelling the dialog ends recognition through the presenter view model.
            PresenterCamViewContainerFragment.access$getPresenterViewModel(PresenterCamViewContainerFragment.this).setTextRecognitionActive(false);
         }

         @Override
         public void onRetry() {
            // Shows the detecting toast again and reattaches frames, which processRecognizedText
            // detached before opening the dialog.
            Toast toast = PresenterCamViewContainerFragment.access$getTextRecognitionToast$p(PresenterCamViewContainerFragment.this);
            if(toast != null) {
               toast.show();
            }

            PresenterCamViewContainerFragment.access$attachFrameListener(PresenterCamViewContainerFragment.this);
         }

         @Override
         public void onSendText(String text) {
            Intrinsics.areEqual(text, "text");
            // Sends the text and then ends recognition, so a single send closes the loop.
            PresenterCamViewContainerFragment.access$getTextRecognitionViewModel(PresenterCamViewContainerFragment.this).sendText(text);
            PresenterCamViewContainerFragment.access$getPresenterViewModel(PresenterCamViewContainerFragment.this).setTextRecognitionActive(false);
         }

         @Override
         public void onDismiss() {
            // Dismissal only reopens the gate. Frames reach the recognizer again only after
            // onRetry or a new activation has attached them.
            PresenterCamViewContainerFragment.access$setShouldRecognizeText$p(PresenterCamViewContainerFragment.this, true);
         }
      };
   }

   /**
    * Click handler for the freeze button. It toggles freeze on the presenter when one is cached.
    */
   public static final void onFreezeButtonClicked(PresenterCamViewContainerFragment this$0, View view) {
      Intrinsics.areEqual(this$0, "this$0");
      IPresenterToolbarActionHandler handler = this$0.presenterFragment;
      if(handler != null) {
         handler.toggleFreeze();
      }

   }

   /**
    * Checks received files only when getContentIfNotHandled returns a value, so an event whose
    * content was already taken is skipped.
    */
   public static final void onFileReceivedEvent(PresenterCamViewContainerFragment this$0, LiveDataEvent event) {
      Intrinsics.areEqual(this$0, "this$0");
      if(event.getContentIfNotHandled() != null) {
         this$0.checkReceivedFiles();
      }

   }

   /**
    * Runs one second after the first non-empty result and joins the latest stored blocks. If the
    * processed text is non-empty, it cancels the toast. Then, while recognition is still active
    * and F0() is true, it stops frames and opens the dialog, leaving the gate closed until
    * dismissal. In every other case it reopens the gate so a later result can schedule another
    * pass.
    */
   public static final void processRecognizedText(PresenterCamViewContainerFragment this$0) {
      Intrinsics.areEqual(this$0, "this$0");
      String recognizedText = k03.e(this$0.joinRecognizedText(this$0.recognizedTextBlocks));
      if(recognizedText.length() > 0) {
         Toast toast = this$0.textRecognitionToast;
         if(toast != null) {
            toast.cancel();
         }

         if(this$0.getPresenterViewModel().isTextRecognitionActive() && this$0.F0()) {
            this$0.clearFrameListener();
            this$0.showTextRecognitionDialog(recognizedText);
         } else {
            this$0.shouldRecognizeText = true;
         }
      } else {
         this$0.shouldRecognizeText = true;
      }

   }

   /**
    * Passes the inset values to the text box as extra padding. They go into Rect's left, top,
    * right and bottom slots from b(), d(), c() and a() in that order. It returns the same insets
    * object it received. No padding is set when e() returns null.
    */
   public static final mm applyInsetsToTextBox(PresenterCamViewContainerFragment this$0, View view, mm windowInsets) {
      Intrinsics.areEqual(this$0, "this$0");
      ol insets = windowInsets.e();
      if(insets != null) {
         View fragmentView = this$0.t0();
         ((ExpandableTopTextBox)(fragmentView == null ? null : fragmentView.findViewById(ViewIds.expandableTopTextBox))).setAdditionalPadding(new Rect(insets.b(), insets.d(), insets.c(), insets.a()));
      }

      return windowInsets;
   }

   /**
    * Applies an active flag from the presenter view model only when the event still holds content
    * not yet taken.
    */
   public static final void onTextRecognitionActiveEvent(PresenterCamViewContainerFragment this$0, LiveDataEvent event) {
      Intrinsics.areEqual(this$0, "this$0");
      Boolean active = (Boolean)event.getContentIfNotHandled();
      if(active != null) {
         this$0.setTextRecognitionActive(active);
      }

   }

   /**
    * Static pass-through helpers used by the nested callback classes. Each one reads, writes or
    * calls a single member.
    */
   public static final ExpandableTopTextBox.TextInfo access$toTextBoxInfo(PresenterCamViewContainerFragment $this, MarkerData markerData) {
      return $this.toTextBoxInfo(markerData);
   }

   public static final IPresenterToolbarActionHandler access$getPresenterFragment$p(PresenterCamViewContainerFragment $this) {
      return $this.presenterFragment;
   }

   public static final int access$getSessionId$p(PresenterCamViewContainerFragment $this) {
      return $this.sessionId;
   }

   /**
    * Closes the session through whatever fragment currently sits in the presenter container,
    * looked up when the user confirms rather than taken from the cached presenterFragment field.
    */
   public static final void onLeaveSessionConfirmed(PresenterCamViewContainerFragment this$0, DialogInterface dialog, int which) {
      Intrinsics.areEqual(this$0, "this$0");
      Fragment currentFragment = this$0.V().W(com.ixnevan.pilot.R.id.specificPresenterFragmentContainer);
      if(currentFragment instanceof IPresenterToolbarActionHandler) {
         ((IPresenterToolbarActionHandler)currentFragment).closeSession();
      }

   }

   public static final ISessionRecordingPilotServerViewModel access$getSessionRecordingViewModel(PresenterCamViewContainerFragment $this) {
      return $this.getSessionRecordingViewModel();
   }

   public static final PresenterViewModel access$getPresenterViewModel(PresenterCamViewContainerFragment $this) {
      return $this.getPresenterViewModel();
   }

   /**
    * Opens the app settings screen: the intent is built by PermissionHelper from the required
    * context and passed to e2.
    */
   public static final void onOpenSettingsClicked(PresenterCamViewContainerFragment this$0, View view) {
      Intrinsics.areEqual(this$0, "this$0");
      PermissionHelper helper = this$0.permissionHelper;
      Context context = this$0.P1();
      py2.d(context, "requireContext()");
      this$0.e2(helper.createAppSettingsIntent(context));
   }

   public static final Toast access$getTextRecognitionToast$p(PresenterCamViewContainerFragment $this) {
      return $this.textRecognitionToast;
   }

   public static final ITextRecognitionViewModel access$getTextRecognitionViewModel(PresenterCamViewContainerFragment $this) {
      return $this.getTextRecognitionViewModel();
   }

   public static final TextRecognizer access$getTextRecognizer$p(PresenterCamViewContainerFragment $this) {
      return $this.textRecognizer;
   }

   public static final ToolbarViewModel access$getToolbarViewModel(PresenterCamViewContainerFragment $this) {
      return $this.getToolbarViewModel();
   }

   public static final void access$onTextRecognitionFailure(PresenterCamViewContainerFragment $this, Exception exception) {
      $this.onTextRecognitionFailure(exception);
   }

   public static final void access$onTextRecognitionResult(PresenterCamViewContainerFragment $this, List textBlocks) {
      $this.onTextRecognitionResult(textBlocks);
   }

   public static final void access$attachFrameListener(PresenterCamViewContainerFragment $this) {
      $this.attachFrameListener();
   }

   public static final void access$setShouldRecognizeText$p(PresenterCamViewContainerFragment $this, boolean shouldRecognizeText) {
      $this.shouldRecognizeText = shouldRecognizeText;
   }

   public final IMarkerDataViewModel getMarkerDataViewModel() {
      return (IMarkerDataViewModel)this.markerDataViewModel$delegate.getValue();
   }

   /**
    * Number and colour are both set only when the marker has a number; otherwise both are null and
    * only the text is shown. For example, hasNumber true with digit 3 gives TextInfo(text, 3,
    * colour), and false gives TextInfo(text, null, null).
    */
   public final ExpandableTopTextBox.TextInfo toTextBoxInfo(MarkerData markerData) {
      Long number = null;
      Integer colorInt;
      if(markerData.getHasNumber()) {
         number = markerData.getDigit();
         colorInt = (int)markerData.getColorARGB();
      } else {
         colorInt = null;
      }

      return new ExpandableTopTextBox.TextInfo(markerData.getText(), number, colorInt);
   }

   /**
    * Concatenates every line that has a bounding box, each followed by a newline, in block order
    * and then line order. For example, blocks [["AB","CD"],["EF" with no box]] yield "AB\nCD\n",
    * and an empty list yields an empty string.
    */
   public final String joinRecognizedText(List<TextRecognizer.TextBlock> recognizedTextBlocks) {
      StringBuilder recognizedText = new StringBuilder();
      Iterator<TextRecognizer.TextBlock> iterator = recognizedTextBlocks.iterator();

      while(iterator.hasNext()) {
         for(TextRecognizer.Line line : iterator.next().getLines()) {
            if(line.getBoundingBox() != null) {
               recognizedText.append(py2.k(line.getText(), "\n"));
            }
         }
      }

      String result = recognizedText.toString();
      py2.d(result, "recognizedText.toString()");
      return result;
   }

   public final ISessionRecordingPilotServerViewModel getSessionRecordingViewModel() {
      return (ISessionRecordingPilotServerViewModel)this.sessionRecordingViewModel$delegate.getValue();
   }

   /**
    * The tag matches the one used in showTextRecognitionDialog, and the cast relies on only that
    * dialog using it.
    */
   public final TextRecognitionDialogFragment findTextRecognitionFragment() {
      return (TextRecognitionDialogFragment)this.V().X("text_recognition_fragment");
   }

   public final PresenterViewModel getPresenterViewModel() {
      return (PresenterViewModel)this.presenterViewModel$delegate.getValue();
   }

   public final ITextRecognitionViewModel getTextRecognitionViewModel() {
      return (ITextRecognitionViewModel)this.textRecognitionViewModel$delegate.getValue();
   }

   public final ToolbarViewModel getToolbarViewModel() {
      return (ToolbarViewModel)this.toolbarViewModel$delegate.getValue();
   }

   /**
    * Camera and microphone denials need no action here. For storage, the snackbar with a settings
    * action appears only when shouldShowStorageRationale returns false. Any other permission type
    * throws IllegalArgumentException.
    */
   @Override
   public void onPermissionDenied(PermissionsFragment.PermissionRequest permission) {
      Intrinsics.areEqual(permission, "permission");
      PermissionsFragment.PermissionType permissionType = permission.getPermissionType();
      switch(permissionType) {
      case CAMERA:
      case MICROPHONE:
         break;
      case STORAGE_WRITE:
         if(!this.permissionHelper.shouldShowStorageRationale(this)) {
            this.showStoragePermissionSnackbar();
         }
         break;
      default:
         throw new IllegalArgumentException("Unknown permission");
      }

   }

   /**
    * Setup order: the presenter child and its handler come first, then the deliver directory,
    * toolbar, freeze button, recording and marker callbacks, insets and the two recognition
    * observers. The view lookups cast the result of findViewById directly, so they rely on t0()
    * returning the inflated view here.
    */
   @Override
   public void I0(Bundle savedInstanceState) {
      super.I0(savedInstanceState);
      this.initPresenterFragment();
      this.initDeliverFileDirectory();
      this.setupToolbar();
      this.setupFreezeButton();
      this.registerRecordingCallback();
      this.registerMarkerDataCallback();
      this.setupWindowInsets();
      this.observeTextRecognitionState();
      this.observeCameraRecognitionState();
      View view = this.t0();
      // Opens DeliverFileBrowserActivity with request code 1, and J0 refreshes the indicator when
      // that code comes back.
      final class OpenDeliverFileBrowser extends qy2 implements ix2 {
         public final void invoke() {
            Intent browserIntent = new Intent(PresenterCamViewContainerFragment.this.W(), DeliverFileBrowserActivity.class);
            PresenterCamViewContainerFragment.this.g2(browserIntent, 1);
         }

         @Override
         public Object b() {
            invoke();
            return iu2.a;
         }

         public OpenDeliverFileBrowser() {
            super(0);
         }
      }
      ((DeliverFileIndicator)(view == null ? null : view.findViewById(ViewIds.deliverFileIndicator))).setOnDeliverFileIndicatorClicked(new OpenDeliverFileBrowser());
      PresenterCamViewContainerFragment fragment = this;
      // Each file received event may lead to a storage permission request through
      // checkReceivedFiles.
      this.getDeliverFileViewModel().getFileReceivedEvent().observe(this.u0(), event -> onFileReceivedEvent(fragment, event));
   }

   /**
    * Creates the deliver directory if needed and gives its absolute path to the file transfer view
    * model. With no directory, the root path is left unset, but the indicator is still bound to
    * sessionId.
    */
   public final void initDeliverFileDirectory() {
      DeliverFileHelper helper = DeliverFileHelper.INSTANCE;
      Context context = this.P1();
      py2.d(context, "requireContext()");
      File deliverFileDirectory = helper.getDeliverFileDirectory(context);
      if(deliverFileDirectory != null) {
         deliverFileDirectory.mkdirs();
         this.getFileTransferViewModel().setRootPath(deliverFileDirectory.getAbsolutePath());
      }

      View view = this.t0();
      ((DeliverFileIndicator)(view == null ? null : view.findViewById(ViewIds.deliverFileIndicator))).bind(this, this.sessionId);
   }

   @Override
   public void J0(int requestCode, int resultCode, Intent data) {
      super.J0(requestCode, resultCode, data);
      // request code 1 is the deliver file browser
      if(requestCode == 1) {
         View view = this.t0();
         ((DeliverFileIndicator)(view == null ? null : view.findViewById(ViewIds.deliverFileIndicator))).refresh();
      }

   }

   public final void setupFreezeButton() {
      View view = this.t0();
      View freezeButton = view == null ? null : view.findViewById(ViewIds.freezeButton);
      PresenterCamViewContainerFragment fragment = this;
      ((FreezeButton)freezeButton).setOnClickListener(it -> onFreezeButtonClicked(fragment, it));
   }

   /**
    * Binds the toolbar view to the toolbar view model using this fragment's inflater, then
    * installs toolbarListener so toolbar events reach this fragment.
    */
   public final void setupToolbar() {
      View view = this.t0();
      BaseToolbarView toolbar = (ToolbarView)(view == null ? null : view.findViewById(ViewIds.toolbarView));
      ToolbarViewModel toolbarViewModel = this.getToolbarViewModel();
      LayoutInflater inflater = this.d0();
      py2.d(inflater, "layoutInflater");
      toolbar.bind(toolbarViewModel, inflater, this);
      this.getToolbarViewModel().setListener(this.toolbarListener);
   }

   /**
    * Callbacks are attached whenever a TextRecognitionDialogFragment comes through here rather
    * than where it is created in showTextRecognitionDialog, so any instance that passes through M0
    * receives them.
    */
   @Override
   public void M0(Fragment childFragment) {
      Intrinsics.areEqual(childFragment, "childFragment");
      super.M0(childFragment);
      if(childFragment instanceof TextRecognitionDialogFragment) {
         ((TextRecognitionDialogFragment)childFragment).setCallbacks(this.textRecognitionDialogListener);
      }

   }

   /**
    * Reads the session id and the AR flag from the keys written by Factory.newInstance. Missing
    * keys give 0 and false, and without a bundle the fields keep those same defaults.
    */
   @Override
   public void O0(Bundle savedInstanceState) {
      super.O0(savedInstanceState);
      Bundle args = this.U();
      if(args != null) {
         this.sessionId = args.getInt("PresenterCamViewContainerFragment", 0);
         this.arSessionSupported = args.getBoolean("PresenterCamViewContainerFragment_arsession_supported", false);
      }

   }

   /**
    * Inflates the container layout. The false argument leaves attaching the view to the container
    * to the caller.
    */
   @Override
   public View S0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.areEqual(inflater, "inflater");
      return inflater.inflate(com.ixnevan.pilot.R.layout.fragment_presenter_cam_view_container, container, false);
   }

   public final void onTextRecognitionFailure(Exception error) {
      Logger.log("PresenterCamVwConF", py2.k("TextRecognizer exception = ", error));
   }

   /**
    * Turning recognition on shows a long "detecting text" toast when a context exists, starts
    * feeding frames to the recognizer and hides the marker text box. Turning it off undoes each
    * step: it dismisses the dialog, cancels the toast, stops frames and shows the box again only
    * if it holds marker text.
    */
   public final void setTextRecognitionActive(boolean active) {
      if(active) {
         if(this.W() != null) {
            Toast toast = Toast.makeText(this.W(), com.ixnevan.pilot.R.string.text_recognition_detecting_text, 1);
            this.textRecognitionToast = toast;
            if(toast != null) {
               toast.show();
            }
         }

         this.attachFrameListener();
         View view = this.t0();
         FrameLayout textBox = (ExpandableTopTextBox)(view == null ? null : view.findViewById(ViewIds.expandableTopTextBox));
         if(textBox != null) {
            textBox.setVisibility(8);
         }
      } else {
         BottomSheetDialogFragment dialogFragment = this.findTextRecognitionFragment();
         if(dialogFragment != null) {
            dialogFragment.dismiss();
         }

         Toast toast = this.textRecognitionToast;
         if(toast != null) {
            toast.cancel();
         }

         this.clearFrameListener();
         View view = this.t0();
         ExpandableTopTextBox textBox = (ExpandableTopTextBox)(view == null ? null : view.findViewById(ViewIds.expandableTopTextBox));
         if(textBox != null && textBox.hasTextInfo()) {
            View view1 = this.t0();
            FrameLayout textBoxLayout = (ExpandableTopTextBox)(view1 == null ? null : view1.findViewById(ViewIds.expandableTopTextBox));
            if(textBoxLayout != null) {
               textBoxLayout.setVisibility(0);
            }
         }
      }

   }

   /**
    * Results are ignored while recognition is off. Otherwise each result replaces the stored
    * blocks, and only the first non-empty one while the gate is open closes the gate and schedules
    * processRecognizedText on the main looper. For example, results at 0 ms (2 blocks), 300 ms (3
    * blocks) and 700 ms (1 block) schedule one pass at 1000 ms that reads the 1-block result.
    */
   public final void onTextRecognitionResult(List<TextRecognizer.TextBlock> textBlocks) {
      if(this.getPresenterViewModel().isTextRecognitionActive()) {
         this.recognizedTextBlocks = textBlocks;
         if(this.shouldRecognizeText && !textBlocks.isEmpty()) {
            this.shouldRecognizeText = false;
            PresenterCamViewContainerFragment fragment = this;
            // give the recognizer a moment before the collected text is shown
            new Handler(Looper.getMainLooper()).postDelayed(() -> processRecognizedText(fragment), 1000L);
         }
      }

   }

   /**
    * Registers the callback that marks text recognition as available on the toolbar.
    */
   public final void observeTextRecognitionState() {
      this.getTextRecognitionViewModel().registerForClientHasTextRecognitionFeature(this.textRecognitionStateCallback);
   }

   public final void registerMarkerDataCallback() {
      this.getMarkerDataViewModel().registerForSelectedMarkerText(this.markerDataCallback);
   }

   /**
    * Installs a CamViewInsetsListener built on this fragment on the view returned by Q1().
    */
   public final void setupWindowInsets() {
      em.x0(this.Q1(), new CamViewInsetsListener(this));
   }

   public final void registerRecordingCallback() {
      this.getSessionRecordingViewModel().registerForRecordingPermissionRequest(this.recordingPermissionCallback);
   }

   /**
    * Observes the presenter view model's active event with u0() as owner, applying each value not
    * yet taken through setTextRecognitionActive.
    */
   public final void observeCameraRecognitionState() {
      PresenterCamViewContainerFragment fragment = this;
      this.getPresenterViewModel().getTextRecognitionActiveEvent().observe(this.u0(), event -> onTextRecognitionActiveEvent(fragment, event));
   }

   /**
    * Only a child presenter that is a FrameSource can feed frames. Each frame's pixels and size go
    * straight to textRecognizer.process, and nothing is attached otherwise.
    */
   public final void attachFrameListener() {
      Fragment fragment = this.V().W(com.ixnevan.pilot.R.id.specificPresenterFragmentContainer);
      if(fragment instanceof FrameSource) {
         final class FrameCallback extends qy2 implements yx2 {
            public final void invoke(IntBuffer pixels, int width, int height) {
               Intrinsics.areEqual(pixels, "pixels");
               PresenterCamViewContainerFragment.access$getTextRecognizer$p(PresenterCamViewContainerFragment.this).process(pixels, width, height);
            }

            @Override
            public Object h(Object pixels, Object width, Object height) {
               invoke((IntBuffer)pixels, ((Number)width).intValue(), ((Number)height).intValue());
               return iu2.a;
            }

            public FrameCallback() {
               super(3);
            }
         }
         ((FrameSource)fragment).setFrameCallback(new FrameCallback());
      }

   }

   /**
    * Puts the given fragment into the presenter container through a child transaction built from
    * V().
    */
   public final void replacePresenterFragment(Fragment fragment) {
      go fragmentTransaction = this.V().i();
      fragmentTransaction.q(com.ixnevan.pilot.R.id.specificPresenterFragmentContainer, fragment);
      fragmentTransaction.i();
   }

   /**
    * Always reports the back press as handled and shows the leave dialog; leaving happens only
    * through that dialog's confirm button.
    */
   @Override
   public boolean onBackPressed() {
      this.showLeaveSessionDialog();
      return true;
   }

   /**
    * Reuses the tagged PermissionsFragment if present, otherwise adds a new one under that tag. It
    * then hands over the requests with this fragment as the callback. onPermissionRequestDone
    * looks the fragment up by the same tag.
    */
   public final void requestPermissions(List<PermissionsFragment.PermissionRequest> permissions) {
      Fragment permissionsFragment = this.V().X("permissionsFragmentId");
      if(permissionsFragment == null) {
         Logger.log("PresenterCamVwConF", "requestPermissions");
         permissionsFragment = new PermissionsFragment();
         go fragmentTransaction = this.V().i();
         fragmentTransaction.e(permissionsFragment, "permissionsFragmentId");
         fragmentTransaction.i();
      }

      if(permissionsFragment instanceof PermissionsFragment) {
         ((PermissionsFragment)permissionsFragment).requestPermissions(permissions, this);
      }

   }

   /**
    * Requests storage write access with a rationale string about received files.
    */
   public final void requestStoragePermission() {
      PermissionsFragment.PermissionType permissionType = PermissionsFragment.PermissionType.STORAGE_WRITE;
      String rationale = this.q0(com.ixnevan.pilot.R.string.storage_permission_denied_received_files_once);
      py2.d(rationale, "getString(R.string.storage_permission_denied_received_files_once)");
      this.requestPermissions(su2.c(new PermissionsFragment.PermissionRequest[]{new PermissionsFragment.PermissionRequest(permissionType, rationale)}));
   }

   /**
    * Asks for storage only when it is needed, a context exists, the deliver directory lists at
    * least one entry and the permission is not yet held. A missing directory or a null listing
    * counts as empty, and without a context nothing is asked. For example, two received files and
    * no permission lead to requestStoragePermission.
    */
   public final void checkReceivedFiles() {
      if(!this.permissionHelper.isStoragePermissionNeeded()) {
         return;
      }

      Context context = this.W();
      Boolean isEmpty = null;
      if(context != null) {
         String[] fileNames = null;
         File deliverFileDirectory = DeliverFileHelper.INSTANCE.getDeliverFileDirectory(context);
         if(deliverFileDirectory != null) {
            fileNames = deliverFileDirectory.list();
         }

         isEmpty = fileNames == null || fileNames.length == 0;
      }

      if(isEmpty != null && !isEmpty) {
         PermissionHelper helper = this.permissionHelper;
         Context requiredContext = this.P1();
         py2.d(requiredContext, "requireContext()");
         if(!helper.hasStoragePermission(requiredContext)) {
            this.requestStoragePermission();
         }
      }

   }

   /**
    * The confirm button runs onLeaveSessionConfirmed; the cancel button has no listener.
    */
   public final void showLeaveSessionDialog() {
      PresenterCamViewContainerFragment fragment = this;
      Dialog dialog = new jk1(this.P1()).S(com.ixnevan.pilot.R.string.leave_session_dialog_title).F(com.ixnevan.pilot.R.string.leave_session_dialog_message).I(com.ixnevan.pilot.R.string.tv_cancel, null).O(com.ixnevan.pilot.R.string.leave_session_dialog_confirm, (di, which) -> onLeaveSessionConfirmed(fragment, di, which)).a();
      py2.d(dialog, "MaterialAlertDialogBuilder(requireContext())\n            .setTitle(R.string.leave_session_dialog_title)\n            .setMessage(R.string.leave_session_dialog_message)\n            .setNegativeButton(R.string.tv_cancel, null)\n            .setPositiveButton(R.string.leave_session_dialog_confirm) { _, _ ->\n                val currentFragment = childFragmentManager.findFragmentById(R.id.specificPresenterFragmentContainer)\n                if (currentFragment is IPresenterToolbarActionHandler) {\n                    currentFragment.closeSession()\n                }\n            }\n            .create()");
      dialog.show();
   }

   /**
    * Does nothing when there is no view. The snackbar's action button leads to app settings
    * through onOpenSettingsClicked.
    */
   public final void showStoragePermissionSnackbar() {
      View view = this.t0();
      if(view != null) {
         Snackbar snackbar = Snackbar.X(view, com.ixnevan.pilot.R.string.storage_permission_denied_received_files_saved, 0);
         PresenterCamViewContainerFragment fragment = this;
         snackbar.a0(com.ixnevan.pilot.R.string.permission_denied_snackbar_action, it -> onOpenSettingsClicked(fragment, it));
         snackbar.N();
      }

   }

   /**
    * Only when saved state is present does it run transaction step p() on an existing text
    * recognition dialog fragment.
    */
   @Override
   public void o1(Bundle savedInstanceState) {
      super.o1(savedInstanceState);
      if(savedInstanceState != null) {
         TextRecognitionDialogFragment fragment = this.findTextRecognitionFragment();
         if(fragment != null) {
            go fragmentTransaction = this.V().i();
            fragmentTransaction.p(fragment);
            fragmentTransaction.i();
         }
      }

   }

   /**
    * Shows at most one dialog at a time, keyed by the same tag that findTextRecognitionFragment
    * looks up.
    */
   public final void showTextRecognitionDialog(String text) {
      if(this.findTextRecognitionFragment() == null) {
         TextRecognitionDialogFragment.Companion.newInstance(text).u2(this.V(), "text_recognition_fragment");
      } else {
         Logger.log("PresenterCamVwConF", "Skip showing text recognition dialog as dialog already exists");
      }

   }

   /**
    * Once requests finish, runs transaction step p() on the tagged permissions fragment.
    * requestPermissions adds a new one whenever the tag lookup returns null.
    */
   @Override
   public void onPermissionRequestDone() {
      Logger.log("PresenterCamVwConF", "permissionRequestDone");
      Fragment permissionsFragment = this.V().X("permissionsFragmentId");
      if(permissionsFragment != null) {
         go fragmentTransaction = this.V().i();
         fragmentTransaction.p(permissionsFragment);
         fragmentTransaction.i();
      }

   }

   /**
    * Passing null stops frames from reaching the recognizer. It does nothing when the child is not
    * a FrameSource.
    */
   public final void clearFrameListener() {
      Fragment fragment = this.V().W(com.ixnevan.pilot.R.id.specificPresenterFragmentContainer);
      if(fragment instanceof FrameSource) {
         ((FrameSource)fragment).setFrameCallback(null);
      }

   }

   /**
    * Reuses the child already in the container, so an existing child is not duplicated. Only when
    * the container is empty is a new PresenterFragment created with sessionId, arSessionSupported
    * and fixed flags, then placed into the container.
    */
   public final Fragment getOrCreatePresenterFragment() {
      Fragment fragment = this.V().W(com.ixnevan.pilot.R.id.specificPresenterFragmentContainer);
      if(fragment == null) {
         fragment = PresenterFragment.Companion.newInstance(this.sessionId, this.arSessionSupported, false, true, false, true, -1L, false);
         this.replacePresenterFragment(fragment);
      }

      return fragment;
   }

   /**
    * Also records the session type on the application: ARCore when arSessionSupported is true and
    * NoAR otherwise. When the child does not implement IPresenterToolbarActionHandler, the cached
    * handler stays null, so toolbar and freeze actions are dropped.
    */
   public final void initPresenterFragment() {
      Fragment presenterFragment = this.getOrCreatePresenterFragment();
      PilotSessionType pilotSessionType = this.arSessionSupported ? PilotSessionType.ARCore : PilotSessionType.NoAR;
      PilotApplication.Companion.getInstance().setSessionType(pilotSessionType);
      if(presenterFragment instanceof IPresenterToolbarActionHandler) {
         this.presenterFragment = (IPresenterToolbarActionHandler)presenterFragment;
         this.presenterFragment.setToolbarViewUpdater(this.presenterFragmentListener);
      }

   }

   public final IClassicalFileTransferSetupViewModel getFileTransferViewModel() {
      return (IClassicalFileTransferSetupViewModel)this.fileTransferViewModel$delegate.getValue();
   }

   /**
    * Forwards visibility changes to the child presenter when it is a VisibilityListener.
    */
   @Override
   public void onVisibilityChanged(boolean visible) {
      Fragment fragment = this.V().W(com.ixnevan.pilot.R.id.specificPresenterFragmentContainer);
      if(fragment instanceof VisibilityListener) {
         ((VisibilityListener)fragment).onVisibilityChanged(visible);
      }

   }

   public final DeliverFileViewModel getDeliverFileViewModel() {
      return (DeliverFileViewModel)this.deliverFileViewModel$delegate.getValue();
   }

   /**
    * Static form that applies the insets to the text box and returns the same insets object.
    */
   public static mm applyWindowInsets(PresenterCamViewContainerFragment fragment, View view, mm windowInsets) {
      applyInsetsToTextBox(fragment, view, windowInsets);
      return windowInsets;
   }

   /**
    * Granted permissions need no follow-up here.
    */
   @Override
   public void onPermissionsGranted(List<PermissionsFragment.PermissionRequest> permissions) {
      Intrinsics.areEqual(permissions, "permissions");
   }

   /**
    * Builds new instances; newInstance stores sessionId and the AR flag under the keys O0 reads
    * back.
    */
   public static final class Factory {
      public Factory() {
      }

      public final PresenterCamViewContainerFragment newInstance(int sessionId, boolean arSessionSupported) {
         // A capacity of 2 fits the two arguments stored below.
         Bundle args = new Bundle(2);
         args.putInt("PresenterCamViewContainerFragment", sessionId);
         args.putBoolean("PresenterCamViewContainerFragment_arsession_supported", arSessionSupported);
         PresenterCamViewContainerFragment fragment = new PresenterCamViewContainerFragment();
         fragment.V1(args);
         return fragment;
      }

      /**
       * Companion is built through this constructor with null, and it just calls the no-argument
       * constructor.
       */
      public Factory(ly2 constructorMarker) {
         this();
      }
   }
}
