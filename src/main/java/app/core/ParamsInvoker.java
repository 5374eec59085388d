/*
 * Captures every argument of one display call at construction and replays it on each invoke. Each
 * invoke takes a UiComposer and an Integer, and the Integer's value is not used. It then calls
 * LiteralsHelper.display with the captured fields in constructor order, followed by the composer
 * and two flag words passed through ChangedFlags.update. It always returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ParamsInvoker implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final ValueCoder $onTextLayout;
    public final OverflowSpec $overflowShape;
    public final ShapeSpec $shape;
    public final StyleSpec $style;
    public final String $text;
    public final Placement $textAlign;
    public final Function1 $onClick;
    public final ValueDecoder $parentTextStyle;
    public final boolean $blinks;
    public final int $scale;
    public final Function2 $tooltip;
    public final int $zoom;
    public final ClipSpec $clipShape;

    /**
     * Field declaration order differs from parameter order. display receives the values in this
     * parameter order, so a new parameter must be placed consistently in both places.
     */
    public ParamsInvoker(String str, Function1 function1, ShapeSpec shape, boolean blinks, Placement placement, Function2 tooltip, StyleSpec style, ValueCoder valueCoder, ValueDecoder valueDecoder, int scale, int zoom, ClipSpec clipShape, OverflowSpec overflowShape, int changed, int changed1) {
        this.$text = str;
        this.$onClick = function1;
        this.$shape = shape;
        this.$blinks = blinks;
        this.$textAlign = placement;
        this.$tooltip = tooltip;
        this.$style = style;
        this.$onTextLayout = valueCoder;
        this.$parentTextStyle = valueDecoder;
        this.$scale = scale;
        this.$zoom = zoom;
        this.$clipShape = clipShape;
        this.$overflowShape = overflowShape;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is set on the first flag word before update; the second flag word is passed
        // through update without it.
        int changed = ChangedFlags.update(this.$$changed | 1);
        LiteralsHelper.display(this.$text, this.$onClick, this.$shape, this.$blinks, this.$textAlign, this.$tooltip, this.$style, this.$onTextLayout, this.$parentTextStyle, this.$scale, this.$zoom, this.$clipShape, this.$overflowShape, composer, changed, ChangedFlags.update(this.$$changed1));
        return Unit.INSTANCE;
    }
}
