package app.core

import android.graphics.PointF
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * The tutorial's drag points, per pointer: while a point waits, later points only replace it, and
 * the latest one reaches onFlush once the main loop has handled the events before it.
 */
class DragThrottle {
    lateinit var scope: CoroutineScope
    var onFlush: ((Long, PointF) -> Unit)? = null
    private val latest = HashMap<Long, PointF>()
    private val waiting = HashMap<Long, Job>()

    fun isPending(id: Long): Boolean = waiting[id]?.isActive == true

    fun put(id: Long, point: PointF) {
        latest[id] = point
        if (isPending(id)) return
        waiting[id] = scope.launch {
            yield()
            waiting.remove(id)
            latest.remove(id)?.let { onFlush?.invoke(id, it) }
        }
    }

    fun remove(id: Long) {
        waiting.remove(id)?.cancel()
        latest.remove(id)
    }
}
