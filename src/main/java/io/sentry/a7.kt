/*
 * Implements many unrelated one-method interfaces in one class: Sentry scope and baggage hooks,
 * instrumented file stream calls, capture and preview surfaces, remote config task chains, batch
 * queries on an event store, an in-app rating flow and window insets handling. Methods that serve
 * several callers switch on kind and treat any unlisted kind as their else case. checkDeadline,
 * onFrameReady, e, deleteEvents, applyDatabase and onApplyWindowInsets never read kind. Every
 * branch casts first and second to the types it expects, so an instance whose kind does not match
 * its captured objects fails with a cast exception only when the method runs.
 */
package io.sentry

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Handler
import android.view.Surface
import android.view.View

import androidx.compose.ui.platform.ComposeView

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.ixnevan.pilot.activity.MainActivity
import com.ixnevan.pilot.activity.TutorialActivity

import io.sentry.android.core.ActivityLifecycleIntegration
import io.sentry.android.navigation.SentryNavigationListener

import java.io.IOException
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import app.core.AnalyzerHolder
import app.core.ApiCompat
import app.core.Platform
import app.core.AsyncTransform
import app.core.CaptureSessionBase
import app.core.CaptureSessionTask
import app.core.CaptureSurface
import app.core.ClosedSurfaceException
import app.core.CompleterCallback
import app.core.CompleterResolver
import app.core.CompletionSource
import app.core.ConstraintLayoutParams
import app.core.DatabaseFunction
import app.core.DeadlineCheck
import app.core.DirectExecutor
import app.core.Errors
import app.core.EventContext
import app.core.EventPriority
import app.core.EventRecord
import app.core.EventStore
import app.core.EventStoreHolder
import app.core.EventTag
import app.core.ExecutorUtils
import app.core.ForegroundAction
import app.core.FrameFormat
import app.core.FrameInfo
import app.core.FrameInfoListener
import app.core.FutureCompleter
import app.core.FutureUtils
import app.core.GuardedAction
import app.core.InsetsListener
import app.core.ListenableResult
import app.core.Log2
import app.core.ManagedSurface
import app.core.ObjectUtils
import app.core.ObservableState
import app.core.PreviewSurfaceRequest
import app.core.ProgressTracker
import app.core.RatingInfo
import app.core.RatingManager
import app.core.Result2
import app.core.ResultForwardingReceiver
import app.core.StateObserver
import app.core.StateSnapshot
import app.core.StateUpdate
import app.core.TaskCompleteListener
import app.core.TaskHandle
import app.core.TaskImpl
import app.core.TaskListener
import app.core.TaskTransform
import app.core.TaskUtils
import app.core.TextureViewPreview
import app.core.ThreadUtils
import app.core.TimeSlot
import app.core.WindowInsetsHolder

