/*
 * List iterator over a vector split into a trie, which holds a multiple of 32 elements, and a tail
 * array. It walks the trie iterator first, then indexes directly into the tail. index tracks the
 * overall position, and the trie iterator's size marks where the tail begins.
 */
package app.core;

public final class TailListIterator extends IndexedListIterator {
   public final Object[] backingArray;
   public final TrieIterator prefixIterator;

   public TailListIterator(Object[] root, Object[] tail, int index, int size, int depth) {
      super(index, size, 0);
      root.getClass();
      tail.getClass();
      this.backingArray = tail;
      // Elements below this count live in the trie, the rest in the tail array
      int trieSize = size - 1 & ~0x1f;
      // Start positions past the trie are clamped to its end; the tail position is taken from
      // index.
      int trieIndex = index > trieSize ? trieSize : index;
      this.prefixIterator = new TrieIterator(root, trieIndex, trieSize, depth);
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         TrieIterator trie = this.prefixIterator;
         if (trie.hasNext()) {
            this.index++;
            return trie.next();
         }
         // The tail slot is the overall index minus the trie size; for example, index 66 with trie
         // size 64 reads tail[2].
         int tailIndex = this.index++ - trie.size;
         return this.backingArray[tailIndex];
      }
      ErrorReporter.noSuchElement();
      return null;
   }

   @Override
   public final Object previous() {
      if (this.hasPrevious()) {
         int current = this.index;
         TrieIterator trie = this.prefixIterator;
         int trieSize = trie.size;
         // Positions beyond the trie size step back within the tail; otherwise the trie iterator
         // moves back.
         if (current > trieSize) {
            current--;
            this.index = current;
            return this.backingArray[current - trieSize];
         }
         current--;
         this.index = current;
         return trie.previous();
      }
      ErrorReporter.noSuchElement();
      return null;
   }
}
