/*
 * Runs one animation of an AnimatedValue as a one-argument suspend block and reports how it ended.
 * It writes the starting velocity, the target and the running flag into the owner, then copies the
 * owner's internal state into a new AnimationStateRef. That copy is driven through
 * AnimationDriver.run, with a FrameUpdateLambda sharing the same BoundState on each frame. state
 * and session are kept in fields so they survive suspension, and they are read back on resume.
 * Normal completion and CancellationException both finish by calling AnimatedValue.endAnimation on
 * the owner.
 */
package app.core

import java.util.concurrent.CancellationException

class CancellableEffectSuspendLambda(
    val owner: AnimatedValue,
    val argument: Any?,
    val animation: AnimationPlan,
    val timeoutMillis: Long,
    completion: CoroutineContinuation?,
) : SuspendLambdaBase(1, completion),
    Function1<CoroutineContinuation, Any?> {
    var label = 0
    /**
     * Animation snapshot and bound tracker saved before suspending; reloaded into locals when
     * label is 1.
     */
    var state: AnimationStateRef? = null
    var session: BoundState? = null

    /**
     * Each call creates a new instance on the given continuation rather than reusing this one, so
     * label always starts at 0.
     */
    override fun invoke(p1: CoroutineContinuation): Any? {
        return CancellableEffectSuspendLambda(owner, argument, animation, timeoutMillis, p1).invokeSuspend(
            UnitRef.INSTANCE,
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val owner = owner
        var state: AnimationStateRef? = null
        var session: BoundState? = null
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                try {
                    // argument is converted through the owner's type converter and becomes the
                    // starting velocity.
                    owner.internalState.velocityVector = owner.typeConverter.convertToVector.invoke(argument) as ValueVector
                    owner.targetState.value = animation.targetValue
                    owner.runningState.value = true

                    val initialState = owner.internalState
                    // The snapshot takes the converter, the current value, a copy of the velocity
                    // vector made through VectorUtils.copy, the last frame time, Long.MIN_VALUE
                    // and the running flag.
                    state =
                        AnimationStateRef(
                            initialState.converter,
                            initialState.valueState.value,
                            VectorUtils.copy(initialState.velocityVector),
                            initialState.lastFrameTimeNanos,
                            Long.MIN_VALUE,
                            initialState.running,
                        )
                    session = BoundState()
                    this.state = state
                    this.session = session
                    label = 1
                    if (AnimationDriver.run(
                            state,
                            animation,
                            timeoutMillis,
                            FrameUpdateLambda(owner, state, session, 0),
                            this,
                        ) === SuspendState.COROUTINE_SUSPENDED
                    ) {
                        return SuspendState.COROUTINE_SUSPENDED
                    }
                } catch (e: CancellationException) {
                    AnimatedValue.endAnimation(owner)
                    throw e
                }
            }

            1 -> {
                session = this.session
                state = this.state
                try {
                    // A failed result from the driver is rethrown here; a cancellation first ends
                    // the owner's animation.
                    ResultChecks.throwOnFailure(result)
                } catch (e: CancellationException) {
                    AnimatedValue.endAnimation(owner)
                    throw e
                }
            }
            else -> {
                ErrorUtil.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            // If session.reached is true the outcome is BoundReached, otherwise Finished; either
            // way the owner's animation is ended before the outcome is returned.
            val endReason = if (session!!.reached) EndReason.BoundReached else EndReason.Finished
            AnimatedValue.endAnimation(owner)
            return AnimationOutcome(state!!, endReason)
        } catch (e: CancellationException) {
            AnimatedValue.endAnimation(owner)
            throw e
        }
    }
}
