/*
 * Pairs a data source with a new BoundedCache built with the argument 3.
 */
package app.core;

public final class ScopedCache {

   public final DataSource source;

   public final BoundedCache cache;

   public ScopedCache(DataSource source) {
      this.cache = new BoundedCache(3);
      this.source = source;
   }


}
