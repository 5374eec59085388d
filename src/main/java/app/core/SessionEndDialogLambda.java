package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.Unit;

import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;

import androidx.compose.foundation.layout.FillElement;

import com.ixnevan.pilotpresenterlib.activity.SessionActivityCompose;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.core.ab5;
import app.core.am0;
import app.core.ao6;
import app.core.bt1;
import app.core.d67;
import app.core.fb0;
import app.core.gu5;
import app.core.h67;
import app.core.hm0;
import app.core.iu5;
import app.core.md4;
import app.core.oo6;
import app.core.us4;
import app.core.w33;
import app.core.xx3;
import app.core.yi2;
import app.core.za5;
import app.core.ze;

public final class SessionEndDialogLambda implements bt1 {
  public final int kind;
  public final Object payload;
  public final boolean flag;

  public SessionEndDialogLambda(int kind, Object payload, boolean flag) {
    this.kind = kind;
    this.payload = payload;
    this.flag = flag;
  }

  @Override
  public final Object d(Object p1, Object p2, Object p3) {
    // kind selects which body runs. The payload is cast to a different type in each case.
    switch (kind) {
      case 0: {
        Function0 callback = (Function0) payload;
        w33 modifier = (w33) p1;
        hm0 composer = (hm0) p2;
        ((Integer) p3).intValue();
        composer.a0(-196777734);
        long color = ((za5) composer.j(ab5.a)).a;
        boolean changed = composer.e(color) | composer.f(callback) | composer.g(flag);
        Object v = composer.M();
        // The cached object is rebuilt only when color, callback or flag changed, or the slot is
        // still empty (am0.a). Otherwise the same instance is reused.
        if (changed || v == am0.a) {
          v = new ze(color, callback, flag);
          composer.k0(v);
        }
        modifier = oo6.d(modifier, (Function1) v);
        composer.q(false);
        return modifier;
      }
      case 1: {
        Function0 callback = (Function0) payload;
        w33 modifier = (w33) p1;
        hm0 composer = (hm0) p2;
        int intValue = ((Integer) p3).intValue();
        modifier.getClass();
        // When bits 1-2 are unset, the modifier is marked as changed (4) or unchanged (2) by
        // comparing it with the composer's record.
        if ((intValue & 6) == 0) {
          intValue |= composer.f(modifier) ? 4 : 2;
        }
        // Composes only when R returns true. Otherwise U is called and nothing is emitted.
        if (composer.R(intValue & 1, (intValue & 19) != 18)) {
          // Bits 1-3 of intValue move to bits 7-9, the third argument position. For example, 4 <<
          // 6 = 256, and 256 & 896 = 256.
          d67.a(callback, flag, modifier, null, composer, (intValue << 6) & 896, 8);
        } else {
          composer.U();
        }
        return Unit.INSTANCE;
      }
      default: {
        SessionActivityCompose host = (SessionActivityCompose) payload;
        md4 scope = (md4) p1;
        hm0 composer = (hm0) p2;
        int intValue = ((Integer) p3).intValue();
        int stable = SessionActivityCompose.stable;
        scope.getClass();
        // Uses mask 17 and value 16 here, not 19 and 18 as in case 1. This case makes no change
        // check of its own for scope.
        if (composer.R(intValue & 1, (intValue & 17) != 16)) {
          Window window = host.getWindow();
          window.getClass();
          View containerView = window.getDecorView();
          xx3 wic = new xx3(containerView);
          gu5 controller;
          int sdk = Build.VERSION.SDK_INT;
          // The controller type depends on the API level: iu5 from 35, gu5 with 1 from 30, and gu5
          // with 0 below that.
          if (sdk >= 35) {
            controller = new iu5(window, wic, 1);
          } else if (sdk >= 30) {
            controller = new gu5(window, wic, 1);
          } else {
            controller = new gu5(window, wic, 0);
          }
          controller.b();
          controller.e(2);
          h67.c(window, false);
          int recordingId = host.sessionId;
          SessionActivityViewModel vm = host.sessionActivityViewModel;
          // The view model is read from host and checked for null before each of its four uses.
          if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
            throw null;
          }
          boolean changed = composer.h(vm);
          Object v = composer.M();
          // Each ReceiverAction is remembered per view model instance. It is recreated only when
          // that instance changes or the slot is empty, so callbacks keep their identity across
          // recompositions.
          if (changed || v == am0.a) {
            v = new BoundFunctionReference(0, vm,
                SessionActivityViewModel.class, "showSessionEndDialog", "showSessionEndDialog()V", 0, 0, 15);
            composer.k0(v);
          }
          Function0 sessionEndDialog = (Function0) v;
          SessionActivityViewModel vm2 = host.sessionActivityViewModel;
          if (vm2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
            throw null;
          }
          // Read during composition, so its current value is passed on each run.
          boolean isSessionEndDialogVisible = (Boolean) vm2.sessionEndDialogVisible.getValue();
          SessionActivityViewModel vm3 = host.sessionActivityViewModel;
          if (vm3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
            throw null;
          }
          boolean changed2 = composer.h(vm3);
          Object v2 = composer.M();
          if (changed2 || v2 == am0.a) {
            v2 = new BoundFunctionReference(0, vm3,
                SessionActivityViewModel.class, "dismissSessionEndDialog", "dismissSessionEndDialog()V", 0, 0, 16);
            composer.k0(v2);
          }
          Function0 sessionEndDismiss = (Function0) v2;
          SessionActivityViewModel vm4 = host.sessionActivityViewModel;
          if (vm4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
            throw null;
          }
          boolean changed3 = composer.h(vm4);
          Object v3 = composer.M();
          if (changed3 || v3 == am0.a) {
            v3 = new BoundFunctionReference(0, vm4,
                SessionActivityViewModel.class, "confirmSessionEndDialog", "confirmSessionEndDialog()V", 0, 0, 17);
            composer.k0(v3);
          }
          Function0 sessionEndConfirm = (Function0) v3;
          TranscriptionState transState = host.getWindowViewModel();
          Resources res = host.getResources();
          DisplayMetrics displayMetrics = res.getDisplayMetrics();
          float density = displayMetrics.density;
          List toolbarItems = ((ToolbarViewModel) host.leaveSessionViewModelDelegate.getValue()).toolbarItems;
          boolean chatPreviewVisible;
          chatPreviewVisible = (Boolean) ((ChatViewModel) host.getPrimaryViewModel()).isVisible.getValue();
          fb0 framesFlow = ao6.h(((ChatViewModel) host.getPrimaryViewModel()).refreshEvents);
          us4 messagesState = ((ChatViewModel) host.getPrimaryViewModel()).messages;
          ChatState chatState = host.getPrimaryViewModel();
          boolean changed4 = composer.h(chatState);
          Object v4 = composer.M();
          // Keyed on the ChatState returned by getPrimaryViewModel(). The other chat values cast
          // that same result to ChatViewModel.
          if (changed4 || v4 == am0.a) {
            v4 = new ReceiverAction(0, chatState, ChatState.class, "dismissChatPreview", "dismissChatPreview()V", 0, 0, 18);
            composer.k0(v4);
          }
          Function0 chatPreviewDismiss = (Function0) v4;
          yi2 scrollRange = ((ChatViewModel) host.getPrimaryViewModel()).scrollRange;
          int chatPreviewPagingIndicatorCount = ((ChatViewModel) host.getPrimaryViewModel()).pagingCounter.g();
          ChatState layoutChatState = host.getPrimaryViewModel();
          boolean changed5 = composer.h(layoutChatState);
          Object v5 = composer.M();
          if (changed5 || v5 == am0.a) {
            // Arity 2 matches onTextLayout(II)V, which takes two ints, unlike the zero-argument
            // actions above.
            v5 = new ReceiverInvoker(
                2, layoutChatState, ChatState.class, "onTextLayout", "onTextLayout(II)V", 0, 0, 22);
            composer.k0(v5);
          }
          Function2 onTextLayout = (Function2) v5;
          FillElement fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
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
          composer.U();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
