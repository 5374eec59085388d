package app.core;

/**
 * kind tags value: 0 holds a ListCopies, 1 holds a MultiCallback.
 */
public final class SourceHolder2 {
   public final int kind;
   public final Object value;

   public SourceHolder2(MultiCallback multiCallback) {
      this.kind = 1;
      this.value = multiCallback;
   }

   public SourceHolder2(ListCopies listCopies) {
      this.kind = 0;
      this.value = listCopies;
   }
}
