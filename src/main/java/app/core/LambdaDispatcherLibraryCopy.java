// Lines of the merged LambdaDispatcher that copy Compose (runtime, ui text, material3) and kotlinx.coroutines
// internals; kept out of the build: build/left-out.txt

// case 1: material3 DropdownMenu's transform-origin calculation (menu position provider callback)
            case 1: {
                ValueSetter externalSourceCoordinates = (ValueSetter) this.target;
                ContentSize localLayoutCoordinates = (ContentSize) a1;
                ContentSize alignmentAnchorValue = (ContentSize) a2;
                float f = InternalConstants.VALUE;
                float horizontal;
                // The horizontal fraction is the midpoint of the overlap, measured from the
                // anchor's left edge and divided by the anchor's width. It is 1 when the anchor
                // lies wholly left of the local box, and 0 when it lies wholly right of it or has
                // zero width.
                if (alignmentAnchorValue.left < localLayoutCoordinates.right) {
                    if (alignmentAnchorValue.right <= localLayoutCoordinates.left) {
                        horizontal = 1.0f;
                    } else if (alignmentAnchorValue.width() != 0) {
                        int max = Math.max(localLayoutCoordinates.left, alignmentAnchorValue.left);
                        // The midpoint is computed with int division before the cast. For example,
                        // with local 0..100 and anchor 50..150: max = 50, min = 100, (100 + 50) /
                        // 2 = 75, 75 - 50 = 25, and 25 / 100 = 0.25.
                        horizontal = (float) ((Math.min(localLayoutCoordinates.right, alignmentAnchorValue.right) + max) / 2 - alignmentAnchorValue.left) / alignmentAnchorValue.width();
                    } else {
                        horizontal = 0.0f;
                    }
                } else {
                    horizontal = 0.0f;
                }
                // There is no explicit zero-height branch. vertical starts at 0, so a zero-height
                // anchor that overlaps keeps 0, matching the horizontal case.
                float vertical = 0.0f;
                if (alignmentAnchorValue.top < localLayoutCoordinates.bottom) {
                    if (alignmentAnchorValue.bottom <= localLayoutCoordinates.top) {
                        vertical = 1.0f;
                    } else if (alignmentAnchorValue.height() != 0) {
                        int max = Math.max(localLayoutCoordinates.top, alignmentAnchorValue.top);
                        vertical = (float) ((Math.min(localLayoutCoordinates.bottom, alignmentAnchorValue.bottom) + max) / 2 - alignmentAnchorValue.top) / alignmentAnchorValue.height();
                    }
                }
                externalSourceCoordinates.setValue(new OffsetValue(PackedOffset.of(horizontal, vertical)));
                return Unit.INSTANCE;
            }

// case 2: Compose ui text's TextInclusionStrategy predicate (rect overlap or containment)
            case 2: {
                SqliteTransportStore mode = (SqliteTransportStore) this.target;
                RectF localRect = (RectF) a1;
                RectF clipRect = (RectF) a2;
                FloatRect first = GeometryConverters.fromRectF(localRect);
                FloatRect second = GeometryConverters.fromRectF(clipRect);
                int ordinal = mode.mode;
                // A mode of 15 asks only whether the two rects overlap. Any other mode requires
                // the clip rect to fully contain the local rect.
                if (ordinal == 15) {
                    return Boolean.valueOf(first.overlaps(second));
                }
                return Boolean.valueOf(second.contains(first.toRect()));
            }

// case 7: Compose runtime's slot-table remember tracking (composer change-list operation)
            case 7: {
                k44 target5 = (k44) this.target;
                // The three instanceof checks are independent, so a value implementing several of
                // these types is handled by each matching block.
                if (a2 instanceof Callbacks) {
                    Callbacks element = (Callbacks) a2;
                    NodeSet nodeSet = (NodeSet) target5.h;
                    // The node set is created lazily on the first Callbacks value and stored back
                    // on target5.h, so later calls add to the same set.
                    if (nodeSet == null) {
                        nodeSet = Empty.NODE_SET;
                        NodeSet newSet = new NodeSet();
                        target5.h = newSet;
                        nodeSet = newSet;
                    }
                    nodeSet.add(element);
                    TaskQueue taskQueue = (TaskQueue) target5.e;
                    taskQueue.enqueue(element);
                }
                if (a2 instanceof Event) {
                    target5.e((Event) a2);
                }
                if (a2 instanceof ComposerScope) {
                    ((ComposerScope) a2).invalidate();
                }
                return Unit.INSTANCE;
            }

