/*
 * Acts as one composable lambda with two behaviours picked by caseIndex, both driven by the stored
 * factory. Case 0 builds a Modifier inside a replace group, choosing an interaction source based
 * on the current indication. Any other case acts as a measure block that sizes a single child from
 * the Dp value the factory returns.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class ComposeLambdaAdapter implements ComposableFunction {
   public final int caseIndex;
   public final Function0 factory;

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      switch (this.caseIndex) {
         case 0: {
            Modifier modifier = (Modifier) first;
            Composer composer = (Composer) second;
            ((Integer) third).getClass();
            composer.startReplaceGroup(-756081143);
            ClickIndication indication = (ClickIndication) composer.consume(IndicationLocals.current);
            InteractionTracker interactionSource;
            // With an indication supplied, no interaction source is passed. Without one, a source
            // is taken from the remembered slot, or created when the slot is still EMPTY. Each
            // branch opens and closes its own replace group, so both paths keep a matching group
            // structure.
            if (indication != null) {
               composer.startReplaceGroup(-1604682242);
               composer.endReplaceGroup();
               interactionSource = null;
            } else {
               composer.startReplaceGroup(-1604549624);
               Object remembered = composer.rememberedValue();
               interactionSource = (InteractionTracker) (remembered == ComposerSentinels.EMPTY ? FieldDescriptorFactory.newInteractionSource(composer) : remembered);
               composer.endReplaceGroup();
            }

            // The Modifier.Companion base, the chosen source, the indication, a true flag and the
            // factory as the last argument make up the result.
            Modifier result = androidx.compose.foundation.b.a(Modifier.Companion, interactionSource, indication, true, null, this.factory);
            composer.endReplaceGroup();
            return result;
         }
         default: {
            LayoutMeasureScope scope = (LayoutMeasureScope) first;
            IntrinsicSizeSource measurable = (IntrinsicSizeSource) second;
            ConstraintsValue constraints = (ConstraintsValue) third;
            float size = ((DpValue) this.factory.invoke()).value;
            long packed = constraints.packed;
            // A NaN size yields 0; otherwise the Dp is rounded to pixels. Either value then goes
            // through ConstraintMath.constrain with the packed constraints and becomes the fourth
            // argument of the copied constraints.
            int constrained = ConstraintMath.constrain(!DpValue.areEqual(size, Float.NaN) ? scope.roundToPx(size) : 0, packed);
            MeasuredLayout placeable = measurable.measure(ConstraintsValue.copy(constraints.packed, 0, 0, constrained, 0, 11));
            int width = placeable.width;
            int height = placeable.height;
            // The layout takes the child's measured width and height and passes an empty map of
            // alignment lines.
            PlaceAction placement = new PlaceAction(placeable, 9);
            return scope.layout(width, height, EmptyCollections.EMPTY_MAP, placement);
         }
      }
   }

   public ComposeLambdaAdapter(final int caseIndex, final Function0 factory) {
      this.caseIndex = caseIndex;
      this.factory = factory;
   }
}
