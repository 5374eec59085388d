/*
 * Deferred popup position calculation: captures the output slot, the popup view, the content size
 * and two window values. When invoked, it stores the popup position provider's result into
 * outRect.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PositionLambda extends Lambda implements Function0 {
  public final StateSlot $outRect;
  public final PopupLayoutView $this_updatePositionCalculatorScope;
  public final ContentSize $transformOrigin;
  public final long $windowSize;
  public final long $windowSpace;

  public PositionLambda(StateSlot outRect, PopupLayoutView scope, ContentSize transformOrigin, long windowSize, long windowSpace) {
    super(0);
    this.$outRect = outRect;
    this.$this_updatePositionCalculatorScope = scope;
    this.$transformOrigin = transformOrigin;
    this.$windowSize = windowSize;
    this.$windowSpace = windowSpace;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    PopupLayoutView popupLayout = this.$this_updatePositionCalculatorScope;
    // The provider and layout direction are read from the popup on each call, while the other
    // inputs are fixed at construction.
    this.$outRect.value = popupLayout.getPositionProvider().calculatePosition(this.$transformOrigin, this.$windowSize, popupLayout.getParentLayoutDirection(), this.$windowSpace);
    return Unit.INSTANCE;
  }
}
