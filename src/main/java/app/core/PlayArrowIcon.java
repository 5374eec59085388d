/*
 * Draws the filled play arrow in a 14 dp box, coloured with the colour scheme's OnSurface value.
 * The composer and the change flags arrive as the two untyped arguments. The vector is built on
 * the first composition that runs the body, stored in PlayArrowCache and reused after that; a call
 * that Compose allows to skip draws nothing new.
 */
package app.core;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The body of a 14 dp play-arrow icon (DialogContentRenderer's case 25, PathGeometry's composable). */
final class PlayArrowIcon implements Function2 {
    static final PlayArrowIcon INSTANCE = new PlayArrowIcon();

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) arg1;
        int changedFlags = (Integer) arg2;
        // When the low two flag bits are 2 no argument has changed, so shouldExecute may allow
        // skipping, and the else branch then jumps to the end of the group.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            // Same caching scheme as the send icon, stored in its own static field.
            ImageVector playIcon = PlayArrowCache.icon;
            // The path is built only while the cache is empty, on a 24 by 24 canvas with a 24 by
            // 24 viewport.
            if (playIcon == null) {
                ImageVector.Builder builder = DialogCalls.iconBuilder("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, false);
                int alpha = VectorKt.getDefaultFillType();
                SolidColor brush = DialogCalls.solidColor(DialogCalls.getIconFillColor());
                ArrayList list = new ArrayList<>(32);
                // Traced: start at (8, 5), go down 14 to (8, 19), then by (11, -7) to (19, 12),
                // then close back to the start, giving a right-pointing triangle.
                list.add(new PathNode.MoveTo(8.0F, 5.0F));
                list.add(new PathNode.RelativeVerticalTo(14.0F));
                list.add(new PathNode.RelativeLineTo(11.0F, -7.0F));
                list.add(PathNode.Close.INSTANCE);
                DialogCalls.addPath(builder, list, brush);
                playIcon = builder.build();
                PlayArrowCache.icon = playIcon;
            }
            // The 24-unit vector is scaled down into a 14 dp square, and no content description is
            // given.
            DialogCalls.Icon(playIcon, null, ComposeCalls.size(modifier, 14), ColorSchemeKt.getValue(ColorSchemeKeyTokens.OnSurface, composer, 6), composer,
                    432);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
