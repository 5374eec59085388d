/*
 * Runs frame-driven animations and keeps a shared AnimationState in step with them. The animate
 * and update entry points build a spec from a converter, start value, target and velocity, then
 * hand it to runAnimation. runAnimation either waits for a first frame callback or, when a start
 * time is given, builds an AnimationResult at once. Each frame step goes through updateState,
 * which samples the spec at a play time scaled by a factor read from the coroutine context, copies
 * the result into the state with copyStateTo and then calls the caller's block. A separate helper
 * builds an async Handler, using reflection on older API levels.
 */
package app.core

import android.os.Build
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Play time is the time since the run started divided by the scale. For example, start 1_000,
 * frame 5_000 and scale 2.0 give a play time of 2_000. A scale of exactly zero jumps straight to
 * the spec's duration, so the value lands on its end state in one frame.
 */
fun updateState(scope: AnimationResult, playTimeNanos: Long, durationScale: Float, animation: AnimationSpecLike, state: AnimationState, block: (AnimationResult) -> Unit) {
    val playTime = if(durationScale == 0.0F) {
        animation.durationNanos()
    } else {
        ((playTimeNanos-scope.startTimeNanos)/durationScale).toLong()
    }

    scope.lastFrameTimeNanos = playTimeNanos

    scope.valueState.value = animation.valueAt(playTime)
    scope.velocityVector = animation.velocityVectorAt(playTime)
    // When the spec reports it is finished at this play time, the finish time becomes the frame
    // time just recorded and the run flag goes false, which ends the frame loop in runAnimation.
    if(animation.isFinishedAt(playTime)) {
        scope.finishedTimeNanos = scope.lastFrameTimeNanos
        scope.runningState.value = false
    }
    // The state is written before the block runs, so the callback already sees this frame's value
    // in the state.
    copyStateTo(scope, state)
    block(scope)
}

val sharedPool = LambdaGroup(15)

/**
 * Returns 1.0 when the context has no element under DensityKeys.key; otherwise it returns the
 * element's density, which must be zero or more.
 */
fun getDensityScale(context: CoroutineContext): Float {
    val element = context[DensityKeys.key] as DensityElement?

    val scale = if(element == null) {
        1.0F
    } else {
        element.getDensity()
    }
    // NaN fails this check as well
    if (!(scale >= 0.0f)) {
        Preconditions2.throwIllegalArgument("negative scale factor")
    }
    return scale
}

// Drives the animation frame by frame while it keeps running; a cancelled run is marked as stopped.
suspend fun runAnimation(state: AnimationState, animation: AnimationSpecLike, startTimeNanos: Long, block: (AnimationResult) -> Unit) {
    // Sampling the spec at time zero gives the starting value and velocity for the result object.
    val initialValue = animation.valueAt(0L)
    val initialVelocity = animation.velocityVectorAt(0L)

    // Holds the AnimationResult once it is built; the loop below expects it to be set after the
    // first frame step, while the cancellation handler still allows it to be null.
    val scopeRef = ValueRef()

    try {
        // Long.MIN_VALUE means no start time, so the run waits for a frame to supply one.
        // Otherwise the result starts at the given time and is updated at once at that same time,
        // so its first play time is zero.
        if(startTimeNanos == Long.MIN_VALUE) {
            val durationScale = getDensityScale(coroutineContext)

            val firstFrame = FirstFrameCallback(
                scopeRef,
                initialValue,
                animation,
                initialVelocity,
                state, durationScale,
                block
            )
            // Infinite specs wait on InfiniteFrames, and all other specs wait on the frame clock
            // taken from the coroutine context.
            if(animation.isInfinite()) {
                InfiniteFrames.awaitFrame(firstFrame)
            } else {
                FrameClocks.clockOf(coroutineContext).withFrameNanos(LambdaAdapter(firstFrame, 7))
            }
        } else {
            val scope = AnimationResult(initialValue, animation.typeConverter(), initialVelocity, startTimeNanos, animation.targetValue(), startTimeNanos, DragHandler(0, state))
            val durationScale = getDensityScale(coroutineContext)
            updateState(scope, startTimeNanos, durationScale, animation, state, block)
            scopeRef.value = scope
        }

        // The loop runs one frame per pass until a step clears the running flag, and the scale is
        // read again on each pass.
        while((scopeRef.value as AnimationResult).runningState.value as Boolean) {
            val durationScale = getDensityScale(coroutineContext)

            val nextFrame = NextFrameCallback(
                scopeRef, durationScale,
                animation, state, block
            )

            if(animation.isInfinite()) {
                InfiniteFrames.awaitFrame(nextFrame)
            }else {
                FrameClocks.clockOf(coroutineContext).withFrameNanos(
                    LambdaAdapter(nextFrame, 7)
                )
            }
        }
    } catch (e: CancellationException) {
        (scopeRef.value as AnimationResult?)?.runningState?.value = false
        (scopeRef.value as AnimationResult?)?.let { r ->
            if(r.lastFrameTimeNanos == state.lastFrameTimeNanos) {
                // The shared state is marked not running only when its last frame time still
                // equals this run's, that is, when nothing else has written a different frame to
                // it since.
                state.isRunning = false
            }
        }
        // Rethrown so the cancellation still reaches the caller after the cleanup above.
        throw e
    }
}

