/*
 * Supplies an animated shape path to a drawable. The constructor builds a PathAnimation from the
 * shape's keyframes, registers it with the layer and listens to it. setContents then gathers
 * type-1 shape modifiers and trim items from the earlier contents and listens to them as well. Any
 * update clears pathDirty and invalidates the drawable, and the next getPath rebuilds the path
 * from the animation's current value.
 */
package app.core;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class PathContent implements PathProvider, AnimationUpdateListener, KeyPathResolvable {
   /**
    * True means path holds the current result. onAnimationUpdate sets it to false, and getPath
    * sets it back after a rebuild.
    */
   public boolean pathDirty;
   public final Path path = new Path();
   public final StateHolder5 pathModifiers = new StateHolder5(14);
   public final String name;
   public final boolean hidden;
   public final CompositionDrawable lottieDrawable;
   public final PathAnimation animation;

   public PathContent(CompositionDrawable lottieDrawable, AnimationContainer layer, ShapePathModel shape) {
      this.name = shape.name;
      this.hidden = shape.hidden;
      this.lottieDrawable = lottieDrawable;
      AnimatableShape shapeValue = shape.shapeValue;
      this.animation = new PathAnimation((List) shapeValue.keyframes);
      layer.addAnimation(this.animation);
      this.animation.addListener(this);
   }

   @Override
   public final void onAnimationUpdate() {
      this.pathDirty = false;
      this.lottieDrawable.invalidateSelf();
   }

   @Override
   public final void setContents(List contentsBefore, List contentsAfter) {
      ArrayList trimPaths = null;

      for (int i = 0; i < contentsBefore.size(); i++) {
         ContentItem content = (ContentItem) contentsBefore.get(i);
         // Only modifiers of type 1 are kept, and each one is listened to so that its changes also
         // invalidate the path.
         if (content instanceof ShapeModifier && ((ShapeModifier) content).type == 1) {
            ShapeModifier modifier = (ShapeModifier) content;
            ((ArrayList) this.pathModifiers.payload).add(modifier);
            modifier.addListener(this);
         } else if (content instanceof TrimItem) {
            // The list is created on the first trim item only, so the animation receives null when
            // there are no trims.
            if (trimPaths == null) {
               trimPaths = new ArrayList();
            }

            TrimItem trim = (TrimItem) content;
            trim.animation.addListener(this);
            trimPaths.add(trim);
         }
      }

      this.animation.trimPaths = trimPaths;
   }

   @Override
   public final void setValueCallback(Object property, ValueProvider callback) {
      // Any property other than PATH is ignored.
      if (property == AnimationProperty.PATH) {
         this.animation.setValueCallback(callback);
      }
   }

   @Override
   public final void resolveKeyPath(KeyPathSpec keyPath, int depth, ArrayList accumulator, KeyPathSpec currentPartialKeyPath) {
      AlphaUtil.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
   }

   @Override
   public final Path getPath() {
      // Reuse the cached path unless the animation changed or a value callback is set.
      if (this.pathDirty && this.animation.value == null) {
         return this.path;
      } else {
         this.path.reset();
         // A hidden shape yields the reset, empty path and marks it current, so later calls return
         // it without reading the animation.
         if (this.hidden) {
            this.pathDirty = true;
            return this.path;
         } else {
            Path value = (Path) this.animation.getValue();
            // With no animation value, the empty path is returned but not marked current, so the
            // next call tries again.
            if (value == null) {
               return this.path;
            } else {
               this.path.set(value);
               // The copied path gets even-odd fill before the modifiers transform it in place.
               this.path.setFillType(Path.FillType.EVEN_ODD);
               this.pathModifiers.applyMarkerTransforms(this.path);
               this.pathDirty = true;
               return this.path;
            }
         }
      }
   }

   @Override
   public final String getName() {
      return this.name;
   }
}
