package app.core;

/** Handle that ties a keep-alive listener to its owner. */
public final class KeepAliveHandle {
   public final Object owner;

   public KeepAliveHandle(Object owner) {
      this.owner = owner;
   }
}
