// Kind 0 of the merged LambdaInvoker (the restart of LayoutComposables.layout, a top bar with title, navigation,
// actions, insets and colours), moved here unchanged with its constructor: nothing in the tree makes it and
// LayoutComposables, ComposableBlock, ContentInsets and ContentColors stand nowhere; the image kind (SnackbarKt.ImageContent's
// restart) stays in LambdaInvoker. Kept out of the build: build/left-out.txt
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
final class LambdaInvokerUnreached implements Function2 {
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

   public LambdaInvokerUnreached(ComposableBlock title, Modifier modifier, ComposableBlock navigation, Function3 actions, float floatValue, ContentInsets insets, ContentColors colors, int changedBits, int defaultBits) {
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
         default:
            throw new IllegalArgumentException("kind " + this.kind);
      }

      return Unit.INSTANCE;
   }
}
