/*
 * Compose content lambda that draws one of two previews for a stored modifier and content.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
public final class ContentFunction implements Function2 {

    public final int kind;
    public final Modifier modifier;
    public final ComposableLambdaImpl content;

    public ContentFunction(Modifier modifier, ComposableLambdaImpl content, int i, int i2) {
        // kind is taken from the fourth constructor argument: 0 selects ContentPreviews, any other
        // value ComponentPreviews.
        this.kind = i2;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int changedInstance;
        // Only the first invoke argument is read, as the Composer; the second is ignored.
        final Composer composer = (Composer) object;
        switch (this.kind) {
            case 0:
                // Both branches pass the fixed mask 49 through updateChangedFlags, so flags from
                // the caller never reach the preview.
                changedInstance = RecomposeScopeImplKt.updateChangedFlags(49);

                ContentPreviews.Preview(this.modifier, this.content, composer, changedInstance);

                break;
            default:
                changedInstance = RecomposeScopeImplKt.updateChangedFlags(49);

                ComponentPreviews.Preview(this.modifier, this.content, composer, changedInstance);

                break;
        }
        return Unit.INSTANCE;
    }
}
