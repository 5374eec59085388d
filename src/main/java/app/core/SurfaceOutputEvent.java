/*
 * Wraps an OutputSurface as a value object that compares and hashes only by that surface and
 * always reports event code 0 in its text.
 */
package app.core;

public final class SurfaceOutputEvent {
   public final OutputSurface surfaceOutput;

   public SurfaceOutputEvent(OutputSurface surfaceOutput) {
      this.surfaceOutput = surfaceOutput;
   }

   @Override
   public final boolean equals(Object other) {
      if (other != this) {
         if (other instanceof SurfaceOutputEvent) {
            SurfaceOutputEvent event = (SurfaceOutputEvent)other;
            return this.surfaceOutput.equals(event.surfaceOutput);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Equal events share an equal surface, so XOR with a fixed constant keeps equal events
      // hashing the same.
      return this.surfaceOutput.hashCode() ^ 0xd5009d89;
   }

   @Override
   public final String toString() {
      return "Event{eventCode=0, surfaceOutput=" + this.surfaceOutput + "}";
   }
}
