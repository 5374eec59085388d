/*
 * Wrapper around a non-null string with value-based equality and hashing; toString returns the raw
 * string.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

public final class NamedValue {
  public final String value;

  public NamedValue(String str) {
    // getClass() throws NullPointerException on a null argument.
    str.getClass();
    this.value = str;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof NamedValue) {
      return Intrinsics.areEqual(this.value, ((NamedValue) obj).value);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.value.hashCode();
  }

  @Override
  public final String toString() {
    return this.value;
  }
}
