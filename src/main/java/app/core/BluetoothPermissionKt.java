/*
 * Renders a composable that resolves a PreviewViewModel and turns its state into up to three
 * dialogs: a switch-to-headset dialog when headsetMessage is non-null, an
 * enable-Bluetooth-in-settings dialog when showEnableBluetoothDialog is true, and a
 * BLUETOOTH_CONNECT permission prompt when showPermissionPrompt is true. Button presses call back
 * into the view model. On API 31 and above the permission's grant status is copied into a saveable
 * flag on every composition; below that no permission state exists, so the prompt never shows. Two
 * launched effects run alongside: one collects the view model's events channel with the latest
 * onPermissionGranted, and one keyed on the lifecycle owner is built by
 * BluetoothDialogParts.checkOnResume. mixHash is an independent hash-scrambling helper.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.activity.compose.LocalActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionStateKt;
import com.google.accompanist.permissions.PermissionStatus;
import core.FactoryHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import com.ixnevan.pilot.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BluetoothPermissionKt {
   /**
    * changed holds the caller's Compose change flags. previewViewModel is only used when bit 0 of
    * changed is set and defaults are still valid; otherwise the view model is looked up from the
    * current ViewModelStoreOwner.
    */
   public static final void BluetoothPermissionContent(Function0 onPermissionGranted, PreviewViewModel previewViewModel, Composer composer, int changed) {
      // The restart group key must stay unique to this function so the composer can match its
      // slots and restart scope across recompositions.
      composer.startRestartGroup(-1484751055);
      int dirty = changed | 0x10;
      PreviewViewModel resolvedViewModel;
      // If the composer reports that nothing relevant changed, the else branch skips the body and
      // keeps the passed view model for the restart scope.
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         composer.startDefaults();
         PreviewViewModel viewModel;
         // Bit 0 is set by the restart lambda at the end, so on a restart the view model resolved
         // in the previous pass is reused instead of being looked up again.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            viewModel = previewViewModel;
         } else {
            // FactoryHolder.factory must be initialised before first composition; otherwise this
            // throws UninitializedPropertyAccessException before any view model lookup.
            if (FactoryHolder.factory == null) {
               Intrinsics.throwUninitializedPropertyAccessException("factory");
               throw null;
            }
            // The default factory creates PreviewViewModel with no arguments, and the store owner
            // calls it only when it holds no instance of that class yet.
            InitializerViewModelFactoryBuilder factoryDsl = new InitializerViewModelFactoryBuilder();
            Function1<CreationExtras, PreviewViewModel> initializer = extras -> new PreviewViewModel();
            factoryDsl.addInitializer(Reflection.getOrCreateKotlinClass(PreviewViewModel.class), initializer);
            ViewModelProvider.Factory defaultFactory = factoryDsl.build();
            ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            // Without a store owner no view model can be scoped, so the error is reported and the
            // method returns here.
            if (storeOwner == null) {
               ErrorReporter2.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }
            // Owners that supply default creation extras pass them on; any other owner gets the
            // empty extras.
            CreationExtras defaultExtras = storeOwner instanceof HasDefaultViewModelProviderFactory
                  ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                  : CreationExtras.Empty.INSTANCE;
            viewModel = (PreviewViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(PreviewViewModel.class), storeOwner, null, defaultFactory, defaultExtras, composer, 0, 0);
         }
         composer.endDefaults();
         LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
         androidx.compose.runtime.CompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
         Context context = (Context) composer.consume(localContext);
         // rememberedValue returns this sentinel for a slot that has not been written yet; every
         // remember block below compares against it to detect first composition.
         Object empty = Composer.Companion.getEmpty();
         MutableState<Boolean> permissionsState = BluetoothDialogParts.rememberSaveableFlag(composer, 0);
         // Stays null below API 31, which keeps the permission prompt further down from ever
         // showing on those versions.
         Ref.ObjectRef<PermissionState> multiplePermissionsState = new Ref.ObjectRef<>();
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            composer.startReplaceGroup(1650077113);
            // The no-op result handler is remembered, so the same instance reaches
            // rememberPermissionState on every recomposition.
            Object handler = composer.rememberedValue();
            if (handler == empty) {
               handler = (Function1<Boolean, Unit>) granted -> Unit.INSTANCE;
               composer.updateRememberedValue(handler);
            }
            Function1 permissionResultHandler = (Function1) handler;
            PermissionState permission = PermissionStateKt.rememberPermissionState("android.permission.BLUETOOTH_CONNECT", permissionResultHandler, composer, 6, 0);
            multiplePermissionsState.element = permission;
            PermissionStatus status = permission.getStatus();
            // Rewritten on every composition so the flag follows the current status. For example,
            // it becomes true on the first composition after the user grants the permission.
            permissionsState.setValue(status.equals(PermissionStatus.Granted.INSTANCE));
            composer.endReplaceGroup();
         } else {
            // Each branch opens a replace group with its own key, even when the group is empty, so
            // slots remembered in one branch are not reused by the other when the condition flips.
            composer.startReplaceGroup(1650253937);
            composer.endReplaceGroup();
         }
         // A non-null message shows the switch-to-headset dialog with that text; null shows
         // nothing.
         String message = (String) viewModel.headsetMessage.getValue();
         if (message == null) {
            composer.startReplaceGroup(1650349540);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1650349541);
            // The dismiss callback is rebuilt when the view model instance changes, so it never
            // calls into a previous view model; otherwise the remembered callback is reused.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object dismissed = composer.rememberedValue();
            if (viewModelChanged || dismissed == empty) {
               Function0<Unit> reference = () -> {
                  viewModel.onSwitchToHeadsetDialogDismissed();
                  return Unit.INSTANCE;
               };
               composer.updateRememberedValue(reference);
               dismissed = reference;
            }
            // One callback serves both the dialog's own dismissal and the don't-change button, so
            // both paths end in onSwitchToHeadsetDialogDismissed.
            Function0 onDismiss = (Function0) dismissed;
            Function2 confirmButton = ComposableLambdaKt.rememberComposableLambda(1953010043, true, (Function2<Composer, Integer, Unit>) (c, f) -> {
               BluetoothDialogParts.textButton(() -> {
                  viewModel.onSwitchToHeadsetConfirmed();
                  return Unit.INSTANCE;
               }, R.string.bluetooth_switch_to_headset_confirm, c, 0);
               return Unit.INSTANCE;
            }, composer, 54);
            Function2 dismissButton = ComposableLambdaKt.rememberComposableLambda(-1565709699, true, (Function2<Composer, Integer, Unit>) (c, f) -> {
               BluetoothDialogParts.textButton(onDismiss, R.string.tv_switch_to_bluetooth_headset_dont_change, c, 0);
               return Unit.INSTANCE;
            }, composer, 54);
            Function2 messageContent = ComposableLambdaKt.rememberComposableLambda(1746145280, true, (Function2<Composer, Integer, Unit>) (c, f) -> {
               BluetoothDialogParts.dialogText(message, c, 0);
               return Unit.INSTANCE;
            }, composer, 54);
            BluetoothDialogParts.alertDialog(onDismiss, confirmButton, dismissButton, BluetoothDialogParts.headsetDialogIcon, messageContent, composer, 0);
            composer.endReplaceGroup();
         }
         // Shown while showEnableBluetoothDialog is true. Confirm passes the context consumed at
         // the top to onEnableBluetoothInSettings; cancel and outside dismissal both call
         // onEnableBluetoothInSettingsDismissed.
         if ((Boolean) viewModel.showEnableBluetoothDialog.getValue()) {
            composer.startReplaceGroup(1651768597);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object dismissed = composer.rememberedValue();
            if (viewModelChanged || dismissed == empty) {
               dismissed = (Function0<Unit>) () -> {
                  viewModel.onEnableBluetoothInSettingsDismissed();
                  return Unit.INSTANCE;
               };
               composer.updateRememberedValue(dismissed);
            }
            Function0 onDismiss = (Function0) dismissed;
            Function2 confirmButton = ComposableLambdaKt.rememberComposableLambda(96178619, true, (Function2<Composer, Integer, Unit>) (c, f) -> {
               BluetoothDialogParts.textButton(() -> {
                  viewModel.onEnableBluetoothInSettings(context);
                  return Unit.INSTANCE;
               }, R.string.permission_dialog_settings, c, 0);
               return Unit.INSTANCE;
            }, composer, 54);
            Function2 dismissButton = ComposableLambdaKt.rememberComposableLambda(568518265, true, (Function2<Composer, Integer, Unit>) (c, f) -> {
               BluetoothDialogParts.textButton(onDismiss, R.string.permission_dialog_cancel, c, 0);
               return Unit.INSTANCE;
            }, composer, 54);
            Function2 icon = BluetoothDialogParts.settingsDialogIcon;
            Function2 title = BluetoothDialogParts.settingsDialogTitle;
            // Here the fifth slot receives the shared title rather than message text.
            BluetoothDialogParts.alertDialog(onDismiss, confirmButton, dismissButton, icon, title, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1653333105);
            composer.endReplaceGroup();
         }
         // Requires both the view model's request and a permission state, so the prompt appears
         // only on API 31 and above.
         if ((Boolean) viewModel.showPermissionPrompt.getValue() && multiplePermissionsState.element != null) {
            composer.startReplaceGroup(1653448301);
            Activity activity = (Activity) composer.consume(LocalActivityKt.getLocalActivity());
            String permissionName = multiplePermissionsState.element.getPermission();
            // The denied-once text is resolved during composition and handed to the prompt as a
            // plain string.
            String deniedOnceText = StringResources_androidKt.stringResource(R.string.tv_bluetooth_connect_permission_session_denied_once, composer, 0);
            // Each rememberedValue call reads the next remembered slot in order, so the accept and
            // decline slots must keep this order, and each must be written back when it is
            // replaced.
            boolean acceptChanged = composer.changedInstance(viewModel);
            Object accepted = composer.rememberedValue();
            if (acceptChanged || accepted == empty) {
               Function0<Unit> reference = () -> {
                  viewModel.onBluetoothPermissionAccepted();
                  return Unit.INSTANCE;
               };
               composer.updateRememberedValue(reference);
               accepted = reference;
            }
            Function0 onAccepted = (Function0) accepted;
            boolean declineChanged = composer.changedInstance(viewModel);
            Object declined = composer.rememberedValue();
            if (declineChanged || declined == empty) {
               Function0<Unit> reference = () -> {
                  viewModel.onBluetoothPermissionDeclined();
                  return Unit.INSTANCE;
               };
               composer.updateRememberedValue(reference);
               declined = reference;
            }
            Function0 onDeclined = (Function0) declined;
            // A single prompt carrying the permission name, its text and the accept and decline
            // callbacks.
            List prompts = CollectionsKt.listOf(new PermissionPrompt(permissionName, deniedOnceText, onAccepted, onDeclined));
            boolean activityChanged = composer.changedInstance(activity);
            Object activityCallback = composer.rememberedValue();
            if (activityChanged || activityCallback == empty) {
               // The rationale check is bound to the current activity and is rebuilt when the
               // activity instance changes, so it never queries a previous activity.
               activityCallback = (Function1<String, Boolean>) permission -> ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
               composer.updateRememberedValue(activityCallback);
            }
            PermissionPromptHost.showPrompts(prompts, (Function1) activityCallback, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1654313201);
            composer.endReplaceGroup();
         }
         // The State object stays the same while its value follows the latest onPermissionGranted,
         // so the event collector can call the newest callback without being rebuilt for each new
         // lambda.
         State latestCallback = SnapshotStateKt.rememberUpdatedState(onPermissionGranted, composer, 0);
         // receiveAsFlow reads from the view model's events channel, so each event is delivered to
         // only one collector.
         Flow events = FlowKt.receiveAsFlow(viewModel.events);
         boolean effectChanged = composer.changedInstance(viewModel) | composer.changed(latestCallback);
         Object effect = composer.rememberedValue();
         if (effectChanged || effect == empty) {
            // The effect block is rebuilt only when the view model instance or the state holder
            // changes.
            effect = BluetoothDialogParts.collectEvents(events, latestCallback);
            composer.updateRememberedValue(effect);
         }
         EffectsKt.LaunchedEffect(events, (Function2) effect, composer, 0);
         resolvedViewModel = viewModel;
         // The effect is keyed on the lifecycle owner only. The running effect keeps the flag,
         // view model, permission holder and context it captured at launch until the owner
         // changes.
         Function2 lifecycleEffect = BluetoothDialogParts.checkOnResume(lifecycleOwner, permissionsState, viewModel, multiplePermissionsState, context);
         EffectsKt.LaunchedEffect(lifecycleOwner, lifecycleEffect, composer, 0);
      } else {
         composer.skipToGroupEnd();
         resolvedViewModel = previewViewModel;
      }
      // endRestartGroup returns null when nothing read during this pass can trigger a restart;
      // otherwise the lambda below recomposes this function with the same arguments.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         PreviewViewModel restartViewModel = resolvedViewModel;
         scope.updateScope((c, f) -> {
            // Passing the resolved view model and setting bit 0 lets the restart skip the view
            // model lookup through the defaults check above.
            BluetoothPermissionContent(onPermissionGranted, restartViewModel, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         });
      }
   }

   // MurmurHash3-style scrambling of the object's hash code.
   public static int mixHash(Object value) {
      // A null value hashes as 0 and stays 0 through both multiplications and the rotation. Each
      // product is computed in long and then cast to int, which keeps the low 32 bits, just as int
      // overflow would.
      return (int) (Integer.rotateLeft((int) ((value == null ? 0 : value.hashCode()) * -862048943L), 15) * 461845907L);
   }
}
