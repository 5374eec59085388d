/*
 * Composable content for the main activity's screens, with one class serving four bodies chosen by
 * index: a service-terms dialog (0), the EULA screen (1), the intro screen (2) and, for any other
 * index, the QR scan screen. invoke takes a scope object, the Composer and a change-bits int, and
 * first decides whether the body may be skipped. Otherwise it builds callbacks, caches them in
 * composer slots and rebuilds them only when the activity, view model or scope instance changes or
 * the slot still holds the empty sentinel. Indexes other than 0 need activity.viewModel assigned,
 * or they throw.
 */
package app.core;

import androidx.compose.runtime.Composer;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ixnevan.pilot.activity.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class MainActivityContent implements Function3 {
  /**
   * Picks which screen body invoke composes; it is fixed for the object's lifetime.
   */
  public final int index;
  public final MainActivity activity;

  public MainActivityContent(MainActivity mainActivity, int i) {
    this.index = i;
    this.activity = mainActivity;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    Modifier modifier = Modifier.Companion;
    int i = 2;
    Unit unit = Unit.INSTANCE;
    Object empty = Composer.Companion.getEmpty();
    boolean z = false;
    MainActivity mainActivity = this.activity;
    switch (this.index) {
      case 0: {
        TodoSessionCode scope = (TodoSessionCode) obj;
        Composer composer = (Composer) obj2;
        int n = (Integer) obj3;
        int defaultIndex = MainActivity.STABILITY;
        scope.getClass();
        // When bits 2 and 4 are both clear, the caller supplied no change information for scope,
        // so it is compared here and bit 4 (changed) or bit 2 (unchanged) is set; bit 8 selects
        // instance comparison. Example: n = 0 with an unchanged scope becomes 2.
        if ((n & 6) == 0) {
          n |= ((n & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : i;
        }
        // Skipping is allowed only when n & 0x13 equals 18, meaning bits 16 and 2 are set and bit
        // 1 is clear; for n = 2 the masked value is 2, so the body runs.
        if (composer.shouldExecute((n & 0x13) != 18, n & 1)) {
          // No key is checked, so this callback is created once and reused across recompositions;
          // the back handler gets it with enabled = false.
          Object backCallback = composer.rememberedValue();
          if (backCallback == empty) {
            backCallback = new LazyInitializer(26);
            composer.updateRememberedValue(backCallback);
          }
          BackHandlerKt.BackHandler(false, (Function0) backCallback, composer, 48, 1);
          // The effect lambda is rebuilt when the activity instance changed, when scope is marked
          // changed (n & 0xe equal to 4), or when bit 8 is set and scope differs by instance.
          boolean changed = composer.changedInstance(mainActivity)
              | ((n & 0xe) == 4 || (n & 8) != 0 && composer.changedInstance(scope) ? true : z);
          Object effect = composer.rememberedValue();
          if (changed || effect == empty) {
            effect = new SuspendTask(mainActivity, scope, null, 14);
            composer.updateRememberedValue(effect);
          }
          // LaunchedEffect is keyed on scope, so its coroutine restarts when scope changes but not
          // when only the lambda is rebuilt.
          EffectsKt.LaunchedEffect(scope, (Function2) effect, composer, 0);
          String str = (String) ((ArCoreState) mainActivity.arCoreLazy.getValue()).text.getValue();
          boolean changedActivity = composer.changedInstance(mainActivity);
          Object onDismiss = composer.rememberedValue();
          if (changedActivity || onDismiss == empty) {
            onDismiss = new MainActivityCallback(mainActivity, 9);
            composer.updateRememberedValue(onDismiss);
          }
          ServiceTermsDialogKt.ServiceTermsDialog(str, true, (Function0) onDismiss, null, null, composer, 48);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 1: {
        Eula scope = (Eula) obj;
        Composer composer = (Composer) obj2;
        int n = (Integer) obj3;
        int defaultIndex = MainActivity.STABILITY;
        scope.getClass();
        // Bit 16 set with bit 1 clear lets composition skip this body; scope is not compared here.
        if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
          boolean changedActivity = composer.changedInstance(mainActivity);
          Object onBack = composer.rememberedValue();
          if (changedActivity || onBack == empty) {
            onBack = new MainActivityCallback(mainActivity, 14);
            composer.updateRememberedValue(onBack);
          }
          BackHandlerKt.BackHandler(false, (Function0) onBack, composer, 0, 1);
          // Layout flags come from the activity's window size calculation and the current
          // configuration, read on every run.
          boolean compact = WindowSizes.isCompact(WindowSizes.calculate(mainActivity, composer));
          boolean landscape = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation == 2;
          MainScreenViewModel viewModel = mainActivity.viewModel;
          // viewModel is a late-initialized property; reaching this before it is assigned throws
          // an uninitialized-property exception.
          if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
          }
          boolean changedViewModel = composer.changedInstance(viewModel);
          Object onNavigateUp = composer.rememberedValue();
          if (changedViewModel || onNavigateUp == empty) {
            // Method reference to navigateUp on the current view model, kept until that view model
            // instance changes.
            ViewModelAction methodRef = new ViewModelAction(0, viewModel, MainScreenViewModel.class, "navigateUp", "navigateUp()V", 0, 0, 16);
            composer.updateRememberedValue(methodRef);
            onNavigateUp = methodRef;
          }
          // The test tag lets UI tests locate the EULA screen.
          EulaScreenKt.EulaScreen(compact, landscape, (Function0) (FunctionReference) onNavigateUp,
              TestTagKt.testTag(modifier, "AssistAR_EULA"), composer, 0, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 2: {
        IntroStep scope = (IntroStep) obj;
        Composer composer = (Composer) obj2;
        int n = (Integer) obj3;
        int defaultIndex = MainActivity.STABILITY;
        scope.getClass();
        if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
          CompatibilityViewModel tutorialViewModel = mainActivity.getTutorialViewModel();
          // The intro's extra page shows only while the compatibility view is enabled (the device
          // supports ARCore) and not reported.
          boolean showIntro = (Boolean) tutorialViewModel.enabled.getValue()
              && !tutorialViewModel.getReported();
          boolean changedActivity = composer.changedInstance(mainActivity);
          Object onSkip = composer.rememberedValue();
          if (changedActivity || onSkip == empty) {
            onSkip = new MainActivityCallback(mainActivity, 15);
            composer.updateRememberedValue(onSkip);
          }
          Function0 function = (Function0) onSkip;
          MainScreenViewModel viewModel = mainActivity.viewModel;
          if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
          }
          boolean changedViewModel = composer.changedInstance(viewModel);
          Object onFinished = composer.rememberedValue();
          if (changedViewModel || onFinished == empty) {
            // Bound to onIntroFinished of the current view model and rebuilt when that instance
            // changes.
            onFinished = new ViewModelAction(0, viewModel, MainScreenViewModel.class, "onIntroFinished", "onIntroFinished()V", 0, 0, 17);
            composer.updateRememberedValue(onFinished);
          }
          // Horizontal padding comes from a dimension resource, and vertical padding is zero.
          IntroScreenKt.IntroScreen(false, showIntro, function, (Function0) (FunctionReference) onFinished,
              ComposeCalls.padding(modifier, PrimitiveResources_androidKt.dimensionResource(com.ixnevan.pilot.R.dimen.intro_screen_horizontal_margin, composer, 0), 0.0F),
                  null, composer, 6);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Any index other than 0, 1 or 2 reaches this branch.
      default: {
        QrScanned scope = (QrScanned) obj;
        Composer composer = (Composer) obj2;
        int n = (Integer) obj3;
        int defaultIndex = MainActivity.STABILITY;
        scope.getClass();
        if (composer.shouldExecute((n & 0x11) != 16 ? true : z, n & 1)) {
          // The bar title, hint and error texts are resolved from string resources during
          // composition on each run.
          QrScanTexts texts = new QrScanTexts(StringResources_androidKt.stringResource(com.ixnevan.pilot.R.string.qr_scan_top_app_bar, composer, 0),
              StringResources_androidKt.stringResource(com.ixnevan.pilot.R.string.qr_scan_hint, composer, 0),
              StringResources_androidKt.stringResource(com.ixnevan.pilot.R.string.qr_scan_error, composer, 0));
          io.sentry.l7 crashHandler = mainActivity.crashHandler;
          MainScreenViewModel viewModel = mainActivity.viewModel;
          if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
          }
          boolean changedViewModel = composer.changedInstance(viewModel);
          Object onNavigateUp = composer.rememberedValue();
          if (changedViewModel || onNavigateUp == empty) {
            onNavigateUp = new ViewModelAction(0, viewModel, MainScreenViewModel.class, "navigateUp", "navigateUp()V", 0, 0, 18);
            composer.updateRememberedValue(onNavigateUp);
          }
          FunctionReference navigateUp = (FunctionReference) onNavigateUp;
          MainActivityCallback navigationCallback = mainActivity.navigationCallback;
          // The activity is passed to the scan screen together with the texts and the navigate-up
          // reference.
          QrScanScreenKt.QrScanScreen(texts, mainActivity, (Function0) navigateUp, null, composer, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    }
  }
}