// case 18: material3 ModalBottomSheet's anchor calculation (sheet state anchors)
            case 18: {
                // The anchors map the sheet states to offsets. Hidden always sits at targetValue,
                // the full distance.
                yo4 partiallyExpanded = yo4.PartiallyExpanded;
                yo4 expanded = yo4.Expanded;
                xo4 target8 = (xo4) this.target;
                PackedSize it = (PackedSize) a1;
                float targetValue = DpValue.toPx(((DpValue) a2).value);
                Map anchors = new LinkedHashMap();
                yo4 hidden = yo4.Hidden;
                anchors.put(hidden, targetValue);
                long packedValue = it.packedValue;
                // The low 32 bits of packedValue are read as the content height.
                int packed = (int) (packedValue & 0xffffffffL);
                // The partially expanded anchor is added only when the content is taller than half
                // the distance and target8.a is false. For example, with targetValue = 1000 and a
                // height of 600, this gives 500.
                if (packed > targetValue / 2 && !target8.a) {
                    anchors.put(partiallyExpanded, targetValue / 2.0f);
                }
                int packedHeight = (int) (packedValue & 0xffffffffL);
                // Zero-height content gets no expanded anchor. Otherwise the offset is the
                // distance minus the height, clamped at 0: 1000 - 600 = 400, and a height of 1200
                // gives 0.
                if (packedHeight != 0) {
                    float w2 = Math.max(0.0f, targetValue - packedHeight);
                    anchors.put(expanded, w2);
                }
                AnchorsMap anchors2 = new AnchorsMap(anchors);
                yo4 sheetValue = (yo4) ((StateCell) target8.e.e).getValue();

                // The current value picks its starting state by falling back to an anchor that
                // exists. Ordinal 1 falls back from expanded to hidden, and ordinal 2 falls back
                // from partially expanded to expanded to hidden. Any other ordinal fails and
                // returns null.
                int i = sheetValue.ordinal();
                yo4 from;
                if (i == 0) {
                    from = hidden;
                } else if (i == 1) {
                    from = anchors.containsKey(expanded) ? expanded : hidden;
                } else if (i == 2) {
                    from = anchors.containsKey(partiallyExpanded) ? partiallyExpanded : anchors.containsKey(expanded) ? expanded : hidden;
                } else {
                    FirebaseAdapter.fail();
                    return null;
                }
                return new Pair(anchors2, from);
            }

