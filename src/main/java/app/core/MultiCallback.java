/*
 * Single-argument callback that dispatches on dispatchId, with each kind forwarding an event to
 * the object held in target. The handled kinds update captions, markers, shape detection, renderer
 * attachment, a Compose dialog, instant-support error notifications and object textures. Every id
 * without a case throws IllegalArgumentException naming that id.
 */
package app.core;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.ixnevan.pilot.service.PendingIncomingCallService;
import com.ixnevan.pilotoutofsessionlib.swig.callbacks.InstantSupportErrorCode;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.CompatibilityViewModelNative;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.MainWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ICameraControlViewModel;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ICameraControlViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.LiveCaptionsResult;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.MarkerData;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.ParticipantColor;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

/**
 * Runs one of 29 callbacks chosen by dispatchId. Each case casts target and value to fixed types,
 * so a dispatchId paired with the wrong target fails with ClassCastException. Kinds that nothing
 * in the build makes stand in MultiCallbackUnreached; 11, 13, 15, 18 and 24 are library lambdas
 * kept in MultiCallbackLibraryCopy.
 */
public final class MultiCallback implements Function1 {
   public final int dispatchId;
   public final Object target;

   /**
    * The third argument is not stored, so this constructor behaves like the two-argument one.
    */
   public MultiCallback(int dispatchId, Object target, Object unused) {
      this.dispatchId = dispatchId;
      this.target = target;
   }

   public MultiCallback(int dispatchId, Object target) {
      this.dispatchId = dispatchId;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      int id = this.dispatchId;
      float fallback = 0.0F;
      boolean defaultResult = true;
      CompatibilityViewModelNative nativeModel = null;
      Object result = null;
      switch (id) {
         case 0: {
            CaptionViewModel viewModel = (CaptionViewModel)this.target;
            LiveCaptionsResult captions = (LiveCaptionsResult)value;
            captions.getClass();
            // getClass() rejects a null result with NullPointerException. The captions are then
            // handed to a coroutine in the view model's scope, so they are processed after invoke
            // returns and are cancelled along with that scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CaptionPipelineJob(viewModel, captions, null));
            return Unit.INSTANCE;
         }
         case 2: {
            MarkerViewModel viewModel = (MarkerViewModel)this.target;
            MarkerData data = (MarkerData)value;
            MarkerInfo marker;
            // A marker is published only for live data with non-blank text, and null data, a dead
            // marker or blank text sets the state to null. Number and colour are kept only when
            // their has-flags are set, so data with hasNumber false and digit 3 yields a null
            // number.
            if (data != null && data.getMarkerAlive() && !StringsKt.isBlank(data.getText())) {
               String text = data.getText();
               text.getClass();
               Long digit = data.getDigit();
               Long number = data.getHasNumber() ? digit : null;
               Long colorArgb = data.getColorARGB();
               Long color = data.getHasColorARGB() ? colorArgb : null;
               ParticipantColor participantColor = data.getColor();
               participantColor.getClass();
               marker = new MarkerInfo(text, number, color, participantColor);
            } else {
               marker = null;
            }

            viewModel.markerState.setValue(marker);
            return Unit.INSTANCE;
         }
         case 3: {
            MarkingManager manager = (MarkingManager)this.target;
            ShapeType shape = (ShapeType)value;
            shape.getClass();
            MarkingListener listener = manager.listener;
            // With no listener registered, the shape is dropped silently.
            if (listener != null) {
               listener.onShapeDetected(shape);
            }

            return Unit.INSTANCE;
         }
         case 4: {
            BaseRenderer renderer = (BaseRenderer)this.target;
            GifPointerRenderer pointer = (GifPointerRenderer)value;
            pointer.getClass();
            renderer.attach(pointer);
            return Unit.INSTANCE;
         }
         case 8: {
            Dialog dialog = (Dialog)this.target;
            androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope)value;
            // The dialog is shown when the effect enters. A MultiDisposable of kind 11 wrapping
            // the dialog is returned as the effect's result, and the scope argument is not used.
            dialog.show();
            return new MultiDisposable(11, dialog);
         }
         case 20: {
            InstantSupportSessionController controller = (InstantSupportSessionController)this.target;
            InstantSupportErrorCode code = (InstantSupportErrorCode)value;
            code.getClass();
            Context context = controller.context;
            // Only a closed, expired or invalid session code clears the pending-call flag and
            // cancels the untagged notification with id 20. Other error codes leave both
            // unchanged.
            if (CollectionsKt.listOf(new InstantSupportErrorCode[]{InstantSupportErrorCode.SessionCodeClosed, InstantSupportErrorCode.SessionCodeExpired, InstantSupportErrorCode.SessionCodeInvalid}).contains(code)) {
               Function1 callback = PendingIncomingCallService.timeoutCallback;
               core.NotificationUtils.setPendingCallService(context, false);
               androidx.core.app.NotificationManagerCompat.from(context).cancel(null, 20);
            }

            return Unit.INSTANCE;
         }
         case 29: {
            SceneDirector director = (SceneDirector)this.target;
            BaseRenderer renderer = (BaseRenderer)value;
            renderer.getClass();
            Renderable content = renderer.content;
            // Only renderers whose content is an ObjectRenderer take the director's texture id,
            // and any other or missing content is left alone.
            if (content != null && content instanceof ObjectRenderer) {
               ((ObjectRenderer)content).objectTextureId = director.textureId;
            }

            return Unit.INSTANCE;
         }
         default:
            // Every id without a case, such as 1 or 5, ends here, so a callback built with such an
            // id fails on its first call.
            throw new IllegalArgumentException("MultiCallback kind " + id + " is not in the build");
      }
   }
}
