/*
 * Builds a StaticLayout over the whole text at the given width. It copies line spacing, font
 * padding, break strategy and hyphenation frequency from the TextView, then lets a
 * LayoutConfigurator adjust the builder before building.
 */
package app.core;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

public abstract class StaticLayoutFactory {
   public static StaticLayout create(CharSequence text, Layout.Alignment alignment, int width, int maxLines, TextView textView, TextPaint
      textPaint, LayoutConfigurator layoutConfigurator) {
      StaticLayout.Builder layoutBuilder = StaticLayout.Builder
         .obtain(
            text,
            0,
            text.length(),
            textPaint,
            width
         )
         .setAlignment(alignment)
         .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
         .setIncludePad(textView.getIncludeFontPadding())
         .setBreakStrategy(textView.getBreakStrategy())
         .setHyphenationFrequency(textView.getHyphenationFrequency());
      // -1 means no line limit
      if (maxLines == -1) {
         maxLines = 2147483647;
      }

      // Any value other than -1 is passed to the builder unchanged.
      layoutBuilder.setMaxLines(maxLines);

      // A ClassCastException from the configurator is logged as a warning and swallowed, so the
      // layout is still built from whatever the builder held at that point. Other exceptions
      // propagate.
      try {
         layoutConfigurator.configure(layoutBuilder, textView);
      } catch (ClassCastException e) {
         io.sentry.android.core.v0.q("ACTVAutoSizeHelper", "Failed to obtain TextDirectionHeuristic, auto size may be incorrect");
      }

      return layoutBuilder.build();
   }
}
