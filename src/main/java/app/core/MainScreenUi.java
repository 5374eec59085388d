/*
 * Two composable functions draw the main screen. MainScreen passes a fixed header, a tagged
 * modifier, the enabled flag, the rename callback, the screen mode and the label to a scaffold,
 * together with a remembered content lambda that holds the other seven values. HomeScreenContent
 * lays out a centered column with instruction text, the ID container, a QR scan button and a
 * tutorial button, with spacers between them whose heights come from dimension resources. Both
 * functions first work out change flags for each parameter and skip their body when nothing has
 * changed. They then register a lambda so the runtime can call them again with the same arguments.
 */
package app.core;

import com.ixnevan.pilot.R;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

public abstract class MainScreenUi {

    public static final void MainScreen(boolean enabled, String newName, boolean showCreateTutorial, boolean showQrCode,
            Function0 onRenameClick, Function0 onCreateTutorialClick, Function0 onQrCodeClick, Function0 setQrCodeBitmap,
            Function0 onClientIdClick, ScreenMode screenState, String label, Modifier modifier, Composer composer,
            int changed, int defaults) {
        // Each getClass() call throws a NullPointerException at once if that reference argument is
        // null. The primitives and modifier are not checked, and modifier may be left to its
        // default.
        newName.getClass();
        onRenameClick.getClass();
        onCreateTutorialClick.getClass();
        onQrCodeClick.getClass();
        setQrCodeBitmap.getClass();
        onClientIdClick.getClass();
        screenState.getClass();
        label.getClass();
        // This start call is paired with endRestartGroup below. Every path through the body has to
        // reach that call.
        composer.startRestartGroup(1091258769);
        int labelDirty = 4;
        // Change flags for each parameter, packed as the runtime expects them
        int dirty;
        // Each parameter has a 3-bit slot starting at bit 1. A slot value of 4 means changed and 2
        // means the same. The composer is only asked when the caller left the slot empty. For
        // example, a changed newName adds 32, which is 4 shifted into slot 1.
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
        // Ten slots fill bits 1 to 30, so label and modifier keep their flags in a second word.
        // The composer is always asked about them because the caller passes no flags for them.
        if (!composer.changed(label)) {
            labelDirty = 2;
        }
        int modifierDefault = defaults & 0x800;
        int dirty1;
        // When bit 11 of defaults is set, the modifier is defaulted. Its slot gets 0x30, the
        // static pattern, and the composer is not asked about it.
        if (modifierDefault != 0) {
            dirty1 = labelDirty | 0x30;
        } else {
            dirty1 = labelDirty | (composer.changed(modifier) ? 32 : 16);
        }
        Modifier resolvedModifier;
        // The masks keep the "same" bit of every slot plus bit 0. The first argument is false only
        // when all twelve parameters report the same and bit 0 is clear. If only showQrCode
        // changed, slot 3 holds 2048 rather than 1024, the masked value differs from the constant,
        // and the body runs.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            } else {
                resolvedModifier = modifier;
            }
            // Attaches a test tag so UI tests can find this screen through the semantics tree.
            Modifier taggedModifier = androidx.compose.ui.platform.TestTagKt.testTag(resolvedModifier,
                    "AssistAR_main_screen_clientIdView");
            // Keeping the content lambda remembered under a fixed key lets the runtime reuse one
            // instance across recompositions. Its captured values are refreshed on each
            // recomposition rather than replaced.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(339647993, true,
                    new MainScreenContentLambda(newName, showCreateTutorial, showQrCode, onCreateTutorialClick,
                            onQrCodeClick, setQrCodeBitmap, onClientIdClick),
                    composer, 54);
            MainScreenScaffold.render(MainScreenHeader.INSTANCE, taggedModifier, enabled, onRenameClick, screenState,
                    label, null, (kotlin.jvm.functions.Function2) content, composer,
                    dirty1 << 15 & 0x70000 | (dirty >> 15 & 0xe000 | (dirty << 6 & 0x380 | 0xc00006 | dirty >> 3 & 0x1c00)));
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the modifier passed in is kept for the restart lambda
            // without being resolved.
            resolvedModifier = modifier;
        }
        // Lets the runtime re-invoke this function when it has to recompose
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets resolvedModifier together with the original changed and
            // defaults. A re-run therefore sees the same defaults bit and resolves the modifier
            // the same way.
            scope.updateScope(new MainScreenLambda(enabled, newName, showCreateTutorial, showQrCode, onRenameClick,
                    onCreateTutorialClick, onQrCodeClick, setQrCodeBitmap, onClientIdClick, screenState, label,
                    resolvedModifier, changed, defaults));
        }
    }

    public static final void HomeScreenContent(String newName, boolean showCreateTutorial, boolean showQrCode,
            Function0 onCreateTutorialClick, Function0 onQrCodeClick, Function0 setQrCodeBitmap,
            Function0 onClientIdClick, Modifier modifier, Composer composer, int changed) {
        // Eight parameters fill slots 0 to 7, which is bits 1 to 24. The whole change mask fits in
        // the single changed word.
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
        // The body is skipped only when all eight slots carry their "same" bit and bit 0 is clear.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // The column stacks its children from the top and centers each one horizontally.
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment,
                    composer, 54);
            // The key hash, the composition locals and the materialized modifier are read before
            // the node starts, so they reflect this call site and not the node's children.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The existing layout node is reused on recomposition, and a new one is created only
            // while inserting. composer.endNode() below closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The node receives its measure policy, locals, key hash and modifier through the
            // companion's setter functions. This happens on both insert and reuse, so a reused
            // node picks up new values.
            ComposeCalls.setNode(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.setNode(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeCalls.setNode(Integer.valueOf(keyHash), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeCalls.setNode(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            String instruction = StringResources_androidKt.stringResource(R.string.home_screen_instruction, composer, 0);
            Modifier base = Modifier.Companion;
            InstructionText.show(instruction, ComposeCalls.padding(base, 12, 0.0F), composer, 48);
            SpacerKt.Spacer(ComposeCalls.height(base,
                    DimensionUtils.resourceToDp(R.dimen.main_screen_id_container_top_margin, composer)), composer, 0);
            // The ID container may shrink to zero width but never grows wider than
            // button_max_width.
            Modifier idModifier = ComposeCalls.widthIn(base, 0,
                    DimensionUtils.resourceToDp(R.dimen.button_max_width, composer));
            // Shifting dirty right by 12 lines up the callback slots. onClientIdClick moves from
            // slot 6 to slot 2, onQrCodeClick from slot 4 to slot 0, and setQrCodeBitmap from slot
            // 5 to slot 1.
            int shifted = dirty >> 12;
            IdContainer.show(showCreateTutorial, newName, onClientIdClick, onCreateTutorialClick, idModifier, composer,
                    dirty >> 3 & 0xe | dirty << 3 & 0x70 | shifted & 0x380 | dirty & 0x1c00, 0);
            SpacerKt.Spacer(ComposeCalls.height(base,
                    DimensionUtils.resourceToDp(R.dimen.main_screen_id_container_bottom_margin, composer)), composer, 0);
            ComposeButtons2.ScanQrButton(onQrCodeClick, null, composer, shifted & 0xe);
            SpacerKt.Spacer(ComposeCalls.height(base,
                    DimensionUtils.resourceToDp(R.dimen.main_screen_create_tutorial_top_margin, composer)), composer, 0);
            // showQrCode's slot moves from 2 to 0 (>> 6), and setQrCodeBitmap's lands in slot 1,
            // so the tutorial button can skip when neither has changed.
            TutorialButton.show(dirty >> 6 & 0xe | shifted & 0x70, setQrCodeBitmap, composer, null, showQrCode);
            SpacerKt.Spacer(ComposeCalls.height(base,
                    DimensionUtils.resourceToDp(R.dimen.main_screen_create_tutorial_bottom_margin, composer)), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HomeScreenContentLambda(newName, showCreateTutorial, showQrCode,
                    onCreateTutorialClick, onQrCodeClick, setQrCodeBitmap, onClientIdClick, modifier, changed));
        }
    }
}
