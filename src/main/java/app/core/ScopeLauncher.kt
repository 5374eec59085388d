/*
 * A hand-written suspend lambda whose kind picks one job on a MarkingViewModelHolder. Kinds 0 to 3
 * collect the holder's first to fourth flow into a HolderCallback tagged 1 to 4, and any other
 * kind emits once into the holder's events. invoke builds a fresh copy through create and runs
 * that copy, so each launch has its own label. label is 0 before the first step and 1 once the
 * collect or emit has been started; a resume with any other label is reported as an illegal state.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ScopeLauncher(val holder: MarkingViewModelHolder, completion: Continuation<*>?, val kind: Int) :
    SuspendBlock(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Set to 1 before the collect or emit call, so a resume after suspension takes the
     * throwOnFailure branch and simply returns.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return ScopeLauncher(holder, completion as Continuation<*>, kind)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // A new instance is made on each call so the step counter starts at 0; the scope argument
        // goes to create, which does not use it.
        return (create(p1, p2) as ScopeLauncher).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                // A resume with label 1 means the collect has already ended: a failure result is
                // rethrown, and otherwise the step returns Unit.
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }else {
                        ResultUtils.throwOnFailure(result)
                    }
                }else {
                    ResultUtils.throwOnFailure(result)
                    val holder = holder
                    val flow: MarkingViewModelHolderLambda = holder.firstFlow
                    val callback = HolderCallback(holder, 1)
                    label = 1
                    // If collecting suspends, COROUTINE_SUSPENDED is passed up and this object is
                    // resumed later with the outcome.
                    if(flow.source.collect(callback, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }else {
                        ResultUtils.throwOnFailure(result)
                    }
                }else {
                    ResultUtils.throwOnFailure(result)
                    val holder = holder
                    val flow: MarkingViewModelHolderLambda = holder.secondFlow
                    val callback = HolderCallback(holder, 2)
                    label = 1
                    if(flow.source.collect(callback, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }else {
                        ResultUtils.throwOnFailure(result)
                    }
                }else {
                    ResultUtils.throwOnFailure(result)
                    val holder = holder
                    val flow: MarkingViewModelHolderLambda = holder.thirdFlow
                    val callback = HolderCallback(holder, 3)
                    label = 1
                    if(flow.source.collect(callback, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            3 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }else {
                        ResultUtils.throwOnFailure(result)
                    }
                }else {
                    ResultUtils.throwOnFailure(result)
                    val holder = holder
                    val flow: MarkingViewModelHolderLambda = holder.fourthFlow
                    val callback = HolderCallback(holder, 4)
                    label = 1
                    if(flow.source.collect(callback, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                // a starts as Unit and serves as both the value emitted and the value returned; it
                // becomes null only on the illegal-state path.
                var a: Any? = Unit
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    }else {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                }else {
                    ResultUtils.throwOnFailure(result)
                    val events = holder.events
                    label = 1
                    if(events.emit(a, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return a
            }
        }
    }
}
