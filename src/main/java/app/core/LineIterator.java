/*
 * Splits a string into lines on "\n", "\r" or "\r\n" and returns each line without its terminator.
 * state caches the hasNext answer: 0 means not yet looked, 1 means a line is ready, 2 means done.
 * nextStart holds the terminator length of the pending line, or -1 once the text has run out. For
 * "a\r\nb", next returns "a" and moves position to 3, then returns "b". A trailing terminator
 * yields a final empty line, and empty text yields one empty line.
 */
package app.core;

import java.util.Iterator;

public final class LineIterator implements Iterator, IteratorMarker {
   public int state;
   public int position;
   public int lineEnd;
   public int nextStart;
   public final String text;

   public LineIterator(String text) {
      this.text = text;
   }

   @Override
   public final boolean hasNext() {
      int current = this.state;
      if (current != 0) {
         return current == 1;
      }
      int delimiter = this.nextStart;
      int length = 2;
      // -1 was stored after the last line was found, so iteration is over.
      if (delimiter < 0) {
         this.state = 2;
         return false;
      }
      String source = this.text;
      int end = source.length();
      int index = this.position;
      int limit = source.length();

      while (true) {
         // Reaching the end without a terminator makes this the last line, and -1 marks that
         // nothing follows it.
         if (index >= limit) {
            length = -1;
            break;
         }

         char c = source.charAt(index);
         if (c != '\n' && c != '\r') {
            ++index;
            continue;
         }

         // A lone '\n' or '\r' is one character long, "\r\n" two
         int following;
         if (c != '\r' || (following = index + 1) >= source.length() || source.charAt(following) != '\n') {
            length = 1;
         }

         end = index;
         break;
      }

      this.state = 1;
      this.nextStart = length;
      this.lineEnd = end;
      return true;
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         this.state = 0;
         int end = this.lineEnd;
         int start = this.position;
         // position skips the terminator. After the last line it becomes lineEnd - 1, which is
         // never read because hasNext then reports done.
         this.position = this.nextStart + end;
         return this.text.subSequence(start, end).toString();
      } else {
         IteratorErrors.noSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
