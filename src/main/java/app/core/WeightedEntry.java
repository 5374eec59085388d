/*
 * Value object holding items, a separator, a weight, a label and a tag. Its hash mixes the
 * separator, tag and label, but not the items or the weight.
 */
package app.core;

import java.util.ArrayList;

public final class WeightedEntry {
   public final ArrayList items;
   public final char separator;
   public final double weight;
   public final String label;
   public final String tag;

   public WeightedEntry(ArrayList items, char separator, double weight, String label, String tag) {
      this.items = items;
      this.separator = separator;
      this.weight = weight;
      this.label = label;
      this.tag = tag;
   }

   /**
    * Adds second's hash to Triple.hashWith applied to the separator times 31 and to first.
    */
   public static int combineHash(char separator, String first, String second) {
      int partial = Triple.hashWith(separator * 31, 31, first);
      return second.hashCode() + partial;
   }

   @Override
   public final int hashCode() {
      String tag = this.tag;
      String label = this.label;
      return combineHash(this.separator, tag, label);
   }
}
