/*
 * Three suspend blocks for a SelectionIndicatorNode, selected by kind. Kind 0 animates the node's
 * color toward the color for its selected and pressed state. Kind 1 animates its size to either
 * the pressed or the resting size, and any other kind hands control to
 * SelectionIndicatorNode.collectUpdates. Both animations use a spec from the current motion scheme
 * when the node is selected and an instant spec otherwise, so deselection jumps straight to the
 * end value. Each run starts from a fresh copy made by create, and label records whether its
 * single suspending call has already been made.
 */
package app.core

class TransformSuspendLambda(val owner: SelectionIndicatorNode, continuation: CoroutineContinuation?, val kind: Int) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Is 0 before the suspending call and 1 after resuming; any other value fails.
     */
    var label = 0

    override fun create(value: Any?, continuation: CoroutineContinuation?): CoroutineContinuation {
        // The value argument is dropped; the copy keeps the same owner and kind.
        return TransformSuspendLambda(owner, continuation, kind)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as CoroutineContinuation) as TransformSuspendLambda).invokeSuspend(
            UnitRef.INSTANCE,
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val owner = owner
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val arrowSelectionTransition = owner.colorAnimatable
                        // With no color animatable the block ends at once without animating.
                        if (arrowSelectionTransition != null) {
                            // customColors takes precedence; otherwise default colors are built
                            // from the node's current color scheme and theme tokens.
                            val scale =
                                owner.customColors
                                    ?: DefaultColors.create(
                                        NodeLocals.currentValueOf(owner, ColorSchemeLocals.LOCAL),
                                        NodeLocals.currentValueOf(owner, ThemeTokenLocals.LOCAL),
                                    )
                            // The color is picked from the selected and pressed flags, and the
                            // middle argument is always false here.
                            val selectedScale =
                                scale.color(
                                    owner.selected,
                                    false,
                                    owner.pressed,
                                )
                            // When selected, the FastEffects spec from the motion scheme is used;
                            // when deselected, the color switches instantly.
                            val springSpec =
                                if (owner.selected) {
                                    MotionSpecs.specFor(
                                        NodeLocals.currentValueOf(owner, MotionSchemeLocals.LOCAL),
                                        MotionToken.FastEffects,
                                    )
                                } else {
                                    InstantSpecs.instant()
                                }
                            val animateTo = ColorValue(selectedScale)
                            label = 1
                            if (AnimatedValue.animateTo(
                                    arrowSelectionTransition,
                                    animateTo,
                                    springSpec,
                                    this,
                                    12,
                                ) == SuspendState.COROUTINE_SUSPENDED
                            ) {
                                return SuspendState.COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        ErrorUtil.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitRef.INSTANCE
            }
            1 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val animatable = owner.sizeAnimatable
                        val startAlpha: Float
                        // pressedSize is used only when the node is both pressed and selected.
                        // Example: pressed true and selected false gives restingSize.
                        startAlpha =
                            if (owner.pressed &&
                                owner.selected
                            ) {
                                owner.pressedSize
                            } else {
                                owner.restingSize
                            }
                        val startValue = DpValue(startAlpha)
                        // FastSpatial motion is used when selected; otherwise the size changes
                        // instantly.
                        val alpha =
                            if (owner.selected) {
                                MotionSpecs.specFor(
                                    NodeLocals.currentValueOf(owner, MotionSchemeLocals.LOCAL),
                                    MotionToken.FastSpatial,
                                )
                            } else {
                                InstantSpecs.instant()
                            }
                        label = 1
                        if (AnimatedValue.animateTo(
                                animatable,
                                startValue,
                                alpha,
                                this,
                                12,
                            ) == SuspendState.COROUTINE_SUSPENDED
                        ) {
                            return SuspendState.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        ErrorUtil.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitRef.INSTANCE
            }
            else -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // label is set before the call so that a resume lands in branch 1.
                        this.label = 1
                        // The collector does not return normally, so this always suspends.
                        SelectionIndicatorNode.collectUpdates(owner, this)
                        return SuspendState.COROUTINE_SUSPENDED
                    }
                    1 -> {
                        // Reached only if the collector resumes this continuation; a failed result
                        // is rethrown here.
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        ErrorUtil.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitRef.INSTANCE
            }
        }
    }
}
