/*
 * isEmptyText returns true exactly when the text is a PrecomputedText instance, whatever its
 * length; any other CharSequence gives false.
 */
package app.core;

import android.text.PrecomputedText;

public final class PrecomputedTextFilter extends AppHelper {
   public PrecomputedTextFilter(int kind) {
      super(kind);
   }

   @Override
   public final boolean isEmptyText(CharSequence text) {
      return text instanceof PrecomputedText ? true : false;
   }
}
