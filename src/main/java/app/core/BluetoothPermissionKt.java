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

import com.ixnevan.pilot.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BluetoothPermissionKt {
   public static final void BluetoothPermissionContent(Function0 onPermissionGranted, PreviewViewModel previewViewModel, ComposeContext composer, int changed) {
      composer.startRestartGroup(-1484751055);
      int dirty = changed | 0x10;
      PreviewViewModel resolvedViewModel;
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         composer.startDefaults();
         PreviewViewModel viewModel;
         if ((changed & 1) != 0 && !composer.isSkipping()) {
            composer.skipToGroupEnd();
            viewModel = previewViewModel;
         } else {
            ViewModelDependencyFactory factory = PreviewDependencies.factory;
            if (factory == null) {
               RuntimeChecks.throwUninitializedProperty("factory");
               throw null;
            }
            ViewModelFactoryDsl factoryDsl = new ViewModelFactoryDsl(1);
            InitializerLambda initializer = new InitializerLambda(10, factory);
            factoryDsl.addInitializer(ReflectionSupport.getKotlinClass(PreviewViewModel.class), initializer);
            ViewModelCreator defaultFactory = factoryDsl.build();
            StoreOwner storeOwner = StoreOwnerLocal.current(composer);
            if (storeOwner == null) {
               Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }
            ExtrasBundle defaultExtras = storeOwner instanceof DefaultExtrasProvider
                  ? ((DefaultExtrasProvider) storeOwner).getDefaultExtras()
                  : EmptyExtrasHolder.EMPTY;
            viewModel = (PreviewViewModel) ViewModelResolver.resolve(ReflectionSupport.getKotlinClass(PreviewViewModel.class), storeOwner, defaultFactory, defaultExtras, composer);
         }
         composer.endDefaults();
         LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleOwnerLocal.LOCAL);
         CompositionLocalKey localContext = AndroidCompositionLocals_androidKt.b;
         Context context = (Context) composer.consume(localContext);
         Object[] inputs = new Object[0];
         Object initialState = composer.rememberedValue();
         EmptyMarker empty = ComposeMarkers.EMPTY;
         if (initialState == empty) {
            initialState = new StateInitLambda(10);
            composer.updateRememberedValue(initialState);
         }
         ValueSetter permissionsState = (ValueSetter) SaveableState.rememberSaveable(inputs, (Function0) initialState, composer, 48);
         ValueRef multiplePermissionsState = new ValueRef();
         if (Build.VERSION.SDK_INT >= 31) {
            composer.startReplaceGroup(1650077113);
            composer.startReplaceGroup(923020361);
            composer.startReplaceGroup(1537041123);
            Object handler = composer.rememberedValue();
            if (handler == empty) {
               handler = new PermissionResultLambda(0);
               composer.updateRememberedValue(handler);
            }
            Function1 permissionResultHandler = (Function1) handler;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1732095526);
            boolean inspectionMode = (Boolean) composer.consume(InspectionModeLocal.LOCAL);
            GrantedStatus granted = GrantedStatus.INSTANCE;
            PermissionHandle permission;
            if (inspectionMode) {
               permission = new FixedPermissionHandle("android.permission.BLUETOOTH_CONNECT", granted);
            } else {
               composer.startReplaceGroup(1424240517);
               Context permissionContext = (Context) composer.consume(localContext);
               composer.startReplaceGroup(1134374053);
               Object rememberedState = composer.rememberedValue();
               if (rememberedState == empty) {
                  rememberedState = new MutablePermissionHandle("android.permission.BLUETOOTH_CONNECT", permissionContext, PermissionUtils.findActivity(permissionContext));
                  composer.updateRememberedValue(rememberedState);
               }
               MutablePermissionHandle permissionState = (MutablePermissionHandle) rememberedState;
               permission = permissionState;
               composer.endReplaceGroup();
               PermissionUtils.observeLifecycle(permissionState, null, composer, 0);
               RequestContract contract = new RequestContract(1);
               composer.startReplaceGroup(1134386901);
               boolean callbackChanged = composer.changed(permission) | composer.changed(permissionResultHandler);
               Object callback = composer.rememberedValue();
               if (callbackChanged || callback == empty) {
                  callback = new ResultCallbackLambda(29, permission, permissionResultHandler);
                  composer.updateRememberedValue(callback);
               }
               Function1 onResult = (Function1) callback;
               composer.endReplaceGroup();
               ManagedLauncher launcher = ActivityResultHelper.rememberLauncher(contract, onResult, composer);
               composer.startReplaceGroup(1134391322);
               boolean bindingChanged = composer.changed(permission) | composer.changedInstance(launcher);
               Object binding = composer.rememberedValue();
               if (bindingChanged || binding == empty) {
                  binding = new LauncherBinding(permissionState, launcher, 2);
                  composer.updateRememberedValue(binding);
               }
               Function1 bindLauncher = (Function1) binding;
               composer.endReplaceGroup();
               ComposeEffects.disposableEffect(permission, launcher, bindLauncher, composer);
               composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            multiplePermissionsState.element = permission;
            PermissionStatusInfo status = permission.getStatus();
            permissionsState.setValue(status.equals(granted));
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1650253937);
            composer.endReplaceGroup();
         }
         String message = (String) viewModel.headsetMessage.getValue();
         if (message == null) {
            composer.startReplaceGroup(1650349540);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1650349541);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object dismissed = composer.rememberedValue();
            if (viewModelChanged || dismissed == empty) {
               MethodReferenceLambda reference = new MethodReferenceLambda(0, viewModel, PreviewViewModel.class, "onSwitchToHeadsetDialogDismissed",
                     "onSwitchToHeadsetDialogDismissed()V", 0, 0, 3);
               composer.updateRememberedValue(reference);
               dismissed = reference;
            }
            Function0 onDismiss = (Function0) dismissed;
            ComposableBlock confirmButton = ComposableLambdas.remember(1953010043, new DialogContentLambda(viewModel, 0), composer);
            ComposableBlock dismissButton = ComposableLambdas.remember(-1565709699, new DialogContentLambda(viewModel, 1), composer);
            ComposableBlock messageContent = ComposableLambdas.remember(1746145280, new MessageContentLambda(message, 0), composer);
            AlertDialogs.show(onDismiss, confirmButton, null, dismissButton, BluetoothDialogParts.headsetDialogIcon, messageContent, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
            composer.endReplaceGroup();
         }
         if ((Boolean) viewModel.showEnableBluetoothDialog.getValue()) {
            composer.startReplaceGroup(1651768597);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object dismissed = composer.rememberedValue();
            if (viewModelChanged || dismissed == empty) {
               dismissed = new MethodReferenceLambda(0, viewModel, PreviewViewModel.class, "onEnableBluetoothInSettingsDismissed",
                     "onEnableBluetoothInSettingsDismissed()V", 0, 0, 6);
               composer.updateRememberedValue(dismissed);
            }
            Function0 onDismiss = (Function0) dismissed;
            ComposableBlock confirmButton = ComposableLambdas.remember(96178619, new ComposableCallbackLambda(1, context, viewModel), composer);
            ComposableBlock dismissButton = ComposableLambdas.remember(568518265, new DialogContentLambda(viewModel, 2), composer);
            ComposableBlock icon = BluetoothDialogParts.settingsDialogIcon;
            ComposableBlock title = BluetoothDialogParts.settingsDialogTitle;
            AlertDialogs.show(onDismiss, confirmButton, null, dismissButton, icon, title, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1653333105);
            composer.endReplaceGroup();
         }
         if ((Boolean) viewModel.showPermissionPrompt.getValue() && multiplePermissionsState.element != null) {
            composer.startReplaceGroup(1653448301);
            Activity activity = (Activity) composer.consume(ActivityLocal.LOCAL);
            String permissionName = ((PermissionHandle) multiplePermissionsState.element).getPermission();
            String deniedOnceText = StringResources.stringResource(R.string.tv_bluetooth_connect_permission_session_denied_once, composer);
            boolean acceptChanged = composer.changedInstance(viewModel);
            Object accepted = composer.rememberedValue();
            if (acceptChanged || accepted == empty) {
               MethodReferenceLambda reference = new MethodReferenceLambda(0, viewModel, PreviewViewModel.class, "onBluetoothPermissionAccepted",
                     "onBluetoothPermissionAccepted()V", 0, 0, 8);
               composer.updateRememberedValue(reference);
               accepted = reference;
            }
            Function0 onAccepted = (Function0) accepted;
            boolean declineChanged = composer.changedInstance(viewModel);
            Object declined = composer.rememberedValue();
            if (declineChanged || declined == empty) {
               MethodReferenceLambda reference = new MethodReferenceLambda(0, viewModel, PreviewViewModel.class, "onBluetoothPermissionDeclined",
                     "onBluetoothPermissionDeclined()V", 0, 0, 9);
               composer.updateRememberedValue(reference);
               declined = reference;
            }
            Function0 onDeclined = (Function0) declined;
            List prompts = CollectionsKt.listOf(new PermissionPrompt(permissionName, deniedOnceText, onAccepted, onDeclined));
            boolean activityChanged = composer.changedInstance(activity);
            Object activityCallback = composer.rememberedValue();
            if (activityChanged || activityCallback == empty) {
               activityCallback = new ActivityCallbackLambda(activity, 1);
               composer.updateRememberedValue(activityCallback);
            }
            PermissionPromptHost.showPrompts(prompts, (Function1) activityCallback, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1654313201);
            composer.endReplaceGroup();
         }
         State latestCallback = SnapshotStateKt.rememberUpdatedState(onPermissionGranted, composer, 0);
         EventFlow events = FlowAdapter.asFlow(viewModel.events);
         boolean effectChanged = composer.changedInstance(viewModel) | composer.changed(latestCallback);
         Object effect = composer.rememberedValue();
         if (effectChanged || effect == empty) {
            effect = new CoroutineBlock(viewModel, latestCallback, null, 11);
            composer.updateRememberedValue(effect);
         }
         ComposeEffects.launchedEffect(events, composer, (SuspendBlock) effect);
         resolvedViewModel = viewModel;
         LifecycleEffectLambda lifecycleEffect = new LifecycleEffectLambda(lifecycleOwner, permissionsState, viewModel, multiplePermissionsState, context, null, 1);
         ComposeEffects.launchedEffect(lifecycleOwner, composer, lifecycleEffect);
      } else {
         composer.skipToGroupEnd();
         resolvedViewModel = previewViewModel;
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposableCallbackLambda(onPermissionGranted, resolvedViewModel, changed, 2);
      }
   }

   // Walks the child chain; a node with kind bit 2 set ends the search.
   public static final ModifierNodeEntry findFirstNodeForKind(NodeHandle handle, int kind) {
      ModifierNodeEntry child = ((ModifierNodeEntry) handle).node.child;
      if (child != null && (child.aggregateChildKindSet & kind) != 0) {
         for (; child != null; child = child.child) {
            int kindSet = child.kindSet;
            if ((kindSet & 2) != 0) {
               return null;
            }
            if ((kindSet & kind) != 0) {
               return child;
            }
         }
         return null;
      }
      return null;
   }

   // MurmurHash3-style scrambling of the object's hash code.
   public static int mixHash(Object value) {
      return (int) (Integer.rotateLeft((int) ((value == null ? 0 : value.hashCode()) * -862048943L), 15) * 461845907L);
   }
}
