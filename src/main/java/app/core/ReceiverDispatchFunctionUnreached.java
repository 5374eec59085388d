// Cases of the merged ReceiverDispatchFunction that nothing in the build makes (ids 0-11 and 16-24; 12 to 15 are back, made by ComposeLambda3, ContentBuilder and LambdaDispatcher, and 25 by DispatchLambda): their makers
// (ComposeLambda3, ComposeLambda5Unreached, FeedbackComposables, LambdaDispatcherUnreached) are
// left out; moved back when they come in. Kept out of the build: build/left-out.txt
package app.core;
import app.core.ag2;
import app.core.d72;
import app.core.ho1;
import app.core.jj;
import app.core.lt1;
import app.core.m2;
import app.core.mn1;
import app.core.mo1;
import app.core.q62;
import app.core.rh6;
import app.core.ro1;
import app.core.tn1;
import app.core.v33;
import app.core.v63;
import app.core.yn1;
import app.core.zc3;
            /**
             * Case 0 returns an object or null rather than unit, chosen by SDK level. On SDK 30
             * and above m2.k runs first. Below 29 the result is null. From 29 on, a d72 wraps the
             * view's content-capture session, or the result is null when jj.b gives none. For
             * example, SDK 29 skips m2.k but still looks up the session, while SDK 28 does
             * neither.
             */
            case 0:
                View view = (View) this.receiver;
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 30) {
                    m2.k(view);
                }
                if (sdkInt < 29) {
                    result = null;
                } else {
                    ContentCaptureSession session = jj.b(view);
                    result = session != null ? new d72(session, view) : null;
                }
                return result;
            /**
             * Ids that share a body behave alike: 1 and 2, 3 and 5, 6 and 7, 21 and 23, and 22 and
             * 24.
             */
            case 1:
            case 2:
                ((ScreenViewModel) ((StateHolder) this.receiver)).dialogVisible.setValue(Boolean.FALSE);
                return unit;
            case 3:
            case 5:
                ((PreviewViewModel) this.receiver).pendingRequest.setValue(null);
                return unit;
            /**
             * The pending request is cleared before anything else, so it is null both when the
             * action runs now and when it waits. When requiresConfirmation holds, only the
             * confirmation is shown and performAction is not called here.
             */
            case 4:
                PreviewViewModel previewViewModel = (PreviewViewModel) this.receiver;
                previewViewModel.pendingRequest.setValue(null);
                if (previewViewModel.requiresConfirmation) {
                    previewViewModel.confirmationVisible.setValue(Boolean.TRUE);
                    return unit;
                }
                previewViewModel.performAction();
                return unit;
            case 6:
            case 7:
                ((PreviewViewModel) this.receiver).complete(false);
                return unit;
            case 8:
                ((PreviewViewModel) this.receiver).performAction();
                return unit;
            /**
             * Id 9 hides the confirmation before calling complete(true). Ids 6 and 7 call
             * complete(false) and leave confirmationVisible as it is.
             */
            case 9:
                PreviewViewModel confirmedViewModel = (PreviewViewModel) this.receiver;
                confirmedViewModel.confirmationVisible.setValue(Boolean.FALSE);
                confirmedViewModel.complete(true);
                return unit;
            case 10:
                ((ChatViewModel2) ((Marker) this.receiver)).menuExpanded.setValue(Boolean.FALSE);
                return unit;
            case 11:
                ((ChatViewModel2) ((Marker) this.receiver)).menuExpanded.setValue(Boolean.TRUE);
                return unit;
            /**
             * Unlike the other ids from 1 to 18, 16 returns the records themselves instead of
             * unit.
             */
            case 16:
                return ((DataSource2) this.receiver).getRecords();
            case 17:
                ((ClosableResource) this.receiver).release();
                return unit;
            case 18:
                ((ActivityHelper) this.receiver).perform();
                return unit;
            case 19:
                /**
                 * Three outcomes depend on the focused node: there is none, it has e0 set, or it
                 * has e0 clear. In the last case neither sweep nor the ancestor walk runs, and
                 * only the closing steps do.
                 */
                tn1 invalidationManager = (tn1) this.receiver;
                v63 targetNodes = invalidationManager.c;
                v63 eventNodes = invalidationManager.d;
                yn1 focusOwner = invalidationManager.a;
                mo1 activeNode = focusOwner.f();
                ho1 inactive = ho1.Inactive;
                if (activeNode == null) {
                    // no active focus target: every pending event node becomes inactive
                    Object[] elements = eventNodes.b;
                    long[] metadata = eventNodes.a;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            // Each long holds eight one-byte slots, covering elements group*8 to
                            // group*8+7. For example, group 2, slot 3 is element 19. A group is
                            // passed over whole when the masked value equals the mask itself.
                            // Otherwise each byte below 128 selects its element, and the long
                            // shifts right by 8 after every slot.
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // The last group scans 7 slots and then ends the loop, while every
                                // earlier group scans 8. With lastGroup 2, group 0 gives 8 -
                                // (~(-2) >>> 31) = 8 - 0 = 8, and group 2 gives 8 - (~0 >>> 31) =
                                // 8 - 1 = 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((mn1) elements[(group << 3) + slot]).C(inactive);
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (activeNode.e0) {
                    // S0 runs on the active node only when targetNodes.c accepts it, before its
                    // state is read by R0 below.
                    if (targetNodes.c(activeNode)) {
                        activeNode.S0();
                    }
                    ho1 activeState = activeNode.R0();
                    if (!activeNode.R.e0) {
                        q62.b("visitAncestors called on an unattached node");
                    }
                    // walk the ancestors and pass the focus state to pending event nodes
                    v33 node = activeNode.R;
                    ag2 layoutNode = rh6.h(activeNode);
                    // The count rises before the same node is checked as an event node. So event
                    // nodes up to and including the first node with bit 0x400 in its kindSet get
                    // activeState, and those from the second such node upward get ActiveParent.
                    int focusTargetCount = 0;
                    while (layoutNode != null) {
                        // A layout node whose U bits share nothing with 0x1400 is passed over
                        // without walking its chain.
                        if ((layoutNode.x0.f.U & 0x1400) != 0) {
                            for (; node != null; node = node.V) {
                                int kindSet = node.T;
                                if ((kindSet & 0x1400) != 0) {
                                    if ((kindSet & 0x400) != 0) {
                                        focusTargetCount++;
                                    }
                                    if (node instanceof mn1 && eventNodes.c(node)) {
                                        if (focusTargetCount <= 1) {
                                            ((mn1) node).C(activeState);
                                        } else {
                                            ((mn1) node).C(ho1.ActiveParent);
                                        }
                                        eventNodes.l(node);
                                    }
                                }
                            }
                        }
                        // After each layout node the walk moves to F() and restarts at that node's
                        // chain e. When a layout node has no chain, node becomes null, and its
                        // inner loop does nothing on the next pass.
                        layoutNode = layoutNode.F();
                        if (layoutNode != null) {
                            zc3 nodeChain = layoutNode.x0;
                            if (nodeChain != null) {
                                node = nodeChain.e;
                                continue;
                            }
                        }
                        node = null;
                    }
                    // event nodes that were not reached become inactive
                    Object[] elements = eventNodes.b;
                    long[] metadata = eventNodes.a;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((mn1) elements[(group << 3) + slot]).C(inactive);
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                /**
                 * All three outcomes reach this step. focusOwner.c() runs when no node is focused
                 * any more or when the owner's c reports Inactive from R0.
                 */
                if (focusOwner.f() == null || focusOwner.c.R0() == inactive) {
                    focusOwner.c();
                }
                /**
                 * Both b calls and the reset of e come last, after every state has been handed out
                 * above.
                 */
                targetNodes.b();
                eventNodes.b();
                invalidationManager.e = false;
                return unit;
            case 20:
                return mo1.U0(((ro1) this.receiver).m0);
            case 21:
            case 23:
                /**
                 * Accepting is reached by ids 21 and 23, and the activity is the only input used.
                 */
                IncomingCallActivity incomingCallActivity = (IncomingCallActivity) this.receiver;
                int acceptCode = IncomingCallActivity.defaultCode;
                incomingCallActivity.acceptCall();
                return unit;
            case 22:
            case 24:
                IncomingCallActivity declinedCallActivity = (IncomingCallActivity) this.receiver;
                int declineCode = IncomingCallActivity.defaultCode;
                declinedCallActivity.declineCall();
                return unit;
