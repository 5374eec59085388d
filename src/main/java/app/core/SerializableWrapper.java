/*
 * Abstract base that keeps one Serializable payload, fixed at construction, for its subclasses.
 */
package app.core;

import java.io.Serializable;

public abstract class SerializableWrapper {
   public final Serializable payload;

   public SerializableWrapper(Serializable payload) {
      this.payload = payload;
   }
}
