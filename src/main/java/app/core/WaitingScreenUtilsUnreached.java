// The waiting screen of the merged WaitingScreenUtils: nothing in the build calls it (its callers, ComposeLambda7's
// kind 2, made nowhere in the tree, and WaitingScreenRestart are left out) and it needs a dimension resource that is
// not in res; moved back when they come in.
// Kept out of the build: build/left-out.txt
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;
import com.ixnevan.pilot.R;
import kotlin.jvm.functions.Function0;

/**
 * Holds only the static waiting-screen composable and no state.
 */
public abstract class WaitingScreenUtilsUnreached {
    // Column with title, body, optional text and a cancel button
    public static final void showWaitingScreen(Function0 onCancel, boolean enabled, Modifier modifier, String btnText, Composer composer, int changed, int defaults) {
        String text;
        int dirty;
        // getClass() on a null onCancel throws NullPointerException before any group opens.
        onCancel.getClass();
        // Opens the restart group that endRestartGroup closes at the end; both branches below must
        // reach that call.
        composer.startRestartGroup(-1352294441);
        // Each argument owns a 3-bit slot of the mask from bit 1: onCancel bits 1-3, enabled 4-6,
        // modifier 7-9, text 10-12. Where the caller left a slot empty the composer is asked; the
        // lower value (2, 16, 128, 1024) records unchanged, the upper (4, 32, 256, 2048) changed.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onCancel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // Bit 3 of defaults means the text argument was omitted; 3072 fills its slot so it is
        // never compared, and the text becomes null once the body runs.
        if ((defaults & 8) != 0) {
            dirty |= 3072;
            text = btnText;
        } else {
            text = btnText;
            if ((changed & 3072) == 0) {
                dirty |= composer.changed(text) ? 2048 : 1024;
            }
        }
        // 1170 is the unchanged value of all four slots and 1171 adds bit 0, the forcing bit. For
        // example, with every argument unchanged and bit 0 clear, dirty & 1171 is 1170 and the
        // whole column is skipped.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if ((defaults & 8) != 0) {
                text = null;
            }
            // 54 marks the arrangement and alignment arguments as static (3 << 1 plus 3 << 4).
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // The first composition creates the layout node with the ComposeUiNode constructor;
            // later passes reuse it, and the four setNode calls then update its measure policy,
            // locals, key hash and modifier.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.setNode(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeCalls.setNode(Integer.valueOf(keyHash), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeCalls.setNode(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            String title = StringResources_androidKt.stringResource(R.string.waiting_screen_message_title, composer, 0);
                        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getHeadlineSmall();
            Modifier titlePadding = ComposeCalls.padding(Modifier.Companion, 12, 0.0f);
            Modifier titleModifier = TestTagKt.testTag(titlePadding, "AssistAR_waiting_screen_text_title");
            ComposeCalls.Text(title, titleModifier, 0L, 3, titleStyle, composer, 48);
            SpacerKt.Spacer(ComposeCalls.size(Modifier.Companion, DimensionUtils.resourceToDp(R.dimen.waiting_screen_text_bottom_margin, composer)), composer, 0);
            String body = StringResources_androidKt.stringResource(R.string.waiting_screen_message_body, composer, 0);
            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyLarge();
            ComposeCalls.Text(body, TestTagKt.testTag(ComposeCalls.padding(Modifier.Companion, 12, 0.0f), "AssistAR_waiting_screen_text_body"), 0L, 3, bodyStyle, composer, 48);
            SpacerKt.Spacer(ComposeCalls.size(Modifier.Companion, DimensionUtils.resourceToDp(R.dimen.waiting_screen_subtext_bottom_margin, composer)), composer, 0);
            // The text block sits in its own replace group and the empty branch opens one with
            // another key, so adding or dropping the text swaps groups instead of mismatching the
            // slots of the nodes after it.
            if (text != null) {
                composer.startReplaceGroup(328766246);
                float maxWidth = DimensionUtils.resourceToDp(R.dimen.button_max_width, composer);
                Modifier emptyModifier = Modifier.Companion;
                // Shifting by 9 moves the text's slot (bits 10-12) to bits 1-3, and & 14 hands it
                // to InfoText.show as its first argument's flags.
                int shiftedFlags = dirty >> 9;
                InfoText.show(text, ComposeCalls.widthIn(emptyModifier, 0, maxWidth), composer, shiftedFlags & 14);
                SpacerKt.Spacer(ComposeCalls.size(emptyModifier, DimensionUtils.resourceToDp(R.dimen.main_screen_teamviewer_id_container_bottom_margin, composer)), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(329180437);
                composer.endReplaceGroup();
            }
            // dirty & 14 keeps onCancel's slot for the first parameter; (dirty << 6) & 7168 moves
            // enabled from bits 4-6 to the fourth parameter's slot; 1572864 is static (3) in the
            // seventh slot, for the content. Defaults 52 sets bits 2, 4 and 5, so the three null
            // arguments take their defaults.
            TvButtonUtils.TvButton(onCancel, TestTagKt.testTag(SizeKt.fillMaxWidth(ComposeCalls.widthIn(Modifier.Companion, 0, DimensionUtils.resourceToDp(R.dimen.button_max_width, composer)), 1.0f), "AssistAR_waiting_screen_cancel_button"), null, enabled, null, null, (Function3) CancelButtonContent.CONTENT, composer, (dirty & 14) | 1572864 | ((dirty << 6) & 7168), 52);
            SpacerKt.Spacer(ComposeCalls.size(Modifier.Companion, DimensionUtils.resourceToDp(R.dimen.waiting_screen_cancel_bottom_margin, composer)), composer, 0);
            // Closes the column node opened by startReusableNode; everything emitted since then
            // became its children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, a WaitingScreenRestart with the same arguments and masks is
        // registered so a recomposition reruns this function.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WaitingScreenRestart(onCancel, enabled, modifier, text, changed, defaults));
        }
    }
}