// Each instance holds one callback; kind selects which one and what first and second hold.
class a7(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : a4, d4, io.sentry.instrumentation.file.a, y3, AsyncTransform,
    DatabaseFunction, DeadlineCheck, GuardedAction,
    CompleterResolver, StateObserver, TaskCompleteListener,
    TaskTransform, FrameInfoListener, InsetsListener {
    /**
     * Builds the kind 10 instance with options as first and scopes as second, the order in which e
     * reads them; the else branch of h creates one of these.
     */
    constructor(scopes: e1, options: SentryOptions) : this(10, options, scopes)

    /**
     * Calls scopes.q() only when p matches a captured object. Kinds 0 and 4 require the very same
     * instance, not an equal one. Every other kind compares p with listener.f through
     * ObjectUtils.areEqual.
     */
    override fun b(p: p1?) {
        when (kind) {
            0 -> {
                val target = first as d7
                val scopes = second as e1
                if (p === target) {
                    scopes.q()
                }
            }

            4 -> {
                val gestures = first as io.sentry.android.core.internal.gestures.f
                val scopes = second as e1
                if (p === gestures.e) {
                    scopes.q()
                }
            }

            else -> {
                val listener = first as SentryNavigationListener
                val scopes = second as e1
                if (ObjectUtils.areEqual(p, listener.f)) {
                    scopes.q()
                }
            }
        }
    }

    /**
     * Kinds 1 and 3 pass scopes.H a new object capturing their pair together with scopes. Every
     * other kind stores the result of scopes.F in owner.S, giving F a kind 10 instance built from
     * these scopes and the captured options.
     */
    override fun h(scopes: e1) {
        when (kind) {
            1 -> {
                val integration = first as ActivityLifecycleIntegration
                val p = second as p1?
                scopes.H(io.sentry.android.core.h(integration, scopes, p))
            }

            3 -> {
                val gestures = first as io.sentry.android.core.internal.gestures.f
                val p = second as p1?
                scopes.H(v4(gestures, scopes, p, 3))
            }

            else -> {
                val owner = first as j2
                val options = second as SentryOptions
                owner.S = scopes.F(a7(scopes, options))
            }
        }
    }

    /**
     * Kind 11 prepares the session before releasing the surface, then returns the session's
     * future. Other kinds check input, which must line up with surfaces by index. A null entry
     * fails with a ClosedSurfaceException naming the surface at the first null's index; for
     * example, results [s0, null, s2] report surfaces[1]. An empty list fails with
     * IllegalArgumentException. Only a non-empty list without nulls becomes an immediate future.
     */
    override fun apply(input: Any?): ListenableResult {
        when (kind) {
            11 -> {
                val session = first as CaptureSessionTask
                val surface: CaptureSurface = second as ManagedSurface
                session.prepare()
                surface.release()
                return session.getFuture()
            }

            else -> {
                val session = first as CaptureSessionBase
                val surfaces = second as ArrayList<*>
                val list = input as List<*>
                Log2.debug("SyncCaptureSessionBase", "[$session] getSurface done with results: $list")
                return if (list.contains(null)) {
                    val exception = ClosedSurfaceException("Surface closed", surfaces[list.indexOf(null)] as CaptureSurface)
                    Result2(1, exception)
                } else if (list.isEmpty()) {
                    val exception = IllegalArgumentException("Unable to open capture session without surfaces")
                    Result2(1, exception)
                } else FutureUtils.immediateFuture(list)
            }
        }
    }

    /**
     * Once tracker.done is true, calls return it without refreshing or touching the slot.
     * Otherwise the slot's start is resolved against the refreshed tracker's clock and written
     * back. done then becomes true when the tracker is not pending at start plus length; for
     * example, start 100 with length 50 asks isPending(target, 150).
     */
    override fun checkDeadline(): Boolean {
        val tracker = first as ProgressTracker
        val slot = second as TimeSlot
        if (!tracker.done) {
            tracker.refresh()
            val start = TimeSlot.resolveStart(tracker.clock, slot.startTime)
            slot.startTime = start
            tracker.done = !tracker.isPending(tracker.target, start + slot.length)
        }
        return tracker.done
    }

    /**
     * YUV is chosen only when the request's policy supports it and the frame has YUV available.
     * The flag is set and the thread notified on every frame, but reconfigure runs only when the
     * format actually changes, so consecutive frames in one format do not reconfigure again.
     */
    override fun onFrameReady(frame: FrameInfo) {
        val holder = first as AnalyzerHolder
        val request = second as PreviewSurfaceRequest
        val format = if (request.formatPolicy.supportsYuv() && frame.yuvAvailable) {
            FrameFormat.YUV
        } else FrameFormat.DEFAULT
        val analyzer = holder.analyzer
        ThreadUtils.setFlag(analyzer.flag as AtomicBoolean, true)
        ThreadUtils.notifyThread(analyzer.thread as Thread)
        if (analyzer.format as FrameFormat != format) {
            analyzer.format = format
            analyzer.reconfigure(analyzer.source)
        }
    }

    /**
     * Kind 6 returns the buffer read's result unchanged. Kind 7 hands the single value read back
     * through the AtomicInteger and returns 1, or 0 when that value is -1. Every other kind writes
     * the whole array and returns its length.
     */
    @Throws(IOException::class)
    override fun call(): Any? {
        when (kind) {
            6 -> {
                val stream = first as io.sentry.instrumentation.file.e
                val bArray = second as ByteArray
                return stream.R.read(bArray)
            }

            7 -> {
                val stream = first as io.sentry.instrumentation.file.e
                val atomicInteger = second as AtomicInteger
                val read = stream.R.read()
                atomicInteger.set(read)
                return if (read != -1) 1 else 0
            }

            else -> {
                val stream = first as io.sentry.instrumentation.file.f
                val bArray = second as ByteArray
                stream.R.write(bArray)
                return bArray.size
            }
        }
    }

    /**
     * Each kind passes the task, plus its captured map, date or previous task, to a static helper
     * on the captured handler or client, and returns that helper's result.
     */
    override fun transform(task: TaskHandle?): Any? {
        return when (kind) {
            13 -> {
                val handler = first as ConfigFetchHandler
                val map = second as HashMap<String, String>
                ConfigFetchHandler.d(handler, map, task)
            }

            14 -> {
                val handler = first as ConfigFetchHandler
                val date = second as Date
                ConfigFetchHandler.c(handler, date, task)
            }

            else -> {
                val client = first as ConfigRealtimeHttpClient
                val previous = second as TaskHandle?
                ConfigRealtimeHttpClient.a(client, previous, task)
            }
        }
    }

    /**
     * The incoming state is not used; the captured update (kind 20) or snapshot is what reaches
     * the captured observer.
     */
    override fun forwardResult(state: ObservableState?) {
        when (kind) {
            20 -> {
                val update = first as StateUpdate
                val listenerCallback = second as StateObserver
                listenerCallback.forwardResult(update)
            }

            else -> {
                val snapshot = first as StateSnapshot
                val listenerCallback = second as StateObserver
                listenerCallback.forwardResult(snapshot)
            }
        }
    }

    /**
     * Works only while baggage.f is set and clears it at the end, so a second call on the same
     * baggage changes nothing. The replay id is written only when it differs from
     * io.sentry.protocol.v.S.
     */
    override fun e(traceData: n) {
        val scopes = second as e1
        val options = first as SentryOptions
        val baggage = traceData.d as d
        if (baggage.f) {
            val context = scopes.w()
            val replayId = scopes.i()
            baggage.c("sentry-trace_id", (context.b as io.sentry.protocol.v).toString())
            baggage.c("sentry-public_key", options.retrieveParsedDsn().b)
            baggage.c("sentry-release", options.getRelease())
            baggage.c("sentry-environment", options.getEnvironment())
            if (io.sentry.protocol.v.S != replayId) {
                baggage.c("sentry-replay_id", replayId.toString())
            }
            baggage.c("sentry-transaction", null)
            if (baggage.f) {
                baggage.c = null
            }
            baggage.c("sentry-sampled", null)
            baggage.f = false
        }
    }

    /**
     * Returns a descriptive label, not a result. Kind 18 runs the action on the executor with a
     * flag that turns true on cancellation. Kind 24 stores the completer in the reference, leaving
     * completion to whoever reads it. Other kinds give the surface to the preview's request, whose
     * completion reaches the completer through CompleterCallback.
     */
    override fun handle(completer: FutureCompleter): Any {
        return when (kind) {
            18 -> {
                val executor = first as Executor
                val action = second as ForegroundAction
                val ab = AtomicBoolean(false)
                // The listener is registered before the action is queued, so a cancel that arrives
                // before the action starts is already visible in the flag.
                completer.addCancellationListener(Runnable { ab.set(true) }, DirectExecutor.INSTANCE)
                executor.execute(io.sentry.android.replay.screenshot.d(ab, completer, action, 17))
                "setForegroundAsync"
            }

            24 -> {
                val request = first as PreviewSurfaceRequest
                val atomicReference = second as AtomicReference<Any?>
                atomicReference.set(completer)
                "SurfaceRequest-surface-recreation(${request.hashCode()})"
            }

            else -> {
                val preview = first as TextureViewPreview
                val surface = second as Surface
                Log2.debug("TextureViewImpl", "Surface set on Preview.")
                preview.surfaceRequest.provideSurface(surface, ExecutorUtils.defaultExecutor(), CompleterCallback(2, completer))
                "provideSurface[request=${preview.surfaceRequest} surface=$surface]"
            }
        }
    }

    /**
     * An empty iterable executes nothing; otherwise one statement deletes every listed id. The
     * result is always null.
     */
    override fun deleteEvents(): Any? {
        val holder = first as EventStoreHolder
        val iterable = second as Iterable<*>
        val store = holder.store as EventStore
        if (iterable.iterator().hasNext()) {
            store.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + EventStore.toInClause(iterable)).execute()
        }
        return null
    }

    /**
     * Fills one batch of up to config.maxBatchSize events, attaches their metadata tags and
     * returns it. Events for the given context load first; each other priority, with the same name
     * and extras, is then asked only for the room left. For example, with a batch size of 100 and
     * 70 events loaded, the next priority is asked for 30; if it returns 30, the room drops to 0
     * and the loop stops.
     */
    override fun applyDatabase(input: Any?): Any? {
        val store = first as EventStore
        val context = second as EventContext
        val database = input as SQLiteDatabase
        val config = store.config
        val list = store.loadEvents(
            database,
            context,
            config.maxBatchSize
        )
        for (priority in EventPriority.values()) {
            if (priority != context.priority) {
                val i: Int = config.maxBatchSize - list.size
                if (i <= 0) break
                val contextBuilder = EventContext.builder()
                contextBuilder.setName(context.name)
                if (priority == null) {
                    Errors.nullPointer("Null priority")
                    return null
                }
                contextBuilder.priority = priority
                contextBuilder.extras = context.extras
                list.addAll(
                    store.loadEvents(
                        database,
                        contextBuilder.build(),
                        i
                    )
                )
            }
        }
        val map = HashMap<Long, MutableSet<EventTag>>()
        // Joins ids with commas and no trailing one, so ids 3, 7 and 9 give event_id IN (3,7,9);
        // one query fetches the tags of the whole batch.
        val builder = StringBuilder("event_id IN (")
        run {
            var i = 0
            while (i < list.size) {
                builder.append(list[i].id)
                if (i < list.size - 1) builder.append(',')
                i++
            }
        }
        builder.append(')')
        val cursor = database.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"), builder.toString(),
            null, null, null, null
        )
        // The cursor is closed in finally, so it is released even if reading a row throws.
        try {
            while (cursor.moveToNext()) {
                val l = cursor.getLong(0)
                var set = map[l]
                if (set == null) {
                    set = HashSet()
                    map[l] = set
                }
                set.add(EventTag(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            cursor.close()
        }
        // The iterator's set replaces records in place, keeping batch order; events without
        // metadata rows keep their original record.
        val iterator = list.listIterator()
        while (iterator.hasNext()) {
            val record = iterator.next()
            val l = record.id
            if (!map.containsKey(l)) continue
            val eventBuilder = record.payload.toBuilder()
            for (tag in map[l]!!) {
                eventBuilder.addMetadata(tag.name, tag.value)
            }
            iterator.set(
                EventRecord(l, record.context, eventBuilder.build())
            )
        }
        return list
    }

    /**
     * Kind 17 hands the task to EnhancedIntentService.b. Other kinds run the rating flow: task
     * must not be null, and a failed task is only logged. A successful one yields an already
     * completed null task when skipFlow is set. Otherwise it launches the Play Core dialog
     * activity and uses the task of a CompletionSource given to the result receiver. Either task
     * gets the same listener.
     */
    override fun onComplete(task: TaskHandle?) {
        when (kind) {
            17 -> {
                EnhancedIntentService.b(first as EnhancedIntentService, second as Intent, task)
            }

            else -> {
                val manager = first as RatingManager
                val activity: Activity = second as MainActivity
                if (task!!.isSuccessful()) {
                    val info = task.getResult() as RatingInfo
                    val resultTask: TaskImpl
                    if (info.skipFlow) {
                        resultTask = TaskUtils.forResult(null)
                    } else {
                        // The dialog gets the confirmation intent, the caller's system UI
                        // visibility flags and a receiver that reports into source on the
                        // manager's handler.
                        val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                        intent.putExtra("confirmation_intent", info.confirmationIntent)
                        intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                        val source = CompletionSource()
                        val handler = manager.handler as Handler
                        intent.putExtra("result_receiver", ResultForwardingReceiver(handler, source))
                        activity.startActivity(intent)
                        resultTask = source.task
                    }
                    resultTask.addOnCompleteListener(TaskListener(1))
                } else {
                    Platform.logInfo("MainActivity", "Rating task was not successful.")
                }
            }
        }
    }

    /**
     * Sets the top margin to the larger of the cutout's safe top inset and the dimension, and
     * returns the insets unchanged. For example, an inset of 80 px with a 48 px dimension gives
     * 80. Without a cutout, or below API 28 where the inset counts as 0, the dimension alone
     * applies. Missing layout params go to Errors.nullPointer and return null.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsHolder): WindowInsetsHolder? {
        val composeView: View = first as ComposeView
        val activity = second as TutorialActivity
        val layoutParams = composeView.layoutParams
        if (layoutParams != null) {
            val params = layoutParams as ConstraintLayoutParams
            val dimensionPixelSize = activity.resources
                .getDimensionPixelSize(com.ixnevan.pilot.R.dimen.incoming_call_notification_top_margin)
            val cutout = insets.impl.getDisplayCutout()
            params.topMargin = if (cutout != null) {
                Math.max(if (Build.VERSION.SDK_INT >= 28) ApiCompat.getSafeInsetTop(cutout.cutout) else 0, dimensionPixelSize)
            } else dimensionPixelSize
            composeView.layoutParams = params
            return insets
        }
        Errors.nullPointer("null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams")
        return null
    }
}
