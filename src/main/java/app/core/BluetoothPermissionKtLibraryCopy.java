// Lines of the merged BluetoothPermissionKt that copy Compose UI's internals (the modifier node chain's
// search by kind set); kept out of the build: build/left-out.txt
package app.core;

public abstract class BluetoothPermissionKt {
   // Walks the child chain; a node with kind bit 2 set ends the search.
   public static final ModifierNodeEntry findFirstNodeForKind(NodeHandle handle, int kind) {
      ModifierNodeEntry child = ((ModifierNodeEntry) handle).node.child;
      if (child != null && (child.aggregateChildKindSet & kind) != 0) {
         for (; child != null; child = child.child) {
            int kindSet = child.kindSet;
            if ((kindSet & 2) != 0) {
               return null;
            }
            if ((kindSet & kind) != 0) {
               return child;
            }
         }
         return null;
      }
      return null;
   }

}
