/*
 * Holds one character and hands its position on to the BaseValue constructor.
 */
package app.core;

public final class CharValue extends BaseValue {
   public final char symbol;

   public CharValue(char symbol, int position) {
      super(position);
      this.symbol = symbol;
   }
}
