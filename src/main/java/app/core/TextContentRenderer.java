/*
 * Item-content lambda with two branches chosen by variant. Variant 0 reads a TextItem and the
 * primary padding, and any other value reads a TextLineItem and the secondary padding. Both
 * branches then pass the text, a modifier built by fy6.j and a style read from the composer to
 * z95.b with otherwise identical arguments. When R returns false, U is called instead and nothing
 * is drawn. Every call returns Unit.INSTANCE.
 */
package app.core;
import kotlin.Unit;

import app.core.eb5;
import app.core.fy6;
import app.core.g65;
import app.core.hm0;
import app.core.rk3;
import app.core.t33;
import app.core.w33;
import app.core.z95;

public final class TextContentRenderer implements ItemContent {
    public final int variant;
    public final ContentPaddings parent;
    public final Object content;
    public final ContentOptions name;

    public TextContentRenderer(ContentPaddings parent, Object content, ContentOptions name, int variant) {
        this.variant = variant;
        this.parent = parent;
        this.content = content;
        this.name = name;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Any variant other than 0 takes the default branch, where content must be a TextLineItem
        // or the cast throws ClassCastException.
        switch (this.variant) {
            case 0:
                hm0 composer = (hm0) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Bit 0 of changedArg is passed to R as is. The second argument is false only when
                // the bits under mask 17 equal exactly 16, so 16 gives false while 17 or 0 gives
                // true.
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    w33 modifier = fy6.j(t33.b, (rk3) this.parent.primaryPadding.value);
                    String text = ((TextItem) this.content).text;
                    // getClass() here acts only as a null check, so a null name throws
                    // NullPointerException before anything is drawn.
                    this.name.getClass();
                    composer.a0(1018864918);
                    eb5 textStyle = (eb5) composer.j(z95.a);
                    composer.q(false);
                    z95.b(text, modifier, 0L, 0L, null, null, 0L, new g65(3), 0L, 2, false, 1, 0, textStyle, composer, 0, 24576, 109564);
                    return Unit.INSTANCE;
                }
                composer.U();
                return Unit.INSTANCE;
            default:
                hm0 composer2 = (hm0) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                // Same bit test as variant 0, applied to this call's changed flags.
                if (composer2.R(intValue2 & 1, (intValue2 & 17) != 16)) {
                    w33 modifier2 = fy6.j(t33.b, (rk3) this.parent.secondaryPadding.value);
                    String text2 = ((TextLineItem) this.content).text;
                    this.name.getClass();
                    composer2.a0(54307019);
                    eb5 textStyle2 = (eb5) composer2.j(z95.a);
                    composer2.q(false);
                    z95.b(text2, modifier2, 0L, 0L, null, null, 0L, new g65(3), 0L, 2, false, 1, 0, textStyle2, composer2, 0, 24576, 109564);
                    return Unit.INSTANCE;
                }
                composer2.U();
                return Unit.INSTANCE;
        }
    }
}
