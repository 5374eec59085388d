// Kinds of the merged SwitchedFunction0 that nothing in the build makes (every kind but 10, the copy of the own ID
// on home, and 16, the default: the debug sheet's apply), and its kind-8 constructor: their makers are left out (ComposeHelpers2 15)
// or absent from the tree; moved back when they come in. Kept out of the build: build/left-out.txt
package app.core;

    /**
     * Used only for case 8, and it stores its arguments rotated: handlerState goes in first,
     * countSource in second, sourceState in third.
     */
    public SwitchedFunction0(ValueSetter sourceState, ValueSetter handlerState, Function0 countSource) { this.caseIndex = 8; this.third = sourceState; this.first = handlerState; this.second = countSource; }

    @Override
    public final Object invoke() {
        int i = caseIndex;
        int loopIndex = 0;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
     
            case 0: {
                ClipboardHolder clipboardHolder = (ClipboardHolder) firstValue;
                Context context = (Context) secondValue;
                ValueSetter textState = (ValueSetter) thirdValue;
                // Only the first clip item is read, and coerceToText turns it into text using the
                // context. An empty clipboard or an item with no text leaves textState unchanged.
                ClipData primaryClip = ((ClipboardBridge) clipboardHolder).clipboard.manager.getPrimaryClip();
                if (primaryClip != null) {
                    ClipData.Item itemAt = primaryClip.getItemAt(0);
                    if (itemAt != null) {
                        CharSequence itemCharSequence = itemAt.coerceToText(context);
                        if (itemCharSequence != null) {
                            textState.setValue(itemCharSequence.toString());
                        }
                    }
                }
                return unit;
            }
            case 1: {
                StateCleanup cleanup = (StateCleanup) firstValue;
                Navigator navigator = (Navigator) secondValue;
                StateSlot slot = (StateSlot) thirdValue;
                // The cleanup always runs, even when the counter below stays the same.
                cleanup.run();
                AtomicInteger atomicInteger = (AtomicCounter) navigator.state;
                // The compareAndSet loop retries whenever another thread changed the value.
                // Example: 0x18000005 with expectedIndex 3 becomes 0x18000004; with any other
                // index the value is written back unchanged.
                int expectedIndex = slot.index;
                int current;
                // bits 27..30 hold the slot index; decrement only while it still matches
                do {
                    current = atomicInteger.get();
                } while (!atomicInteger.compareAndSet(current, ((current >>> 27) & 15) == expectedIndex ? current - 1 : current));
                return unit;
            }
            case 2: {
                ProgressStateHolder progressHolder = (ProgressStateHolder) firstValue;
                LaunchScope launchScope = (LaunchScope) secondValue;
                ValueSetter visibleState = (ValueSetter) thirdValue;
                // Nothing happens while the holder is inactive; when it is active, the action is
                // launched and visibleState is set to false.
                if (progressHolder.isActive()) {
                    BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionRunner(progressHolder, null, 2));
                    visibleState.setValue(Boolean.FALSE);
                }
                return unit;
            }
            case 3: {
                BringIntoViewNode node = (BringIntoViewNode) firstValue;
                NodeCoordinator nodeCoordinator = (NodeCoordinator) secondValue;
                io.sentry.android.sqlite.d coordinates = (io.sentry.android.sqlite.d) thirdValue;
                Bounds childBounds = BringIntoViewNode.computeChildBounds(node, nodeCoordinator, coordinates);
                // Returns null when the child bounds cannot be computed.
                if (childBounds != null) {
                    ScrollResponder responder = node.responder;
                    if (SizeUtils.isEqual(responder.viewportSize, 0L)) {
                        ErrorReporter2.reportIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // flips the sign bit of both packed components
                    result = childBounds.translate(responder.computeOffset(childBounds, responder.viewportSize, 0L) ^ 0x8000000080000000L);
                }
                return result;
            }
            case 4: {
                Function1 openHandler = (Function1) firstValue;
                FundingEntry entry = (FundingEntry) secondValue;
                String url = entry.url;
                UrlOpener urlOpener = (UrlOpener) thirdValue;
                // When a handler is given, it gets the whole entry and urlOpener is not used.
                // Otherwise, a failure to open is printed to stdout and swallowed.
                if (openHandler != null) {
                    openHandler.invoke(entry);
                } else {
                    try {
                        urlOpener.open(url);
                    } catch (Throwable th) {
                        System.out.println((Object) ("Failed to open funding url: " + url + " // " + th.getMessage()));
                    }
                }
                return unit;
            }
            case 5: {
                LookupContext lookupContext = (LookupContext) firstValue;
                ListSource listSource = (ListSource) secondValue;
                Address address = (Address) thirdValue;
                Resolver resolver = lookupContext.resolver;
                // Items are fetched on every invocation, so the resolve always sees the current
                // list.
                List items = listSource.items();
                return resolver.resolve(address.config.key, items);
            }
            case 6: {
                ScrollResponder responder = (ScrollResponder) firstValue;
                ScrollTarget scrollTarget = (ScrollTarget) secondValue;
                ScrollAnimator animator = (ScrollAnimator) thirdValue;
                StateHolder5 stateHolder5 = responder.requestQueue;
                // Requests are taken from the tail, newest first. One with null bounds or fully
                // visible bounds is removed and resumed with Unit. The first one still not fully
                // visible stops the drain and stays queued with everything older.
                while (true) {
                    TaskQueue queue = (TaskQueue) stateHolder5.payload;
                    int size = queue.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        ErrorUtils.throwNoSuchElement("MutableVector is empty.");
                        return result;
                    }
                    size--;
                    Bounds bounds = (Bounds) ((BoundsRequest) queue.content[size]).bounds.invoke();
                    if (bounds != null && !ScrollResponder.isFullyVisible(responder, bounds, 0L, 0L, 3)) {
                        break;
                    }
                    TaskQueue currentQueue = (TaskQueue) stateHolder5.payload;
                    ((BoundsRequest) currentQueue.removeAt(currentQueue.size - 1)).continuation.resumeWith(unit);
                }
                // Focus tracking ends once the focused bounds are fully visible; it stays on while
                // they are null or partly hidden.
                if (responder.trackingFocus) {
                    Bounds focusedBounds = (Bounds) responder.focusedBounds.invoke();
                    boolean visible = focusedBounds != null && ScrollResponder.isFullyVisible(responder, focusedBounds, 0L, 0L, 3);
                    if (visible) {
                        responder.trackingFocus = false;
                    }
                }
                scrollTarget.value = ScrollResponder.computeTarget(responder, animator, 0L);
                result = unit;
                return result;
            }
           
            case 7: {
                MutableBooleanRef registered = (MutableBooleanRef) firstValue;
                ConnectivityManager connectivityManager = (ConnectivityManager) secondValue;
                io.sentry.android.core.internal.util.b networkCallback = (io.sentry.android.core.internal.util.b) thirdValue;
                // unregisterNetworkCallback throws IllegalArgumentException for a callback that is
                // not registered, so the flag guards the call.
                if (registered.value) {
                    WorkLogger.get().debug(NetworkConstraintTags.TAG, "NetworkRequestConstraintController unregister callback");
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                    return unit;
                }
                return unit;
            }
            case 8: {
                ReadableValue sourceState = (ValueSetter) thirdValue;
                ReadableValue handlerState = (ValueSetter) firstValue;
                Function0 countSource = (Function0) secondValue;
                // All three values are read at invocation time, so the config reflects the current
                // state.
                MessageSource messageSource = (MessageSource) sourceState.getValue();
                Function1 onMessage = (Function1) handlerState.getValue();
                int intValue = ((Number) countSource.invoke()).intValue();
                return new MessageConfig(messageSource, onMessage, intValue);
            }
            case 9: {
                LazyValue lazyProvider = (LazyValue) firstValue;
                CaptionSession session = (CaptionSession) secondValue;
                ItemState itemState = (ItemState) thirdValue;
                ItemProvider provider = (ItemProvider) lazyProvider.getValue();
                // The layout is read from the session's current state each call, and a new
                // ShaderProgram is built every time.
                LayoutInfo layout = (LayoutInfo) ((StateRef) session.layoutState.current).getValue();
                ShaderProgram program = new ShaderProgram(layout, provider);
                return new ItemScope(session, provider, itemState, program);
            }
            case 11: {
                BottomSheetState sheetState = (BottomSheetState) firstValue;
                LaunchScope launchScope = (LaunchScope) secondValue;
                BottomSheetState targetSheetState = (BottomSheetState) thirdValue;
                // The expand animation runs only when confirmChange accepts Expanded.
                if (((Boolean) ((Function1) sheetState.swipeState.confirmChange).invoke(SheetPosition.Expanded)).booleanValue()) {
                    BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetAnimationTask(targetSheetState, null, 8));
                }
                // Returns TRUE even when the change was refused.
                return Boolean.TRUE;
            }
            case 12: {
                List list = (ArrayList) firstValue;
                Config2 config = (Config2) secondValue;
                Function0 function0 = (Function0) thirdValue;
                // Invokes function0 once per surplus element. Example: 5 list items against 3
                // config items gives 2 calls, and zero or a negative difference gives none.
                int size = list.size() - config.items().size();
                while (loopIndex < size) {
                    function0.invoke();
                    loopIndex++;
                }
                return unit;
            }
            case 13: {
                Anchor anchor = (Anchor) firstValue;
                TextLayoutState layoutState = (TextLayoutState) secondValue;
                RedrawOffsets redrawOffsets = (RedrawOffsets) thirdValue;
                if (anchor != null) {
                    layoutState.scrollTo(layoutState.offsetOf(anchor) - layoutState.scrollOffset);
                }
                List nodes = TreeWalkUtils.collectNodes(layoutState, null, layoutState.scrollOffset, null);
                Segment lastSegment = (Segment) CollectionsKt.lastOrNull(nodes);
                Integer group = lastSegment != null ? lastSegment.group : null;
                List segments = redrawOffsets.segmentsFor(group);
                // The first segment of the last node's group is replaced by one with the same
                // index and a null middle field. Example: [S(4,x,2), S(5,y,2)] becomes
                // [S(4,null,2), S(5,y,2)]. With no group or no segments, they are appended as
                // returned.
                if (group != null && !segments.isEmpty()) {
                    Segment firstSegment = (Segment) CollectionsKt.first(segments);
                    List remaining = CollectionsKt.drop(segments, 1);
                    int firstIndex = firstSegment.index;
                    segments = CollectionsKt.plus(CollectionsKt.listOf(new Segment(firstIndex, null, group)), remaining);
                }
                ArrayList combined = (ArrayList) CollectionsKt.plus(nodes, segments);
                return new SegmentList(combined);
            }
            case 14: {
                CameraRenderer renderer = (CameraRenderer) firstValue;
                LifecycleHost lifecycleHost = (LifecycleHost) secondValue;
                ValueSetter permissionState = (ValueSetter) thirdValue;
                LiveData statusUpdates = renderer.statusUpdates;
                SetStateAction setStateAction = new SetStateAction(permissionState, 8);
                // The observers are bound to lifecycleHost and are dropped when it is destroyed.
                // Each call adds another set, so invoking twice doubles them.
                statusUpdates.observe(lifecycleHost, new LiveDataObserver(setStateAction, 3));
                LiveData errorUpdates = renderer.errorUpdates;
                SwitchLambda switchLambda = new SwitchLambda(9, renderer, permissionState);
                errorUpdates.observe(lifecycleHost, new LiveDataObserver(switchLambda, 3));
                CameraPermissionRequest permissionRequest = (CameraPermissionRequest) permissionState.getValue();
                // The permission result is observed only if a request exists at this moment; later
                // requests are not picked up here.
                if (permissionRequest != null) {
                    LiveData requestResult = permissionRequest.result;
                    if (requestResult != null) {
                        MultiCallback multiCallback = new MultiCallback(19, renderer);
                        requestResult.observe(lifecycleHost, new LiveDataObserver(multiCallback, 3));
                    }
                }
                return unit;
            }
            case 15: {
                ComposeScopeParam scopeParam = (ComposeScopeParam) firstValue;
                LaunchScope launchScope = (LaunchScope) secondValue;
                PopupState popupState = (PopupState) thirdValue;
                // Launches only while scopeParam has no current value.
                if (scopeParam.current() == null) {
                    BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendAction(scopeParam, popupState, null, 25));
                }
                return unit;
            }
        }
    }
