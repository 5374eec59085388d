// Lines of the merged DispatchingCallback that copy library internals (CameraX's ZSL image ring buffer,
// the Compose runtime's apply-observer removal, Play services task listeners, the datatransport event
// store's SQLite clean-up and rescheduling (kind 7, made by MarkerOverlayLibraryCopy) and Compose's
// window insets holder (kind 3)); kept out of the build: build/left-out.txt
package app.core

    /**
     * A null image means none is ready, so nothing is queued.
     */
    override fun onImageAvailable(s: ImageReaderSource) {
        val zslControl = target as ZslControl
        try {
            zslControl.imageRingBuffer.enqueue(s.acquireLatestImage() ?: return)
        } catch (e: IllegalStateException) {
            // Acquisition failures are logged and swallowed, so the frame is dropped instead of
            // the exception leaving the callback.
            CameraLogger.log(
                "ZslControlImpl",
                "Failed to acquire latest image IllegalStateException = ${e.message}",
            )
        }
    }

    /** Removes the first registered observer that equals [target]. */
    override fun removeItem() {
        val observer = target as Function2<Any?, Any?, Any?>
        // The read, filter and reassignment all run under the registry lock, so a concurrent
        // change cannot be lost between reading and writing the list.
        synchronized(ObserverRegistry.lock) {
            var found = false
            // Drops only the first match and keeps later duplicates. Example: removing a from [a,
            // b, a] leaves [b, a].
            ObserverRegistry.observers = ObserverRegistry.observers.filter { i ->
                !(!found && i == observer).also {
                    if (it) {
                        found = true
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(e: Exception) {
        val listenerState = target as io.sentry.l7
        (listenerState.U as Function1<Exception, *>).invoke(e)
        listenerState.S = true
    }

    override fun onSuccess(o: Any?) {
        (target as SuccessHandler).invoke(o)
    }

    override fun execute(): Any? {
        return when (kind) {
            7 -> {
                // Kind 7 clears dropped-event rows and stamps the upload time. Any other kind
                // reschedules the stored contexts.
                val analyticsDatabase = (target as EventStoreHolder).store as SqliteEventStore
                val db = analyticsDatabase.database()
                // Both statements commit together or not at all. endTransaction in finally rolls
                // back if either throws before setTransactionSuccessful.
                db.beginTransaction()
                try {
                    db.compileStatement("DELETE FROM log_event_dropped").execute()
                    db
                        .compileStatement(
                            "UPDATE global_log_event_state SET last_metrics_upload_ms=${analyticsDatabase.clock.getTime()}",
                        ).execute()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                null
            }

            else -> {
                val initializer = target as SchedulerInitializer
                val analyticEvents = (initializer.store as SqliteEventStore).queryContexts(StoreQuery(1))
                for (analyticEvent in analyticEvents) {
                    (initializer.scheduler as SharedHolder).schedule(analyticEvent, 1, false)
                }
                null
            }
        }
    }

            3 -> {
                val dispatcher = target as InsetsDispatcher
                val listeners = dispatcher.listeners
                val impl = insets.impl
                // The visible and ignoring-visibility insets are built from the same two type
                // masks.
                val negativeSystemInsets = InsetValues.combine(impl.getInsets(519), impl.getInsets(64))
                val positiveSystemInsets =
                    InsetValues.combine(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64))

                // Listeners are notified only when either value changes, so repeated identical
                // passes do nothing.
                if (negativeSystemInsets != dispatcher.insets || positiveSystemInsets != dispatcher.ignoringVisibilityInsets) {
                    dispatcher.insets = negativeSystemInsets
                    dispatcher.ignoringVisibilityInsets = positiveSystemInsets
                    // Iterating from the end lets a listener remove itself during dispatchInsets
                    // without skipping unvisited entries.
                    for (i in listeners.size - 1 downTo 0) {
                        val listener = listeners[i]
                        listener.insets = negativeSystemInsets
                        listener.ignoringVisibilityInsets = positiveSystemInsets
                        listener.dispatchInsets()
                    }
                }
                return insets
            }
