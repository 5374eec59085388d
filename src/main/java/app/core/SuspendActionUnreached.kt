// Lines of the merged SuspendAction that nothing in the build makes: the state-machine plumbing and every kind but
// 8 and 9 (LiveCaptionsViewModel's, now plain suspend code in SuspendAction); their makers (SwitchFunction,
// SwitchedFunction0, ComposeViewModelUtils, TaskRunnerUnreached) are left out; moved back when they come in.
// Kept out of the build: build/left-out.txt
package app.core
    /**
     * Resume point of the running body. 0 means not started; each body sets it just before a
     * suspending call. Any value a body does not handle reaches the illegalState "resume before
     * invoke" branch.
     */
    @JvmField
    var label: Int = 0

    /**
     * Used by the kinds whose first value is the invoke argument. create fills first right after
     * construction, so it is null only until then.
     */
    constructor(second: Any?, completion: TaskContinuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.first = null
        this.second = second
    }

    constructor(classifier: TextClassifier?, block: Function2<Any?, Any?, Any?>?, completion: TaskContinuation?) : super(2, completion) {
        this.kind = 21
        this.first = classifier
        // Stored as SuspendBlock; body 21 casts it back to TwoArgFunction before calling it.
        this.second = block as SuspendBlock?
    }

    /**
     * Builds a fresh instance with label 0 for every call, so one instance can be invoked
     * repeatedly without sharing state. Kinds 0, 4, 10, 15, 16, 18, 22, 27 and 28 take first from
     * value; all other kinds copy both captured fields and ignore value.
     */
    override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        when (kind) {
            0 -> {
                val action = SuspendAction(second as CollectingSource?, completion, 0)
                action.first = value
                return action
            }
            1 -> return SuspendAction(first as Function2<Any?, Any?, Any?>?, second as Context?, completion, 1)
            2 -> return SuspendAction(first as AnimatedBounds?, second as BoundsSnapshot?, completion, 2)
            3 -> return SuspendAction(first as AnimatedBounds?, second as BoundsTarget?, completion, 3)
            4 -> {
                val action = SuspendAction(second as LiveData<*>?, completion, 4)
                action.first = value
                return action
            }
            5 -> return SuspendAction(first as EventHolder?, second as ValueCollector?, completion, 5)
            6 -> return SuspendAction(first as EventStream?, second as EventHandler?, completion, 6)
            7 -> return SuspendAction(first as InputSource?, second as InputCallback?, completion, 7)
            8 -> return SuspendAction(first as LiveViewModel?, second as StateSink?, completion, 8)
            9 -> return SuspendAction(first as ObservableFlow?, second as LiveViewModel?, completion, 9)
            10 -> {
                val action = SuspendAction(second as CaptionsViewModel?, completion, 10)
                action.first = value
                return action
            }
            11 -> return SuspendAction(first as CaptionsViewModel?, second as LiveCaptionsLanguageChanged?, completion, 11)
            12 -> return SuspendAction(first as BannerState?, second as BannerContent?, completion, 12)
            13 -> return SuspendAction(first as ReadableState?, second as ToolPalette?, completion, 13)
            14 -> return SuspendAction(first as TaskJob?, second as ListStore?, completion, 14)
            15 -> {
                val action = SuspendAction(second as ResultChannel?, completion, 15)
                action.first = value
                return action
            }
            16 -> {
                val action = SuspendAction(second as DragHandler?, completion, 16)
                action.first = value
                return action
            }
            17 -> return SuspendAction(first as ScrollTarget?, second as Function2<Any?, Any?, Any?>?, completion, 17)
            18 -> {
                val action = SuspendAction(second as NetworkFetcher?, completion, 18)
                action.first = value
                return action
            }
            19 -> return SuspendAction(first as Any?, second as ProducerChannel?, completion, 19)
            20 -> return SuspendAction(first as StateSource?, second as StateConsumer?, completion, 20)
            // Kind 21 is rebuilt through its dedicated constructor, which fixes kind to 21.
            21 -> return SuspendAction(first as TextClassifier?, (second as SuspendBlock?) as Function2<Any?, Any?, Any?>?, completion)
            22 -> {
                val action = SuspendAction(second as PreferenceFlowSpec?, completion, 22)
                action.first = value
                return action
            }
            23 -> return SuspendAction(first as WorkspaceModel?, second as ValueCollector?, completion, 23)
            24 -> return SuspendAction(first as StateSource?, second as WorkspaceModel?, completion, 24)
            25 -> return SuspendAction(first as MessageHost?, second as ErrorState?, completion, 25)
            26 -> return SuspendAction(first as RequestRunner?, second as RequestSpec?, completion, 26)
            27 -> {
                val action = SuspendAction(second as Function2<Any?, Any?, Any?>?, completion, 27)
                action.first = value
                return action
            }
            28 -> {
                val action = SuspendAction(second as RippleNode?, completion, 28)
                action.first = value
                return action
            }
            else -> return SuspendAction(first as ReadableState?, second as StateListener?, completion, 29)
        }
    }

    /**
     * Starts a fresh copy through create and runs its first step with Unit as the resume value.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (kind) {
            0 -> return (create(value as SendScope?, completion as TaskContinuation) as SuspendAction).invokeSuspend(Unit)
            4 -> {
                (create(value as ProducerChannel?, completion as TaskContinuation) as SuspendAction).invokeSuspend(Unit)
                // The result of the first step is discarded. Body 4 ends only by suspending or
                // throwing, so the caller is always told it suspended.
                return CoroutineState.COROUTINE_SUSPENDED
            }
            // For these kinds the caller is also always told the body suspended, whatever the
            // first step returned.
            7, 20, 24 -> {
                (create(value as TaskScope?, completion as TaskContinuation) as SuspendAction).invokeSuspend(Unit)
                return CoroutineState.COROUTINE_SUSPENDED
            }
            18 -> return (create(value as NetworkResponse?, completion as TaskContinuation) as SuspendAction).invokeSuspend(Unit)
            22 -> return (create(value as ProducerChannel?, completion as TaskContinuation) as SuspendAction).invokeSuspend(Unit)
            else -> return (create(value as TaskScope?, completion as TaskContinuation) as SuspendAction).invokeSuspend(Unit)
        }
    }

    /**
     * One state machine per kind. A body returns the suspended marker to pause, or a value or Unit
     * when it finishes. On resume, result carries the awaited value or failure.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Returned by bodies that finish without producing a value of their own.
        var outcome: Any? = Unit
        val captured = second
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        // Rethrows the failure carried by result when the awaited call failed, so
                        // the error surfaces in this body.
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = first as SendScope
                    val source = captured as CollectingSource
                    label = 1
                    if (CollectingSource.collectInto(source, scope, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val state = label
                val value: Any?
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val block = first as Function2<Any?, Any?, Any?>
                    val context = captured as Context
                    label = 1
                    value = block.invoke(context, this)
                }
                return value
            }
            2 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val bounds = first as AnimatedBounds
                    val snapshot = captured as BoundsSnapshot
                    val x = snapshot.x
                    val y = snapshot.y
                    val width = snapshot.width
                    val height = snapshot.height
                    label = 1
                    // The snapshot fields are copied onto bounds before animate is called, so the
                    // animation starts from the snapshot's values.
                    bounds.x = x
                    bounds.y = y
                    bounds.width = width
                    bounds.height = height
                    val animated = bounds.animate(this)
                    // Reports suspension only when animate suspended. Otherwise Unit is returned
                    // and animate's own value is dropped.
                    if ((if (animated !== suspended) outcome else animated) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val bounds = first as AnimatedBounds
                    val target = captured as BoundsTarget
                    label = 1
                    if (bounds.applyTarget(target, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            4 -> {
                val data = captured as LiveData<*>
                val state = label
                var observer: Observer<*>? = null
                // Attaches the observer on the main thread, waits until cancelled, then detaches it.
                val error: Throwable = run failed@{
                    // Labels: 1 resumes after the observer was attached, 2 after
                    // awaitCancellation, and 3 after detaching, when first holds the error to
                    // rethrow.
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state == 3) {
                                    val pending = first as Throwable
                                    ResultChecks.throwOnFailure(result)
                                    throw pending
                                }
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            observer = first as Observer<*>?
                            try {
                                ResultChecks.throwOnFailure(result)
                                // awaitCancellation is not expected to return normally. A
                                // non-failure resume at label 2 is turned into an exception so the
                                // detach path still runs.
                                throw NothingValueException(0)
                            } catch (e: Throwable) {
                                return@failed e
                            }
                        }
                        observer = first as Observer<*>?
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            return@failed e
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val channel = first as ProducerChannel
                        observer = ForwardingObserver(0, channel)
                        try {
                            val main = MainDispatcherLoader.dispatcher.immediate
                            val attach = ObserverAction(data, observer, null, 6)
                            // Kept in first so that a resume at label 1 or 2 can detach the same
                            // observer instance.
                            first = observer
                            label = 1
                            // Attaching runs on the immediate main dispatcher. LiveData observers
                            // are added on the main thread.
                            if (CoroutineBuilders.withContext(main, attach, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            return@failed e
                        }
                    }
                    // Waits until this coroutine is cancelled. The cancellation exception then
                    // becomes error and triggers the detach below.
                    try {
                        first = observer
                        label = 2
                        Suspensions.awaitCancellation(this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                }
                val main = MainDispatcherLoader.dispatcher.immediate
                val nonCancellable = NonCancellableJob.INSTANCE
                // NonCancellable is added so the detach still runs after the coroutine has been
                // cancelled.
                val context = ContextOps.plus(main, nonCancellable)
                val detach = ObserverAction(data, observer, null, 7)
                // The original error is parked in first across the detach suspension and rethrown
                // at label 3.
                first = error
                label = 3
                // If detaching finishes without suspending, the error is rethrown at once.
                // Otherwise the label-3 resume rethrows it.
                if (CoroutineBuilders.withContext(context, detach, this) !== suspended) {
                    throw error
                }
                return suspended
            }
            5 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val list = ArrayList<Any?>()
                    val events = (first as EventHolder).events
                    val collector = CollectorAction(5, list, captured as ValueCollector)
                    label = 1
                    SharedEvents.collectEvents(events, collector, this)
                    // Always reports suspension after starting collection, whatever collectEvents
                    // returns.
                    outcome = suspended
                }
                return outcome
            }
            6 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val stream = first as EventStream
                    val action = HandlerAction(captured as EventHandler, null, 1)
                    label = 1
                    if (StreamOps.forEachEvent(stream, action, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            7 -> {
                val state = label
                var value: Any? = suspended
                if (state != 0) {
                    if (state != 1) {
                        // Label 1 is also treated as unreachable: observe is not expected to
                        // complete normally.
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        ResultChecks.throwOnFailure(result)
                        Unreachable.noReturn()
                    }
                    value = null
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = first as InputSource
                    val callback = captured as InputCallback
                    label = 1
                    InputOps.observe(source, callback, this)
                }
                return value
            }
            8 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val model = first as LiveViewModel
                    val updates = model.updates
                    val collector = CollectorAction(8, model, captured as StateSink)
                    label = 1
                    if (updates.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            9 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = first as ObservableFlow
                    val callback = CollectorCallback(9, captured as LiveViewModel)
                    label = 1
                    if (flow.collect(callback, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            10 -> {
                val scope = first as TaskScope?
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val model = captured as CaptionsViewModel
                    val events = model.events
                    val collector = CollectorAction(9, scope, model)
                    // Drops the scope reference once it has been handed to the collector.
                    first = null
                    label = 1
                    if (events.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            11 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val languageChanges = (first as CaptionsViewModel).languageChanges
                    val changed = captured as LiveCaptionsLanguageChanged
                    label = 1
                    if (languageChanges.emit(changed, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            12 -> {
                val banner = first as BannerState
                val state = label
                // Shows the message after a delay, then hides the banner and resets it.
                run showMessage@{
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                // A resume at label 3 skips the straight-line code below, so the
                                // banner reset is repeated here.
                                if (state == 3) {
                                    ResultChecks.throwOnFailure(result)
                                    banner.activeIndex = -1
                                    banner.mode = BannerMode.IDLE
                                    banner.pending = null
                                    return outcome
                                }
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            ResultChecks.throwOnFailure(result)
                            return@showMessage
                        }
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        label = 1
                        // Waits 1800 ms before the message is set and the banner is hidden.
                        if (Suspensions.delay(1800L, this) === suspended) {
                            return suspended
                        }
                    }
                    // The message is set before showing and then visible are switched to false.
                    // Those two emits resume at labels 2 and 3.
                    banner.message.value = BannerMessage(captured as BannerContent)
                    val showing = banner.showing
                    val hidden = false
                    label = 2
                    if (showing.emit(hidden, this) === suspended) {
                        return suspended
                    }
                }
                val visible = banner.visible
                val hidden = false
                label = 3
                if (visible.emit(hidden, this) === suspended) {
                    return suspended
                }
                // The reset runs only after both emits, leaving activeIndex -1, mode IDLE and
                // pending null.
                banner.activeIndex = -1
                banner.mode = BannerMode.IDLE
                banner.pending = null
                return outcome
            }
            13 -> {
                val mode = first as ReadableState
                val state = label
                val drawing = DrawMode.DRAWING
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val stream = mode as MutableStateStream
                    // Ordinal 0 switches to NONE and ordinal 1 to DRAWING. Any other ordinal goes
                    // to noWhenBranchMatched.
                    val ordinal = (stream.value as DrawMode).ordinal
                    val next: DrawMode
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Unreachable.noWhenBranchMatched()
                            return null
                        }
                        next = drawing
                    } else {
                        next = DrawMode.NONE
                    }
                    label = 1
                    if (stream.emit(next, this) === suspended) {
                        return suspended
                    }
                }
                // Only the tool with id 0 is updated: it is selected exactly when the new mode is
                // DRAWING. With no such tool, noSuchElement is raised.
                for (tool in (captured as ToolPalette).tools as List<ToolItem>) {
                    if (tool.id == 0) {
                        tool.setSelected((mode as MutableStateStream).value === drawing)
                        return outcome
                    }
                }
                Lookups.noSuchElement("Collection contains no element matching the predicate.")
                return null
            }
            14 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            return outcome
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val job = first as TaskJob?
                    if (job != null) {
                        label = 1
                        if (job.join(this) === suspended) {
                            return suspended
                        }
                    }
                }
                val store = captured as ListStore
                label = 2
                // The store action runs on the IO dispatcher, and only after the earlier job has
                // finished.
                val value = CoroutineBuilders.withContext(BackgroundDispatchers.IO, BackgroundAction(store, null, 12), this)
                if ((if (value !== suspended) outcome else value) !== suspended) {
                    return outcome
                }
                return suspended
            }
            15 -> {
                val state = label
                val job: TaskJob
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = first as TaskJob
                    value = try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Starts a helper job in the given scope. It lives only while the channel
                    // result is awaited.
                    job = CoroutineBuilders.launch(first as TaskScope, null, null, BackgroundAction(2, null), 3)
                    value = try {
                        val channel = captured as ResultChannel
                        // Kept in first so that a resume at label 1 can still cancel the helper
                        // job.
                        first = job
                        label = 1
                        val received = channel.receiveResult(this)
                        if (received === suspended) {
                            return suspended
                        }
                        received
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                }
                // A result that is not a TaskResult also cancels the helper job before the
                // exception propagates.
                val received = try {
                    value as TaskResult
                } catch (e: Throwable) {
                    job.cancel(null)
                    throw e
                }
                // The helper job is cancelled on every path: success, failed receive and failed
                // cast.
                job.cancel(null)
                return received
            }
            16 -> {
                val handler = captured as DragHandler
                val state = label
                val scope: TaskScope
                var received: Any? = null
                // Set when a resume at label 1 delivered an event that still needs dispatching.
                var hasEvent: Boolean
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = first as TaskScope
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            handler.activeJob = null
                            throw e
                        }
                        hasEvent = false
                    } else {
                        scope = first as TaskScope
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            handler.activeJob = null
                            throw e
                        }
                        received = result
                        hasEvent = true
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = first as TaskScope
                    hasEvent = false
                }
                // Receives drag events while the scope is active and dispatches each one.
                try {
                    // Receives events at label 1 and dispatches them at label 2 until the scope's
                    // context is no longer active.
                    while (true) {
                        if (!hasEvent) {
                            if (Jobs.isActive(scope.coroutineContext)) {
                                val events = handler.events as EventChannel
                                // The scope is parked in first before each suspension, because
                                // resumption restores it from there.
                                first = scope
                                label = 1
                                received = events.receive(this)
                                if (received === suspended) {
                                    return suspended
                                }
                                hasEvent = true
                                continue
                            }
                            // Leaving the loop, normally or through an exception, always clears
                            // activeJob.
                            handler.activeJob = null
                            return outcome
                        }
                        val event = received as TaskResult
                        // The minimum and maximum thresholds are converted to pixels with the
                        // handler's density on every event, so a density change applies to the
                        // next event.
                        val minimum = (handler.density as DensityScope).toPx(DragThresholds.minimum)
                        val maximum = (handler.density as DensityScope).toPx(DragThresholds.maximum)
                        val target = handler.scrollTarget as ScrollTarget
                        first = scope
                        label = 2
                        if (DragHandler.dispatchDrag(handler, target, event, minimum, maximum, this) === suspended) {
                            return suspended
                        }
                        hasEvent = false
                    }
                } catch (e: Throwable) {
                    handler.activeJob = null
                    throw e
                }
            }
            17 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val target = first as ScrollTarget
                    val block = captured as Function2<Any?, Any?, Any?>
                    label = 1
                    // Scrolls with UserInput priority. The block runs inside the scroll scope.
                    if (target.scroll(MutationPriority.UserInput, block, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            18 -> {
                val fetcher = captured as NetworkFetcher
                val response = first as NetworkResponse
                val state = label
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val body = response.body
                    // A response without a body fails with illegalState "body == null" before any
                    // read.
                    if (body == null) {
                        Failures.illegalState("body == null")
                        return null
                    }
                    // The response is kept in first because its headers are still needed after
                    // readBody resumes.
                    first = response
                    label = 1
                    value = NetworkFetcher.readBody(fetcher, body, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val source = value as FetchedSource
                // The MIME type is resolved from the fetcher's URL together with the response's
                // Content-Type header.
                val mimeType = NetworkFetcher.resolveMimeType(fetcher.url, response.headers.contentType())
                return SourceFetchResult(source, mimeType, DataOrigin.NETWORK)
            }
            19 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    // The log and the event below are reached only if this coroutine is not
                    // cancelled during the 1000 ms delay.
                    if (Suspensions.delay(1000L, this) === suspended) {
                        return suspended
                    }
                }
                WorkLogger.get().debug(
                    NetworkConstraintTags.TAG,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                )
                (captured as ProducerChannel).offer(ConstraintStateEvent(7))
                return outcome
            }
            20 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = first as StateSource
                    val collector = StateCollector(captured as StateConsumer, 2)
                    label = 1
                    if (source.flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                // A return from collect is treated as unreachable; this collection is not expected
                // to complete.
                Unreachable.noReturn()
                return null
            }
            21 -> {
                var value: Any? = null
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val classifier = first as TextClassifier?
                    if (classifier != null) {
                        val block = captured as SuspendBlock
                        label = 1
                        val invoked = (block as Function2<Any?, Any?, Any?>).invoke(classifier, this)
                        value = if (invoked === suspended) suspended else invoked
                    }
                }
                return value
            }
            22 -> {
                val spec = captured as PreferenceFlowSpec
                val preferences = spec.preferences as SharedPreferences
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val channel = first as ProducerChannel
                    val listener = PreferenceListener(spec, channel)
                    // The current stored value is offered before the listener is registered, so
                    // collectors receive an initial value even if no change ever occurs.
                    channel.offer((spec.reader as PreferenceReader).read(preferences, spec.key as String, spec.defaultValue))
                    preferences.registerOnSharedPreferenceChangeListener(listener)
                    // The cleanup gets the same listener instance, so it can be unregistered when
                    // the channel closes.
                    val cleanup = CleanupAction(15, spec, listener)
                    // Drops the channel reference while suspended in awaitClose.
                    first = null
                    label = 1
                    // Suspends until the channel is closed, then runs the cleanup.
                    if (ChannelOps.awaitClose(channel, cleanup, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            23 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = FlowOps.observe((first as WorkspaceModel).state)
                    val collector = ForwardingCollector(captured as ValueCollector, 1)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            24 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = first as StateSource
                    val collector = ModelCollector(captured as WorkspaceModel, 0)
                    label = 1
                    if (source.flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unreachable.noReturn()
                return null
            }
            25 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val host = first as MessageHost
                    val message = (captured as ErrorState).message
                    // The error message is shown as MessageKind.Error with a Short duration.
                    val spec = MessageSpec(MessageKind.Error, message, MessageDuration.Short, null, null, null, 248)
                    label = 1
                    if (host.show(spec, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            26 -> {
                val state = label
                val value: Any?
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val runner = first as RequestRunner
                    val request = captured as RequestSpec
                    label = 1
                    value = runner.execute(request, 1, this)
                }
                return value
            }
            27 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = first as TaskScope
                    val block = captured as Function2<Any?, Any?, Any?>
                    label = 1
                    // The block's return value is dropped. Only suspension is reported to the
                    // caller.
                    if (block.invoke(scope, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            28 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = first as TaskScope
                    val node = captured as RippleNode
                    val events = node.f0.a
                    val collector = CollectorAction(11, node, scope)
                    label = 1
                    // Always reports suspension after starting collection, whatever collectEvents
                    // returns.
                    SharedEvents.collectEvents(events, collector, this)
                    outcome = suspended
                }
                return outcome
            }
            else -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val mode = first as ReadableState
                    val observer = StateObserver(captured as StateListener, 1)
                    label = 1
                    (mode as MutableStateStream).collect(observer, this)
                    outcome = suspended
                }
                return outcome
            }
        }
    }
