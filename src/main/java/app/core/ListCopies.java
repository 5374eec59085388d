package app.core;

/** Marker of a kind handed to the factories PilotApplication installs. */
public final class ListCopies {
   public final int kind;

   public ListCopies(int kind) {
      this.kind = kind;
   }
}
