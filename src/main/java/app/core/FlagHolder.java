package app.core;

public final class FlagHolder {
   public final boolean value;

   public FlagHolder(boolean value) {
      this.value = value;
   }
}
