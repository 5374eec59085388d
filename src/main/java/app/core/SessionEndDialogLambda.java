/*
 * Supplies a composable body as a three-argument function whose behaviour is picked by kind, and
 * only kind 2 has a body. For kind 2, payload is the session activity. When the composer says the
 * body must run, it hides the system bars and lets the window draw edge to edge. It then gathers
 * state and remembered callbacks from the activity's view models and passes them, together with
 * flag, to RecordingIndicatorHelper.showRecordingIndicator. Otherwise the group's previous output
 * is kept. The view models must be set before composition, because each read is checked or cast.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Unit;

import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;


import com.ixnevan.pilotpresenterlib.activity.SessionActivityCompose;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class SessionEndDialogLambda implements Function3 {
  public final int kind;
  public final Object payload;
  public final boolean flag;

  public SessionEndDialogLambda(int kind, Object payload, boolean flag) {
    this.kind = kind;
    this.payload = payload;
    this.flag = flag;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    switch (kind) {
      case 2: {
        // payload must be a SessionActivityCompose here, or the cast throws ClassCastException.
        SessionActivityCompose host = (SessionActivityCompose) payload;
        SplitRoute scope = (SplitRoute) p1;
        Composer composer = (Composer) p2;
        int intValue = ((Integer) p3).intValue();
        int stable = SessionActivityCompose.ZERO;
        scope.getClass();
        // Uses mask 17 and value 16: this body makes no change check of its own for scope.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
          Window window = host.getWindow();
          window.getClass();
          View containerView = window.getDecorView();
          // The compat controller picks its implementation for the API level itself.
          WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, containerView);
          controller.hide(WindowInsetsCompat.Type.systemBars());
          controller.setSystemBarsBehavior(2);
          // Passing false stops the window from fitting its content inside the system bar insets.
          // These window calls repeat on every run of the body, not only once.
          WindowCompat.setDecorFitsSystemWindows(window, false);
          int recordingId = host.sessionId;
          SessionActivityViewModel vm = host.sessionActivityViewModel;
          // sessionActivityViewModel is read fresh before each use. If it was never set, the
          // Kotlin helper throws UninitializedPropertyAccessException, so the throw null after it
          // is never reached.
          if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
            throw null;
          }
          boolean changed = composer.changedInstance(vm);
          // Remembered slots are matched by position. These five rememberedValue calls must keep
          // their order and must not become conditional, or one call would read a value stored by
          // another.
          Object v = composer.rememberedValue();
          // Each bound reference is remembered per view model instance. It is recreated only when
          // that instance changes or the slot is empty, so callbacks keep their identity across
          // recompositions.
          if (changed || v == Composer.Companion.getEmpty()) {
            v = new BoundFunctionReference(0, vm,
                SessionActivityViewModel.class, "showSessionEndDialog", "showSessionEndDialog()V", 0, 0, 15);
            composer.updateRememberedValue(v);
          }
          Function0 sessionEndDialog = (Function0) v;
          SessionActivityViewModel vm2 = host.sessionActivityViewModel;
          if (vm2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
            throw null;
          }
          // The flag is read once per run and passed on as a plain boolean.
          boolean isSessionEndDialogVisible = (Boolean) vm2.sessionEndDialogVisible.getValue();
          SessionActivityViewModel vm3 = host.sessionActivityViewModel;
          if (vm3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
            throw null;
          }
          boolean changed2 = composer.changedInstance(vm3);
          Object v2 = composer.rememberedValue();
          if (changed2 || v2 == Composer.Companion.getEmpty()) {
            v2 = new BoundFunctionReference(0, vm3,
                SessionActivityViewModel.class, "dismissSessionEndDialog", "dismissSessionEndDialog()V", 0, 0, 16);
            composer.updateRememberedValue(v2);
          }
          Function0 sessionEndDismiss = (Function0) v2;
          SessionActivityViewModel vm4 = host.sessionActivityViewModel;
          if (vm4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
            throw null;
          }
          boolean changed3 = composer.changedInstance(vm4);
          Object v3 = composer.rememberedValue();
          if (changed3 || v3 == Composer.Companion.getEmpty()) {
            v3 = new BoundFunctionReference(0, vm4,
                SessionActivityViewModel.class, "confirmSessionEndDialog", "confirmSessionEndDialog()V", 0, 0, 17);
            composer.updateRememberedValue(v3);
          }
          Function0 sessionEndConfirm = (Function0) v3;
          TranscriptionState transState = host.getWindowViewModel();
          Resources res = host.getResources();
          DisplayMetrics displayMetrics = res.getDisplayMetrics();
          float density = displayMetrics.density;
          List toolbarItems = ((ToolbarViewModel) host.leaveSessionViewModelDelegate.getValue()).toolbarItems;
          boolean chatPreviewVisible;
          // Each of these reads casts getPrimaryViewModel() to ChatViewModel, so a primary view
          // model of any other type fails here with ClassCastException.
          chatPreviewVisible = (Boolean) ((ChatViewModel) host.getPrimaryViewModel()).isVisible.getValue();
          // receiveAsFlow wraps the refreshEvents channel in a new Flow on each run, and each
          // element sent is delivered to only one collector.
          Flow framesFlow = FlowKt.receiveAsFlow(((ChatViewModel) host.getPrimaryViewModel()).refreshEvents);
          SnapshotStateList messagesState = ((ChatViewModel) host.getPrimaryViewModel()).messages;
          ChatState chatState = host.getPrimaryViewModel();
          // The remember key is the uncast ChatState instance, so the dismiss callback is rebuilt
          // only when the primary view model object changes.
          boolean changed4 = composer.changedInstance(chatState);
          Object v4 = composer.rememberedValue();
          if (changed4 || v4 == Composer.Companion.getEmpty()) {
            v4 = new BoundFunctionReference(0, chatState, ChatViewModel.class, "dismissChatPreview", "dismissChatPreview()V", 0, 0, 7);
            composer.updateRememberedValue(v4);
          }
          Function0 chatPreviewDismiss = (Function0) v4;
          LazyListState scrollRange = ((ChatViewModel) host.getPrimaryViewModel()).readGate;
          int chatPreviewPagingIndicatorCount = ((ChatViewModel) host.getPrimaryViewModel()).pagingCounter.getIntValue();
          ChatState layoutChatState = host.getPrimaryViewModel();
          boolean changed5 = composer.changedInstance(layoutChatState);
          Object v5 = composer.rememberedValue();
          if (changed5 || v5 == Composer.Companion.getEmpty()) {
            // Unlike the other callbacks, this one takes two ints, so it is built as a
            // ReceiverInvoker of arity 2 and cast to Function2 below.
            v5 = new ReceiverInvoker(
                2, layoutChatState, ChatState.class, "onTextLayout", "onTextLayout(II)V", 0, 0, 22);
            composer.updateRememberedValue(v5);
          }
          Function2 onTextLayout = (Function2) v5;
          // A fraction of 1.0 asks for all of the available width and height.
          Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
          // flag is forwarded as is from the constructor, and the trailing null and 0 are passed
          // as fixed arguments.
          RecordingIndicatorHelper.showRecordingIndicator(
              recordingId,
              sessionEndDialog,
              isSessionEndDialogVisible,
              sessionEndDismiss,
              sessionEndConfirm,
              transState,
              density,
              toolbarItems,
              flag,
              chatPreviewVisible,
              framesFlow,
              messagesState,
              chatPreviewDismiss,
              scrollRange,
              chatPreviewPagingIndicatorCount,
              onTextLayout,
              fillModifier,
              null,
              composer,
              0
          );
        } else {
          // Skipping keeps what the group emitted last time and creates none of the callbacks or
          // window changes above.
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      default:
        // Any other kind fails at call time; for example, kind 3 throws with the message kind 3.
        throw new IllegalArgumentException("kind " + kind);
    }
  }
}
