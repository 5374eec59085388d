/*
 * One class that carries two suspend blocks, selected by kind. Kind 0 wraps a Function1 in a
 * ScopedBlockLambda and runs it through a ScopedExecutor with the enabled flag, returning whatever
 * result comes back. Kind 1 animates an AnimatedValue to 1f when enabled and to 0.8f otherwise,
 * using the given spec. The secondary constructors fix kind and decide what receiver and block
 * hold. create rebuilds the same kind for each invocation.
 */
package app.core

import kotlin.jvm.functions.Function1

class ScaleSuspendLambda private constructor(
    val kind: Int,
    val receiver: Any?,
    val enabled: Boolean,
    val block: Any?,
    completion: CoroutineContinuation?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Is 0 before the first step and 1 after the suspending call; any other value fails.
     */
    var label = 0

    /**
     * Kind 0: receiver holds the executor and block holds the function.
     */
    constructor(function: Function1<*, *>, completion: CoroutineContinuation?, executor: ScopedExecutor, enabled: Boolean) : this(0, executor, enabled, function, completion)
    /**
     * Kind 1: receiver holds the value to animate and block holds the spec.
     */
    constructor(animatedValue: AnimatedValue, enabled: Boolean, spec: AnimationSpecRef<*>, completion: CoroutineContinuation?) : this(1, animatedValue, enabled, spec, completion)

    /**
     * The incoming value o is not kept; only the completion differs between copies.
     */
    override fun create(o: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        return when (kind) {
            0 -> {
                ScaleSuspendLambda(
                    block as Function1<*, *>,
                    completion,
                    receiver as ScopedExecutor,
                    enabled,
                )
            }

            else -> {
                ScaleSuspendLambda(
                    receiver as AnimatedValue,
                    enabled,
                    block as AnimationSpecRef<*>,
                    completion,
                )
            }
        }
    }

    /**
     * Both kinds start the same way: a fresh copy runs its first step with Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                (create(p1, p2 as CoroutineContinuation) as ScaleSuspendLambda).invokeSuspend(
                    UnitRef.INSTANCE,
                )
            }

            else -> {
                (create(p1, p2 as CoroutineContinuation) as ScaleSuspendLambda).invokeSuspend(UnitRef.INSTANCE)
            }
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("unchecked_cast")
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(o)
                        val executor = receiver as ScopedExecutor
                        val enabled = enabled
                        // The child gets a null completion, while the executor receives this
                        // lambda as the continuation to resume.
                        val child = ScopedBlockLambda(
                            block as Function1<*, *>,
                            null,
                            executor,
                            enabled,
                        )
                        label = 1
                        // Either the suspension marker or the block's result.
                        return executor.execute(enabled, child, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(o)
                        // On resume, the executor's result is passed through as this block's own
                        // result.
                        return o
                    }
                    else -> {
                        ErrorUtil.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(o)
                        this.label = 1
                        // The target is 1f when enabled and 0.8f when not; the trailing 12 is
                        // handed to animateTo as it stands.
                        val result = AnimatedValue.animateTo(
                            receiver as AnimatedValue,
                            if (enabled) 1f else 0.8f,
                            block as AnimationSpecRef<*>,
                            this,
                            12,
                        )
                        if (result === SuspendState.COROUTINE_SUSPENDED) {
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
                return UnitRef.INSTANCE
            }
        }
    }
}
