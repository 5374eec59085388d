/*
 * Holds one PlainTextSpan, created once during class initialization and shared by every reader.
 */
package app.core;

public abstract class DefaultHolder {
   public static final PlainTextSpan instance;

   static {
      instance = new PlainTextSpan();
   }
}
