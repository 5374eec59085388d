/*
 * Renders Compose content for two lambda shapes chosen by an integer kind. Kind 0 shows an alert
 * inside a row scope while a boolean state is true, and kind 3 builds the main screen inside the
 * given padding. invoke casts the two captured values and the three call arguments, then hands
 * them to one private helper that reads state, caches callbacks in the composer's remembered slots
 * and calls other composables. The main-screen helper fills a route map keyed by event class,
 * draws the back stack through RouteDisplay, then shows up to five optional dialogs or sheets,
 * each in its own keyed group.
 */
package app.core;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.FunctionReference;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.ixnevan.pilot.activity.MainActivity;

import java.nio.IntBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Compose lambda wrapper: one class for several three-argument lambdas, selected by {@link #kind},
 * each working on the two captured values.
 */
public final class ComposeLambdaDispatcher implements Function3 {
  /**
   * Selects the branch in invoke; only 0 and 3 are handled, and any other value makes invoke throw
   * IllegalArgumentException.
   */
  public final int kind;
  /**
   * For kind 0 a Marker given to the alert's remembered callback; for kind 3 the MainActivity
   * whose fields and lazies drive the screen.
   */
  public final Object capturedFirst;
  /**
   * For kind 0 the State holding the Boolean that decides whether the alert appears; for kind 3
   * the SnackbarHostState given to the first route and to both effects.
   */
  public final Object capturedSecond;

  /**
   * Stores the values as given with no checks, so a wrong type only shows up later as a
   * ClassCastException inside invoke.
   */
  public ComposeLambdaDispatcher(int kind, Object capturedFirst, Object capturedSecond) {
    this.kind = kind;
    this.capturedFirst = capturedFirst;
    this.capturedSecond = capturedSecond;
  }

  /**
   * The three arguments are the receiver scope, the Composer and the boxed changed-flags int; the
   * result is the Unit the helper returns.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final Object invoke(Object p0, Object p1, Object p2) {
    int kind = this.kind;
    Modifier mod = Modifier.Companion;
    // The composer returns this sentinel from rememberedValue for a slot never written, so the
    // helpers compare against it to build a value on first composition.
    Object EMPTY = Composer.Companion.getEmpty();
    Unit unit = Unit.INSTANCE;

    Object s = this.capturedSecond; // secondary captured variable (may be null)
    Object s1 = this.capturedFirst; // primary captured variable (may be null)
    // Each kind expects fixed runtime types for the captured values and the three arguments. A
    // mismatch throws ClassCastException at the cast. Only kinds 0 and 3 are made in the build; the
    // other kinds stand in ComposeLambdaDispatcherUnreached.java.
    switch (kind) {
      case 0:
        return invokeAlert(
            (Marker) s1,
            (State) s,
            (RowScope) p0,
            (Composer) p1,
            ((Integer) p2).intValue(),
            mod,
            EMPTY,
            unit);
      // The PaddingValues receiver may be replaced inside the helper before it reaches the route
      // display.
      case 3:
        return invokeMainScreen(
            (MainActivity) s1,
            (SnackbarHostState) s,
            (PaddingValues) p0,
            (Composer) p1,
            ((Integer) p2).intValue(),
            mod,
            EMPTY,
            unit);
      default:
        throw new IllegalArgumentException("kind " + kind);
    }
  }

  /**
   * Shows the alert only while state holds true and keeps its callback in a remembered slot.
   */
  private Unit invokeAlert(
      Marker content,
      State state,
      RowScope scope,
      Composer composer,
      int changed,
      Modifier mod,
      Object SLOT,
      Unit unit) {
    // Throws NullPointerException if the receiver scope is null, although the scope is not
    // otherwise read.
    scope.getClass();
    // Skipping is allowed only when the flag bits report no change. For example changed = 16 gives
    // 16 & 17 = 16, so the first argument is false and changed & 1 = 0, letting the composer skip
    // the whole group when it is not forced to run.
    if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
      composer.skipToGroupEnd();
      return unit;
    }
    boolean visible = ((Boolean) state.getValue()).booleanValue();
    // The empty group in the hidden branch keeps both branches group-shaped, so slot positions
    // stay aligned when visibility flips between compositions.
    if (!visible) {
      composer.startReplaceableGroup(-1550149047);
      composer.endReplaceGroup();
      return unit;
    }
    composer.startReplaceableGroup(-1551217679);
    // A new SwitchFunction(12, content) is built on first composition or when content is a
    // different instance; otherwise the cached function is reused and the alert does not get a
    // fresh callback each recomposition.
    boolean invalidate = composer.changedInstance(content);
    Object next = composer.rememberedValue();
    if (invalidate || next == SLOT) {
      next = new SwitchFunction(12, content);
      composer.updateRememberedValue(next);
    }
    Function1 function1 = (Function1) next;
    AlertComposables.alert(function1, composer, 0);
    composer.endReplaceGroup();
    return unit;
  }

  /**
   * Builds the main screen from the activity's view models and lazies. It reads the viewModel
   * property several times and throws UninitializedPropertyAccessException at the first read if it
   * was never set.
   */
  private Unit invokeMainScreen(
      MainActivity activity,
      SnackbarHostState scopeParam,
      PaddingValues paddingValues,
      Composer composer,
      int changed,
      Modifier mod,
      Object SLOT,
      Unit unit) {
    int DEFAULT_INDEX = MainActivity.STABILITY;
    // Throws NullPointerException on a null padding before any composer work.
    paddingValues.getClass();
    // If the caller left the padding's bits unset, it asks the composer. For example changed = 16
    // with unchanged padding becomes 18, and 18 & 19 = 18 allows a skip. Changed padding becomes
    // 20, and 20 & 19 = 16 forces execution.
    if ((changed & 6) == 0) {
      changed |= composer.changed(paddingValues) ? 4 : 2;
    }
    if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
      composer.skipToGroupEnd();
      return unit;
    }
    // Collects the holder's serverUrl as state, starting from "" until a value arrives. The
    // resulting State is handed to the first four route lambdas.
    State serverUrlState =
        SnapshotStateKt.collectAsState(((PilotServerHolder) activity.pilotServerLazy.getValue()).serverUrl, "", null, composer, 48, 2);
    MainScreenViewModel screenViewModel1 = activity.viewModel;
    if (screenViewModel1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    // CollectionsKt.last throws NoSuchElementException on an empty list, so the back stack must
    // hold at least one entry. When the top entry is QrScanned, every later use gets
    // LauncherComposables.padding(0, 0, 0, 0) in place of the incoming padding.
    if (Intrinsics.areEqual(CollectionsKt.last(screenViewModel1.backStack), QrScanned.INSTANCE)) {
      paddingValues = LauncherComposables.padding(0, 0, 0, 0);
    }
    MainScreenViewModel screenViewModel2 = activity.viewModel;
    if (screenViewModel2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    SnapshotStateList backStack = screenViewModel2.backStack;
    // The bound navigateUp reference is rebuilt only when the viewModel instance changes, then
    // passed to RouteDisplay as its Function0 argument.
    boolean invalidate = composer.changedInstance(screenViewModel2);
    Object nextValue = composer.rememberedValue();
    if (invalidate || nextValue == SLOT) {
      nextValue =
          new ViewModelAction(0, screenViewModel2, MainScreenViewModel.class, "navigateUp", "navigateUp()V", 0, 0, 3);
      composer.updateRememberedValue(nextValue);
    }
    FunctionReference functionReference = (FunctionReference) nextValue;
    Object nextValue2 = composer.rememberedValue();
    // This slot has no key, so ClickHandler(27) is created once and kept for as long as the
    // composition lives.
    if (nextValue2 == SLOT) {
      nextValue2 = new ClickHandler(27);
      composer.updateRememberedValue(nextValue2);
    }
    Function1 clickHandler = (Function1) nextValue2;
    // The semantics handler is applied first and the padding wraps it, and the resulting modifier
    // goes to RouteDisplay.
    Modifier it = SemanticsModifierKt.semantics(mod, false, clickHandler);
    Modifier modifier2 = PaddingKt.padding(it, paddingValues);
    // All route registrations happen inside this one group. The fixed keys passed to
    // rememberComposableLambda let each lambda keep its identity across recompositions.
    composer.startReplaceableGroup(-1474908202);
    // Navigation3's display is not served: the routes are a plain table of each event class's
    // content, and RouteDisplay draws the back stack's top entry (LauncherComposables.kt).
    Map routes = new LinkedHashMap();
    // Only this first route also receives the SnackbarHostState. The next three share
    // MainContentComposable with indexes 0 to 2, and the last four share MainActivityContent with
    // indexes 0 to 3.
    ComposableLambda lambda5 =
        ComposableLambdaKt.rememberComposableLambda(-540389166, true, new ComposeLambda7(activity, serverUrlState, scopeParam, 1), composer, 54);
    // Maps each event class to its screen content. A class with no registration here gets no
    // entry in this table.
    routes.put(ScreenViewEvent.class, lambda5);
    ComposableLambda lambda67 =
        ComposableLambdaKt.rememberComposableLambda(-1435733456, true, new MainContentComposable(activity, serverUrlState, 0), composer, 54);
    routes.put(SessionCodeEvent.class, lambda67);
    ComposableLambda lambda68 =
        ComposableLambdaKt.rememberComposableLambda(-1596181666, true, new MainContentComposable(activity, serverUrlState, 1), composer, 54);
    routes.put(PendingSessionRequestEvent.class, lambda68);
    ComposableLambda lambda69 =
        ComposableLambdaKt.rememberComposableLambda(1028583486, true, new MainContentComposable(activity, serverUrlState, 2), composer, 54);
    routes.put(SessionRequestEvent.class, lambda69);
    ComposableLambda lambda70 =
        ComposableLambdaKt.rememberComposableLambda(-568429768, true, new MainActivityContent(activity, 0), composer, 54);
    routes.put(TodoSessionCode.class, lambda70);
    ComposableLambda lambda71 =
        ComposableLambdaKt.rememberComposableLambda(-861289332, true, new MainActivityContent(activity, 1), composer, 54);
    routes.put(Eula.class, lambda71);
    ComposableLambda lambda72 =
        ComposableLambdaKt.rememberComposableLambda(1158484798, true, new MainActivityContent(activity, 2), composer, 54);
    routes.put(IntroStep.class, lambda72);
    ComposableLambda lambda73 =
        ComposableLambdaKt.rememberComposableLambda(1971185776, true, new MainActivityContent(activity, 3), composer, 54);
    routes.put(QrScanned.class, lambda73);
    composer.endReplaceGroup();
    // Runs after the route group closes and receives the live back-stack list along with the route
    // table built above.
    LauncherComposables.RouteDisplay(backStack, modifier2, (Function0) functionReference, routes, composer, 0);
    MainScreenViewModel screenViewModel3 = activity.viewModel;
    if (screenViewModel3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    // dialogState is read once for the test and again for the value shown. The error dialog
    // appears for any value other than NONE.
    if (((DialogType) screenViewModel3.dialogState.getValue()) != DialogType.NONE) {
      composer.startReplaceableGroup(1536279477);
      MainScreenViewModel screenViewModel4 = activity.viewModel;
      if (screenViewModel4 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
      }
      DialogType errorType = (DialogType) screenViewModel4.dialogState.getValue();
      MainScreenViewModel screenViewModel5 = activity.viewModel;
      if (screenViewModel5 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
      }
      // The dismissErrorDialog reference is cached per viewModel instance, so a new viewModel gets
      // a new callback.
      boolean invalidate2 = composer.changedInstance(screenViewModel5);
      Object nextValue4 = composer.rememberedValue();
      if (invalidate2 || nextValue4 == SLOT) {
        nextValue4 =
            new ViewModelAction(
                0,
                screenViewModel5,
                MainScreenViewModel.class,
                "dismissErrorDialog",
                "dismissErrorDialog()V",
                0,
                0,
                19);
        composer.updateRememberedValue(nextValue4);
      }
      // The cast to FunctionReference and then Function0 relies on ViewModelAction being both.
      MemoryFormat.showErrorDialog(errorType, (Function0) (FunctionReference) nextValue4, null, composer, 0, 4);
      composer.endReplaceGroup();
    } else {
      composer.startReplaceableGroup(1536494741);
      composer.endReplaceGroup();
    }
    CompatibilityViewModel tutorialViewModel = activity.getTutorialViewModel();
    // The tutorial view model's reported flag gates the compatibility-mode dialog.
    boolean isArInstallRequired =
        ((Boolean) tutorialViewModel.reported.getValue()).booleanValue();
    if (isArInstallRequired) {
      composer.startReplaceableGroup(1536590097);
      // Both callbacks for this dialog are keyed on the activity instance. The first is a
      // reference to requestARCoreInstallation and the second is MainActivityCallback 7.
      boolean invalidate3 = composer.changedInstance(activity);
      Object nextValue5 = composer.rememberedValue();
      if (invalidate3 || nextValue5 == SLOT) {
        nextValue5 =
            new ViewModelAction(
                0,
                activity,
                MainActivity.class,
                "requestARCoreInstallation",
                "requestARCoreInstallation()V",
                0,
                0,
                20);
        composer.updateRememberedValue(nextValue5);
      }
      Function0 content = (Function0) (FunctionReference) nextValue5;
      boolean invalidate4 = composer.changedInstance(activity);
      Object nextValue6 = composer.rememberedValue();
      if (invalidate4 || nextValue6 == SLOT) {
        nextValue6 = new MainActivityCallback(activity, 7);
        composer.updateRememberedValue(nextValue6);
      }
      Function0 rightButton = (Function0) nextValue6;
      ArComposables.CompatibilityModeDialog(content, rightButton, null, null, composer, 0);
      composer.endReplaceGroup();
    } else {
      composer.startReplaceableGroup(1537270485);
      composer.endReplaceGroup();
    }
    MainScreenViewModel screenViewModelWarning = activity.viewModel;
    if (screenViewModelWarning == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    // progressState gates ResultDialog, whose two callbacks are MainActivityCallback 3 and 4, each
    // rebuilt only when the activity instance changes.
    boolean isWarning =
        ((Boolean) screenViewModelWarning.progressState.getValue()).booleanValue();
    if (isWarning) {
      composer.startReplaceableGroup(1537365717);
      boolean invalidate5 = composer.changedInstance(activity);
      Object nextValue7 = composer.rememberedValue();
      if (invalidate5 || nextValue7 == SLOT) {
        nextValue7 = new MainActivityCallback(activity, 3);
        composer.updateRememberedValue(nextValue7);
      }
      Function0 content2 = (Function0) nextValue7;
      boolean invalidate6 = composer.changedInstance(activity);
      Object nextValue8 = composer.rememberedValue();
      if (invalidate6 || nextValue8 == SLOT) {
        nextValue8 = new MainActivityCallback(activity, 4);
        composer.updateRememberedValue(nextValue8);
      }
      Function0 rightButton2 = (Function0) nextValue8;
      ResultUtils.ResultDialog(content2, rightButton2, null, composer, 0);
      composer.endReplaceGroup();
    } else {
      composer.startReplaceableGroup(1538503541);
      composer.endReplaceGroup();
    }
    // deviceLazy's value must be a UsageLimitationDialogState or the cast throws
    // ClassCastException. Its dialogVisible flag decides whether the action button is composed.
    boolean isUsageLimitReached =
        ((Boolean) ((UsageLimitationDialogState) activity.deviceLazy.getValue()).dialogVisible.getValue()).booleanValue();
    if (isUsageLimitReached) {
      composer.startReplaceableGroup(1538571803);
      boolean invalidate7 = composer.changedInstance(activity);
      Object nextValue9 = composer.rememberedValue();
      if (invalidate7 || nextValue9 == SLOT) {
        nextValue9 = new MainActivityCallback(activity, 5);
        composer.updateRememberedValue(nextValue9);
      }
      Function0 content3 = (Function0) nextValue9;
      // MainActivityCallback 5 is the only callback passed to the activity's own action-button
      // composable.
      activity.composeActionButton(content3, null, composer, 0);
      composer.endReplaceGroup();
    } else {
      composer.startReplaceableGroup(1538750549);
      composer.endReplaceGroup();
    }
    // Both effects run on every execution of this helper, stop before start, with the same
    // SnackbarHostState, whatever the dialog branches chose.
    activity.composeStopEffect(scopeParam, composer, 6);
    activity.composeStartEffect(scopeParam, composer, 6);
    MainScreenViewModel screenViewModelSheet = activity.viewModel;
    if (screenViewModelSheet == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    // overlayState gates the notification sheet. Its dismiss callback is a
    // dismissNotificationBottomSheet reference keyed on the viewModel, and its content callback is
    // MainActivityCallback 6 keyed on the activity.
    boolean isNotificationSheet =
        ((Boolean) screenViewModelSheet.overlayState.getValue()).booleanValue();
    if (isNotificationSheet) {
      composer.startReplaceableGroup(1538992876);
      MainScreenViewModel screenViewModel6 = activity.viewModel;
      if (screenViewModel6 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
      }
      boolean invalidate8 = composer.changedInstance(screenViewModel6);
      Object nextValue10 = composer.rememberedValue();
      if (invalidate8 || nextValue10 == SLOT) {
        nextValue10 =
            new ViewModelAction(
                0,
                screenViewModel6,
                MainScreenViewModel.class,
                "dismissNotificationBottomSheet",
                "dismissNotificationBottomSheet()V",
                0,
                0,
                4);
        composer.updateRememberedValue(nextValue10);
      }
      Function0 onDismiss = (Function0) (FunctionReference) nextValue10;
      boolean invalidate9 = composer.changedInstance(activity);
      Object nextValue11 = composer.rememberedValue();
      if (invalidate9 || nextValue11 == SLOT) {
        nextValue11 = new MainActivityCallback(activity, 6);
        composer.updateRememberedValue(nextValue11);
      }
      Function0 content4 = (Function0) nextValue11;
      LauncherComposables.NotificationSheet(onDismiss, content4, composer, 0);
      composer.endReplaceGroup();
    } else {
      // Like the other empty else groups, this one keeps the group layout the same whether or not
      // the sheet is shown.
      composer.startReplaceableGroup(1539370549);
      composer.endReplaceGroup();
    }
    return unit;
  }
}
