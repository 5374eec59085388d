/*
 * Renders a stored label as a Compose text element, and the kind chosen at construction picks the
 * styling. Kind 1 uses the theme's small headline style, kind 2 the large body style with an
 * alignment argument, kind 3 a padded modifier, and kinds 0, 4 and any other value plain text.
 * Every branch first asks the composer whether this group must run and otherwise skips to the
 * group's end. The first invoke argument is never read, and each call returns Unit.
 */
package app.core;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class LabeledComposable implements Function3 {
   /**
    * Chooses the branch taken in invoke; values outside 0 to 4 render the same as kind 0.
    */
   public final int kind;
   public final String label;

   public LabeledComposable(String label, int kind) {
      super();
      this.kind = kind;
      this.label = label;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      Composer composer;
      int changed;
      // Every branch unboxes the same composer and changed-flags arguments, so callers must pass a
      // Composer and an Integer in those positions or the casts fail.
      switch (this.kind) {
         case 0:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            // When the composer reports nothing to do, the previously emitted text is kept by
            // skipping, not re-emitted.
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               ComposeCalls.Text(this.label, Modifier.Companion, 0L, 0, null, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 1:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // The typography is read from the theme inside composition, so the style follows
               // whichever theme is in effect at this point of the tree.
               ComposeCalls.Text(this.label, Modifier.Companion, 0L, 0, MaterialTheme.INSTANCE.getTypography(composer, 6).getHeadlineSmall(), composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 2:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyLarge();
               // The alignment value is passed as it stands to the text call; the other kinds pass
               // 0.
               int alignment = 3;
               ComposeCalls.Text(this.label, Modifier.Companion, 0L, alignment, style, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 3:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // Only kind 3 builds a modifier, passing 12 as the first padding value and zero for
               // the rest.
               Modifier modifier = ComposeCalls.padding(Modifier.Companion, 12, 0.0F, 0.0F, 0.0F);
               ComposeCalls.Text(this.label, modifier, 0L, 0, null, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 4:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // Kind 4 emits exactly the same call as kind 0.
               ComposeCalls.Text(this.label, Modifier.Companion, 0L, 0, null, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         default:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               ComposeCalls.Text(this.label, Modifier.Companion, 0L, 0, null, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
      }
   }
}
