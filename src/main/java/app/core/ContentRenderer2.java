/*
 * Holds the twelve arguments of one k17.a call plus two change-flag words, so that the call can be
 * repeated later with a new composer. invoke takes its first argument as the composer and passes
 * the stored arguments in constructor order, followed by the composer and the two updated flag
 * words.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
public final class ContentRenderer2 implements Function2 {
    public final Modifier modifier;
    public final cz0 density;
    public final pk3 focusManager;
    public final wr4 scrollState;
    public final boolean enabled;
    public final kc colors;
    public final float elevation;
    public final AppHelper shape;
    public final va3 typography;
    public final VerticalAlignment textStyle;
    public final p33 placeholder;
    public final vj0 contentPadding;
    /**
     * Both flag words pass through RecomposeScopeImplKt.updateChangedFlags on every invoke; only
     * the first has its lowest bit set beforehand.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public ContentRenderer2(
            Modifier modifier,
            cz0 density,
            pk3 focusManager,
            wr4 scrollState,
            boolean enabled,
            kc colors,
            float elevation,
            AppHelper shape,
            va3 typography,
            VerticalAlignment textStyle,
            p33 placeholder,
            vj0 contentPadding,
            int changedFlags,
            int changedFlags2) {
        this.modifier = modifier;
        this.density = density;
        this.focusManager = focusManager;
        this.scrollState = scrollState;
        this.enabled = enabled;
        this.colors = colors;
        this.elevation = elevation;
        this.shape = shape;
        this.typography = typography;
        this.textStyle = textStyle;
        this.placeholder = placeholder;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object value, Object changedValue) {
        hm0 composer = (hm0) value;
        ((Integer) changedValue).getClass();
        // OR-ing 1 sets the lowest bit before the update; for example, 0b0110 becomes 0b0111.
        // changedFlags2 is updated without it.
        int change2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int change3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        k17.a(
                this.modifier,
                this.density,
                this.focusManager,
                this.scrollState,
                this.enabled,
                this.colors,
                this.elevation,
                this.shape,
                this.typography,
                this.textStyle,
                this.placeholder,
                this.contentPadding,
                composer,
                change2,
                change3);
        return Unit.INSTANCE;
    }
}
