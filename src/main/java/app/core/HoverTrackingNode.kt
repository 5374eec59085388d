/*
 * Tracks whether a pointer is hovering over a modifier node and reports hover enter and exit
 * interactions to an InteractionSink. During the Main pass, pointer events of types 4 and 5 each
 * launch a HoverEmitLambda coroutine in the node scope. hoverEnter holds the active enter, so a
 * later exit can wrap it and a repeated enter is skipped. Pointer cancellation and detaching use
 * the non-suspending tryEmitExit instead. interactionSink is lateinit and must be set before any
 * of these paths runs.
 */
package app.core

/** Pointer input node that emits hover enter and exit interactions. */
class HoverTrackingNode : ModifierNodeBase(), PointerInputHandler {
    lateinit var interactionSink: InteractionSink
    /**
     * Non-null only between a completed enter emit and the matching exit; each exit wraps this
     * same object.
     */
    var hoverEnter: HoverEnter? = null

    override fun onCancelPointerInput() {
        tryEmitExit()
    }

    override fun onDetach() {
        tryEmitExit()
    }

    /**
     * Uses tryEmit because cancel and detach callbacks cannot suspend. hoverEnter is cleared
     * whatever tryEmit returns.
     */
    fun tryEmitExit() {
        val hoverEnter = this.hoverEnter
        if (hoverEnter != null) {
            val exit = HoverExit(hoverEnter)
            interactionSink.tryEmit(exit)
            this.hoverEnter = null
        }
    }

    override fun onPointerEvent(event: PointerEventData, pass: PointerPassKind, bounds: Long) {
        if (pass == PointerPassKind.Main) {
            val type = event.type
            // Event types other than 4 and 5, and passes other than Main, are ignored.
            if (type == 4) {
                Launcher.launch(nodeScope(), null, null, HoverEmitLambda(this, null, 0), 3)
                return
            }
            if (type == 5) {
                Launcher.launch(nodeScope(), null, null, HoverEmitLambda(this, null, 1), 3)
            }
        }
    }

    companion object {
        /** Emits a hover enter unless one is already active. */
        @JvmStatic
        fun emitEnter(node: HoverTrackingNode, continuation: ContinuationRef): Any? {
            val frame: EmitEnterContinuation
            // A frame of this type with the sign bit set in its label is being resumed by this
            // function. Clearing the bit lets the frame be reused; otherwise a new frame wraps the
            // caller's continuation.
            if (continuation is EmitEnterContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                frame = continuation
            } else {
                frame = EmitEnterContinuation(node, continuation)
            }
            val result = frame.result
            when (frame.label) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    // While a hover is already active nothing is emitted, so repeated enter events
                    // produce only one HoverEnter.
                    if (node.hoverEnter == null) {
                        val enter = HoverEnter()
                        val sink = node.interactionSink
                        frame.enter = enter
                        frame.label = 1
                        if (sink.emit(enter, frame) === SuspendState.COROUTINE_SUSPENDED) {
                            return SuspendState.COROUTINE_SUSPENDED
                        }
                        // hoverEnter is set only after emit completes: here when emit returns at
                        // once, or in branch 1 from the saved frame.enter after resuming.
                        node.hoverEnter = enter
                    }
                }
                1 -> {
                    val enter = frame.enter
                    ResultChecks.throwOnFailure(result)
                    node.hoverEnter = enter
                }
                else -> {
                    ErrorUtil.failState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            return UnitRef.INSTANCE
        }

        /** Emits a hover exit for the active hover enter, if any. */
        @JvmStatic
        fun emitExit(node: HoverTrackingNode, continuation: ContinuationRef): Any? {
            val frame: EmitExitContinuation
            if (continuation is EmitExitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                frame = continuation
            } else {
                frame = EmitExitContinuation(node, continuation)
            }
            val result = frame.result
            when (frame.label) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    val hoverEnter = node.hoverEnter
                    // With no active enter there is nothing to pair, so no exit is emitted.
                    if (hoverEnter != null) {
                        val exit = HoverExit(hoverEnter)
                        val sink = node.interactionSink
                        frame.label = 1
                        if (sink.emit(exit, frame) === SuspendState.COROUTINE_SUSPENDED) {
                            return SuspendState.COROUTINE_SUSPENDED
                        }
                        node.hoverEnter = null
                    }
                }
                1 -> {
                    ResultChecks.throwOnFailure(result)
                    node.hoverEnter = null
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
