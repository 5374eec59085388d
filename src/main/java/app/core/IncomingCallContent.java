/*
 * Composes an incoming-call screen: a rounded Surface in the theme surface color holding a
 * remembered content lambda, a box sized with 54 showing caller text with the app icon at its top
 * end, and a centered row with decline and accept buttons 8 units apart. Each composable opens a
 * restart group, folds its arguments' change state into flags, skips its body when nothing
 * changed, and registers a restarter holding its arguments so the composer can rerun it. The
 * layout composables build their node on the composer before emitting children.
 */
package app.core;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import com.ixnevan.pilot.R;

import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class IncomingCallContent {

    public static final ColorSchemeKeyTokens contentColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final float disabledAlpha = 0.38F;
    public static final ColorSchemeKeyTokens defaultColor;
    public static final ColorSchemeKeyTokens outlineColor;

    static {
        defaultColor = contentColor;
        outlineColor = ColorSchemeKeyTokens.OutlineVariant;
    }

    public static final void IncomingCallActions(final Function0 onDecline, final Function0 onAccept, Modifier modifier, Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(2001063328);

        // Flags hold a 3-bit slot per parameter. For onDecline, 4 means changed and 2 unchanged;
        // for onAccept, shifted three bits, the values are 32 and 16. Bit 0 of i forces a run.
        i2 = i | (composer.changedInstance(onDecline) ? 4 : 2) | (composer.changedInstance(onAccept) ? 32 : 16);

        // 147 keeps the unchanged bits of the first three slots plus bit 0. The body is skipped
        // only when the result is 146, meaning all unchanged and not forced; the modifier's bit
        // 128 comes from i as passed.
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), alignment, composer, 54);
            int hashCode2 = composer.getCompoundKeyHash();
            CompositionLocalMap content = composer.getCurrentCompositionLocalMap();
            Modifier combinedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The node steps run in a fixed order: create or reuse, then measure policy, locals,
            // key hash, modifier. The children come after.
            composer.startReusableNode();
            // On first composition the composer is inserting and creates a new layout node; on
            // later passes it reuses the node already in place.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.setNode(content, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeCalls.setNode(Integer.valueOf(hashCode2), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeCalls.setNode(combinedModifier, composer, ComposeUiNode.Companion.getSetModifier());
            ButtonColors declineDefaults = ButtonDefaults.INSTANCE.buttonColors(composer, 6);
            // Uses the Material default colors with the container swapped for the theme's decline
            // color; the accept button does the same with acceptColor.
            ButtonColors declineButtonColors = IncomingCallCalls.withContainerColor(declineDefaults, ((ChatColors) composer.consume(ChatTheme.localColors)).declineColor);
            Shape shape = RoundedCornerShapeKt.getCircleShape();
            Modifier root = Modifier.Companion;
            // The test tag lets UI tests find this button. i2 & 14 hands onDecline's slot on as
            // the Button's first slot.
            ComposeCalls.Button(onDecline, TestTagKt.testTag(root, "AssistAR_incoming_call_decline"), shape, declineButtonColors, CallButtonContents.declineContent, composer, i2 & 14);
            SpacerKt.Spacer(ComposeCalls.width(root, 8), composer, 0);
            ButtonColors acceptDefaults = ButtonDefaults.INSTANCE.buttonColors(composer, 6);
            ButtonColors acceptButtonColors = IncomingCallCalls.withContainerColor(acceptDefaults, ((ExtendedColors) composer.consume(ExtendedTheme.localColors)).acceptColor);
            // Shifting by 3 moves onAccept's slot into the Button's first slot, so a changed
            // onAccept (32) becomes 4.
            ComposeCalls.Button(onAccept, TestTagKt.testTag(root, "AssistAR_incoming_call_accept"), shape, acceptButtonColors, CallButtonContents.acceptContent, composer, i2 >> 3 & 14);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        final ScopeUpdateScope composerScope = composer.endRestartGroup();
        if (composerScope != null) {
            // The restarter captures the original i, not i2, so a rerun recomputes the change
            // state.
            composerScope.updateScope(new TwoCallbackRestarter(onDecline, onAccept, modifier, i, 1));
        }
    }

    public static final void CallerHeader(String callerId, String hostName, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-1683305341);
        i2 = i | (composer.changed(callerId) ? 4 : 2) | (composer.changed(hostName) ? 32 : 16);

        // callerId uses 4 and 2, and hostName uses 32 and 16. 19 masks their unchanged bits plus
        // bit 0, so 18 means both are unchanged and the run is not forced.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Modifier paddings = Modifier.Companion;
            Modifier paddedModifier = ComposeCalls.size(paddings, 54);
            // Box policy with center alignment and without propagated minimum constraints, used
            // for the box sized with 54 above.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode2 = composer.getCompoundKeyHash();
            CompositionLocalMap content = composer.getCurrentCompositionLocalMap();
            Modifier combinedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.setNode(content, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeCalls.setNode(Integer.valueOf(hashCode2), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeCalls.setNode(combinedModifier, composer, ComposeUiNode.Companion.getSetModifier());
            TextStyle style = TextStyle.Companion.getDefault();
            long primaryTextColor = ((ChatColors) composer.consume(ChatTheme.localColors)).textColor;
            long textColor = primaryTextColor;
            // Shifting by 21 moves callerId's slot (bits 1 to 3) to bits 22 to 24 and hostName's
            // slot to bits 25 to 27, the two masks applied below. The 6 sets draw's first slot to
            // 3.
            int shiftedFlags = i2 << 21;
            HeaderText.draw(style, null, null, 0L, 0L, callerId, hostName, 0L, textColor, composer, 0x1c00000 & shiftedFlags | 6 | shiftedFlags & 0xe000000, 0, 638);
            Alignment alignment = Alignment.Companion.getTopEnd();
            // Aligned within the box, so the icon sits at the box's top end; it is emitted after
            // the text and drawn over it where they overlap.
            Modifier iconModifier = BoxScopeInstance.INSTANCE.align(paddings, alignment);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_incoming_call_app_icon, composer, 0), null, iconModifier, null, null, 0.0F, null, composer, 48, 120);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        final ScopeUpdateScope composerScope = composer.endRestartGroup();
        if (composerScope != null) {
            // The restarter reruns this composable with the original flags and the same caller and
            // host strings.
            composerScope.updateScope(new HeaderRestarter(i, callerId, hostName));
        }
    }

    public static final void IncomingCallScreen(final String callerId, final String hostName, final Function0 onDecline, final Function0 onAccept, Modifier modifier, Composer composer, final int i) {
        int i2;
        Modifier resultModifier;

        composer.startRestartGroup(516715991);
        // Slots 0 to 3 take callerId, hostName, onDecline and onAccept. 24576 (3 << 13) marks the
        // modifier's slot static, so it never counts as changed.
        i2 = i | (composer.changed(callerId) ? 4 : 2) | (composer.changed(hostName) ? 32 : 16)
                | (composer.changedInstance(onDecline) ? 256 : 128)
                | (composer.changedInstance(onAccept) ? 2048 : 1024) | 24576;

        // 9363 gathers the unchanged bits of all five slots plus bit 0. The static modifier bits
        // already satisfy the check, so only the four arguments and forcing decide.
        if (composer.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            Shape shape = ComposeCalls.roundedShape(4);
            long containerColor = ((ChatColors) composer.consume(ChatTheme.localColors)).surfaceColor;
            // The content lambda is stored under a fixed key and kept across recompositions; it is
            // built from both callbacks and both strings.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1387168526, true, new CallbackLambda(onAccept, onDecline, callerId, hostName, 7), composer, 54);
            Modifier scaffoldModifier = modifier;
            ComposeCalls.Surface(scaffoldModifier, shape, containerColor, content, composer, 6);
            // When the body runs, the passed modifier is applied to the surface. The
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

}
