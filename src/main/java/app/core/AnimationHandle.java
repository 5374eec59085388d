/*
 * Handle to an animation exposing completion, first and last frames, spec, parent and
 * cancellation.
 */
package app.core;

public interface AnimationHandle {
   boolean isDone();

   AnimationFrame getFirst();

   AnimationSpecInfo getSpec();

   AnimationHandle getParent();

   AnimationFrame getLast();

   void cancel();
}
