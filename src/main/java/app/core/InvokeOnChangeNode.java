/*
 * Node that passes each changed WorkSpecSink value to its block unless isHandled is set, marks
 * itself as a placeholder and uses the shared default key for traversal.
 */
package app.core;

public final class InvokeOnChangeNode extends NodeBase implements TraverseKeyProvider, ChangeObserverNode {
   public TextEditCommand block;
   public boolean isHandled;

   @Override
   public final Object getDefaultValue() {
      return Defaults2.DEFAULT_KEY;
   }

   @Override
   public final boolean isPlaceholder() {
      return true;
   }

   @Override
   public final void onChanged(WorkSpecSink value) {
      if (!this.isHandled) {
         this.block.invoke(value);
      }

   }
}
