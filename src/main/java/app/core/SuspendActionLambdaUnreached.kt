// Lines of the merged SuspendActionLambda that nothing in the build makes: its state-machine plumbing and every
// kind but 2 (the unfreeze snackbar, now plain suspend code in SuspendActionLambda.kt, launched by TaskRunner kind 21),
// 5 (ComposeScreens' debug-overlay refresh, plain suspend code there too) and 16 (the core's screenshot request, made by
// CallbackAdapter kind 12);
// their makers (SwitchLambdaUnreached, CallbackAdapterUnreached) are left out or make them nowhere in
// the tree; moved back when they come in. Kept out of the build: build/left-out.txt
package app.core

import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ixnevan.pilot.R
import com.ixnevan.pilotpresenterlib.activity.SessionActivityCompose
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ITakeScreenshotViewModelSWIGJNI
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function0

/**
 * One suspend block with two parameters, serving many small coroutine bodies picked by kind. The
 * values each body needs are held in first and second, and kind never changes after construction.
 */
class SuspendActionLambda(var first: Any?,
                          val second: Any?,
                          completion: Continuation<Any?>?,
                          val kind: Int):
    SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume state: 0 means not yet started, 1 means resumed after the first suspension, and 2 is
     * used only by kinds 7 and 17. Any other value is rejected as a resume before invoke.
     */
    var label: Int = 0

    constructor(second: Any?, completion: Continuation<Any?>?, kind: Int) : this(null, second, completion, kind)

    /**
     * Every call returns a new instance, so a running block's label and first are never shared
     * with another run.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (kind) {
            // These blocks take the invocation argument as their first value
            3, 13, 19 -> SuspendActionLambda(second, completion as Continuation<Any?>, kind).also { it.first = value }
            // Kind 7 starts with first cleared, because it later uses first to hold the per-item
            // action across suspensions.
            7 -> SuspendActionLambda(second, completion as Continuation<Any?>, kind)
            else -> SuspendActionLambda(first, second, completion as Continuation<Any?>, kind)
        }
    }

    /**
     * Each invoke runs a new instance from label 0, passing Unit as the first resume value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = (create(p1, p2 as Continuation<*>) as SuspendActionLambda).invokeSuspend(Unit)
        // These blocks never complete normally, so the caller always sees a suspension
        return when (kind) {
            3, 11 -> COROUTINE_SUSPENDED
            in 0..20 -> result
            else -> COROUTINE_SUSPENDED
        }
    }

    override fun invokeSuspend(result: Any?):Any? {
        var tmp = result

        when (kind){
            0 -> {
                if (label == 0) {
                    label = 1
                    val authHttpClient = first as EventSource
                    val cameraStateProvider = second as CameraStateProvider
                    if (authHttpClient.events.collect(CameraStateCollector(cameraStateProvider, 2), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label != 1) {
                    // The same guard in every branch: a label this body never sets means the
                    // coroutine was resumed in a state it cannot handle.
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            1 -> {
                if (label == 0) {
                    label = 1
                    val verticalScrolledFlow = first as ScrollEvent
                    val handleVerticalScroll = second as ScrollHandler

                    // The reversed flag only flips the sign of the scroll direction. The amount is
                    // passed through unchanged.
                    val direction = if (verticalScrolledFlow.reversed) -1.0f else 1.0f
                    if (handleVerticalScroll.scroller.scrollBy(Offsets.pack(direction, verticalScrolledFlow.amount), false, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            3 -> {
                // The scope is read before first is cleared, so the collector still receives it.
                val actionScope = first as TaskScope
                if (label == 0) {
                    label = 1
                    val scrollState = second as ScrollTracker
                    // Clearing first drops this block's reference to the scope while the
                    // collection runs.
                    first = null
                    scrollState.positions.collect(ScopeCollector(13, actionScope, scrollState), this)
                    return COROUTINE_SUSPENDED
                } else if (label != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ControlFlowErrors.nothingReturned()
                return null
            }
            4 -> {
                if (label == 0) {
                    label = 1
                    val toolbarOffsetHeightPx = first as FlowSource
                    val scrollState = second as ScrollTracker
                    if (toolbarOffsetHeightPx.collect(ScrollTrackerCollector(scrollState, 1), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            6 -> {
                if (label == 0) {
                    label = 1
                    val snackbarHostState = first as MessageHostState
                    val statusInformation = second as MessageData
                    if (snackbarHostState.show(statusInformation, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            7 -> {
                // Kind 7 drains a channel. It keeps receiving items and running the action on each
                // until the pending counter reaches zero.
                val throwable = second as ChannelConsumer
                when (label) {
                    0 -> {
                        // Precondition: the pending count must be positive on entry, otherwise the
                        // check fails before any item is received.
                        if ((throwable.pending as Counter).count.get() <= 0) {
                            Failures.illegalState("Check failed.")
                            return null
                        }
                    }
                    1 -> {
                        // On resume with label 1, tmp holds the item that receive delivered.
                        val consumeEach = first as ElementAction
                        first = null
                        label = 2
                        if (consumeEach.invoke(tmp, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        if (((throwable.pending as Counter).count.decrementAndGet()) == 0) return Unit
                    }
                    2 -> {
                        // On resume with label 2, the action has finished its item, so that item
                        // is counted off before the next receive.
                        if (((throwable.pending as Counter).count.decrementAndGet()) == 0) return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    // Cancellation is checked before each receive, so a cancelled scope stops the
                    // loop between items.
                    Jobs.ensureActive((throwable.scope as TaskScope).coroutineContext)
                    val consumeEach = throwable.action as ElementAction
                    val it = throwable.channel as ElementChannel
                    // The action is saved in first because receive may suspend. A resume with
                    // label 1 picks it up again from there.
                    first = consumeEach
                    label = 1
                    val item = it.receive(this)
                    if (item === COROUTINE_SUSPENDED) return item
                    // The action reference is dropped before it runs, so it is not held during the
                    // action's own suspension.
                    first = null
                    label = 2
                    if (consumeEach.invoke(item, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    // Example: with a count of 3, three items are received and handled, then the
                    // block returns Unit.
                    if (((throwable.pending as Counter).count.decrementAndGet()) == 0) return Unit
                }
            }
            8 -> {
                val locker = first as ShownMessage?
                if (label == 0) {
                    // With no message there is nothing to time out or dismiss.
                    if (locker == null) return Unit
                    val delay = locker.data.duration
                    val hasAction = locker.data.actionLabel != null
                    val accessibilitySettings = second as AccessibilitySettings?

                    var duration = when (delay.ordinal) {
                        0 -> 4000L
                        1 -> 10000L
                        2 -> Long.MAX_VALUE
                        else -> {
                            ControlFlowErrors.noWhenBranchMatched()
                            return null
                        }
                    }

                    if (accessibilitySettings != null) {
                        val accessibilityManager: AccessibilityManager =
                            (accessibilitySettings as AndroidAccessibilitySettings).accessibilityManager

                        // Only finite timeouts are adjusted. Long.MAX_VALUE is left as is, and the
                        // check also keeps the toInt conversion below from truncating.
                        duration = if (duration < Int.MAX_VALUE) {
                            // Content flags: icons and text, plus controls when there is an action
                            val flag: Int = if (hasAction) 7 else 3
                            if (Build.VERSION.SDK_INT >= 29) {
                                // From API 29 on, the accessibility service may lengthen the
                                // timeout. For example, 4000 ms may come back longer, depending on
                                // the user's settings.
                                val recommended = AccessibilityApi29.recommendedTimeoutMillis(accessibilityManager, duration.toInt(), flag)
                                // Int.MAX_VALUE from the service means no timeout, so it becomes
                                // Long.MAX_VALUE.
                                if (recommended != Int.MAX_VALUE) recommended.toLong() else Long.MAX_VALUE
                            } else if (!hasAction || !accessibilityManager.isTouchExplorationEnabled) {
                                duration
                            } else {
                                Long.MAX_VALUE
                            }
                        } else {
                            duration
                        }
                    }
                    label = 1
                    if (Delays.delay(duration, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The dismiss runs only after the delay completes normally, including the resume
                // path with label 1.
                locker?.dismiss()
                return Unit
            }
            9 -> {
                if (label == 0) {
                    label = 1
                    val toolbarOffsetHeightPx = first as FlowSource
                    val scrollState = second as ListScrollTracker
                    if (toolbarOffsetHeightPx.collect(ListScrollCollector(scrollState, 2), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            10 -> {
                if (label == 0) {
                    label = 1
                    val animatable = (first as AnimationHolder).animatable as FloatAnimation
                    if (FloatAnimation.animateTo(animatable, 0.0f, second as MotionSpec, this, 12) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            11 -> {
                if (label == 0) {
                    label = 1
                    val authHttpClient = first as EventSource
                    val networkStateProvider = second as NetworkStateProvider
                    if (authHttpClient.events.collect(NetworkStateCollector(networkStateProvider, 1), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ControlFlowErrors.nothingReturned()
                return null
            }
            12 -> {
                if (label == 0) {
                    label = 1
                    val s = first as HighlightState
                    val animatable = second as FloatAnimation
                    // An active interaction gives 0.8 alpha over 150 ms. Otherwise the alpha
                    // settles to 0.3 over 500 ms.
                    val targetAlpha = if (s.interaction.isActive()) {
                        0.8f
                    } else {
                        0.3f
                    }
                    val durationMillis = if (s.interaction.isActive()) {
                        150
                    } else {
                        500
                    }
                    if (FloatAnimation.animateTo(animatable, targetAlpha, Tweens.tween(durationMillis, 6, null), this, 12) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            13 -> {
                val currentScrollingJob = first as TaskScope
                if (label == 0) {
                    label = 1
                    // The scope is kept in first so it is still available to cancel after the
                    // delay resumes.
                    first = currentScrollingJob
                    if (Delays.delayDuration(AutoScroll.pageInterval, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }

                val webView = second as WebView?
                // After the delay, page down once and cancel the scope if the view scrolled
                if (webView?.pageDown(true) == true) {
                    ScopeActions.cancelScope(currentScrollingJob, null)
                }
                return Unit
            }
            14 -> {
                if (label == 0) {
                    label = 1
                    val callback = (first as ScreenshotController).resultHandler
                    if (callback.invoke(second as GrabResult, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            15 -> {
                val parameters = first as ScreenshotController
                if (label == 0) {
                    label = 1
                    if (parameters.bitmapHandler.handle(second as Bitmap, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The native call happens only after the bitmap handler has finished, on both the
                // direct path and the resumed path.
                ITakeScreenshotViewModelSWIGJNI.TakeScreenshotViewModelNative_OnLocalScreenshotTaken(parameters.viewModel.swigCPtr, parameters.viewModel, parameters.localFlag)
                return Unit
            }
            17 -> {
                if (label == 0) {
                    label = 1
                    val clickEventHandler = first as ClickEventHandler
                    if (clickEventHandler.awaitClick(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label == 2) {
                    return Unit
                } else if (label != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // This runs only after awaitClick has returned, so completion always follows the
                // click.
                label = 2
                val clickEvent = second as ClickEvent
                if (clickEvent.complete(this) !== COROUTINE_SUSPENDED) return Unit
                return COROUTINE_SUSPENDED
            }
            18 -> {
                val block = second as Function0<*>
                var value: Any? = tmp

                if (label == 0) {
                    // Every path through this block runs block exactly once: when reading fails,
                    // when the result is not a Set, and on success.
                    try {
                        val store = first as EntryStore
                        label = 1
                        value = EntryStore.readEntries(store, this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        // The cleanup runs before the failure is rethrown.
                        block.invoke()
                        throw e
                    }
                } else if (label != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    // The value itself is not used. The cast still throws if readEntries gave back
                    // something that is not a Set.
                    value as Set<*>
                } catch (e: Throwable) {
                    block.invoke()
                    throw e
                }
                block.invoke()
                return Unit
            }
            19 -> {
                if (label == 0) {
                    label = 1
                    val it = first
                    if ((second as ValueCollector).emit(it, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            20 -> {
                val wrappedView = first as CompositionHost
                val view = second as View

                if (label == 0) {
                    try {
                        label = 1
                        if (ContextRunner.runIn(wrappedView.effectContext, RecomposeBlock(2, null, 1), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        // The tag is cleared only if it still points at this host, so a
                        // composition context set later by other code is left in place.
                        if (CompositionTags.findCompositionContext(view) === wrappedView) {
                            view.setTag(
                                R.id.androidx_compose_ui_view_composition_context,
                                null
                            )
                        }
                        throw e
                    }
                } else if (label != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The same cleanup runs after a normal finish, so the tag is cleared whether the
                // recompose block succeeds or fails.
                if (CompositionTags.findCompositionContext(view) === wrappedView) {
                    view.setTag(
                        R.id.androidx_compose_ui_view_composition_context,
                        null
                    )
                }
                return Unit
            }
            else -> {
                // Every kind without its own branch, and every kind above 20, lands here.
                if (label == 0) {
                    label = 1
                    val displayBuffer: FlowSource = first as DisplayFlow
                    if (displayBuffer.collect(ForwardingCollector(15, second as DisplayTarget), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ControlFlowErrors.nothingReturned()
                return null
            }
        }

    }

}
