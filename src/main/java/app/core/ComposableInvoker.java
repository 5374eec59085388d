/*
 * Captures every argument of a SlotLayout.render call so it can run later as a two-argument
 * callback. invoke treats its first argument as the composer and forwards the stored modifier, the
 * leading and trailing content, the shape, the four long values, the content, and both flag words
 * to SlotLayout.render. It then returns fl5.a.
 */
package app.core;

import androidx.compose.ui.Modifier;
import app.core.at1;
import app.core.fl5;
import app.core.hm0;
import app.core.vj0;

public final class ComposableInvoker implements at1 {

	public final Modifier modifier;
    public final at1 leading;
    public final at1 trailing;
    public final ShapeStyle shape;
    public final long valueA;
    public final long valueB;
    public final long valueC;
    public final long valueD;
    public final vj0 content;
    public final int changed;
    public final int defaultsFlags;

    public ComposableInvoker(Modifier modifier, at1 leading, at1 trailing, ShapeStyle shape, long valueA, long valueB, long valueC, long valueD, vj0 content, int changed, int defaultsFlags) {
        this.modifier = modifier;
        this.leading = leading;
        this.trailing = trailing;
        this.shape = shape;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
        this.content = content;
        this.changed = changed;
        this.defaultsFlags = defaultsFlags;
    }

	@Override
    public Object invoke(Object p1, Object p2) {
        hm0 composer = (hm0) p1;
        ((Integer) p2).intValue();
        // The stored changed flags get their lowest bit set before BitUtils.mergeFlags. The
        // Integer in p2 is only cast and unboxed, so render depends solely on the captured fields
        // and the composer.
        int changed = BitUtils.mergeFlags(this.changed | 1);
        int defaultsInt = this.defaultsFlags;
        SlotLayout.render(this.modifier, this.leading, this.trailing, this.shape, this.valueA, this.valueB, this.valueC, this.valueD, this.content, composer, changed, defaultsInt);
        return fl5.a;
    }

}
