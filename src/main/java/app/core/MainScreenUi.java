package app.core;

import com.ixnevan.pilot.R;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public abstract class MainScreenUi {

    /**
     * Draws the main screen through MainScreenScaffold. Each parameter has a 3-bit slot in
     * changed. Bit 0x800 of defaults means modifier was omitted, and EmptyModifier is then used.
     */
    public static final void MainScreen(boolean enabled, String newName, boolean showCreateTutorial, boolean showQrCode,
            Function0 onRenameClick, Function0 onCreateTutorialClick, Function0 onQrCodeClick, Function0 setQrCodeBitmap,
            Function0 onClientIdClick, ScreenState screenState, String label, UiModifier modifier, UiComposer composer,
            int changed, int defaults) {
        // Throws a NullPointerException on any null argument that has no default. modifier is not
        // checked because it may be left to its default.
        newName.getClass();
        onRenameClick.getClass();
        onCreateTutorialClick.getClass();
        onQrCodeClick.getClass();
        setQrCodeBitmap.getClass();
        onClientIdClick.getClass();
        screenState.getClass();
        label.getClass();
        composer.startRestartGroup(1091258769);
        // The label slot lives in a second flag word because the first already holds ten 3-bit
        // slots plus bit 0. Here 4 means changed and 2 means unchanged.
        int labelDirty = 4;
        // Change flags for each parameter, packed as the runtime expects them
        int dirty;
        // The composer is asked only when the caller left this slot empty; otherwise the caller's
        // flags are kept. Every parameter below follows the same pattern.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(newName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(showCreateTutorial) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(showQrCode) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onRenameClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onCreateTutorialClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onQrCodeClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(setQrCodeBitmap) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onClientIdClick) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(screenState.ordinal()) ? 536870912 : 268435456;
        }
        if (!composer.changed(label)) {
            labelDirty = 2;
        }
        int modifierDefault = defaults & 0x800;
        int dirty1;
        if (modifierDefault != 0) {
            // An omitted modifier gets 0x30, which includes the unchanged bit 16, so on its own it
            // never forces a rerun.
            dirty1 = labelDirty | 0x30;
        } else {
            dirty1 = labelDirty | (composer.changed(modifier) ? 32 : 16);
        }
        UiModifier resolvedModifier;
        // Skipping is allowed only when every slot reads unchanged. 0x12492493 picks bit 0 and
        // each slot's 2-bit, and 306783378 is 0x12492492: all slots at 2 with bit 0 clear. The
        // second word is tested the same way against 18.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            } else {
                resolvedModifier = modifier;
            }
            UiModifier taggedModifier = androidx.compose.ui.platform.TestTagKt.testTag(resolvedModifier,
                    "AssistAR_main_screen_clientIdView");
            ComposableContent content = ComposableLambdas.remember(339647993,
                    new MainScreenContentLambda(newName, showCreateTutorial, showQrCode, onCreateTutorialClick,
                            onQrCodeClick, setQrCodeBitmap, onClientIdClick),
                    composer);
            // Flags are moved into render's parameter order: enabled from slot 0 to 2 (<<6),
            // onRenameClick from 4 to 3 (>>3), screenState from 9 to 4 (>>15) and label to 5
            // (<<15). 0xc00006 fills the header and content slots. Reordering render's parameters
            // means redoing these shifts.
            MainScreenScaffold.render(MainScreenHeader.INSTANCE, taggedModifier, enabled, onRenameClick, screenState,
                    label, null, content, composer,
                    dirty1 << 15 & 0x70000 | (dirty >> 15 & 0xe000 | (dirty << 6 & 0x380 | 0xc00006 | dirty >> 3 & 0x1c00)));
        } else {
            // Nothing changed, so the UI emitted earlier stays, and the modifier is passed on as
            // given for the restart.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // Lets the runtime re-invoke this function when it has to recompose
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart gets the resolved modifier but the original changed and defaults flags.
            scope.updateBlock = new MainScreenLambda(enabled, newName, showCreateTutorial, showQrCode, onRenameClick,
                    onCreateTutorialClick, onQrCodeClick, setQrCodeBitmap, onClientIdClick, screenState, label,
                    resolvedModifier, changed, defaults);
        }
    }

    /**
     * Column of instruction text, ID container, QR-code button and tutorial button, separated by
     * spacers sized from dimension resources. It uses the same 3-bit change slots, eight
     * parameters in one word.
     */
    public static final void HomeScreenContent(String newName, boolean showCreateTutorial, boolean showQrCode,
            Function0 onCreateTutorialClick, Function0 onQrCodeClick, Function0 setQrCodeBitmap,
            Function0 onClientIdClick, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(1871928812);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(newName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(showCreateTutorial) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(showQrCode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onCreateTutorialClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onQrCodeClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(setQrCodeBitmap) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onClientIdClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 8388608 : 4194304;
        }
        // 0x492493 against 4793490 (0x492492) covers bit 0 plus eight slots, so the body runs
        // unless all eight read unchanged.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            HorizontalAlignment alignment = LayoutConstants.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, alignment,
                    composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            androidx.compose.runtime.internal.a locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNodeHolder.COMPANION.getClass();
            NodeConstructor constructor = UiNodeFactory.CONSTRUCTOR;
            // The existing layout node is reused on recomposition, and a new one is created only
            // while inserting. composer.end(true) below closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicy, composer, UiNodeFactory.SET_MEASURE_POLICY);
            NodeUpdater.set(locals, composer, UiNodeFactory.SET_LOCALS);
            NodeUpdater.setKeyHash(composer, keyHash, UiNodeFactory.SET_KEY_HASH);
            NodeUpdater.apply(composer, UiNodeFactory.INIT_NODE);
            NodeUpdater.set(materialized, composer, UiNodeFactory.SET_MODIFIER);
            String instruction = StringResources.string(R.string.home_screen_instruction, composer);
            Modifier base = Modifier.Companion;
            InstructionText.show(instruction, Paddings.padding(base, 12, 0.0F, 2), composer, 48);
            Spacers.spacer(composer,
                    androidx.compose.foundation.layout.b.m(base,
                    DimenResources.dimension(R.dimen.main_screen_teamviewer_id_container_top_margin, composer)));
            UiModifier idModifier = androidx.compose.foundation.layout.b.r(base, 0,
                    DimenResources.dimension(R.dimen.button_max_width, composer));
            // dirty >> 12 is shared below: its 0x380 part is onClientIdClick's slot, 0xe is
            // onQrCodeClick's and 0x70 is setQrCodeBitmap's.
            int shifted = dirty >> 12;
            // IdContainer's slot order is showCreateTutorial, newName, onClientIdClick,
            // onCreateTutorialClick, so each flag is shifted to match. onCreateTutorialClick is
            // already in slot 3.
            IdContainer.show(showCreateTutorial, newName, onClientIdClick, onCreateTutorialClick, idModifier, composer,
                    dirty >> 3 & 0xe | dirty << 3 & 0x70 | shifted & 0x380 | dirty & 0x1c00, 0);
            Spacers.spacer(composer,
                    androidx.compose.foundation.layout.b.m(base,
                    DimenResources.dimension(R.dimen.main_screen_teamviewer_id_container_bottom_margin, composer)));
            QrCodeButton.show(onQrCodeClick, null, composer, shifted & 0xe);
            Spacers.spacer(composer,
                    androidx.compose.foundation.layout.b.m(base,
                    DimenResources.dimension(R.dimen.main_screen_create_tutorial_top_margin, composer)));
            // Slot 0 here carries showQrCode's flag and slot 1 carries setQrCodeBitmap's.
            TutorialButton.show(dirty >> 6 & 0xe | shifted & 0x70, setQrCodeBitmap, composer, null, showQrCode);
            Spacers.spacer(composer,
                    androidx.compose.foundation.layout.b.m(base,
                    DimenResources.dimension(R.dimen.main_screen_create_tutorial_bottom_margin, composer)));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HomeScreenContentLambda(newName, showCreateTutorial, showQrCode,
                    onCreateTutorialClick, onQrCodeClick, setQrCodeBitmap, onClientIdClick, modifier, changed);
        }
    }

    /**
     * Provides a primary and a secondary host state to content and keeps a state holder and an
     * action across recompositions.
     */
    public static final void ProvideContent(UiModifier modifier, ComposableContent content, UiComposer composer,
            int changed) {
        composer.startRestartGroup(790527681);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Remembered slots are read in call order, so these two lookups must keep their order.
            // EMPTY marks the first composition.
            Object remembered = composer.rememberedValue();
            LayoutConstants empty = ComposerCompanion.EMPTY;
            if (remembered == empty) {
                EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
                // The state starts out holding null.
                MutableValueState state = new MutableValueState(null, policy);
                composer.updateRememberedValue(state);
                remembered = state;
            }
            MutableStateHolder holder = (MutableStateHolder) remembered;
            Object rememberedAction = composer.rememberedValue();
            if (rememberedAction == empty) {
                // The action is built once around this holder and is shared by the secondary host
                // state and the content.
                rememberedAction = new StateAction(holder, 9);
                composer.updateRememberedValue(rememberedAction);
            }
            ProvidedLocalValue[] values = new ProvidedLocalValue[2];
            Function0 action = (Function0) rememberedAction;
            HostSpec defaultSpec = PrimaryHosts.DEFAULT_SPEC;
            PrimaryHostState primaryState = PrimaryHostStates.remember(HostDefaults.PRIMARY, composer, 6);
            SecondaryHostState secondaryState = SecondaryHosts.rememberState(action, composer, 2);
            values[0] = HostLocals.SECONDARY.provides(secondaryState);
            values[1] = HostLocals.PRIMARY.provides(primaryState);
            LocalProviders.provide(values,
                    ComposableLambdas.remember(1070596993,
                            new ProvidedContentLambda(modifier, holder, content, primaryState, action), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ModifierContentRestart(modifier, content, changed, 4);
        }
    }

    /**
     * Adds only the host locals the surrounding composition lacks, so hosts that are already
     * provided are kept.
     */
    public static final void ProvideContentIfMissing(UiModifier modifier, ComposableContent content,
            UiComposer composer, int changed) {
        composer.startRestartGroup(155925518);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // A host counts as present when its local resolves to non-null.
            boolean hasPrimary = composer.consume(HostLocals.PRIMARY) != null;
            boolean hasSecondary = composer.consume(HostLocals.SECONDARY) != null;
            if (hasPrimary && hasSecondary) {
                // Both hosts are already provided: lay out the content in a plain box
                composer.startReplaceGroup(-1977187922);
                BoxMeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(LayoutConstants.TOP_START, true);
                int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                androidx.compose.runtime.internal.a locals = composer.currentLocals();
                UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                UiNodeHolder.COMPANION.getClass();
                NodeConstructor constructor = UiNodeFactory.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(measurePolicy, composer, UiNodeFactory.SET_MEASURE_POLICY);
                NodeUpdater.set(locals, composer, UiNodeFactory.SET_LOCALS);
                NodeUpdater.setKeyHash(composer, keyHash, UiNodeFactory.SET_KEY_HASH);
                NodeUpdater.apply(composer, UiNodeFactory.INIT_NODE);
                NodeUpdater.set(materialized, composer, UiNodeFactory.SET_MODIFIER);
                // The content's flag moves from slot 1 to slot 0 for this call.
                content.invoke(composer, dirty >> 3 & 0xe);
                composer.end(true);
                // The first end closes the layout node and the second closes the replace group.
                composer.end(false);
            } else if (hasPrimary) {
                composer.startReplaceGroup(-1976997706);
                // dirty & 0x7e passes the modifier and content slots on as they are, since the
                // parameter order matches.
                SecondaryHosts.provide(modifier, content, composer, dirty & 0x7e);
                composer.end(false);
            } else if (hasSecondary) {
                composer.startReplaceGroup(-1976846922);
                PrimaryHosts.provide(modifier, content, composer, dirty & 0x7e);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1976716505);
                ProvideContent(modifier, content, composer, dirty & 0x7e);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ModifierContentRestart(modifier, content, changed, 3);
        }
    }
}
