package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import com.ixnevan.pilot.R;

import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class IncomingCallContent {

    public static final ColorRole contentColor = ColorRole.OnSurfaceVariant;
    public static final float disabledAlpha = 0.38F;
    public static final ColorRole defaultColor;
    public static final ColorRole outlineColor;

    static {
        defaultColor = contentColor;
        outlineColor = ColorRole.OutlineVariant;
    }

    /**
     * Decline and accept buttons in a row. Bits in i describe which arguments changed.
     */
    public static final void IncomingCallActions(final Function0 onDecline, final Function0 onAccept, Modifier modifier, Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(2001063328);

        // Each parameter gets a 3-bit slot: 4 means changed and 2 means unchanged. onDecline uses
        // bits 1-3 and onAccept uses bits 4-6, hence 32 and 16.
        i2 = i | (composer.changedInstance(onDecline) ? 4 : 2) | (composer.changedInstance(onAccept) ? 32 : 16);

        // The body is skipped only when bit 0 is clear and every slot reports unchanged: 2 + 16 +
        // 128 = 146 under mask 147.
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            VerticalAlign alignment = AlignmentTokens.rowAlignment;
            RowPolicy measurePolicy = RowPolicies.create(Arrangements.rowArrangement, alignment, composer, 54);
            int hashCode2 = composer.getCompoundKeyHash();
            androidx.compose.runtime.internal.a content = composer.currentCompositionLocalMap();
            Modifier combinedModifier = ModifierMaterializer.materialize(composer, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The node steps run in a fixed order: create or reuse, then measure policy, locals,
            // key hash, attach effect, modifier. The children come after.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            LifecycleComposeKt.setIfChanged(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            LifecycleComposeKt.setIfChanged(content, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // The key hash is written only when the node is inserted, never on reuse.
            LifecycleComposeKt.setIfInserting(composer, hashCode2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            LifecycleComposeKt.applyUnitEffect(composer, NodeSetters.applyOnAttach);
            LifecycleComposeKt.setIfChanged(combinedModifier, composer, ComposeUiNode.Companion.getSetModifier());
            ButtonColorSet declineDefaults = ButtonColorDefaults.defaults(composer);
            ButtonColorSet declineButtonColors = declineDefaults.copy(((ChatColors) composer.consume(ChatTheme.localColors)).declineColor,
                    declineDefaults.contentColor, declineDefaults.disabledContainerColor, declineDefaults.disabledContentColor);
            ButtonShape shape = ShapeTokens.fullyRounded;
            ModifierRoot root = ModifierRoot.empty;
            // i2 & 14 passes onDecline's slot unchanged as the first slot of the callee.
            ActionButton.draw(onDecline, androidx.compose.ui.platform.a.a(root, "AssistAR_incoming_call_decline"), shape, false, null, declineButtonColors, CallButtonContents.declineContent, composer, i2 & 14 | 1572912, 24);
            CoroutineUtils.spacer(composer, androidx.compose.foundation.layout.b.q(root, 8));
            ButtonColorSet acceptDefaults = ButtonColorDefaults.defaults(composer);
            ButtonColorSet acceptButtonColors = acceptDefaults.copy(((ExtendedColors) composer.consume(ExtendedTheme.localColors)).acceptColor,
                    acceptDefaults.contentColor, acceptDefaults.disabledContainerColor, acceptDefaults.disabledContentColor);
            // Shifting right by 3 moves onAccept's slot into bits 1-3. For example, changed 32 >>
            // 3 = 4.
            ActionButton.draw(onAccept, androidx.compose.ui.platform.a.a(root, "AssistAR_incoming_call_accept"), shape, false, null, acceptButtonColors, CallButtonContents.acceptContent, composer, (i2 >> 3 & 14) | 1572912, 24);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        // A null scope means nothing in the group can trigger a restart, so no restart block is
        // stored.
        final ScopeUpdateScope composerScope = composer.endRestartGroup();
        if (composerScope != null) {
            // The restart reruns with the original arguments and flags.
            composerScope.updateScope(new TwoCallbackRestarter(onDecline, onAccept, modifier, i, 1));
        }
    }

    /**
     * Caller ID and host name over a padded box, with the app icon aligned inside.
     */
    public static final void CallerHeader(String callerId, String hostName, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-1683305341);
        i2 = i | (composer.changed(callerId) ? 4 : 2) | (composer.changed(hostName) ? 32 : 16);

        // Two slots: the mask is 1 + 2 + 16 = 19 and all-unchanged is 2 + 16 = 18.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            ModifierRoot paddings = ModifierRoot.empty;
            Modifier paddedModifier = androidx.compose.foundation.layout.b.m(paddings, 54);
            BoxPolicy policy = BoxPolicies.create(AlignmentTokens.boxAlignment, false);
            int hashCode2 = composer.getCompoundKeyHash();
            androidx.compose.runtime.internal.a content = composer.currentCompositionLocalMap();
            Modifier combinedModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            LifecycleComposeKt.setIfChanged(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            LifecycleComposeKt.setIfChanged(content, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            LifecycleComposeKt.setIfInserting(composer, hashCode2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            LifecycleComposeKt.applyUnitEffect(composer, NodeSetters.applyOnAttach);
            LifecycleComposeKt.setIfChanged(combinedModifier, composer, ComposeUiNode.Companion.getSetModifier());
            TextStyleSet style = TextStyleSet.headerStyle;
            long primaryTextColor = ((ChatColors) composer.consume(ChatTheme.localColors)).textColor;
            ComposeColor textColor = new ComposeColor(primaryTextColor);
            // Shifting by 21 moves callerId's slot (bits 1-3) to bits 22-24 and hostName's (bits
            // 4-6) to bits 25-27. These are the positions HeaderText reads, for example 4 << 21 =
            // 0x800000.
            int shiftedFlags = i2 << 21;
            HeaderText.draw(style, null, null, 0L, 0L, callerId, hostName, 0L, textColor, composer, 0x1c00000 & shiftedFlags | 6 | shiftedFlags & 0xe000000, 0, 638);
            BoxAlign alignment = AlignmentTokens.iconAlignment;
            Modifier iconModifier = BoxScopeHolder.scope.align(paddings, alignment);
            IconImage.draw(AssistArComposeUtil.loadPainter(R.drawable.ic_incoming_call_app_icon, 0, composer), null, iconModifier, null, null, 0.0F, null, composer, 56, 120);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        final ScopeUpdateScope composerScope = composer.endRestartGroup();
        if (composerScope != null) {
            composerScope.updateScope(new HeaderRestarter(i, callerId, hostName));
        }
    }

    /**
     * Full screen. The content lambda receives both callbacks and both strings.
     */
    public static final void IncomingCallScreen(final String callerId, final String hostName, final Function0 onDecline, final Function0 onAccept, Modifier modifier, Composer composer, final int i) {
        int i2;
        Modifier resultModifier;

        composer.startRestartGroup(516715991);
        // The modifier slot is ORed in as the fixed 24576 rather than compared, so only the four
        // leading arguments can force work.
        i2 = i | (composer.changed(callerId) ? 4 : 2) | (composer.changed(hostName) ? 32 : 16)
                | (composer.changedInstance(onDecline) ? 256 : 128)
                | (composer.changedInstance(onAccept) ? 2048 : 1024) | 24576;

        // 9363 masks bit 0 plus five slots. 9362 is every slot unchanged.
        if (composer.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            ButtonShape shape = ShapeTokens.rounded(4);
            long containerColor = ((ChatColors) composer.consume(ChatTheme.localColors)).surfaceColor;
            ComposableContent content = ComposableLambdaKt.rememberComposableLambda(-1387168526, true, new CallbackLambda(onAccept, onDecline, callerId, hostName, 7), composer, 54);
            ModifierRoot scaffoldModifier = ModifierRoot.empty;
            ChatScaffold.draw(scaffoldModifier, shape, containerColor, 0L, 0.0F, 0.0F, content, composer, 12582918, 120);
            // When the body runs, the passed modifier is replaced by ModifierRoot.empty. The
            // restart block captures the one actually used.
            resultModifier = scaffoldModifier;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }

        final ScopeUpdateScope composerScope = composer.endRestartGroup();
        if (composerScope != null) {
            composerScope.updateScope(new ScreenRestarter(callerId, hostName, onDecline, onAccept, resultModifier, i, 1));
        }
    }

    /**
     * Column hosting tabbed content. The initial value of contentViewer depends on i.
     */
    public static final void AssistArPanel(int i, final int i2, final List actions, Composer composer, Modifier modifier) {
        Modifier resultModifier;
        composer.startRestartGroup(1633909929);

        // Here i is the first argument, so its slot sits in bits 1-3. 384 fixes the modifier slot.
        int i3 = (composer.changed(i) ? 4 : 2) | i2 | (composer.changedInstance(actions) ? 32 : 16) | 384;

        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            Object[] inputs = new Object[0];
            int key1 = i3 & 14;
            // A slot value of 4 means i changed since the last composition.
            key1 = (key1 == 4) ? 1 : 0;
            Object value = composer.rememberedValue();
            // The factory is rebuilt on first composition (empty sentinel) or when i changed.
            // Otherwise the remembered one is reused.
            if (key1 != 0 || value == ComposerConstants.empty) {
                value = new IncomingCallFactory(i, 2);
                composer.updateRememberedValue(value);
            }
            IconView contentViewer = (IconView) SaveableUtilsKt.rememberSaveable2(inputs, (Function0) value, composer, 0);
            ColumnPolicy boxPolicy = ColumnPolicies.create(Arrangements.columnArrangement, AlignmentTokens.columnAlignment, composer, 0);
            int hashCode2 = composer.getCompoundKeyHash();
            androidx.compose.runtime.internal.a content = composer.currentCompositionLocalMap();
            resultModifier = ModifierRoot.empty;
            Modifier combinedModifier = ModifierMaterializer.materialize(composer, resultModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            LifecycleComposeKt.setIfChanged(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            LifecycleComposeKt.setIfChanged(content, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            LifecycleComposeKt.setIfInserting(composer, hashCode2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            LifecycleComposeKt.applyUnitEffect(composer, NodeSetters.applyOnAttach);
            LifecycleComposeKt.setIfChanged(combinedModifier, composer, ComposeUiNode.Companion.getSetModifier());
            TabbedContent.draw(contentViewer.currentValue(), null, 0L, 0L, null, null, ComposableLambdaKt.rememberComposableLambda(1191502421, true, new PanelLambda(11, actions, contentViewer), composer, 54), composer, 1572864);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }

        final ScopeUpdateScope composerScope = composer.endRestartGroup();
        if (composerScope != null) {
            composerScope.updateScope(new PanelRestarter(i, actions, resultModifier, i2));
        }
    }

}
