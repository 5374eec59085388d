/*
 * Text-field element that builds and refreshes a UserInputTrack node. create makes the node from
 * FACTORY, enabled, interactionSource and the text style, then sets state, style, singleLine,
 * label, placeholder and reverseLayout on it. update copies the same values onto an existing node
 * and passes a change flag to updateNode. equals and hashCode cover all eight fields.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

public final class TextFieldElement extends NodeElement {
   public static final SwitchFunction2 FACTORY = new SwitchFunction2(28);
   public final FieldStateHolder state;
   public final FieldTextStyle textStyle;
   public final boolean enabled;
   public final InteractionHandle interactionSource;
   public final boolean singleLine;
   public final ComposableFunction label;
   public final ComposableFunction placeholder;
   public final boolean reverseLayout;

   public TextFieldElement(FieldStateHolder state, FieldTextStyle textStyle, boolean enabled, InteractionHandle interactionSource, boolean singleLine, Key2 label, ComposableFunction placeholder, boolean reverseLayout) {
      this.state = state;
      this.textStyle = textStyle;
      this.enabled = enabled;
      this.interactionSource = interactionSource;
      this.singleLine = singleLine;
      this.label = label;
      this.placeholder = placeholder;
      this.reverseLayout = reverseLayout;
   }

   @Override
   public NodeChain2 create() {
      FieldTextStyle style = this.textStyle;
      UserInputTrack node = new UserInputTrack(FACTORY, this.enabled, this.interactionSource, style);
      node.state = this.state;
      node.textStyle = style;
      node.singleLine = this.singleLine;
      node.label = this.label;
      node.placeholder = this.placeholder;
      node.reverseLayout = this.reverseLayout;
      return node;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other != null) {
            if (TextFieldElement.class != other.getClass()) {
               return false;
            }

            TextFieldElement element = (TextFieldElement)other;
            // textStyle is compared by reference, while state, source, label and placeholder use
            // null-safe equality.
            if (!Intrinsics.areEqual(this.state, element.state) || this.textStyle != element.textStyle || this.enabled != element.enabled || !Intrinsics.areEqual(this.interactionSource, element.interactionSource) || this.singleLine != element.singleLine || !Intrinsics.areEqual(this.label, element.label) || !Intrinsics.areEqual(this.placeholder, element.placeholder) || this.reverseLayout != element.reverseLayout) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      int result = this.state.hashCode();
      result = (result * 31 + this.textStyle.hashCode()) * 31;
      result = EncoderBuilder.mixBoolean(result, 31, this.enabled);
      InteractionHandle source = this.interactionSource;
      int sourceHash;
      // A null interactionSource adds 0; label and placeholder are hashed directly, so they must
      // be non-null here.
      if (source != null) {
         sourceHash = source.hashCode();
      } else {
         sourceHash = 0;
      }

      sourceHash = (EncoderBuilder.mixBoolean((sourceHash + result) * 31, 31, this.singleLine) + this.label.hashCode()) * 31;
      return Boolean.hashCode(this.reverseLayout) + (this.placeholder.hashCode() + sourceHash) * 31;
   }

   /**
    * changed is set only by a differing state, textStyle or reverseLayout. label, placeholder and
    * singleLine are assigned without checking, and enabled and interactionSource go to updateNode
    * along with the flag. Example: when only placeholder differs, updateNode receives changed
    * false.
    */
   @Override
   public void update(NodeChain2 node) {
      UserInputTrack inputNode = (UserInputTrack)node;
      FieldTextStyle style = this.textStyle;
      boolean changed;
      if (!Intrinsics.areEqual(inputNode.state, this.state)) {
         inputNode.state = this.state;
         changed = true;
      } else {
         changed = false;
      }

      // Reference comparison, the same test equals uses for textStyle.
      if (inputNode.textStyle != style) {
         inputNode.textStyle = style;
         changed = true;
      }

      if (inputNode.reverseLayout != this.reverseLayout) {
         inputNode.reverseLayout = this.reverseLayout;
         changed = true;
      }

      inputNode.label = this.label;
      inputNode.placeholder = this.placeholder;
      inputNode.singleLine = this.singleLine;
      inputNode.updateNode(FACTORY, this.enabled, this.interactionSource, style, changed);
   }
}
