/*
 * Modifier element that carries a ShapeSpec into a CacheRefresher node. create makes the node with
 * the shape as its source, and update swaps the source on an existing node. Equality and the hash
 * use only the shape.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

final class ShapeElement extends NodeElement {
   public final ShapeSpec shape;

   public ShapeElement(ShapeSpec shape) {
      this.shape = shape;
   }

   @Override
   public final NodeChain2 create() {
      NodeChain2 node;
      node = new CacheRefresher();
      final CacheRefresher wrapper = (CacheRefresher)node;
      wrapper.source = this.shape;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(!(other instanceof ShapeElement)) {
         return false;
      }
      final ShapeElement element = (ShapeElement)other;
      if(!Intrinsics.areEqual(element.shape, this.shape)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.shape.hashCode() * 0x1F;
   }

   @Override
   public final void update(NodeChain2 node) {
      CacheRefresher wrapper = (CacheRefresher)node;
      // The cache is released only when the shape differs, so an equal shape keeps the node's
      // cached data.
      if(!Intrinsics.areEqual(wrapper.source, this.shape)) {
         wrapper.releaseCache();
         wrapper.source = this.shape;
      }
   }
}
