/*
 * Composable body, run as a Function2 of a composer and a changed bitmask, that draws one text
 * field through mw.a from the title, onAction, enabled flag, styles, line limits, actions and
 * colors given to its constructor. When composer.R lets it run, it reads the default error message
 * string, sizes the modifier with x75.c and x75.b, makes an ht4 from colors.i, and nests a
 * TextFieldDecorationBox as the field's decoration content. Otherwise it calls composer.U().
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.core.d84;
import app.core.db7;
import app.core.de2;
import app.core.eb5;
import app.core.ee2;
import app.core.h85;
import app.core.hm0;
import app.core.ht4;
import app.core.mm4;
import app.core.mw;
import app.core.q75;
import app.core.v53;
import app.core.w33;
import app.core.wu6;
import app.core.x75;

public final class TopAppBarContent implements Function2 {
    public final de2 iconStyle;
    public final d84 actions;
    public final q75 colors;
    public final v53 contentColor;
    public final Function2 content;
    public final boolean enabled;
    public final ee2 textStyle;
    public final mm4 expand;
    public final w33 modifier;
    public final eb5 shape;
    public final String title;
    public final Function1 onAction;
    public final int minLines;
    public final int maxLines;

    /**
     * maxLines comes before minLines here, and mw.a takes them in that same order.
     */
    public TopAppBarContent(w33 modifier, q75 colors, String title, Function1 onAction, boolean enabled, eb5 shape, ee2 textStyle, de2 iconStyle, int maxLines, int minLines, d84 actions, v53 contentColor, Function2 content, mm4 expand) {
        this.modifier = modifier;
        this.colors = colors;
        this.title = title;
        this.onAction = onAction;
        this.enabled = enabled;
        this.shape = shape;
        this.textStyle = textStyle;
        this.iconStyle = iconStyle;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.actions = actions;
        this.contentColor = contentColor;
        this.content = content;
        this.expand = expand;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        hm0 composer = (hm0) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bit 0 of changed is passed first. The second argument is false only when the low two
        // bits equal 2, so changed 2 gives false while 0, 1 or 3 give true.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            wu6.g(com.ixnevan.pilot.R.string.default_error_message, composer);
            float spacing = h85.a;
            float minWidth = x75.c;
            float minHeight = x75.b;
            w33 sizedModifier = androidx.compose.foundation.layout.b.a(this.modifier, minWidth, minHeight);
            ht4 cursorBrush = new ht4(this.colors.i);
            Function2 content = this.content;
            mm4 expand = this.expand;
            String title = this.title;
            boolean enabled = this.enabled;
            d84 actions = this.actions;
            v53 contentColor = this.contentColor;
            q75 colors = this.colors;
            // The literal false and null fill fixed slots of mw.a, and the final 0 follows the
            // composer.
            mw.a(title, this.onAction, sizedModifier, enabled, this.shape, this.textStyle, this.iconStyle, false, this.maxLines, this.minLines, actions, null, contentColor, cursorBrush, db7.c(1451491557, new TextFieldDecorationBox(title, enabled, actions, contentColor, content, expand, colors), composer), composer, 0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
