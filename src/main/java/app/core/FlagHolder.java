/*
 * Keeps a boolean and a Compose mutable state started with that value, using structural equality.
 */
package app.core;

public final class FlagHolder {
   public final boolean value;
   public final androidx.compose.runtime.MutableState flag;

   public FlagHolder(boolean value) {
      this.value = value;
      this.flag = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
   }
}
