/*
 * A Compose content lambda that captures a text field's padding, alignment and colors. When
 * invoked with a Composer, it forwards them to TextFieldComposable.Content.
 */
package app.core;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class TextFieldContent implements ComposableContent {
    public final Modifier align;
    public final float bottomPadding;
    public final TextFieldComposable content;
    public final long contentPadding;
    public final TextFieldColors contentState;
    public final float topPadding;

    public TextFieldContent(TextFieldComposable content, Modifier align, float topPadding, float bottomPadding,
            long contentPadding, TextFieldColors contentState, int changed) {
        super();
        this.content = content;
        this.align = align;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.contentPadding = contentPadding;
        this.contentState = contentState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer owner = (Composer) object;
        // The changed flags come from a fixed constant passed through updateChangedFlags, so every
        // invocation reports the same parameter states regardless of what changed.
        int updateChangedFlags = RecomposeFlags.updateChangedFlags(196657);
        // The second lambda argument is not read; only the Composer is passed through.
        this.content.Content(this.align, this.topPadding, this.bottomPadding, this.contentPadding, this.contentState, owner, updateChangedFlags);
        return VoidResult.INSTANCE;
    }
}
