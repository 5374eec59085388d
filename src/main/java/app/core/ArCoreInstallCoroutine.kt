/*
 * A suspend lambda whose variant number picks one of five bodies and decides what each untyped
 * field is cast to. The bodies poll ARCore support and emit true, run that poll through a timeout,
 * emit a delayed press and store it on a tracker, animate a value to 1 or 0 and then run a
 * callback, or emit a release or cancel for a held press and clear it. The secondary constructors
 * fix the variant and the field roles. Variant 1 builds a variant 0 instance at call time.
 */
package app.core

import android.content.Context

import kotlin.jvm.functions.Function0

internal class ArCoreInstallCoroutine(
    private val helper: Any?,
    private val context: Any?,
    private val enabled: Boolean,
    private val callback: Any?,
    private val variant: Int
) : suspend (Any?) -> Unit {

    constructor(helper: ArCoreInstallHelper, context: Context, enabled: Boolean) :
        this(helper, context, enabled, null, 1)

    constructor(state: ValueHolder, enabled: Boolean, sink: EventSink?) :
        this(null, state, enabled, sink, 4)

    constructor(animatedValue: AnimatedValue, enabled: Boolean, spec: MotionSpec, onEnd: Function0<*>) :
        this(animatedValue, spec, enabled, onEnd, 3)

    override suspend fun invoke(receiver: Any?) {
        when (variant) {
            0 -> {
                // Polls every 200 ms until the installed version is up to date
                val appContext = context as Context
                while (true) {
                    if (ArCoreInstallHelper.isArCoreSupported(appContext, enabled)) {
                        Platform.logInfo(
                            "ARCoreInstallHelper",
                            "Updated ARCore version to: ".plus(ArCoreInstallHelper.getArCoreVersionName(appContext))
                        )
                        (callback as FlowCollector).emit(true)
                        // The loop has no other exit, so the collector receives true at most once
                        // for each invocation.
                        break
                    }
                    DelayUtils.delay(200L)
                }
            }
            1 -> {
                // The receiver becomes this copy's callback, so variant 0 emits into whatever
                // collector this lambda is invoked with; helper, context and enabled carry over
                // unchanged.
                val attempt = ArCoreInstallCoroutine(helper, context, enabled, receiver, 0)
                Timeouts.runWithTimeout(1000L, attempt)
            }
            2 -> {
                val press = context as PressEvent
                DelayUtils.delay(DelayConstants.pressDelay)
                (helper as EventSink).emit(press)
                val tracker = callback as PressTracker
                // The press is emitted before it is stored; enabled true fills secondaryPress and
                // false fills primaryPress.
                if (enabled) {
                    tracker.secondaryPress = press
                } else {
                    tracker.primaryPress = press
                }
            }
            3 -> {
                // The callback runs only after animateTo returns, so it follows the animation.
                val target = if (enabled) 1.0f else 0.0f
                (helper as AnimatedValue).animateTo(target, context as MotionSpec)
                (callback as Function0<*>).invoke()
            }
            else -> {
                val state = context as ValueHolder
                val value = state.value as PressEvent?
                if (value != null) {
                    val sink = callback as EventSink?
                    val event: UiEvent = if (enabled) ReleaseEvent(value) else CancelEvent(value)
                    if (sink != null) {
                        sink.emit(event)
                    }
                    // The value is cleared even when sink is null, so a later call finds null and
                    // does nothing.
                    state.value = null
                }
            }
        }
    }
}
