/*
 * Stores the arguments of a deferred SnackbarKt.ImageContent call and replays them when Compose
 * invokes the function with a composer. The constructor saves the painter, description, modifier,
 * alignment, content scale, float, color filter and two bit masks. invoke casts them back to their
 * types and always returns Unit.
 */
package app.core;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class LambdaInvoker implements Function2 {
   /**
    * The only constructor sets this to 1, and the switch has only a default branch, so every value
    * runs ImageContent.
    */
   public final int kind;
   public final Object leading;
   public final Object trailing;
   public final Modifier modifier;
   /**
    * Holds the Alignment, despite the field name; invoke casts it back.
    */
   public final Object content;
   /**
    * Holds the ContentScale argument.
    */
   public final Object darkIconTint;
   public final float floatValue;
   /**
    * Holds the ColorFilter argument.
    */
   public final Object lightIcon;
   public final int changedBits;
   public final int defaultBits;

   public LambdaInvoker(Painter painter, String description, Modifier modifier, Alignment alignment, ContentScale scaling, float floatValue, ColorFilter colorFilter, int changedBits, int defaultBits) {
      this.kind = 1;
      this.leading = painter;
      this.trailing = description;
      this.modifier = modifier;
      this.content = alignment;
      this.darkIconTint = scaling;
      this.floatValue = floatValue;
      this.lightIcon = colorFilter;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.kind) {
         default:
            // The first argument is the composer; the second is not used.
            Composer imageComposer = (Composer)first;
            SnackbarKt.ImageContent(
               (Painter)this.leading,
               (String)this.trailing,
               this.modifier,
               (Alignment)this.content,
               (ContentScale)this.darkIconTint,
               this.floatValue,
               (ColorFilter)this.lightIcon,
               imageComposer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1),
               this.defaultBits
            );
      }

      return Unit.INSTANCE;
   }
}