/**
 * Writes into the state's existing velocity vector component by component, up to the target's
 * size, rather than replacing it; the finish time, last frame time and running flag are copied as
 * well.
 */
fun copyStateTo(scope: AnimationResult, state: AnimationState) {
    state.valueState.value = scope.valueState.value
    val source = scope.velocityVector
    val target = state.velocityVector
    val size = target.size()
    var i = 0
    while(i < size) {
        (target as AnimationVector).set(i, (source as AnimationVector).get(i))
        i++
    }
    state.finishedTimeNanos = scope.finishedTimeNanos
    state.lastFrameTimeNanos = scope.lastFrameTimeNanos
    state.isRunning = scope.runningState.value as Boolean
}

/**
 * Starts from rest by passing an initial velocity of zero.
 */
suspend fun animateValueDefaults(initialValue: Float, targetValue: Float, spec: CacheFactory = SpecFactory.defaultSpec(0.0f, 0.0f, null, 7), callback: Function2<Any?, Any?, Any?>) {
    animateValue(initialValue, targetValue, 0.0f, spec, callback)
}

suspend fun animateValue(initialValue: Float, targetValue: Float, initialVelocity: Float, spec: CacheFactory, callback: Function2<Any?, Any?, Any?>) {
    val converter = ItemPair.floatConverter
    // If the converter gives no vector for the velocity, a new vector is made from the converted
    // initial value.
    val velocity = (converter.toVector.invoke(initialVelocity) as AnimationVector?) ?: (converter.toVector.invoke(initialValue) as AnimationVector).newVector()
    val animation = AnimationResultSpec(
            spec,
            converter,
            initialValue,
            targetValue,
            velocity
        )
    // A fresh AnimationState is created on every call, and Long.MIN_VALUE makes the run take its
    // start time from the first frame.
    runAnimation(AnimationState(
        converter,
        initialValue,
        velocity,
        56
    ), animation, Long.MIN_VALUE, CallbackAdapter(15, callback))
}

suspend fun updateTargetFloatDefaults(state: AnimationState, target: Float?, spec: ResultState = SpecFactory.defaultSpec(0.0f, 0.0f, null, 7), continueFromLastFrame: Boolean, block: (AnimationResult) -> Unit = DefaultBlock(10)) {
    updateTargetFloat(state, target, spec, continueFromLastFrame, block)
}

/**
 * Animates from the state's current value and velocity toward the target. With
 * continueFromLastFrame the run starts at the state's last frame time instead of waiting for a new
 * frame.
 */
suspend fun updateTargetFloat(state: AnimationState, target: Float?, spec: CacheFactory, continueFromLastFrame: Boolean, block: (AnimationResult) -> Unit)  {
    val value = state.valueState.value
    val velocity = state.velocityVector
    val converter = state.typeConverter
    runAnimation(state, AnimationResultSpec(spec, converter, value, target, velocity), if(continueFromLastFrame) state.lastFrameTimeNanos else Long.MIN_VALUE, block)
}

/**
 * API 28 and above use AsyncHandlers; older levels take the reflective path.
 */
fun createHandler(looper: Looper): Handler {
    return if(Build.VERSION.SDK_INT >= 28) {
        AsyncHandlers.create(looper)
    }else createBackportedHandler(looper, null)
}

// Before API 28 the async Handler constructor is only reachable through reflection.
private fun createBackportedHandler(looper: Looper, callback: Handler.Callback?): Handler {
    return try {
        // If the three-argument constructor is missing, cannot be accessed or cannot be
        // instantiated, the failure is logged and a plain Handler on the same looper is returned
        // instead.
        val declaredConstructor: Constructor<Handler> = Handler::class.java.getDeclaredConstructor(
            Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
        )
        declaredConstructor.newInstance(looper, callback, java.lang.Boolean.TRUE)
    } catch (e: IllegalAccessException) {
        io.sentry.android.core.v0.s("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        Handler(looper)
    } catch (e: InstantiationException) {
        io.sentry.android.core.v0.s(
            "HandlerCompat",
            "Unable to invoke Handler(Looper, Callback, boolean) constructor",
            e
        )
        Handler(looper)
    } catch (e: NoSuchMethodException) {
        io.sentry.android.core.v0.s("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        Handler(looper)
    } catch (e: InvocationTargetException) {
        // An exception thrown by the constructor itself is unwrapped: runtime exceptions and
        // errors are rethrown as they are, and anything else is wrapped in a RuntimeException.
        val cause: Throwable? = e.cause
        if (cause is RuntimeException) {
            throw cause
        }
        if (cause is Error) {
            throw cause
        }
        throw RuntimeException(cause)
    }
}

/**
 * Follows the same flow as updateTargetFloat but with a decay-based ActionSpec, which takes no
 * target value.
 */
suspend fun updateTarget(state: AnimationState, decay: DecayBehavior, continueFromLastFrame: Boolean, block: (AnimationResult) -> Unit) {
    val value = state.valueState.value
    val velocity = state.velocityVector
    val converter = state.typeConverter
    runAnimation(
        state,
        ActionSpec(decay, converter, value, velocity),
        if (continueFromLastFrame) state.lastFrameTimeNanos else Long.MIN_VALUE, block)
}
