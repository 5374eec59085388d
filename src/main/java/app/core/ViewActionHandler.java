package app.core;
import androidx.compose.runtime.MutableState;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.ixnevan.commonresourcelib.swig.IFeedbackViewModel;
import com.ixnevan.commonresourcelib.swig.IRatingViewModel;
import com.ixnevan.pilot.activity.SettingsActivity;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.IVideoStreamViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamDebugConfig;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamViewModelNative;
import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;
import com.ixnevan.teamviewerlib.swig.statistics.StatisticsEvent;
import com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics.EventType;

import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 whose behaviour is picked by id. Each case casts the bound receiver and the
 * argument to the types that id expects, so a mismatched id and receiver fails with
 * ClassCastException. Every case returns Unit except the key-event default, which returns whether
 * the key was consumed, and the no-match path of case 15, which returns null.
 */
public final class ViewActionHandler extends ReceiverFunctionReference implements Function1 {

    public final int id;

    public ViewActionHandler(int arity, Object boundReceiver, Class owner, String name, String signature, int flags, int mask, int id) {
        super(arity, boundReceiver, owner, name, signature, flags, mask);
        this.id = id;
    }

    @Override
    public final Object invoke(Object arg) {
        boolean handled = true;
        Unit unit = Unit.INSTANCE;
        // Ids 0 to 19 have their own cases; any other id, negative ones included, falls through to
        // the key-event handler.
        switch (this.id) {
            case 0: {
                boolean enabled = (Boolean) arg;
                ConnectionViewModel receiver = (ConnectionViewModel) this.receiver;
                ObjectMap clients = receiver.clients;
                // Enabling only delegates. Disabling always clears the client map and the pending
                // client afterwards, even without a connection, and only then calls
                // handleDisabled.
                if (enabled) {
                    receiver.handleEnabled();
                } else {
                    // Tasks are launched only while a connection exists, and each one is given its
                    // entry before the map is cleared below.
                    if (receiver.connection != null) {
                        // Walk every occupied slot of the hash table and launch a task per client.
                        Object[] entries = clients.entries;
                        long[] metadata = clients.metadata;
                        // With fewer than two metadata words, lastGroup is negative and no slot is
                        // visited.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // A group is skipped only when every metadata byte has its top bit
                                // set and the next bit clear, as in 0x8080808080808080. Such a
                                // group holds no byte below 128, so it has no occupied slot.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Every group before lastGroup scans 8 slots and lastGroup
                                    // itself scans 7. With lastGroup 3, group 2 gives ~(-1) >>> 31
                                    // = 0 and 8 slots, while group 3 gives ~0 >>> 31 = 1 and 7
                                    // slots.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A low byte under 128 marks an occupied slot. The shift
                                        // on each pass brings the next slot's byte down.
                                        if ((slots & 0xffL) < 128L) {
                                            // The entry index is group * 8 + slot, e.g. group 2,
                                            // slot 5 is index 21.
                                            ClientEntry entry = (ClientEntry) entries[(group << 3) + slot];
                                            Coroutines.launch(receiver.getScope(), null, null, new ClientSessionTask(receiver, entry, null, 0), 3);
                                        }
                                        slots >>= 8;
                                    }
                                    // Only lastGroup scans fewer than 8 slots, so this ends the
                                    // walk once lastGroup has been processed.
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
                        // The pending client is launched separately from the map entries, with 1
                        // rather than 0 as the final task argument.
                        ClientEntry pendingClient = receiver.pendingClient;
                        if (pendingClient != null) {
                            Coroutines.launch(receiver.getScope(), null, null, new ClientSessionTask(receiver, pendingClient, null, 1), 3);
                        }
                    }
                    clients.clear();
                    receiver.pendingClient = null;
                    receiver.handleDisabled();
                }
                return unit;
            }
            case 1: {
                int rating = ((Number) arg).intValue();
                ActivityHelper activityHelper = (ActivityHelper) this.receiver;
                MutableState state = activityHelper.state;
                FeedbackState value = (FeedbackState) state.getValue();
                // The state is written twice, and the second copy is built from the value the
                // first write stored. Only after both writes is the rating passed to the feedback
                // view model.
                state.updateState(null, FeedbackState.copy(value, rating, null, false, false, false, false, 510));
                FeedbackState updated = (FeedbackState) state.getValue();
                state.updateState(null, FeedbackState.copy(updated, 0, null, false, true, false, false, 495));
                activityHelper.feedbackViewModel.SetRating(rating);
                return unit;
            }
            case 2: {
                String comment = (String) arg;
                ActivityHelper activityHelper = (ActivityHelper) this.receiver;
                MutableState state = activityHelper.state;
                FeedbackState value = (FeedbackState) state.getValue();
                state.updateState(null, FeedbackState.copy(value, 0, comment, false, false, false, false, 509));
                // A comment over 500 characters still reaches SetComment, but this branch leaves
                // the third flag false, while 500 or fewer sets it true. A 501-character comment
                // takes this branch.
                if (comment.length() > 500) {
                    FeedbackState updated = (FeedbackState) state.getValue();
                    state.updateState(null, FeedbackState.copy(updated, 0, null, false, false, false, false, 479));
                } else {
                    FeedbackState updated = (FeedbackState) state.getValue();
                    state.updateState(null, FeedbackState.copy(updated, 0, null, false, false, true, false, 479));
                }
                activityHelper.feedbackViewModel.SetComment(comment);
                return unit;
            }
            case 3: {
                boolean security = (Boolean) arg;
                IFeedbackViewModel feedbackViewModel = ((ActivityHelper) this.receiver).feedbackViewModel;
                if (security) {
                    feedbackViewModel.SetCategory("SecurityFeedback");
                } else {
                    feedbackViewModel.SetCategory("Idea");
                }
                return unit;
            }
            case 4: {
                FeedbackSubcategory subcategory = (FeedbackSubcategory) arg;
                ActivityHelper activityHelper = (ActivityHelper) this.receiver;
                activityHelper.feedbackViewModel.SetSubcategory(subcategory.value);
                return unit;
            }
            case 5: {
                boolean attached = (Boolean) arg;
                ActivityHelper activityHelper = (ActivityHelper) this.receiver;
                IStatisticsHandler statisticsHandler = StatisticsProvider.handler;
                EventType eventType = EventType.Event;
                String answer = attached ? "yes" : "no";
                // The statistics event is reported before the state and the view model are
                // updated, with "yes" or "no" for the attached flag.
                StatisticsProvider.handler.ReportEvent(new StatisticsEvent(eventType, true, "qs-feedback-page", "log-files-attached", answer));
                MutableState state = activityHelper.state;
                FeedbackState value = (FeedbackState) state.getValue();
                state.updateState(null, FeedbackState.copy(value, 0, null, attached, false, false, false, 503));
                activityHelper.feedbackViewModel.SetLogFileAttached(attached);
                return unit;
            }
            case 6: {
                boolean submitted = (Boolean) arg;
                IRatingViewModel ratingViewModel = ((ActivityHelper) this.receiver).ratingViewModel;
                if (submitted) {
                    ratingViewModel.ReportActionEvent(IRatingViewModel.RatingActionEventType.FeedbackSubmitted, "Problem");
                } else {
                    ratingViewModel.ReportActionEvent(IRatingViewModel.RatingActionEventType.FeedbackRated, "Idea");
                }
                return unit;
            }
            case 7: {
                WorkDatabaseInvalidationTracker tracker = (WorkDatabaseInvalidationTracker) this.receiver;
                ReentrantLock lock = tracker.lock;
                // The lock is held only while observerMap's values are turned into a list; the
                // iteration below runs after the lock is released.
                lock.lock();
                Iterable observers;
                try {
                    observers = Utils.toList((Iterable) tracker.observerMap.values());
                } finally {
                    lock.unlock();
                }
                Iterator iterator = observers.iterator();
                if (iterator.hasNext()) {
                    iterator.next();
                    throw null;
                }
                return unit;
            }
            case 8: {
                Throwable error = (Throwable) arg;
                ((ErrorHandler) this.receiver).handleError(error);
                return unit;
            }
            case 9: {
                Boolean value = (Boolean) arg;
                ((LiveCaptionsViewModel) this.receiver).enabledState.setValue(value);
                return unit;
            }
            case 10: {
                Boolean value = (Boolean) arg;
                ((LiveCaptionsViewModel) this.receiver).activeState.setValue(value);
                return unit;
            }
            case 11: {
                VideoStreamDebugConfig config = (VideoStreamDebugConfig) arg;
                VideoStreamController controller = (VideoStreamController) this.receiver;
                // The config is stored on the controller before its native pointer is handed to
                // the native view model.
                controller.debugConfig = config;
                VideoStreamViewModelNative viewModel = controller.viewModel;
                IVideoStreamViewModelSWIGJNI.VideoStreamViewModelNative_defineNewVideoStreamDebugConfig(viewModel.nativePointer, viewModel,
                        config.nativePointer, config);
                return unit;
            }
            case 12: {
                String text = (String) arg;
                FrameProcessor processor = (FrameProcessor) this.receiver;
                processor.currentText.setValue(text);
                return unit;
            }
            case 13: {
                // Ids 13 and 14 behave identically.
                ProfileChange change = (ProfileChange) arg;
                ((SessionActivityViewModel) this.receiver).onProfileChange(change);
                return unit;
            }
            case 14: {
                ProfileChange change = (ProfileChange) arg;
                ((SessionActivityViewModel) this.receiver).onProfileChange(change);
                return unit;
            }
            case 15: {
                SettingsSection section = (SettingsSection) arg;
                SettingsActivity activity = (SettingsActivity) this.receiver;
                int defaultCode = SettingsActivity.defaultCode;
                SettingsOnlineViewModel settingsViewModel = activity.getSettingsViewModel();
                SettingsItem item;
                // The section is mapped by ordinal, so reordering the SettingsSection constants
                // changes which item is chosen. An ordinal above 7 reports no match and returns
                // null.
                switch (section.ordinal()) {
                    case 0:
                        item = GeneralItem.INSTANCE;
                        break;
                    case 1:
                        item = NetworkItem.INSTANCE;
                        break;
                    case 2:
                        item = EulaItem.INSTANCE;
                        break;
                    case 3:
                        item = SecurityItem.INSTANCE;
                        break;
                    case 4:
                        item = AppearanceItem.INSTANCE;
                        break;
                    case 5:
                        item = PrivacyItem.INSTANCE;
                        break;
                    case 6:
                        item = AdvancedItem.INSTANCE;
                        break;
                    case 7:
                        item = AboutItem.INSTANCE;
                        break;
                    default:
                        Errors.noWhenBranchMatched();
                        return null;
                }
                settingsViewModel.lastSettingsFlag.setValue(item);
                return unit;
            }
            case 16: {
                GrabberBinding binding = (GrabberBinding) arg;
                TakeScreenshotViewModel viewModel = (TakeScreenshotViewModel) this.receiver;
                // Ids 16 and 17 behave identically.
                Coroutines.launch(ViewModelScopes.of(viewModel), null, null, new SuspendBlock(viewModel, binding, null, 14), 3);
                return unit;
            }
            case 17: {
                GrabberBinding binding = (GrabberBinding) arg;
                TakeScreenshotViewModel viewModel = (TakeScreenshotViewModel) this.receiver;
                Coroutines.launch(ViewModelScopes.of(viewModel), null, null, new SuspendBlock(viewModel, binding, null, 14), 3);
                return unit;
            }
            case 18: {
                long position = ((PackedLong) arg).value;
                SessionViewModel viewModel = (SessionViewModel) this.receiver;
                LocatedHandler handler = (LocatedHandler) NodeLookup.find(viewModel, LocatedHandlerKey.KEY);
                // The position task starts only when a LocatedHandler is found for the view model;
                // otherwise the position is dropped.
                if (handler != null) {
                    PositionCallback callback = new PositionCallback(viewModel, position);
                    Coroutines.launch(viewModel.getScope(), null, null, new PositionUpdateTask(viewModel, position, handler, callback, null), 3);
                }
                return unit;
            }
            case 19: {
                Function1 function = (Function1) arg;
                ((DebugViewModel) this.receiver).callbacks.register(function);
                return unit;
            }
            default: {
                // Returns a Boolean that is true when the key was consumed. Printable key-down
                // events become text input, and everything else is matched against the edit-action
                // bindings.
                KeyEvent keyEvent = ((KeyEventWrapper) arg).keyEvent;
                TextFieldHandler handler = (TextFieldHandler) this.receiver;
                TextFieldState2 fieldState = handler.state;
                boolean editable = handler.editable;
                TextInputEvent inputEvent;
                // Action 0 is KeyEvent.ACTION_DOWN. A key with no character yields 0, which
                // isISOControl accepts, so such keys go to the edit-action path.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyState deadKeyState = handler.deadKeyState;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The top bit is KeyCharacterMap.COMBINING_ACCENT; masking with 0x7fffffff
                    // keeps only the accent character.
                    if ((0x80000000 & unicodeChar) != 0) {
                        // A dead key: remember it and combine it with the next character.
                        deadKeyState.pendingDeadChar = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer pendingDeadChar = deadKeyState.pendingDeadChar;
                        if (pendingDeadChar != null) {
                            deadKeyState.pendingDeadChar = null;
                            // getDeadChar returns 0 when the accent and the character do not
                            // compose; the plain character is then typed and the accent dropped.
                            // The pending accent is cleared in both cases.
                            int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                            Integer combined = deadChar;
                            if (deadChar == 0) {
                                combined = null;
                            }
                            codePoint = combined != null ? combined.intValue() : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int value = codePoint;
                        String text = new StringBuilder().appendCodePoint(value).toString();
                        inputEvent = new TextInputEvent(text, 1);
                    } else {
                        inputEvent = null;
                    }
                } else {
                    inputEvent = null;
                }
                if (inputEvent != null) {
                    // Typed text is consumed only when the field is editable, and the pending
                    // command is cleared after dispatch. A read-only field reports the key
                    // unhandled.
                    if (editable) {
                        handler.dispatch(ListUtils.listOf(inputEvent));
                        fieldState.pendingCommand = null;
                    } else {
                        handled = false;
                    }
                } else if (KeyEvents.getType(keyEvent) == 2) {
                    TextEditAction action;
                    // Shift+Alt is tested before Alt alone, and Shift+Ctrl before Ctrl alone,
                    // because the single-modifier branches would otherwise catch these
                    // combinations.
                    if (keyEvent.isShiftPressed() && keyEvent.isAltPressed()) {
                        long key = KeyCodes.toKey(keyEvent.getKeyCode());
                        if (KeyBindings.matches(key, KeyBindings.LEFT)) {
                            action = TextEditAction.SELECT_LINE_LEFT;
                        } else if (KeyBindings.matches(key, KeyBindings.RIGHT)) {
                            action = TextEditAction.SELECT_LINE_RIGHT;
                        } else if (KeyBindings.matches(key, KeyBindings.UP)) {
                            action = TextEditAction.SELECT_HOME;
                        } else if (KeyBindings.matches(key, KeyBindings.DOWN)) {
                            action = TextEditAction.SELECT_END;
                        } else {
                            action = null;
                        }
                    } else if (keyEvent.isAltPressed()) {
                        long key = KeyCodes.toKey(keyEvent.getKeyCode());
                        if (KeyBindings.matches(key, KeyBindings.LEFT)) {
                            action = TextEditAction.LINE_LEFT;
                        } else if (KeyBindings.matches(key, KeyBindings.RIGHT)) {
                            action = TextEditAction.LINE_RIGHT;
                        } else if (KeyBindings.matches(key, KeyBindings.UP)) {
                            action = TextEditAction.HOME;
                        } else if (KeyBindings.matches(key, KeyBindings.DOWN)) {
                            action = TextEditAction.END;
                        } else {
                            action = null;
                        }
                    } else {
                        action = null;
                    }
                    // Keys that match none of the Alt combinations fall through to the Ctrl, Shift
                    // and Alt tables below, and then to the shortcut table.
                    if (action == null) {
                        boolean shiftPressed = keyEvent.isShiftPressed();
                        TextEditAction selectLineEnd = TextEditAction.SELECT_LINE_END;
                        TextEditAction selectLineStart = TextEditAction.SELECT_LINE_START;
                        TextEditAction deletePrevChar = TextEditAction.DELETE_PREV_CHAR;
                        if (shiftPressed && keyEvent.isCtrlPressed()) {
                            long key = KeyCodes.toKey(keyEvent.getKeyCode());
                            if (KeyBindings.matches(key, KeyBindings.LEFT)) {
                                action = TextEditAction.SELECT_LEFT_WORD;
                            } else if (KeyBindings.matches(key, KeyBindings.RIGHT)) {
                                action = TextEditAction.SELECT_RIGHT_WORD;
                            } else if (KeyBindings.matches(key, KeyBindings.UP)) {
                                action = TextEditAction.SELECT_PREV_PARAGRAPH;
                            } else if (KeyBindings.matches(key, KeyBindings.DOWN)) {
                                action = TextEditAction.SELECT_NEXT_PARAGRAPH;
                            } else {
                                action = null;
                            }
                        } else if (keyEvent.isCtrlPressed()) {
                            long key = KeyCodes.toKey(keyEvent.getKeyCode());
                            if (KeyBindings.matches(key, KeyBindings.LEFT)) {
                                action = TextEditAction.LEFT_WORD;
                            } else if (KeyBindings.matches(key, KeyBindings.RIGHT)) {
                                action = TextEditAction.RIGHT_WORD;
                            } else if (KeyBindings.matches(key, KeyBindings.UP)) {
                                action = TextEditAction.PREV_PARAGRAPH;
                            } else if (KeyBindings.matches(key, KeyBindings.DOWN)) {
                                action = TextEditAction.NEXT_PARAGRAPH;
                            } else if (KeyBindings.matches(key, KeyBindings.DELETE_SHORTCUT)) {
                                // Ctrl with DELETE_SHORTCUT deletes one character, not a word.
                                action = deletePrevChar;
                            } else if (KeyBindings.matches(key, KeyBindings.FORWARD_DELETE)) {
                                action = TextEditAction.DELETE_NEXT_WORD;
                            } else if (KeyBindings.matches(key, KeyBindings.BACKSPACE)) {
                                action = TextEditAction.DELETE_PREV_WORD;
                            } else if (KeyBindings.matches(key, KeyBindings.DESELECT_SHORTCUT)) {
                                action = TextEditAction.DESELECT;
                            } else {
                                action = null;
                            }
                        } else if (keyEvent.isShiftPressed()) {
                            long key = KeyCodes.toKey(keyEvent.getKeyCode());
                            if (KeyBindings.matches(key, KeyBindings.MOVE_HOME)) {
                                action = selectLineStart;
                            } else if (KeyBindings.matches(key, KeyBindings.MOVE_END)) {
                                action = selectLineEnd;
                            } else {
                                action = null;
                            }
                        } else if (keyEvent.isAltPressed()) {
                            long key = KeyCodes.toKey(keyEvent.getKeyCode());
                            if (KeyBindings.matches(key, KeyBindings.BACKSPACE)) {
                                action = TextEditAction.DELETE_FROM_LINE_START;
                            } else if (KeyBindings.matches(key, KeyBindings.FORWARD_DELETE)) {
                                action = TextEditAction.DELETE_TO_LINE_END;
                            } else {
                                action = null;
                            }
                        } else {
                            action = null;
                        }
                        if (action == null) {
                            Function1 isShortcutPressed = ShortcutModifier.isPressed;
                            boolean shortcutPressed = (Boolean) isShortcutPressed.invoke(new KeyEventWrapper(keyEvent));
                            // REDO is the provisional result. The shortcut modifier with Shift
                            // keeps it only for UNDO_SHORTCUT, and the shortcut modifier without
                            // Shift keeps it only for REDO_SHORTCUT.
                            action = TextEditAction.REDO;
                            if (!shortcutPressed || !keyEvent.isShiftPressed()) {
                                boolean shortcutPressedAgain = (Boolean) isShortcutPressed.invoke(new KeyEventWrapper(keyEvent));
                                TextEditAction copy = TextEditAction.COPY;
                                TextEditAction cut = TextEditAction.CUT;
                                TextEditAction paste = TextEditAction.PASTE;
                                if (shortcutPressedAgain) {
                                    long key = KeyEvents.getKey(keyEvent);
                                    // Under the shortcut modifier, both COPY_SHORTCUT and INSERT
                                    // copy.
                                    if (KeyBindings.matches(key, KeyBindings.COPY_SHORTCUT) || KeyBindings.matches(key, KeyBindings.INSERT)) {
                                        action = copy;
                                    } else if (!KeyBindings.matches(key, KeyBindings.PASTE_SHORTCUT)) {
                                        if (KeyBindings.matches(key, KeyBindings.CUT_SHORTCUT)) {
                                            action = cut;
                                        } else if (KeyBindings.matches(key, KeyBindings.SELECT_ALL_SHORTCUT)) {
                                            action = TextEditAction.SELECT_ALL;
                                        } else if (!KeyBindings.matches(key, KeyBindings.REDO_SHORTCUT)) {
                                            if (KeyBindings.matches(key, KeyBindings.UNDO_SHORTCUT)) {
                                                action = TextEditAction.UNDO;
                                            } else {
                                                action = null;
                                            }
                                        }
                                    } else {
                                        action = paste;
                                    }
                                } else if (keyEvent.isCtrlPressed()) {
                                    action = null;
                                } else if (keyEvent.isShiftPressed()) {
                                    long key = KeyCodes.toKey(keyEvent.getKeyCode());
                                    if (KeyBindings.matches(key, KeyBindings.LEFT)) {
                                        action = TextEditAction.SELECT_LEFT_CHAR;
                                    } else if (KeyBindings.matches(key, KeyBindings.RIGHT)) {
                                        action = TextEditAction.SELECT_RIGHT_CHAR;
                                    } else if (KeyBindings.matches(key, KeyBindings.UP)) {
                                        action = TextEditAction.SELECT_UP;
                                    } else if (KeyBindings.matches(key, KeyBindings.DOWN)) {
                                        action = TextEditAction.SELECT_DOWN;
                                    } else if (KeyBindings.matches(key, KeyBindings.PAGE_UP)) {
                                        action = TextEditAction.SELECT_PAGE_UP;
                                    } else if (KeyBindings.matches(key, KeyBindings.PAGE_DOWN)) {
                                        action = TextEditAction.SELECT_PAGE_DOWN;
                                    } else if (KeyBindings.matches(key, KeyBindings.MOVE_HOME)) {
                                        action = selectLineStart;
                                    } else if (KeyBindings.matches(key, KeyBindings.MOVE_END)) {
                                        action = selectLineEnd;
                                    } else if (!KeyBindings.matches(key, KeyBindings.INSERT)) {
                                        action = null;
                                    } else {
                                        action = paste;
                                    }
                                } else {
                                    long key = KeyCodes.toKey(keyEvent.getKeyCode());
                                    if (KeyBindings.matches(key, KeyBindings.LEFT)) {
                                        action = TextEditAction.LEFT_CHAR;
                                    } else if (KeyBindings.matches(key, KeyBindings.RIGHT)) {
                                        action = TextEditAction.RIGHT_CHAR;
                                    } else if (KeyBindings.matches(key, KeyBindings.UP)) {
                                        action = TextEditAction.UP;
                                    } else if (KeyBindings.matches(key, KeyBindings.DOWN)) {
                                        action = TextEditAction.DOWN;
                                    } else if (KeyBindings.matches(key, KeyBindings.CENTER)) {
                                        action = TextEditAction.CENTER;
                                    } else if (KeyBindings.matches(key, KeyBindings.PAGE_UP)) {
                                        action = TextEditAction.PAGE_UP;
                                    } else if (KeyBindings.matches(key, KeyBindings.PAGE_DOWN)) {
                                        action = TextEditAction.PAGE_DOWN;
                                    } else if (KeyBindings.matches(key, KeyBindings.MOVE_HOME)) {
                                        action = TextEditAction.LINE_START;
                                    } else if (KeyBindings.matches(key, KeyBindings.MOVE_END)) {
                                        action = TextEditAction.LINE_END;
                                    } else if (KeyBindings.matches(key, KeyBindings.ENTER) || KeyBindings.matches(key, KeyBindings.NUMPAD_ENTER)) {
                                        action = TextEditAction.NEW_LINE;
                                    } else if (KeyBindings.matches(key, KeyBindings.BACKSPACE)) {
                                        action = deletePrevChar;
                                    } else if (KeyBindings.matches(key, KeyBindings.FORWARD_DELETE)) {
                                        action = TextEditAction.DELETE_NEXT_CHAR;
                                    } else if (!KeyBindings.matches(key, KeyBindings.PASTE)) {
                                        if (KeyBindings.matches(key, KeyBindings.CUT)) {
                                            action = cut;
                                        } else if (KeyBindings.matches(key, KeyBindings.COPY)) {
                                            action = copy;
                                        } else if (KeyBindings.matches(key, KeyBindings.TAB)) {
                                            action = TextEditAction.TAB;
                                        } else {
                                            action = null;
                                        }
                                    } else {
                                        action = paste;
                                    }
                                }
                            } else if (!KeyBindings.matches(KeyCodes.toKey(keyEvent.getKeyCode()), KeyBindings.UNDO_SHORTCUT)) {
                                action = null;
                            }
                        }
                    }
                    // Actions that require an editable field are dropped on a read-only one, and
                    // the key is reported unhandled.
                    if (action != null && (!action.requiresEditable || editable)) {
                        BooleanHolder result = new BooleanHolder();
                        // The result starts as handled. The command can set it to false, and that
                        // value is what this event returns.
                        result.value = true;
                        CommandLambda command = new CommandLambda(action, handler, result, 28);
                        SelectionBounds current = handler.value;
                        // The command runs on a state built from the current value, layout and
                        // selection state; nothing is published before the comparison below.
                        TextEditState editState = new TextEditState(current, handler.layoutState, handler.selectionManager.getState(), fieldState);
                        command.invoke(editState);
                        boolean sameSelection = TextRanges.same(editState.selection, current.selection);
                        AnnotatedText text = editState.text;
                        // onValueChange fires only when the text or the selection actually
                        // changed, so commands that change neither cause no update.
                        if (!sameSelection || !Equality.areEqual(text, current.text)) {
                            handler.onValueChange.invoke(SelectionBounds.copy(current, text, editState.selection, 4));
                        }
                        ReadOnlyFlag readOnlyFlag = handler.readOnlyFlag;
                        if (readOnlyFlag != null) {
                            // This is set after every command that ran, whether or not the value
                            // changed.
                            readOnlyFlag.value = true;
                        }
                        handled = result.value;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }
}
