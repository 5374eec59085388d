/*
 * A suspend lambda that emits one value into a SwitchedCallback. Kind 0 emits a NestedWrapper
 * around the SessionEvent, and kind 1 emits the event itself. The two constructors take the same
 * arguments in opposite order, and that order alone sets kind, so create must call the matching
 * constructor to copy an instance. invoke runs a new copy each time, and label moves from 0 to 1
 * before the emit, so a later resume only checks the result.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class SourceCollectLambda : SuspendBlock, Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val kind: Int
    val owner: SessionEvent
    val collector: SwitchedCallback
    var label = 0

    /**
     * Passing the event first selects kind 0.
     */
    constructor(event: SessionEvent, callback: SwitchedCallback, completion: Continuation<*>?) : super(2, completion) {
        kind = 0
        owner = event
        collector = callback
    }

    /**
     * Passing the callback first selects kind 1.
     */
    constructor(callback: SwitchedCallback, event: SessionEvent, completion: Continuation<*>?) : super(2, completion) {
        kind = 1
        collector = callback
        owner = event
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        when (kind) {
            // Each copy keeps the same argument order, so it keeps the same kind.
            0 -> return SourceCollectLambda(owner, collector, completion as Continuation<*>)
            else -> return SourceCollectLambda(collector, owner, completion as Continuation<*>)
        }
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SourceCollectLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }else {
                        ResultUtils.throwOnFailure(result)
                    }
                }else {
                    ResultUtils.throwOnFailure(result)
                    // A new wrapper is built on every run, around the same owner event.
                    val nw = NestedWrapper(owner)
                    label = 1
                    if(collector.emit(nw, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                // Kind 1 follows the same steps as kind 0, but hands the event to the collector
                // unwrapped.
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }else {
                        ResultUtils.throwOnFailure(result)
                    }
                }else {
                    ResultUtils.throwOnFailure(result)
                    label = 1
                    if(collector.emit(owner, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
