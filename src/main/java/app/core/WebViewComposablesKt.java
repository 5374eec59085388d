/*
 * Jetpack Compose UI that hosts a web view. WebViewScreen shows the view through AndroidViewHost
 * and overlays LoadingIndicator while a remembered loading flag is true, or ErrorContent when a
 * failure flag is true. The flags, a page flag and a scope are remembered once and handed to the
 * view's factory and update lambdas, which are rebuilt only when their inputs change. Each
 * function encodes per-argument change states in int masks, skips its body when nothing changed,
 * and stores a restart block holding its arguments.
 */
package app.core;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.FillElement;

import com.ixnevan.pilot.R;

import kotlin.jvm.functions.Function1;

public abstract class WebViewComposablesKt {
    /**
     * Duration of 200 milliseconds, built once when the class loads.
     */
    public static final long DEFAULT_DELAY;

    static {
        DurationCompanion companion = DurationValues.companion;
        DEFAULT_DELAY = DurationMath.toDuration(200, TimeUnitKind.MILLISECONDS);
    }

    public static final void ErrorContent(int i, String s, String s1, UiComposer composer, Modifier modifier) {
        composer.startRestartGroup(-1144923630);
        // Three bits per argument follow a force bit. When the caller left s's bits unset, 4 marks
        // it changed and 2 unchanged, and 0x30 marks the second slot as static.
        int i1 = ((i & 6) == 0 ? (composer.changed(s) ? 4 : 2) | i : i) | 0x30;
        int i2 = (i & 0x180) == 0 ? i1 | (composer.changed(s1) ? 256 : 128) : i1;
        Modifier modifier1;
        // 0x93 picks the force bit and one bit of each slot. Example: i = 0 with s and s1
        // unchanged gives 0x32, then 0xB2, and 0xB2 & 0x93 = 146, so shouldExecute is told nothing
        // changed.
        if (composer.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            FillElement fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            BoxPolicy boxPolicy = BoxLayouts.policyFor(SharedConstants.centerAlignment, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a locals = composer.currentLocals();
            Modifier boxModifier = Materializer.materialize(composer, fill);
            NodeFactoryHolder.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            // On first composition a fresh layout node is created, and on recomposition the
            // existing one is reused; the setters below then refresh its measure policy, locals,
            // key hash and modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(boxPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdater.set(locals, composer, setLocals);
            Integer integer = hashCode;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.setHash(composer, integer, setKeyHash);
            NodeCallback initializer = NodeSetters.initializer;
            NodeUpdater.initialize(composer, initializer);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(boxModifier, composer, setModifier);
            HorizontalAlignment horizontalCenter = SharedConstants.horizontalCenter;
            // A column nested in the box centres the error image and text vertically and
            // horizontally.
            ColumnPolicy columnPolicy = ColumnLayouts.policyFor(Arrangements.center, horizontalCenter, composer, 48);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a locals1 = composer.currentLocals();
            ModifierRoot empty = ModifierRoot.EMPTY;
            Modifier columnModifier = Materializer.materialize(composer, empty);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(locals1, composer, setLocals);
            NodeHashing.apply(hashCode1, composer, setKeyHash, composer, initializer);
            NodeUpdater.set(columnModifier, composer, setModifier);
            Images.show(PainterResources.load(R.drawable.tv_error_webview, 0, composer), null, null, null, null, 0.0F, null, composer, 56, 124);
            // Passing i2 & 0xe forwards s's change bits, since s is the text's first argument; the
            // text's modifier appends a fixed suffix to s1.
            TextComposables.text(s, androidx.compose.ui.platform.a.a(empty, s1 + "-TVWebViewErrorText"), 0L, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, i2 & 0xe, 0, 262140);
            // Two group ends close the column and then the box, matching the two startNode calls.
            composer.endGroup(true);
            composer.endGroup(true);
            modifier1 = empty;
        } else {
            composer.skipToGroupEnd();
            modifier1 = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the arguments so this group can be rerun on its own;
            // modifier1 is empty after a run and is the caller's modifier after a skip.
            scope.block = new DeviceCapabilityKt4(s, modifier1, s1, i);
        }
    }

    public static final void LoadingIndicator(Modifier modifier, UiComposer composer, int i) {
        composer.startRestartGroup(497670524);
        // Or-ing in 6 marks the modifier slot static, so (i1 & 3) differs from 2 only when the
        // force bit is set.
        int i1 = i | 6;
        Modifier modifier1;
        if (composer.shouldExecute((i1 & 3) != 2, i1 & 1)) {
            FillElement fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            LocalKey paletteKey = PaletteLocals.localPalette;
            // The background colour comes from the palette in the composition local and is drawn
            // on a rectangle shape.
            Modifier background = Backgrounds.background(fill, ((Palette) composer.consume(paletteKey)).background, ShapeDefaults.rectangle);
            BoxPolicy boxPolicy = BoxLayouts.policyFor(SharedConstants.startAlignment, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a locals = composer.currentLocals();
            Modifier boxModifier = Materializer.materialize(composer, background);
            NodeFactoryHolder.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(boxPolicy, composer, NodeSetters.setMeasurePolicy);
            NodeUpdater.set(locals, composer, NodeSetters.setLocals);
            NodeUpdater.setHash(composer, hashCode, NodeSetters.setKeyHash);
            NodeUpdater.initialize(composer, NodeSetters.initializer);
            NodeUpdater.set(boxModifier, composer, NodeSetters.setModifier);
            modifier1 = ModifierRoot.EMPTY;
            Modifier sized = androidx.compose.foundation.layout.b.m(modifier1, 50);
            BoxAlignment center = SharedConstants.centerAlignment;
            // The palette is read again for the indicator's primary colour, and the indicator is
            // centred within the box.
            ProgressIndicators.circular(BoxScopes.INSTANCE.align(sized, center), ((Palette) composer.consume(paletteKey)).primary, 0.0F, 0L, 0, 0.0F, composer, 0, 60);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            modifier1 = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierScopeLambda(modifier1, i, 7);
        }
    }

    public static final void WebViewScreen(String url, String errorMessage, Modifier modifier, WebViewStates state, boolean z, String str, UiComposer composer, int i, int i1) {
        // A null url or errorMessage throws NullPointerException before any group is started.
        url.getClass();
        errorMessage.getClass();
        composer.startRestartGroup(596828944);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(url) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changed(errorMessage) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changed(modifier) ? 256 : 128;
        }
        // Bit 8 of i1 marks slot 3 as defaulted and static; otherwise that slot is compared
        // through changedInstance.
        if ((i1 & 8) != 0) {
            i2 |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            i2 |= composer.changedInstance(null) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i2 |= composer.changed(state) ? 16384 : 8192;
        }
        // Bits 0x20 and 0x40 of i1 flag z and str as defaulted; such slots are marked static here,
        // and inside the body z becomes false and the tag becomes empty.
        int i3 = i1 & 0x20;
        if (i3 != 0) {
            i2 |= 0x30000;
        } else if ((0x30000 & i) == 0) {
            i2 |= composer.changedFlag(z) ? 131072 : 65536;
        }
        int i4 = i1 & 0x40;
        String tag;
        if (i4 != 0) {
            i2 |= 0x180000;
            tag = str;
        } else if ((0x180000 & i) == 0) {
            tag = str;
            i2 |= composer.changed(str) ? 1048576 : 524288;
        } else {
            tag = str;
        }
        int i5 = 1;
        // 0x92493 selects the force bit and one bit from each of the seven slots; 599186 is the
        // pattern where every slot reads unchanged or static and no force is set.
        if (composer.shouldExecute((0x92493 & i2) != 599186, i2 & 1)) {
            if (i3 != 0) {
                z = false;
            }
            if (i4 != 0) {
                tag = "";
            }
            // Each rememberedValue call reads the next slot, so these four blocks must stay in
            // this order. The EMPTY sentinel marks first composition, when loading starts true and
            // the other two flags start false.
            Object loadingValue = composer.rememberedValue();
            SharedConstants empty = ComposeEmpty.EMPTY;
            if (loadingValue == empty) {
                loadingValue = StateFactory.mutable(Boolean.TRUE);
                composer.updateRememberedValue(loadingValue);
            }
            ValueSetter loading = (ValueSetter) loadingValue;
            Object failedValue = composer.rememberedValue();
            if (failedValue == empty) {
                failedValue = StateFactory.mutable(Boolean.FALSE);
                composer.updateRememberedValue(failedValue);
            }
            ValueSetter failed = (ValueSetter) failedValue;
            Object flagValue = composer.rememberedValue();
            if (flagValue == empty) {
                flagValue = StateFactory.mutable(Boolean.FALSE);
                composer.updateRememberedValue(flagValue);
            }
            ValueSetter pageFlag = (ValueSetter) flagValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = ScopeFactory.create(composer);
                composer.updateRememberedValue(scopeValue);
            }
            ComposerScope2 composerScope = (ComposerScope2) scopeValue;
            Modifier viewModifier = androidx.compose.ui.platform.a.a(modifier, tag + "-TVWebView");
            // The non-short-circuit | runs both changedInstance calls every time, which keeps the
            // composer's slots aligned. The factory is rebuilt when url or state changed or when
            // either instance differs.
            boolean changed = (i2 & 0xe) == 4 | ((0xe000 & i2) == 16384 | composer.changedInstance(null) | composer.changedInstance(composerScope));
            Object factory = composer.rememberedValue();
            ValueSetter failedState;
            if (!changed && factory != empty) {
                failedState = failed;
            } else {
                factory = new WebViewFactoryLambda(state, null, url, failedState = failed, pageFlag, loading, composerScope);
                composer.updateRememberedValue(factory);
            }
            Function1 function = (Function1) factory;
            // i6 is 1 only when z was flagged changed (131072), so the update lambda is rebuilt
            // then or on first composition.
            int i6 = (0x70000 & i2) != 131072 ? 0 : i5;
            Object update = composer.rememberedValue();
            if (i6 != 0 || update == empty) {
                update = new UpdateLambda(z, pageFlag, failedState, loading, 2);
                composer.updateRememberedValue(update);
            }
            AndroidViewHost.host(function, viewModifier, (Function1) update, composer, 0, 0);
            // Loading takes precedence over failure. Each branch uses its own replace-group key,
            // so switching between overlay, error and nothing replaces the previous content.
            if ((Boolean) loading.getValue()) {
                composer.startReplaceGroup(-1028921872);
                LoadingIndicator(null, composer, 0);
                composer.endGroup(false);
            } else if ((Boolean) failedState.getValue()) {
                composer.startReplaceGroup(-1028865297);
                // The shifts move errorMessage's slot-1 bits into ErrorContent's slot 0 (>>3) and
                // tag's slot-6 bits into its slot 2 (>>12). Example: errorMessage flagged changed
                // (32) becomes 4.
                ErrorContent(i2 >> 12 & 0x380 | i2 >> 3 & 0xe, errorMessage, tag, composer, null);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1028800910);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block gets the resolved tag and z along with the original masks, so a
            // rerun applies the same defaults again.
            restartScope.block = new PlaybackFrameRateHelperKt(url, errorMessage, modifier, state, z, tag, i, i1);
        }
    }
}
