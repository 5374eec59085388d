/*
 * One flow collector serves five different jobs, picked by `kind`, and keeps its inputs in four
 * untyped fields whose meaning changes with that kind. Each branch of `emit` casts the fields back
 * to the types it expects, so a constructor must fill them to match its kind. Kind 0 restarts a
 * child job for each value, kind 1 shows or hides an overlay, kind 2 counts interactions and
 * redraws an indication node, kind 3 launches a resource update, and any other kind reports which
 * named keys changed.
 */
package app.core

import android.content.res.Resources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ScopedFlowCollector<T> : FlowCollector<T> {
    val kind: Int
    val stateHolder: Any?
    val keys: Any?
    val extra: Any?
    val collector: Any?

    constructor(
        tracker: ObjectHolder,
        keysCollector: FlowCollector<Set<String>>,
        keyNames: Array<String>,
        positions: IntArray,
    ) {
        kind = 4
        stateHolder = tracker
        collector = keysCollector
        keys = keyNames
        extra = positions
    }

    /**
     * On the first call the tracker holds no snapshot, so every key is emitted. Later, each key's
     * position is compared between the previous snapshot and `counts`. Example: keys [a, b],
     * positions [0, 2], previous [1, 0, 3], counts [1, 5, 4]: index 0 matches and index 2 differs,
     * so {b} is emitted. `keys` and `positions` must line up index for index.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun emitChangedKeys(counts: IntArray) {
        val keys = this.keys as Array<String>
        val stateHolderCollector = this.collector as FlowCollector<Set<String>>
        val tracker = this.stateHolder as ObjectHolder
        val hasChangedStates = tracker.value == null
        if (hasChangedStates) {
            stateHolderCollector.emit(keys.toSet())
        } else {
            val positions = this.extra as IntArray
            val changedKeys = ArrayList<String>()
            var index = 0
            for (key in keys) {
                val stateHolderArray = checkNotNull(tracker.value) as IntArray
                val position = positions[index]
                if (stateHolderArray[position] != counts[position]) {
                    changedKeys.add(key)
                }
                index++
            }
            // Emitting nothing when no key changed keeps collectors from getting empty sets.
            if (changedKeys.isNotEmpty()) {
                stateHolderCollector.emit(changedKeys.toSet())
            }
        }
        // The snapshot is updated only after a successful emit, and it is the `counts` array
        // itself rather than a copy.
        tracker.value = counts
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        when (kind) {
            0 -> {
                // Cancels the collection started for the previous value before starting a new one.
                val scope = stateHolder as ObjectHolder
                val disposable = scope.value as Job?
                if (disposable != null) {
                    disposable.cancel(ScopedFlowCancellation("Child of the scoped flow was cancelled"))
                    // Joining after cancel waits for the old block to finish, so two blocks never
                    // run at once.
                    disposable.join()
                }
                val block = LatestValueBlock(extra as LatestTransformFlow, collector as FlowCollector<T>, value, null)
                // `UNDISPATCHED` runs the block in the caller until its first suspension, and the
                // stored job is what the next value cancels.
                scope.value = (keys as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED, block = block)
            }
            1 -> {
                value as Boolean
                val config = extra as OverlayConfig
                val LINE_STYLE = stateHolder as OverlayHandle
                // A true value on a detached handle also hides.
                if (value && LINE_STYLE.isAttached()) {
                    OverlayPresenter.show(keys as OverlayHost, LINE_STYLE, config.content(), collector as OverlayListener, config.anchor)
                } else {
                    OverlayPresenter.hide(LINE_STYLE)
                }
            }
            2 -> {
                value as ScopedMarker
                val dynamicRendererCount = extra as IntHolder
                val viewModelCount = keys as IntHolder
                val lifecycleOwnerCount = stateHolder as IntHolder
                // Each counter tracks overlapping interactions, so two presses followed by one
                // release leave the press count at 1 and pressed stays on.
                when (value) {
                    is PressStart -> ++lifecycleOwnerCount.value
                    is PressEnd -> --lifecycleOwnerCount.value
                    is PressCancel -> --lifecycleOwnerCount.value
                    is HoverStart -> ++viewModelCount.value
                    is HoverEnd -> --viewModelCount.value
                    is FocusGained -> ++dynamicRendererCount.value
                    is FocusLost -> --dynamicRendererCount.value
                }

                val updatedCollector = collector as IndicationNode
                var notify = false

                // Flags flip only when they disagree with `count > 0`, and any number of flips
                // triggers a single draw invalidation.
                if (updatedCollector.pressed != (lifecycleOwnerCount.value > 0)) {
                    updatedCollector.pressed = !updatedCollector.pressed
                    notify = true
                }
                if (updatedCollector.hovered != (viewModelCount.value > 0)) {
                    updatedCollector.hovered = !updatedCollector.hovered
                    notify = true
                }
                if (updatedCollector.focused != (dynamicRendererCount.value > 0)) {
                    updatedCollector.focused = !updatedCollector.focused
                    notify = true
                }
                if (notify) {
                    NodeInvalidation.invalidateDraw(updatedCollector)
                }
            }
            3 -> {
                (keys as CoroutineScope).launch(
                    block = ResourceUpdateTask(
                        stateHolder as ResourceConsumer,
                        extra as Resources,
                        collector as ResourceRequest,
                        null,
                        24
                    )
                )
            }
            else -> emitChangedKeys(value as IntArray)
        }
    }

    /**
     * Any mismatch between these objects and the casts for `kind` surfaces as a ClassCastException
     * on the first emit.
     */
    constructor(stateHolder: Any?, keys: Any?, extra: Any?, collector: Any?, kind: Int) {
        this.kind = kind
        this.stateHolder = stateHolder
        this.keys = keys
        this.extra = extra
        this.collector = collector
    }

    constructor(
        scope: CoroutineScope,
        consumer: ResourceConsumer,
        resources: Resources,
        request: ResourceRequest,
    ) {
        kind = 3
        keys = scope
        stateHolder = consumer
        extra = resources
        collector = request
    }
}
