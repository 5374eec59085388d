/*
 * Compose UI for a paged intro screen. IntroScreen obtains an IntroViewModelNative, reports the
 * screen's first opening to it once per saved state, installs a back handler, and creates a
 * PagerState whose page count depends on extendedPages. In portrait it stacks a weighted
 * HorizontalPager above IntroContent. IntroContent shows PageIndicators (IntroDot for the current
 * page, IntroSeparator for the others), a primary TvButton and a SecondaryButton. In landscape the
 * pager alone receives the callbacks. IntroText shows the message of the page that pageForIndex
 * maps the current index to.
 */
package app.core;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.res.Configuration;
import android.view.KeyEvent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ixnevan.pilot.R;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IIntroViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IntroViewModelNative;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class IntroScreenKt {
    // Null-terminated ASCII digit codes.
    public static final byte[] DIGITS_015 = {48, 49, 53, 0};
    public static final byte[] DIGITS_010 = {48, 49, 48, 0};
    public static final byte[] DIGITS_009 = {48, 48, 57, 0};
    public static final byte[] DIGITS_005 = {48, 48, 53, 0};
    public static final byte[] DIGITS_001 = {48, 48, 49, 0};
    public static final byte[] DIGITS_001_ALT = {48, 48, 49, 0};
    public static final byte[] DIGITS_002 = {48, 48, 50, 0};

    /**
     * Current-page marker: a 24 by 8 box clipped with ComposeCalls.roundedShape(8) and filled with
     * the Primary scheme color. It always starts from Modifier.Companion, and that empty modifier
     * is what the restart block receives.
     */
    public static final void IntroDot(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1322741646);
        // OR-ing 6 sets bit 2, so (dirty & 3) is 2 unless the force bit 1 is set; the body runs
        // only when forced or when the composer is not skipping.
        int dirty = changed | 6;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier empty = Modifier.Companion;
            Modifier sized = ComposeCalls.width(empty, 24);
            float y = 8;
            BoxKt.Box(ComposeCalls.background(ClipKt.clip(ComposeCalls.height(sized, y), ComposeCalls.roundedShape(y)), ColorSchemeKt.getValue(ColorSchemeKeyTokens.Primary, composer, 6), RectangleShapeKt.getRectangleShape()), composer, 0);
            modifier = empty;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new ModifierRestartLambda(modifier, changed, 2));
        }
    }

    public static final void IntroContent(PagerState state, CoroutineScope scope, Function0 onSkip, Function0 onContinueWithoutInstall, Function0 onPrimaryAction, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(2004140254);
        // 74898 is the 'unchanged' bit of each of six slots (2, 16, 128, 1024, 8192, 65536); the
        // body is skipped only when all of them are set and force bit 1 is clear. 196608 (3 << 16)
        // pre-sets the modifier's slot, so the modifier never counts as changed.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(scope) ? 32 : 16) | (composer.changedInstance(onSkip) ? 256 : 128) | (composer.changedInstance(onContinueWithoutInstall) ? 2048 : 1024) | (composer.changedInstance(onPrimaryAction) ? 16384 : 8192) | 196608;
        Modifier restartModifier;
        if (composer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            int page = state.getCurrentPage();
            Modifier empty = Modifier.Companion;
            Modifier padded = ComposeCalls.padding(SizeKt.fillMaxWidth(empty, 1.0f), DimensionUtils.resourceToDp(R.dimen.intro_content_horizontal_margin, composer), 0.0f);
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 54);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 configDefaults = ComposeUiNode.Companion.getConstructor();
            // The column node is created on first insertion and reused afterwards. It is closed by
            // endNode() further down.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(configDefaults);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.setNode(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeCalls.setNode(Integer.valueOf(hashCode), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeCalls.setNode(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The pager state's bits are passed through unchanged, since it is PageIndicators'
            // first argument too.
            int stateFlags = dirty & 14;
            PageIndicators(state, null, composer, stateFlags);
            SpacerKt.Spacer(ComposeCalls.size(empty, DimensionUtils.resourceToDp(R.dimen.intro_dots_bottom_margin, composer)), composer, 0);
            Modifier buttonModifier = TestTagKt.testTag(ComposeCalls.width(empty, DimensionUtils.resourceToDp(R.dimen.button_max_width, composer)), "AssistAR_intro_primary_button");
            // The primary callback is rebuilt when the pager state (4), onPrimaryAction (16384
            // within 57344), onContinueWithoutInstall (2048 within 7168) or the coroutine scope
            // changes, so it holds the current values.
            boolean invalid = stateFlags == 4 | (dirty & 57344) == 16384 | (dirty & 7168) == 2048 | composer.changedInstance(scope);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                ScreenshotCallback callback = new ScreenshotCallback(state, onPrimaryAction, onContinueWithoutInstall, scope, 2);
                composer.updateRememberedValue(callback);
                remembered = callback;
            }
            TvButtonUtils.TvButton((Function0) remembered, buttonModifier, null, false, null, null, ComposableLambdaKt.rememberComposableLambda(55218755, true, new PrimaryButtonLabel(page, 0, state), composer, 54), composer, 1572864, 60);
            // On the last page the secondary button becomes 'continue without install' instead of
            // 'skip'; each choice has its own replace-group key, so crossing onto or off the last
            // page swaps the group rather than reusing its slots.
            if (state.getCurrentPage() == state.getPageCount() - 1) {
                composer.startReplaceGroup(-1365757011);
                // With exactly four pages the button width is capped at button_max_width with no
                // minimum (Float.NaN); any other count passes the plain modifier. (dirty >> 6) &
                // 112 moves onContinueWithoutInstall's bits into SecondaryButton's onClick slot:
                // 2048 becomes 32.
                int fourPages = state.getPageCount() == 4 ? 1 : 0;
                SecondaryButton(StringResources_androidKt.stringResource(R.string.intro_continue_without_install_button, composer, 0), onContinueWithoutInstall, fourPages != 0 ? ComposeCalls.widthIn(empty, Float.NaN, DimensionUtils.resourceToDp(R.dimen.button_max_width, composer)) : empty, composer, (dirty >> 6) & 112, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1365927666);
                // onSkip's bits shift right by three into the onClick slot (256 becomes 32);
                // defaults 4 leaves the modifier to SecondaryButton's own default.
                SecondaryButton(StringResources_androidKt.stringResource(R.string.intro_skip_button, composer, 0), onSkip, null, composer, (dirty >> 3) & 112, 4);
                composer.endReplaceGroup();
            }
            ComposableWidgetsKt.showSpacer(ComposeCalls.size(empty, DimensionUtils.resourceToDp(R.dimen.intro_bottom_margin, composer)), composer, 0, 0);
            composer.endNode();
            // The restart block receives the empty modifier when the body ran and the caller's
            // modifier when it was skipped.
            restartModifier = empty;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new DispatchLambda2(state, scope, onSkip, onContinueWithoutInstall, onPrimaryAction, restartModifier, changed));
        }
    }

    public static final void IntroScreen(boolean openedFromSettings, boolean extendedPages, Function0 onPrimaryAction, Function0 onDismiss, Modifier modifier, IntroViewModelNative viewModel, Composer composer, int changed) {
        // getClass throws on a null callback, so both callbacks must be non-null before any
        // composition work starts.
        onPrimaryAction.getClass();
        onDismiss.getClass();
        IntroViewModelNative introViewModel = viewModel;
        composer.startRestartGroup(-2006884542);
        // extendedPages uses bits 32/16, onPrimaryAction 256/128, onDismiss 2048/1024 and the
        // modifier 16384/8192; 65536 pre-marks the view model's slot as unchanged.
        int dirty = changed | (composer.changed(extendedPages) ? 32 : 16) | (composer.changedInstance(onPrimaryAction) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192) | 65536;
        if (composer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            composer.startDefaults();
            // The view model is computed whenever bit 1 of changed is clear or the composer
            // reports invalid defaults; otherwise the defaults group is skipped and the viewModel
            // argument is used as given.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                // Composition fails with an uninitialized-property exception if
                // ViewModelFactoryHolder.viewModelFactoryManager has not been assigned yet.
                if (ViewModelFactoryHolder.viewModelFactoryManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactoryManager");
                    throw null;
                }
                // A factory that builds IntroViewModelNative through IntroViewModelInitializer is
                // passed to viewModel(), which returns the owner's stored instance when one
                // exists; in this branch the viewModel argument is replaced by that instance.
                InitializerViewModelFactoryBuilder participantColors = new InitializerViewModelFactoryBuilder();
                IntroViewModelInitializer viewModelFactory = new IntroViewModelInitializer();
                participantColors.addInitializer(JvmClassMappingKt.getKotlinClass(IntroViewModelNative.class), viewModelFactory);
                ViewModelProvider.Factory viewModelInitializers = participantColors.build();
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (viewModelStoreOwner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras defaultCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                introViewModel = (IntroViewModelNative) ViewModelKt.viewModel(JvmClassMappingKt.getKotlinClass(IntroViewModelNative.class), viewModelStoreOwner, null, viewModelInitializers, defaultCreationExtras, composer, 0, 0);
                // -458753 is the complement of 458752 (7 << 16), so it clears the view model's
                // three slot bits once the default is resolved.
                dirty &= -458753;
            } else {
                composer.skipToGroupEnd();
                dirty &= -458753;
            }
            composer.endDefaults();
            // The first-open flag is kept with rememberSaveable, initialized through the
            // remembered IntroFirstOpenState, and has no inputs, so it survives recreation and no
            // argument change resets it.
            Object[] inputs = new Object[0];
            Object remembered = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (remembered == emptyMarker) {
                remembered = new IntroFirstOpenState();
                composer.updateRememberedValue(remembered);
            }
            MutableState firstOpen = (MutableState) RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ? extends Object>) null, (String) null, (Function0<Object>) remembered, composer, 0, 6);
            boolean viewModelChanged = composer.changedInstance(introViewModel);
            int dismissFlags = dirty & 7168;
            // dismissFlags == 2048 means onDismiss changed; the back action is rebuilt when it or
            // the view model changes. The skip and continue actions below reuse dismissFlags.
            boolean backInvalid = viewModelChanged | dismissFlags == 2048;
            Object backAction = composer.rememberedValue();
            if (backInvalid || backAction == emptyMarker) {
                backAction = new IntroActionLambda(introViewModel, onDismiss);
                composer.updateRememberedValue(backAction);
            }
            BackHandlerKt.BackHandler(false, (Function0) backAction, composer, 0, 1);
            // The opened event goes to native code once: the Settings variant when
            // openedFromSettings is true, the plain one otherwise. The saved flag is then cleared,
            // so later compositions and restores do not report again.
            if (((Boolean) firstOpen.getValue()).booleanValue()) {
                if (openedFromSettings) {
                    IIntroViewModelSWIGJNI.IntroViewModelNative_ReportIntroOpenedFromSettings(introViewModel.nativePtr, introViewModel);
                } else {
                    IIntroViewModelSWIGJNI.IntroViewModelNative_ReportIntroOpened(introViewModel.nativePtr, introViewModel);
                }
                firstOpen.setValue(Boolean.FALSE);
            }
            // (dirty & 112) == 32 means extendedPages changed; only then is the page-count lambda
            // rebuilt.
            boolean pagesChanged = (dirty & 112) == 32;
            Object pageCountValue = composer.rememberedValue();
            if (pagesChanged || pageCountValue == emptyMarker) {
                pageCountValue = new PageCountLambda(extendedPages);
                composer.updateRememberedValue(pageCountValue);
            }
            Function0 pageCount = (Function0) pageCountValue;
            // The pager state is saved and restored with the screen; its page count comes from the
            // lambda above on every composition.
            PagerState state = PagerStateKt.rememberPagerState(0, 0.0f, pageCount, composer, 0, 3);
            int page = state.getCurrentPage();
            // The coroutine scope is created once for this slot and shared by the primary-button
            // callback and the landscape page content.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == emptyMarker) {
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // Configuration orientation 1 is portrait; every other value, including undefined,
            // takes the landscape branch.
            if (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation == 1) {
                composer.startReplaceGroup(-1151391640);
                Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                Arrangement.Vertical vertical = Arrangement.INSTANCE.getCenter();
                Modifier tagged = TestTagKt.testTag(modifier, "AssistAR_intro_screen");
                MeasurePolicy policy = ColumnKt.columnMeasurePolicy(vertical, horizontal, composer, 54);
                int hashCode = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, tagged);
                ComposeUiNode.Companion.getClass();
                Function0 configDefaults = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(configDefaults);
                } else {
                    composer.useNode();
                }
                ComposeCalls.setNode(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeCalls.setNode(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeCalls.setNode(Integer.valueOf(hashCode), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeCalls.setNode(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                if (!(0.8f > 0.0f)) {
                    Preconditions.illegalArgument("invalid weight; must be greater than zero");
                }
                // With weight 0.8 and fill true, the pager takes the column space left after
                // IntroContent is measured.
                ComposeCalls.HorizontalPager(state, ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 0.8f, true), ComposableLambdaKt.rememberComposableLambda(1997335769, true, new PortraitPageContent(page, state), composer, 54), composer, 0);
                // Skip and continue wrap onDismiss with the view model under tags 3 and 4. The
                // primary action wraps onPrimaryAction under tag 5 and is rebuilt when (dirty &
                // 896) == 256.
                boolean skipInvalid = dismissFlags == 2048 | composer.changedInstance(introViewModel);
                Object skipValue = composer.rememberedValue();
                if (skipInvalid || skipValue == emptyMarker) {
                    skipValue = new IntroActionLambda(onDismiss, introViewModel, 3);
                    composer.updateRememberedValue(skipValue);
                }
                Function0 skipAction = (Function0) skipValue;
                boolean continueInvalid = dismissFlags == 2048 | composer.changedInstance(introViewModel);
                Object continueValue = composer.rememberedValue();
                if (continueInvalid || continueValue == emptyMarker) {
                    continueValue = new IntroActionLambda(onDismiss, introViewModel, 4);
                    composer.updateRememberedValue(continueValue);
                }
                Function0 continueAction = (Function0) continueValue;
                boolean primaryInvalid = (dirty & 896) == 256 | composer.changedInstance(introViewModel);
                Object primaryValue = composer.rememberedValue();
                if (primaryInvalid || primaryValue == emptyMarker) {
                    primaryValue = new IntroActionLambda(onPrimaryAction, introViewModel, 5);
                    composer.updateRememberedValue(primaryValue);
                }
                // Passing changed 0 makes IntroContent compare every argument itself.
                IntroContent(state, coroutineScope, skipAction, continueAction, (Function0) primaryValue, null, composer, 0);
                // endNode() closes the column node, and endReplaceGroup() closes the portrait replace
                // group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1149579845);
                // Landscape gives the test-tagged modifier to the pager directly and passes the
                // raw callbacks, scope and view model into each page's content.
                ComposeCalls.HorizontalPager(state, TestTagKt.testTag(modifier, "AssistAR_intro_screen"), ComposableLambdaKt.rememberComposableLambda(730274342, true, new LandscapePageContent(page, state, coroutineScope, onDismiss, introViewModel, onPrimaryAction), composer, 54), composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            // The restart block carries introViewModel, which is the instance obtained from the
            // store when defaults were computed, not necessarily the argument originally passed.
            s.updateScope(new IntroScreenRestartLambda(openedFromSettings, extendedPages, onPrimaryAction, onDismiss, modifier, introViewModel, changed));
        }
    }

    /**
     * Marker for a non-current page: an 8 by 8 box clipped to a circle and filled with the
     * OutlineVariant color; the modifier is handled as in IntroDot.
     */
    public static final void IntroSeparator(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1658360329);
        int dirty = changed | 6;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier empty = Modifier.Companion;
            float y = 8;
            BoxKt.Box(ComposeCalls.background(ClipKt.clip(ComposeCalls.size(empty, y), RoundedCornerShapeKt.getCircleShape()), ColorSchemeKt.getValue(ColorSchemeKeyTokens.OutlineVariant, composer, 6), RectangleShapeKt.getRectangleShape()), composer, 0);
            modifier = empty;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new ModifierRestartLambda(modifier, changed, 3));
        }
    }

    public static final void IntroText(PagerState state, Composer composer, int changed) {
        composer.startRestartGroup(2124414621);
        // The pager state's bits sit at 32 or 16 here, and 17 tests that bit together with the
        // force bit: a masked 16 skips the body.
        int dirty = changed | (composer.changed(state) ? 32 : 16);
        if (composer.shouldExecute((dirty & 17) != 16, dirty & 1)) {
            float topMargin = DimensionUtils.resourceToDp(R.dimen.intro_text_top_margin, composer);
            Modifier empty = Modifier.Companion;
            SpacerKt.Spacer(ComposeCalls.size(empty, topMargin), composer, 0);
            // The message resource follows the pager's current page through pageForIndex, so a
            // negative index or one above 4 shows the first page's text.
            String message = StringResources_androidKt.stringResource(pageForIndex(state.getCurrentPage()).messageRes, composer, 0);
            TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyLarge();
            long color = ColorSchemeKt.getValue(ColorSchemeKeyTokens.OnSurface, composer, 6);
            ComposeCalls.Text(message, TestTagKt.testTag(ComposeCalls.padding(empty, DimensionUtils.resourceToDp(R.dimen.intro_content_horizontal_margin, composer), 0.0f), "AssistAR_intro_text"), color, 3, style, composer, 0);
            SpacerKt.Spacer(ComposeCalls.size(empty, DimensionUtils.resourceToDp(R.dimen.intro_text_bottom_margin, composer)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new LambdaDispatcher(changed, 12, state));
        }
    }

    /**
     * Lays out one indicator per page in a row spaced 8 apart; with 4 pages and page 2 current,
     * that is separator, separator, dot, separator. OR-ing 48 pre-marks the modifier's slot, and
     * the modifier argument is replaced by Modifier.Companion.
     */
    public static final void PageIndicators(PagerState state, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(844888307);
        int dirty = ((changed & 6) == 0 ? (composer.changed(state) ? 4 : 2) | changed : changed) | 48;
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            MeasurePolicy policy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier empty = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, empty);
            ComposeUiNode.Companion.getClass();
            Function0 configDefaults = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(configDefaults);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.setNode(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeCalls.setNode(Integer.valueOf(hashCode), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeCalls.setNode(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-1969515946);
            // The count is read once before the loop, while the current page is read on every
            // iteration. Each indicator sits in a replace group keyed by its kind, so a position
            // switching between dot and separator replaces its slots.
            int count = state.getPageCount();
            for (int index = 0; index < count; index++) {
                if (index == state.getCurrentPage()) {
                    composer.startReplaceGroup(-1969513278);
                    IntroDot(null, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1969512732);
                    IntroSeparator(null, composer, 0);
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            composer.endNode();
            modifier = empty;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new DelegatingLambda(state, modifier, changed, 4));
        }
    }

    public static final void SecondaryButton(String text, Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        Modifier buttonModifier;
        composer.startRestartGroup(460468450);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // Bit 4 of defaults means the caller omitted the modifier: its slot is marked settled with
        // 384, and Modifier.Companion is used.
        if ((defaults & 4) != 0) {
            dirty |= 384;
            buttonModifier = modifier;
        } else {
            buttonModifier = modifier;
            if ((changed & 384) == 0) {
                dirty |= composer.changed(modifier) ? 256 : 128;
            }
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if ((defaults & 4) != 0) {
                buttonModifier = Modifier.Companion;
            }
            // (dirty >> 3) & 14 moves onClick's bits 16/32/64 into TextButton's first slot, so a
            // changed onClick, 32, becomes 4; 805306368 is 3 << 28, fixed bits for the last
            // argument's slot.
            ButtonKt.TextButton(onClick, TestTagKt.testTag(ComposeCalls.padding(ComposeCalls.width(buttonModifier, DimensionUtils.resourceToDp(R.dimen.button_max_width, composer)), 0.0f, DimensionUtils.resourceToDp(R.dimen.intro_secondary_button_top_margin, composer), 0.0f, 0.0f), "AssistAR_secondary_button"), false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1962960007, true, new LabeledComposable(text, 1), composer, 54), composer, ((dirty >> 3) & 14) | 805306368, 508);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new SecondaryButtonRestartLambda(text, onClick, buttonModifier, changed, defaults));
        }
    }

    /**
     * Compares keyCode with the upper 32 bits of ComposeCalls.keyOf's result; the lower 32 bits
     * are ignored.
     */
    public static final boolean matchesKeyCode(int keyCode, KeyEvent keyEvent) {
        return ((int) (ComposeCalls.keyOf(keyEvent) >> 32)) == keyCode;
    }

    /**
     * Maps indexes 0 to 4 to Page1 through Page5; any other index, negative or 5 and above, falls
     * back to Page1.
     */
    public static final IntroPage pageForIndex(int index) {
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        return index != 4 ? IntroPage.Page1 : IntroPage.Page5;
                    }
                    return IntroPage.Page4;
                }
                return IntroPage.Page3;
            }
            return IntroPage.Page2;
        }
        return IntroPage.Page1;
    }
}
