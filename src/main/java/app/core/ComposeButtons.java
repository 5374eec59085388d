/*
 * Outlined button built on material3's OutlinedButton, following Compose's changed/defaults bit
 * convention. The call first folds changed and defaults into dirty bits, one three-bit slot per
 * parameter. It then either skips the body or fills defaults, picks the border by enabled, tags
 * the modifier with tag plus "-TVOutlinedButton" and calls OutlinedButton. The values it settled
 * on are captured for the restart lambda, so a later recomposition repeats the call with them.
 */
package app.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class ComposeButtons {
    public static final void TvOutlinedButton(Function0 onClick, Modifier modifier, Shape shape, boolean enabled, String tag,
            Function3 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(257968344);
        int dirty;
        // With no caller info in onClick's slot, the composer is asked: 4 marks it changed, 2
        // unchanged; the same pair repeats shifted for modifier (32/16) and enabled (2048/1024).
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifierValue;
        // Bit 2 of defaults means the caller omitted modifier, so its slot is forced to 0x30 and
        // the composer is not asked.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        // Shape's slot is marked unchanged (0x80) whenever the caller sent no info for it.
        if ((changed & 0x180) == 0) {
            dirty |= 0x80;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        int dirty1 = dirty | 0x36000;
        if ((0x180000 & changed) == 0) {
            dirty1 |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        Shape shapeValue;
        String tagValue;
        // The masked bits equal 599186 (0x92492) only when bit 0 is clear and every slot shows its
        // unchanged bit, in which case the body is skipped.
        if (composer.shouldExecute((0x92493 & dirty1) != 599186, dirty1 & 1)) {
            composer.startDefaults();
            int dirty2;
            // Bit 0 of changed with still-valid defaults keeps the caller's values and skips the
            // defaults group.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty2 = dirty1 & ~0x380;
                tagValue = tag;
                shapeValue = shape;
            } else {
                modifierValue = modifierDefault != 0 ? Modifier.Companion : modifierValue;
                shapeValue = ComposeCalls.roundedShape(8);
                dirty2 = dirty1 & ~0x380;
                if (enabledDefault != 0) {
                    enabled = true;
                }
                tagValue = "";
            }
            composer.endDefaults();
            // The outer group plus a distinct key per enabled branch keep the border call's groups
            // apart; both are closed by the two endReplaceGroup calls.
            composer.startReplaceGroup(1438762831);
            // A disabled button takes material3's disabled outlined border, an enabled one its
            // enabled border.
            BorderStroke border;
            if (enabled) {
                composer.startReplaceGroup(-1200507154);
                border = ButtonDefaults.INSTANCE.outlinedButtonBorder(true, composer, 48, 0);
            } else {
                composer.startReplaceGroup(-1200506266);
                border = ButtonDefaults.INSTANCE.outlinedButtonBorder(false, composer, 48, 0);
            }
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            Modifier taggedModifier = TestTagKt.testTag(modifierValue, tagValue + "-TVOutlinedButton");
            // material3's outlined button colours: transparent containers, the label in the
            // primary colour. Enabled's slot 0xc00 moves down three bits to 0x380; content's
            // 0x380000 moves up nine to 0x70000000.
            ButtonColors colors = ButtonDefaults.INSTANCE.outlinedButtonColors(composer, 6);
            ButtonKt.OutlinedButton(onClick, taggedModifier, enabled, shapeValue, colors, null, border, null, null, content,
                    composer, dirty2 & 0xe | dirty2 >> 3 & 0x380 | dirty2 << 9 & 0x70000000, 416);
        } else {
            composer.skipToGroupEnd();
            shapeValue = shape;
            tagValue = tag;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart receives the resolved modifier, shape, enabled and tag, but the caller's
            // original changed and defaults.
            scope.updateScope(new TvOutlinedButtonRestart(onClick, modifierValue, shapeValue, enabled, tagValue, content, changed, defaults));
        }
    }
}
