/*
 * Declares what a composition backend must provide: initial composition, recomposition, inserting,
 * moving and deleting content, invalidation, and registration of compositions and composers. The
 * abstract methods carry the work; startComposing, doneComposing, registerComposer and
 * unregisterComposer do nothing unless overridden, and localScope returns shared default locals.
 */
package app.core;

import androidx.compose.runtime.Composer;
import java.util.Set;

public abstract class RenderBackend {
   public abstract void composeInitial(CompositionHandle composition, ContentLambda content);
   /**
    * Like composeInitial, but also reports through the listener and returns the resulting NodeSet.
    */
   public abstract NodeSet composeInitialWithListener(CompositionHandle composition, RequestListener listener, ContentLambda content);
   public abstract void deleteContent(ContentReference reference);
   public void doneComposing() {
   }
   public abstract boolean isCollectingParameters();
   public abstract boolean isCollectingSource();
   public abstract boolean isCollectingCalls();
   public abstract long hashKey();
   public abstract BackendContext context();
   public androidx.compose.runtime.internal.a localScope() {
      return RenderBackendDefaults.DEFAULT_LOCALS;
   }
   public abstract Pipeline pipeline();
   public abstract boolean isActive();
   public abstract void insertContent(ContentReference reference);
   public abstract void invalidate(CompositionHandle composition);
   /**
    * Receives content state of the same SlotGroupSorter type that takeContentState returns.
    */
   public abstract void moveContentState(ContentReference reference, SlotGroupSorter state, ChangeApplier applier);
   public abstract SlotGroupSorter takeContentState(ContentReference reference);
   public abstract NodeSet recompose(CompositionHandle composition, RequestListener listener, NodeSet nodes);
   public abstract void registerTables(Set tables);
   public void registerComposer(Composer composer) {
   }
   public abstract void invalidateScope(ComposerScope scope);
   public abstract void registerComposition(CompositionHandle composition);
   public abstract FrameHandle scheduleFrame(io.sentry.android.replay.p request);
   public void startComposing() {
   }
   public void unregisterComposer(Composer composer) {
   }
   public abstract void unregisterComposition(CompositionHandle composition);
}
