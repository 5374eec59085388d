package core;

import android.content.Context;

/** A context with an optional kind and value, handed to components that start later. */
public final class ContextHolder {
   public final int kind;
   public final Context context;
   public final Object value;

   public ContextHolder(Context context) {
      this(0, context, null);
   }

   public ContextHolder(int kind, Context context, Object value) {
      this.kind = kind;
      this.context = context;
      this.value = value;
   }
}