// case 23: Compose runtime Recomposer's snapshot apply observer
            case 23: {
                ContinuationHolder holder = (ContinuationHolder) this.target;
                Set set = (Set) a1;
                Token token = (Token) a2;
                Object continuation = null;
                // The pending set is filled and the continuation taken under holder.lock. The
                // continuation is resumed only after the lock is released.
                synchronized (holder.lock) {
                    // Elements are collected only while the state compares at or above
                    // ResumeState.Idle. Otherwise continuation stays null and nothing is resumed.
                    if (((ResumeState) holder.stateFlow.getValue()).compareTo(ResumeState.Idle) >= 0) {
                        NodeSet pending = holder.nodeSet;
                        if (set instanceof NodeSetWrapper) {
                            NodeSet incomingNodeSet = ((NodeSetWrapper) set).nodeSet;
                            Object[] keys = incomingNodeSet.keys;
                            long[] metadata = incomingNodeSet.controlBytes;
                            // Each long in controlBytes covers eight slots, one byte each. When
                            // last is negative (fewer than two longs), no group is scanned.
                            int last = metadata.length - 2;
                            if (last >= 0) {
                                int i = 0;
                                while (true) {
                                    long group = metadata[i];
                                    // The mask has the top bit of every byte set. A group is
                                    // skipped only when each of its bytes has bit 7 set and bit 0
                                    // clear.
                                    if ((~(group << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
                                        // This is 8 for every group before the last and 7 for the
                                        // last. For example, with i == last, ~0 >>> 31 = 1, so 8 -
                                        // 1 = 7.
                                        int bitCount = 8 - ((~(i - last)) >>> 31);
                                        for (int j = 0; j < bitCount; j++) {
                                            // A byte below 128 (top bit clear) marks an occupied
                                            // slot. Its key sits at index i * 8 + j, so i = 2 and
                                            // j = 3 gives 19.
                                            if (!(((group >> (j * 8)) & 255) < 128)) continue;
                                            Object currentElement = keys[(i << 3) + j];
                                            // A Flagged element is kept only if it has flag 1.
                                            // Anything that is not Flagged is always kept, and the
                                            // iterator path below applies the same rule.
                                            if ((!(currentElement instanceof Flagged)) || ((Flagged) currentElement).hasFlag(1)) {
                                                pending.addElement(currentElement);
                                            }
                                        }
                                        if (bitCount != 8) break;
                                    }
                                    if (i == last) break;
                                    i++;
                                }
                            }
                        } else {
                            Iterator it = set.iterator();
                            while (it.hasNext()) {
                                Object element = it.next();
                                if ((element instanceof Flagged) && !((Flagged) element).hasFlag(1)) continue;
                                pending.addElement(element);
                            }
                        }
                        continuation = holder.takeContinuation();
                    }
                }
                if (continuation != null) {
                    ((s90) continuation).resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }

// case 24: kotlinx.coroutines SafeCollector's context check (flow invariant)
            case 24: {
                ContextHolder holder = (ContextHolder) this.target;
                int level = (Integer) a1;
                CoroutineContext.Element element = (CoroutineContext.Element) a2;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element existingElement = holder.context.get(key);
                // For the job key, the emitted job's parent chain is walked until it reaches the
                // collector's job or a job that is not hd4. The emission is accepted only if that
                // job is the collector's.
                if (key == JobKeys.JOB) {
                    ob2 pjob = (ob2) existingElement;
                    ob2 job = (ob2) element;
                    Object found = null;
                    while (job != null) {
                        if (job == pjob || !(job instanceof hd4)) {
                            found = job;
                            break;
                        }
                        ParentHandle handle = (ParentHandle) JobHierarchy.parentHandles.get((hd4) job);
                        if (handle != null) {
                            job = handle.getParent();
                            continue;
                        }
                        job = null;
                    }
                    // found is null when the chain ends without a match. It then differs from any
                    // non-null pjob and throws.
                    if (found != pjob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of " + found + ", expected child of " + pjob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited." +
                                "\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    if (pjob != null) {
                        level++;
                    }
                } else if (element != existingElement) {
                    // Integer.MIN_VALUE keeps the folded count far below any count reachable by
                    // increments, so a single differing element shows up in the result.
                    level = Integer.MIN_VALUE;
                } else {
                    level++;
                }
                return level;
            }

// default: Compose runtime's snapshot apply observer (snapshotFlow) waking its channel
            default: {
                nh4 channel = (z10) this.target;
                Set set = (Set) a1;
                Token token = (Token) a2;
                // channel.b(set) is called at most once per call: on the first element that is not
                // Flagged or has flag 4. Both paths stop at that match.
                if ((set instanceof NodeSetWrapper)) {
                    NodeSet nodeSet = ((NodeSetWrapper) set).nodeSet;
                    Object[] keys = nodeSet.keys;
                    long[] metadata = nodeSet.controlBytes;
                    int last = metadata.length - 2;
                    if (last >= 0) {
                        int i = 0;
                        while (true) {
                            long group = metadata[i];
                            if (((~(group << 7)) & group & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                // The group layout matches the scan above: 8 bytes per long and 7
                                // in the last group. Here each slot is tested through the low
                                // byte, and group shifts right by 8 after every slot.
                                int bitCount = 8 - ((~(i - last)) >>> 31);
                                for (int j = 0; j < bitCount; j++) {
                                    if ((255 & group) < 128) {
                                        Object element = keys[(i << 3) + j];
                                        if (!(element instanceof Flagged) || ((Flagged) element).hasFlag(4)) {
                                            channel.b(set);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    group >>= 8;
                                }
                                if (bitCount != 8) {
                                    break;
                                }
                            }
                            if (i == last) {
                                break;
                            }
                            i++;
                        }
                    }
                } else {
                    for (Object element : set) {
                        if (!(element instanceof Flagged) || ((Flagged) element).hasFlag(4)) {
                            channel.b(set);
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
