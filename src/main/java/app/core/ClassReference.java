/*
 * Wraps a Java Class as a JavaClassHolder whose equals and hashCode follow the wrapped class, so
 * two wrappers of one class compare equal and hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
public final class ClassReference implements JavaClassHolder {
  public final Class type;

  public ClassReference(Class type) {
    // Dereferences the argument so a null class fails here, before it is stored.
    type.getClass();
    this.type = type;
  }

  @Override
  public final Class getJClass() {
    return type;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof ClassReference) {
      Class otherType = ((ClassReference) obj).type;
      if (Intrinsics.areEqual(type, otherType)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return type.hashCode();
  }

  @Override
  public final String toString() {
    return type.toString() + " (Kotlin reflection is not available)";
  }
}
