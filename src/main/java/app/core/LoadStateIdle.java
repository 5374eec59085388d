package app.core;

/** The LoadState with nothing loading. */
public final class LoadStateIdle implements LoadState {
   public static final LoadStateIdle INSTANCE = new LoadStateIdle();

   private LoadStateIdle() {
   }
}
