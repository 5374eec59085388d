package app.core;

import androidx.compose.runtime.Composer;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ixnevan.pilot.activity.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * index selects which screen body invoke renders: 0, 1 and 2 each have a branch, and every other
 * value takes the last one. obj, obj2 and obj3 must be that branch's scope, a Composer and an
 * Integer.
 */
public final class MainActivityContent implements Function3 {
  public final int index;
  public final MainActivity activity;

  public MainActivityContent(MainActivity mainActivity, int i) {
    this.index = i;
    this.activity = mainActivity;
  }

  @Override // app.core.ComposableFunction
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    BaseModifier modifier = BaseModifier.INSTANCE;
    int i = 2;
    Unit unit = Unit.INSTANCE;
    Platform empty = ComposerDefaults.EMPTY;
    boolean z = false;
    MainActivity mainActivity = this.activity;
    switch (this.index) {
      case 0: {
        ArContentScope scope = (ArContentScope) obj;
        Composer composer = (Composer) obj2;
        int n = (Integer) obj3;
        int defaultIndex = MainActivity.DEFAULT_INDEX;
        scope.getClass();
        // When bits 2 and 4 are both clear, the scope's state is unknown, so it is compared now: 4
        // marks it changed and 2 unchanged. Bit 8 selects comparison by instance.
        if ((n & 6) == 0) {
          n |= ((n & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : i;
        }
        // 0x13 masks bits 1, 2 and 16. Only a result of 18 (2|16) lets the composer skip the body.
        if (composer.shouldExecute(n & 1, (n & 0x13) != 18)) {
          // A remembered slot holds the empty sentinel until it is first written. Each block below
          // builds its object once and rebuilds it only when a keyed instance has changed.
          Object backCallback = composer.rememberedValue();
          if (backCallback == empty) {
            // This callback has no key, so it is created once and reused for as long as the slot
            // lives.
            backCallback = new LazyInitializer(26);
            composer.updateRememberedValue(backCallback);
          }
          BackPressHandler.attach(false, (Function0) backCallback, composer, 48, 1);
          // The effect is keyed on both the activity and the scope. (n & 0xe) == 4 means the
          // caller already reported the scope as changed.
          boolean changed = composer.changedInstance(mainActivity)
              | ((n & 0xe) == 4 || (n & 8) != 0 && composer.changedInstance(scope) ? true : z);
          Object effect = composer.rememberedValue();
          if (changed || effect == empty) {
            effect = new CoroutineBlock(mainActivity, scope, null, 14);
            composer.updateRememberedValue(effect);
          }
          LaunchedEffects.launch(scope, composer, (EffectBlock) effect);
          String str = (String) ((TextStateHolder) mainActivity.arCoreLazy.getValue()).text.getValue();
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
        EulaContentScope scope = (EulaContentScope) obj;
        Composer composer = (Composer) obj2;
        int n = (Integer) obj3;
        int defaultIndex = MainActivity.DEFAULT_INDEX;
        scope.getClass();
        // Only the 0x11 bits are checked here: 16 with bit 1 clear lets the body be skipped.
        if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
          boolean changedActivity = composer.changedInstance(mainActivity);
          Object onBack = composer.rememberedValue();
          if (changedActivity || onBack == empty) {
            onBack = new MainActivityCallback(mainActivity, 14);
            composer.updateRememberedValue(onBack);
          }
          BackPressHandler.attach(false, (Function0) onBack, composer, 0, 1);
          boolean compact = SizeClasses.isCompact(WindowSizes.calculate(mainActivity, composer));
          boolean landscape = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).orientation == 2;
          MainViewModel viewModel = mainActivity.viewModel;
          // viewModel must be assigned before composition; if it is null, this throws naming
          // "viewModel".
          if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
          }
          boolean changedViewModel = composer.changedInstance(viewModel);
          Object onNavigateUp = composer.rememberedValue();
          if (changedViewModel || onNavigateUp == empty) {
            MethodRef methodRef = new MethodRef(0, viewModel, MainViewModel.class, "navigateUp", "navigateUp()V", 0, 0, 16);
            composer.updateRememberedValue(methodRef);
            onNavigateUp = methodRef;
          }
          EulaScreenKt.EulaScreen(compact, landscape, (Function0) (FunctionRef) onNavigateUp,
              androidx.compose.ui.platform.a.a(modifier, "AssistAR_EULA"), null, composer, 1597440);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 2: {
        IntroContentScope scope = (IntroContentScope) obj;
        Composer composer = (Composer) obj2;
        int n = (Integer) obj3;
        int defaultIndex = MainActivity.DEFAULT_INDEX;
        scope.getClass();
        if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
          CompatibilityViewModel tutorialViewModel = mainActivity.getTutorialViewModel();
          // The intro shows only while the visible state is true and the intro settings do not
          // report it completed.
          boolean showIntro = (Boolean) tutorialViewModel.introVisibleState.getValue()
              && !tutorialViewModel.introSettings.isIntroCompleted();
          boolean changedActivity = composer.changedInstance(mainActivity);
          Object onSkip = composer.rememberedValue();
          if (changedActivity || onSkip == empty) {
            onSkip = new MainActivityCallback(mainActivity, 15);
            composer.updateRememberedValue(onSkip);
          }
          Function0 function = (Function0) onSkip;
          MainViewModel viewModel = mainActivity.viewModel;
          if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
          }
          boolean changedViewModel = composer.changedInstance(viewModel);
          Object onFinished = composer.rememberedValue();
          if (changedViewModel || onFinished == empty) {
            onFinished = new MethodRef(0, viewModel, MainViewModel.class, "onIntroFinished", "onIntroFinished()V", 0, 0, 17);
            composer.updateRememberedValue(onFinished);
          }
          IntroScreenKt.IntroScreen(false, showIntro, function, (Function0) (FunctionRef) onFinished,
              Paddings.padding(modifier, DimensionUtils.resourceToDp(com.ixnevan.pilot.R.dimen.intro_screen_horizontal_margin, composer), 0.0F,
                  2), null, composer, 6);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Any index other than 0, 1 or 2 lands here and casts obj to QrContentScope.
      default: {
        QrContentScope scope = (QrContentScope) obj;
        Composer composer = (Composer) obj2;
        int n = (Integer) obj3;
        int defaultIndex = MainActivity.DEFAULT_INDEX;
        scope.getClass();
        if (composer.shouldExecute(n & 1, (n & 0x11) != 16 ? true : z)) {
          QrScanTexts texts = new QrScanTexts(StringResources.load(com.ixnevan.pilot.R.string.qr_scan_top_app_bar, composer),
              StringResources.load(com.ixnevan.pilot.R.string.qr_scan_hint, composer),
              StringResources.load(com.ixnevan.pilot.R.string.qr_scan_error, composer));
          io.sentry.l7 crashHandler = mainActivity.crashHandler;
          String hint = ScanHints.defaultHint();
          MainViewModel viewModel = mainActivity.viewModel;
          if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
          }
          boolean changedViewModel = composer.changedInstance(viewModel);
          Object onNavigateUp = composer.rememberedValue();
          if (changedViewModel || onNavigateUp == empty) {
            onNavigateUp = new MethodRef(0, viewModel, MainViewModel.class, "navigateUp", "navigateUp()V", 0, 0, 18);
            composer.updateRememberedValue(onNavigateUp);
          }
          FunctionRef navigateUp = (FunctionRef) onNavigateUp;
          NavigationCallback navigationCallback = mainActivity.navigationCallback;
          QrScanScreenKt.QrScanScreen(texts, crashHandler, (Function0) navigateUp, navigationCallback, null, hint, composer, 64);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    }
  }
}
