/*
 * Packs several unrelated two-argument Compose callbacks into one class. The constructor's kind
 * picks which branch invoke runs, and owner is the object that branch reads. Most kinds receive a
 * Composer and a changed-flags number and either run content or skip to the group end. Kind 2
 * compares two visibility states, and kind 4 folds a modifier element into a chain. The caller
 * must pass an owner of the type the chosen kind casts it to, or invoke throws a
 * ClassCastException.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.ui.platform.ComposeView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ComposeContentLambda2 extends Lambda implements Function2 {
   /**
    * Values 0 to 6 have their own case; any other value falls to the default case, which treats
    * owner as a ContentPresenter.
    */
   public final int kind;
   /**
    * Its expected type depends on kind, for example a List of Function2 for kind 6 or a Composer
    * for kind 4.
    */
   public final Object owner;

   public ComposeContentLambda2(int kind, Object owner) {
      this.kind = kind;
      super(2);
      this.owner = owner;
   }

   /**
    * The second int is not read, and owner is stored as a ContentOwner, the type only kind 0 casts
    * it to.
    */
   public ComposeContentLambda2(ContentOwner contentOwner, int unused, int kind) {
      this.kind = kind;
      super(2);
      this.owner = contentOwner;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
         case 0: {
            Composer composer = (Composer)first;
            int changed = ((Number)second).intValue();
            // The body runs unless the low two bits of changed are exactly 2; for example, changed
            // 6 (binary 110) gives false here, so the composer may skip to the group end.
            if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ((ContentOwner)this.owner).content(0, composer);
               return unit;
            }
            composer.skipToGroupEnd();
            return unit;
         }
         case 1: {
            Composer composer = (Composer)first;
            int changed = ((Number)second).intValue();
            if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Object remembered = composer.rememberedValue();
               // On the first run rememberedValue returns the empty marker, so the filter lambda
               // is stored once and reused on later recompositions.
               if(remembered == Composer.Companion.getEmpty()) {
                  remembered = SharedLambdas.PROPERTIES_BLOCK;
                  composer.updateRememberedValue(remembered);
               }
               // The owner's current value is used as the content lambda of the layout.
               LayoutComposables.layout(FlowUtils.applyFilter(Modifier.Companion, false, (Function1)remembered), (Function2)((ValueSetter)this.owner).getValue(), composer, 0);
               return unit;
            }
            composer.skipToGroupEnd();
            return unit;
         }
         case 2: {
            VisibilityState current = (VisibilityState)first;
            // This gives true only when both states are PostExit and the holder's config is not
            // retained; every other pair gives false.
            return ((VisibilityState)second) == VisibilityState.PostExit && current == VisibilityState.PostExit ? !((VisibilityHolder)this.owner).config.retained : false;
         }
         // Kinds 3 and 5 and the default case recompose an owner's content, passing
         // updateChangedFlags(1) and the Composer taken from the first argument; the second
         // argument is ignored.
         case 3: {
            ((ComposeView)this.owner).a(RecomposeScopeImplKt.updateChangedFlags(1), (Composer)first);
            return unit;
         }
         case 4: {
            Modifier modifier = (Modifier)first;
            Modifier element = (FoldableElement)second;
            Composer composer = (Composer)this.owner;
            // A ComposedElement is replaced by the modifier its factory builds, materialized
            // against the owner's composer, before it is chained; other elements are chained
            // unchanged.
            if(element instanceof ComposedElement) {
               ComposableFunction factory = ((ComposedElement)element).factory;
               element = ModifierMaterializer.materialize(composer, (Modifier)factory.invoke(Modifier.Companion, composer, 0));
            }
            return modifier.then(element);
         }
         case 5: {
            ((ContentContainer)this.owner).content(RecomposeScopeImplKt.updateChangedFlags(1), (Composer)first);
            return unit;
         }
         case 6: {
            Composer composer = (Composer)first;
            int changed = ((Number)second).intValue();
            if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               List contents = (List)this.owner;
               int count = contents.size();
               for(int i = 0; i < count; ++i) {
                  Function2 content = (Function2)contents.get(i);
                  // Long.hashCode folds the 64-bit compound key into the int that is written to
                  // the node as its composite key hash.
                  int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                  NodeFactory factory = UiNodeOperations.CONSTRUCTOR;
                  composer.startReusableNode();
                  // Each content lambda gets its own node: a new one while the composer is
                  // inserting, otherwise the node already at this position is reused.
                  if(composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  UpdaterHelpers.updateValue(composer, keyHash, UiNodeOperations.SET_COMPOSITE_KEY_HASH);
                  content.invoke(composer, 0);
                  composer.endNode();
               }
               return unit;
            }
            composer.skipToGroupEnd();
            return unit;
         }
         default: {
            ((ContentPresenter)this.owner).content(RecomposeScopeImplKt.updateChangedFlags(1), (Composer)first);
            return unit;
         }
      }
   }
}
