package app.core;

/** Holds one value slot, or the settings store for the image loader. */
public final class SlotHolder {
   public final Object slot;
   public Object settings;

   public SlotHolder() {
      this(null);
   }

   public SlotHolder(Object slot) {
      this.slot = slot;
   }
}
