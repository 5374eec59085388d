/*
 * Serializes double arrays through the ArraySerializer base and exposes a shared singleton.
 * Encoding writes the first i elements, setting the element index on the builder before each
 * value. Decoding wraps an existing array in a DoubleBuffer and then appends one decoded value per
 * writeElement call, growing the buffer first. The index argument is ignored, so values are stored
 * in arrival order.
 */
package app.core;

public final class DoubleArrayAdapter extends ArraySerializer {
   public static final DoubleArrayAdapter instance = new DoubleArrayAdapter(DoubleDescriptors.INSTANCE);

   @Override
   public final int getSize(Object array) {
      double[] doubles = (double[]) array;
      return doubles.length;
   }

   @Override
   public final Object createEmpty() {
      return new double[0];
   }

   @Override
   public final void writeAll(NavArgsBuilder navArgsBuilder, Object array, int i) {
      double[] doubles = (double[]) array;

      for(int index = 0; index < i; ++index) {
         double value = doubles[index];
         ArrayTypeName descriptor = this.arrayType;
         navArgsBuilder.setArgIndex(descriptor, index);
         navArgsBuilder.putDouble(value);
      }

   }

   // Wraps the array in a builder that has spare capacity for more elements.
   @Override
   public final Object wrap(Object array) {
      double[] doubles = (double[]) array;
      DoubleBuffer buffer = new DoubleBuffer();
      buffer.values = doubles;
      buffer.size = doubles.length;
      buffer.reserve(10);
      return buffer;
   }

   @Override
   public final void writeElement(RouteArguments decoder, int index, Object o) {
      DoubleBuffer buffer = (DoubleBuffer)o;

      this.arrayType.getClass();

      double value = (Double)decoder.read();
      ArrayBuilder.ensureCapacity(buffer);
      double[] values = buffer.values;
      // Post-increment of size: a buffer holding 3 values writes the new one at slot 3 and ends
      // with size 4.
      int position = buffer.size;
      buffer.size = position + 1;
      values[position] = value;
   }

   public DoubleArrayAdapter(EventSink descriptor) {
      super(descriptor);
   }
}
