/*
 * Mutable holder of a loaded flag and a LoadStatus, adding no behavior to RunLengthData.
 */
package app.core;

public final class LoadStateHolder extends RunLengthData {
   public boolean loaded;
   public LoadStatus state;
}
