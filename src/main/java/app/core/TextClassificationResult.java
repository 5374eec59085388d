/*
 * Immutable holder pairing text, a packed selection range and its TextClassification, with
 * equality on all three.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

import android.view.textclassifier.TextClassification;

public final class TextClassificationResult {
   public final CharSequence text;
   public final long selection;
   public final TextClassification textClassification;

   public TextClassificationResult(CharSequence text, long selection, TextClassification textClassification) {
      this.text = text;
      this.selection = selection;
      this.textClassification = textClassification;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextClassificationResult)) {
         return false;
      } else {
         TextClassificationResult result = (TextClassificationResult)other;
         if (!Intrinsics.areEqual(this.text, result.text)) {
            return false;
         } else if (!PackedRange.equalsPacked(this.selection, result.selection)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.textClassification, result.textClassification);
         }
      }
   }

   @Override
   public int hashCode() {
      // text and textClassification are hashed without null checks, so hashing needs both
      // non-null, while equals accepts nulls.
      int result = this.text.hashCode() * 31;
      int packedDefault = PackedRange.DEFAULT;
      result = Strings.mixLong(result, 31, this.selection);
      return this.textClassification.hashCode() + result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("TextClassificationResult(text=");
      builder.append(this.text);
      builder.append(", selection=");
      // The selection is printed through PackedRange.toPackedString instead of as a raw long.
      builder.append(PackedRange.toPackedString(this.selection));
      builder.append(", textClassification=");
      builder.append(this.textClassification);
      builder.append(')');
      return builder.toString();
   }
}
