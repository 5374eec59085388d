/*
 * Holds a value array and a vb5 slot array of the same size fixed at construction, the owning
 * Pipeline, and a count that starts at zero.
 */
package app.core;

import app.core.vb5;

public final class ArgumentBuffer {
   public final vb5[] valueSlots;
   public final Object[] values;
   public final Pipeline owner;
   public int count;


   public ArgumentBuffer(int size, Pipeline owner) {
      this.owner = owner;
      this.values = new Object[size];
      this.valueSlots = new vb5[size];

   }
}
