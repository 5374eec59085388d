package app.core;

import java.lang.ref.WeakReference;

/** Holder of a kind and up to two values; the application's callback holder (kind 22) keeps two weak references. */
public final class ImageSet {
   public final int kind;
   public final Object first;
   public final Object second;
   public WeakReference<Object> firstRef;
   public WeakReference<Object> secondRef;

   public ImageSet(int kind, Object first) {
      this(kind, first, null);
   }

   public ImageSet(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }
}
