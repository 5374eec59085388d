/*
 * A two-argument suspend block that moves a TransitionController to a target state and waits for
 * the result. Depending on whether initialValue and targetValue differ, it either cancels a
 * pending change, or clears the pending target and returns at once when the controller already
 * shows that value. It then gives the TransitionHost the initial value and the fraction, and waits
 * for the controller's animations before finishing them. The scope passed to create is kept in
 * coroutineScope and is used to launch a helper while animations are running. label records
 * whether the wait has already suspended.
 */
package app.core

class AnimatedValueSuspendLambda(
    val initialValue: Any?,
    val targetValue: Any?,
    val state: TransitionController,
    val scope: TransitionHost,
    val threshold: Float,
    completion: CoroutineContinuation?,
) : SuspendLambdaBase(2, completion),
    Function2<Any?, Any?, Any?> {
    /**
     * Is 0 before the first step and 1 after suspending in awaitAnimations; any other value is
     * rejected as an invalid resume.
     */
    var label = 0
    var coroutineScope: Any? = null

    /**
     * Builds a fresh copy on the new continuation and stores p1 as its scope, so each invocation
     * starts with its own label at 0.
     */
    override fun create(p1: Any?, p2: CoroutineContinuation?): CoroutineContinuation {
        val lambda = AnimatedValueSuspendLambda(initialValue, targetValue, state, scope, threshold, p2)
        lambda.coroutineScope = p1
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as CoroutineContinuation) as AnimatedValueSuspendLambda).invokeSuspend(
            UnitRef.INSTANCE,
        )
    }

    override fun invokeSuspend(o: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(o)
                val launchScope = coroutineScope as CoroutineScopeRef
                // When the values differ, any pending change is cancelled. When they match, the
                // pending target is cleared and, if the current state already equals that value,
                // the block ends without touching fractions or animations.
                if (initialValue !=
                    targetValue
                ) {
                    TransitionController.cancelPending(state)
                } else {
                    state.pendingTarget = null
                    if (state.currentState.value == initialValue) {
                        return UnitRef.INSTANCE
                    }
                }
                // Only a real change resets the host: play time restarts at zero and targetState
                // becomes initialValue before the fraction is applied.
                if (initialValue != targetValue) {
                    scope.setInitialValue(initialValue)
                    scope.setPlayTimeNanos(0L)
                    state.targetState.value = initialValue
                    scope.setFraction(threshold)
                }
                state.updateFraction(threshold)
                // While animations are running, a helper coroutine is launched in the captured
                // scope; otherwise the last frame time is reset to Long.MIN_VALUE.
                if (state.runningAnimations.isNotEmpty()) {
                    Launcher.launch(
                        launchScope,
                        null,
                        null,
                        SharedSuspendLambda(state, null, 22),
                        3,
                    )
                } else {
                    state.lastFrameTimeNanos = Long.MIN_VALUE
                }
                label = 1
                if (TransitionController.awaitAnimations(state, this) === SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(o)
            }
            else -> {
                ErrorUtil.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached either when awaitAnimations returns without suspending or after resuming with
        // label 1.
        state.finishAnimations()
        return UnitRef.INSTANCE
    }
}
