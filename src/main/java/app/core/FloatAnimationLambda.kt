/*
 * Settles an anchored drag on the anchor for `input`, where `target` is a signed speed. Nothing
 * happens when the anchor has no position or the offset already equals it. A zero speed, or one
 * pointing away from the anchor, animates straight to it and clears `output`.
 */
package app.core

class FloatAnimationLambda(
    val animation: AnchoredDragState,
    val target: Float,
    val callback: AnimationConfig,
    val output: FloatHolder,
    val easing: DecayConfig,
) : suspend (AnchoredDragScope, DragAnchors, Any?) -> Unit {

    override suspend fun invoke(
        state: AnchoredDragScope, source: DragAnchors,
        input: Any?,
    ) {
        val value = source.positionOf(input)
        if (value.isNaN()) {
            return
        }
        val current = FloatHolder()
        // A NaN offset is treated as 0, so a state that was never laid out still animates from the
        // origin.
        current.value = if (animation.offset.floatValue.isNaN()) 0.0f else animation.offset.floatValue
        if (current.value == value) {
            return
        }
        // Example: offset 0, anchor 100, target -5 gives 100 × -5 < 0, so the fling points away
        // from the anchor and the call animates instead.
        if ((value - current.value) * target < 0.0f || target == 0.0f) {
            AnchorAnimations.animateTo(animation, target, state, source, input, callback)
            output.value = 0.0f
            return
        }

        // Decay only when the fling would reach the anchor; otherwise animate to it.
        val decayTarget = DecayMath.targetValue(easing, current.value, target)
        // Example: anchor 100 with target positive; decayTarget 120 decays, decayTarget 80 falls
        // short and animates.
        if (if (target > 0.0f) decayTarget >= value else decayTarget <= value) {
            DecayAnimations.animateDecay(
                AnimationStates.create(current.value, target, 28),
                easing,
                false,
                DecayFrameHandler(value, current, state, output, 2),
            )
        } else {
            AnchorAnimations.animateTo(animation, target, state, source, input, callback)
            output.value = 0.0f
        }
    }
}
