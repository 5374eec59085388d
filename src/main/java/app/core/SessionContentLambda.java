/*
 * Supplies the composable content of a session activity, and the kind decides which part is drawn.
 * Kind 0 shows a view-model screen only while the overlay flag is set. Any other kind reads the
 * window size, remembers one snackbar host state and, while the panel flag is set, collects the
 * session view model's channels, creates the download controller on demand and checks storage
 * permission before Android Q; it then always draws the themed session content. Both kinds require
 * the activity's sessionActivityViewModel to be set before composition, and the activity's
 * chatActions field is shared state that is filled at most once per successful setup.
 */
package app.core;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import core.FactoryHolder;
import core.StorageConfig;
import core.StorageConfigException;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.pm.PackageManager;
import android.os.Build;
import androidx.core.content.ContextCompat;
import android.os.Environment;

import com.ixnevan.pilotpresenterlib.activity.SessionActivityCompose;

import java.io.File;

import kotlin.jvm.functions.Function1;
import androidx.compose.material3.SnackbarHostState;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class SessionContentLambda implements Function2 {
   /**
    * 0 selects the overlay content; any other value selects the main session content.
    */
   public final int kind;
   public final SessionActivityCompose activity;

   public SessionContentLambda(SessionActivityCompose activity, int kind) {
      super();
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      SessionActivityCompose activity = this.activity;
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            int stableFlags = SessionActivityCompose.ZERO;
            // When the composer reports nothing to recompose, the group is skipped and its earlier
            // output stays in place.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               SessionActivityViewModel viewModel = activity.sessionActivityViewModel;
               if (viewModel == null) {
                  // The view model is a late-initialised property, so composing before it is set
                  // throws UninitializedPropertyAccessException naming it.
                  Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                  throw null;
               }

               if ((Boolean)viewModel.overlayShown.getValue()) {
                  // Each branch opens its own replace group with a distinct key, and the empty
                  // branch still opens and closes one, so the composer can tell which branch's
                  // content is present when the flag flips.
                  composer.startReplaceGroup(980362459);
                  SessionActivityViewModel overlayViewModel = activity.sessionActivityViewModel;
                  if (overlayViewModel == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                     throw null;
                  }

                  // The main-route flag and the activity's session id drive the screen; the two
                  // nulls and the 0 flags go through as they stand.
                  ViewUtils.ViewModelScreen((Boolean)overlayViewModel.onMainRoute.getValue(), activity.sessionId, null, null, composer, 0);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(980655564);
                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            int stableFlags = SessionActivityCompose.ZERO;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Computed on every execution from the activity's current window size, then handed
               // to the themed content below.
               boolean compact = WindowSizes.isCompact(WindowSizes.calculate(activity, composer));
               // The snackbar host state is created once and reused from the slot on recomposition. The
               // same instance is passed to both the session content and the themed content.
               Object remembered = composer.rememberedValue();
               // The empty sentinel is also reused below to detect that the handler slot has never
               // been filled.
               Object empty = Composer.Companion.getEmpty();
               if (remembered == empty) {
                  remembered = new SnackbarHostState();
                  composer.updateRememberedValue(remembered);
               }

               SnackbarHostState scopeParam = (SnackbarHostState)remembered;
               SessionActivityViewModel viewModel = activity.sessionActivityViewModel;
               if (viewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                  throw null;
               }

               // While this flag is false the replace group stays empty and no event collection or
               // controller setup runs, but the themed content is still drawn.
               if ((Boolean)viewModel.panelShown.getValue()) {
                  composer.startReplaceGroup(-147671211);
                  int sessionId = activity.sessionId;
                  // Each channel is turned into a flow with receiveAsFlow, so every element sent
                  // on a channel reaches only one collector; all six flows are rebuilt on each
                  // execution of this branch.
                  Flow screenFlow = FlowKt.receiveAsFlow(activity.getWindowViewModel().startedFlow);
                  Flow layoutFlow = FlowKt.receiveAsFlow(activity.getWindowViewModel().stoppedFlow);
                  SessionActivityViewModel routeViewModel = activity.sessionActivityViewModel;
                  if (routeViewModel == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                     throw null;
                  }

                  Flow routeFlow = FlowKt.receiveAsFlow(routeViewModel.eventChannel);
                  SessionActivityViewModel statusViewModel = activity.sessionActivityViewModel;
                  if (statusViewModel == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                     throw null;
                  }

                  Flow statusFlow = FlowKt.receiveAsFlow(statusViewModel.commandChannel);
                  SessionActivityViewModel infoViewModel = activity.sessionActivityViewModel;
                  if (infoViewModel == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                     throw null;
                  }

                  Flow infoFlow = FlowKt.receiveAsFlow(infoViewModel.messageChannel);
                  SessionActivityViewModel optionsViewModel = activity.sessionActivityViewModel;
                  if (optionsViewModel == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                     throw null;
                  }

                  Flow optionsFlow = FlowKt.receiveAsFlow(optionsViewModel.actionChannel);
                  SessionActivityViewModel handlerViewModel = activity.sessionActivityViewModel;
                  if (handlerViewModel == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                     throw null;
                  }

                  // Remembered slots are read by position, so this second rememberedValue call
                  // must stay after the snackbar one; changing the order would hand each value the
                  // other's slot.
                  boolean changedInstance = composer.changedInstance(handlerViewModel);
                  Object handler = composer.rememberedValue();
                  if (changedInstance || handler == empty) {
                     // A new handler pointing at the view model's updateRoute is built on first
                     // composition or when the view model instance changes, otherwise the
                     // remembered one is reused.
                     handler = new ViewActionHandler(1, handlerViewModel, SessionActivityViewModel.class, "updateRoute", "updateRoute(Lcom/ixnevan/pilotpresenterlib/viewmodel/SessionNavRoute;)V", 0, 0, 13);
                     composer.updateRememberedValue(handler);
                  }

                  // The remembered snackbar state and route handler go into the collector together
                  // with the six flows and the session id.
                  QualitySelector.collectEvents(sessionId, screenFlow, layoutFlow, routeFlow, statusFlow, infoFlow, optionsFlow, scopeParam, (Function1)handler, null, null, null, composer, 12582912);
                  // Controller setup runs on every recomposition until chatActions is set,
                  // so an unavailable storage directory is looked up and logged again each time.
                  if (activity.chatActions == null) {
                     File storageDir;
                     // Only the mounted external storage state yields a directory; any other state
                     // leaves storageDir null and the controller is not created.
                     if (!Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {
                        storageDir = null;
                     } else {
                        File externalFilesDir = activity.getExternalFilesDir(null);
                        // An empty configured folder name throws StorageConfigException out of
                        // composition instead of building a path.
                        if (StorageConfig.folderName.length() == 0) {
                           throw new StorageConfigException("Storage folder name was not set.");
                        }

                        String folderName = StorageConfig.folderName;
                        storageDir = new File(externalFilesDir, folderName);
                     }

                     if (storageDir == null) {
                        Platform.logError("SessionActivityCompose", "Storage directory not mounted or could not be accessed");
                     } else {
                        KClass controllerClass = Reflection.getOrCreateKotlinClass(FileDownloadController.class);
                        ViewModelStore store = activity.getViewModelStore();
                        // Controller creation requires the shared factory to be initialised first,
                        // and throws if it is not.
                        if (FactoryHolder.factory == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("factory");
                           throw null;
                        }

                        SlotHolder storeOwner = activity.viewModelStoreOwner;
                        int ownerSessionId = activity.sessionId;
                        // The factory knows only FileDownloadController and builds it from the
                        // session id, the storage directory and the activity's store owner.
                        InitializerViewModelFactoryBuilder initializers = new InitializerViewModelFactoryBuilder();
                        DownloadControllerInitializer initializer = new DownloadControllerInitializer(ownerSessionId, storageDir, storeOwner);
                        initializers.addInitializer(Reflection.getOrCreateKotlinClass(FileDownloadController.class), initializer);
                        ViewModelProvider.Factory factory = initializers.build();
                        CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                        // The provider is bound to the activity's ViewModelStore, so a later get
                        // with the same key returns the stored instance instead of a new one.
                        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
                        String className = controllerClass.getQualifiedName();
                        // A local or anonymous class has no qualified name; the error is reported
                        // and the lambda returns null instead of Unit.
                        if (className == null) {
                           ErrorReporter2.illegalArgument("Local and anonymous classes can not be ViewModels");
                           return null;
                        }

                        // The key follows ViewModelProvider's default key format, so this lookup
                        // shares the slot a plain get(Class) call would use; setting chatActions
                        // stops this setup from running again.
                        activity.chatActions = (ChatActions)provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), controllerClass);
                     }

                     // The settings store must be initialised before this point; otherwise an
                     // illegal state is reported and the lambda returns null.
                     if (SettingsStore.INSTANCE == null) {
                        ErrorReporter2.illegalState("instance not initialized please call init() before");
                        return null;
                     }

                     // Below Android Q the write-external-storage permission is checked, and a
                     // permission job is launched in the activity's lifecycle scope when it is not
                     // granted.
                     if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        if (SettingsStore.INSTANCE == null) {
                           ErrorReporter2.illegalState("instance not initialized please call init() before");
                           return null;
                        }

                        if (ContextCompat.checkSelfPermission(activity, (new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})[0]) != PackageManager.PERMISSION_GRANTED) {
                           BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StoragePermissionJob(activity, null, 25));
                        }
                     }
                  }

                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-146786130);
                  composer.endReplaceGroup();
               }

               // Runs whatever the panel flag is, handing the same snackbar state and the compact
               // flag to the session content inside the theme wrapper.
               SessionWindowCalls.Themed((Function2) ComposableLambdaKt.rememberComposableLambda(-1082923599, true, new SessionContent(activity, scopeParam, compact), composer, 54), composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
