package app.core;

import java.lang.ref.WeakReference;

import core.AppState;

/** Holder of a kind and an argument; the application's holder (kind 28) refers weakly to the AppState. */
public final class ArrowCounters {
   public final int kind;
   public final Object arg;
   public WeakReference<AppState> stateRef;

   public ArrowCounters(int kind, Object arg) {
      this.kind = kind;
      this.arg = arg;
   }
}
