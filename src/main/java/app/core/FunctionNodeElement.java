/*
 * Wraps a Function1 as a node element. create builds a new FunctionNode around it, and update
 * reuses an existing node by swapping in this function and refreshing it.
 */
package app.core;

import kotlin.jvm.functions.Function1;

final class FunctionNodeElement extends NodeElement {
   public final Function1 function;

   public FunctionNodeElement(final Function1 function) {
      this.function = function;
   }

   @Override
   public final NodeChain2 create() {
      return new FunctionNode(new FunctionNodeDelegate(), this.function);
   }

   @Override
   public final boolean equals(final Object other) {
      // Two elements are equal only when they hold the very same function object; since identical
      // references share a hash code, hashCode stays consistent with this.
      if (this == other) {
         return true;
      } else if (!(other instanceof FunctionNodeElement)) {
         return false;
      } else {
         final Function1 otherFunction = ((FunctionNodeElement)other).function;
         return this.function == otherFunction;
      }
   }

   @Override
   public final int hashCode() {
      return this.function.hashCode();
   }

   @Override
   public final void update(NodeChain2 node) {
      FunctionNode functionNode = (FunctionNode)node;

      // The node is refreshed after reassignment so that it picks up the new function.
      functionNode.function = this.function;
      functionNode.refresh();
   }
}
