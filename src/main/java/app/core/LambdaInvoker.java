package app.core;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds the arguments for one of two composable calls, chosen by kind. Fields are shared by both
 * shapes, so their names do not match their contents: in the image case, darkIconTint holds the
 * scaling.
 */
public final class LambdaInvoker implements Function2 {
   public final int kind;
   public final Object leading;
   public final Object trailing;
   public final Modifier modifier;
   public final Object content;
   public final Object darkIconTint;
   public final float floatValue;
   public final Object lightIcon;
   public final int changedBits;
   public final int defaultBits;

   public LambdaInvoker(ComposableBlock title, Modifier modifier, ComposableBlock navigation, Function3 actions, float floatValue, ContentInsets insets, ContentColors colors, int changedBits, int defaultBits) {
      // Kind 0 keeps insets in darkIconTint and colors in lightIcon.
      this.kind = 0;
      this.leading = title;
      this.modifier = modifier;
      this.trailing = navigation;
      this.content = actions;
      this.floatValue = floatValue;
      this.darkIconTint = insets;
      this.lightIcon = colors;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   public LambdaInvoker(ImagePainter painter, String description, Modifier modifier, ImageAlignment alignment, ImageScaling scaling, float floatValue, ImageColorFilter colorFilter, int changedBits, int defaultBits) {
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
      // Both branches set bit 0 of changedBits before passing it through updateChanged;
      // defaultBits is passed unchanged.
      switch(this.kind) {
         case 0:
            Composer composer = (Composer)first;
            LayoutComposables.layout(
               (ComposableBlock)this.leading,
               this.modifier,
               (ComposableBlock)this.trailing,
               (Function3)this.content,
               this.floatValue,
               (ContentInsets)this.darkIconTint,
               (ContentColors)this.lightIcon,
               composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1),
               this.defaultBits
            );
            break;
         // Any kind other than 0 takes the image path.
         default:
            Composer imageComposer = (Composer)first;
            ImageContentKt.ImageContent(
               (ImagePainter)this.leading,
               (String)this.trailing,
               this.modifier,
               (ImageAlignment)this.content,
               (ImageScaling)this.darkIconTint,
               this.floatValue,
               (ImageColorFilter)this.lightIcon,
               imageComposer,
               RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1),
               this.defaultBits
            );
      }

      return Unit.INSTANCE;
   }
}
