/*
 * Holds every argument of one renderContent call so that the call can be repeated later as a
 * ComposableBlock. invoke takes the composer from its first argument and ignores the second. It
 * recomputes the changed and default flags with RecomposeFlags.updateChangedFlags, calls
 * TvButtonContentKt.renderContent with the stored values and returns Unit.
 */
package app.core;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class TvButtonContent implements ComposableBlock {
   public final Modifier modifier;
   public final StyledText text;
   public final Function1 onTextLayout;
   public final boolean hasInlineContent;
   public final Map inlineContent;
   public final TvTypography style;
   public final int overflow;
   public final boolean softWrap;
   public final int maxLines;
   public final int minLines;
   public final TvElevation elevation;
   public final Function1 callback;
   public final int changed;
   public final int defaults;

   public TvButtonContent(Modifier modifier, StyledText text, Function1 onTextLayout, boolean hasInlineContent, Map inlineContent, TvTypography style, int overflow, boolean softWrap, int maxLines, int minLines, TvElevation elevation, Function1 callback, int changed, int defaults) {
      this.modifier = modifier;
      this.text = text;
      this.onTextLayout = onTextLayout;
      this.hasInlineContent = hasInlineContent;
      this.inlineContent = inlineContent;
      this.style = style;
      this.overflow = overflow;
      this.softWrap = softWrap;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.elevation = elevation;
      this.callback = callback;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      // The lowest bit is set on the stored changed flags before they are updated. The fields are
      // final, so every invoke passes the same inputs.
      int updatedChanged = RecomposeFlags.updateChangedFlags(this.changed | 1);
      int updatedDefaults = RecomposeFlags.updateChangedFlags(this.defaults);
      TvButtonContentKt.renderContent(this.modifier, this.text, this.onTextLayout, this.hasInlineContent, this.inlineContent, this.style, this.overflow, this.softWrap, this.maxLines, this.minLines, this.elevation, this.callback, composer, updatedChanged, updatedDefaults);
      return Unit.INSTANCE;
   }
}
