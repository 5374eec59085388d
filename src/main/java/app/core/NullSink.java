/*
 * Sink that discards data: writes skip the bytes from the source buffer, flush and close do
 * nothing, and timeout gives Timeout.NONE.
 */
package app.core;

public final class NullSink implements Sink {
   @Override
   public void write(Buffer2 source, long byteCount) {
      source.skip(byteCount);
   }

   @Override
   public void flush() {
   }

   @Override
   public Timeout timeout() {
      return Timeout.NONE;
   }

   @Override
   public void close() {
   }
}
