// Lines of the merged ViewActionHandler that copy library internals: WorkManager's database invalidation
// tracker (id 7), Compose ui's bring-into-view position update (id 18) and Compose foundation's text field
// key handling (the default); kept out of the build: build/left-out.txt
package app.core;

/**
 * Holds the bodies of three cases of a switch over an id: a snapshot of invalidation observers
 * (7), a launched position update (18) and key handling for a text field (default). Each case
 * reads its receiver and arg and returns either unit or a Boolean.
 */
final class ViewActionHandlerLibraryCopy {
            /**
             * The receiver is cast to WorkDatabaseInvalidationTracker; any other receiver fails
             * with ClassCastException.
             */
            case 7: {
                WorkDatabaseInvalidationTracker tracker = (WorkDatabaseInvalidationTracker) this.receiver;
                // observerMap is read under the tracker's ReentrantLock, and unlock sits in
                // finally, so an exception while copying still releases the lock.
                ReentrantLock lock = tracker.lock;
                // The lock is held only while observerMap's values are turned into a list; the
                // iteration below runs after the lock is released.
                lock.lock();
                Iterable observers;
                try {
                    // The list is a copy, so later changes to observerMap do not affect the
                    // iteration.
                    observers = Utils.toList((Iterable) tracker.observerMap.values());
                } finally {
                    lock.unlock();
                }
                Iterator iterator = observers.iterator();
                // With an empty map, the case returns unit without further work.
                if (iterator.hasNext()) {
                    iterator.next();
                    throw null;
                }
                return unit;
            }
            case 18: {
                // arg arrives as a PackedLong, and only its value field is used as the position.
                long position = ((PackedLong) arg).value;
                // The receiver is a SessionViewModel; it supplies both the lookup root and the
                // coroutine scope.
                SessionViewModel viewModel = (SessionViewModel) this.receiver;
                LocatedHandler handler = (LocatedHandler) NodeLookup.find(viewModel, LocatedHandlerKey.KEY);
                // The position task starts only when a LocatedHandler is found for the view model;
                // otherwise the position is dropped.
                if (handler != null) {
                    // The callback and the task both receive the view model and the position. The
                    // task is launched in the view model's scope with two null arguments and flag
                    // 3, and this case returns without waiting for it.
                    PositionCallback callback = new PositionCallback(viewModel, position);
                    Coroutines.launch(viewModel.getScope(), null, null, new PositionUpdateTask(viewModel, position, handler, callback, null), 3);
                }
                return unit;
            }
            default: {
                // Returns a Boolean that is true when the key was consumed. Printable key-down
                // events become text input, and everything else is matched against the edit-action
                // bindings.
                KeyEvent keyEvent = ((KeyEventWrapper) arg).keyEvent;
                // The handler supplies the field state, the editable flag, the dead-key state, the
                // current value and the callbacks used below.
                TextFieldHandler handler = (TextFieldHandler) this.receiver;
                TextFieldState2 fieldState = handler.state;
                // editable decides both whether typed text is dispatched and whether actions with
                // requiresEditable may run.
                boolean editable = handler.editable;
                TextInputEvent inputEvent;
                // Action 0 is KeyEvent.ACTION_DOWN. A key with no character yields 0, which
                // isISOControl accepts, so such keys go to the edit-action path.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    // deadKeyState lives on the handler, so a pending accent carries over from one
                    // key event to the next.
                    DeadKeyState deadKeyState = handler.deadKeyState;
                    // A dead key has its top bit set, which makes the int negative; isISOControl
                    // returns false for it, so dead keys enter this branch.
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The top bit is KeyCharacterMap.COMBINING_ACCENT; masking with 0x7fffffff
                    // keeps only the accent character.
                    if ((0x80000000 & unicodeChar) != 0) {
                        // A dead key: remember it and combine it with the next character.
                        deadKeyState.pendingDeadChar = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        // Example: with an acute accent pending and e typed, getDeadChar gives é,
                        // which is typed, and the accent is cleared.
                        Integer pendingDeadChar = deadKeyState.pendingDeadChar;
                        if (pendingDeadChar != null) {
                            deadKeyState.pendingDeadChar = null;
                            // getDeadChar returns 0 when the accent and the character do not
                            // compose; the plain character is then typed and the accent dropped.
                            // The pending accent is cleared in both cases.
                            int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                            // A zero from getDeadChar is turned into null so that the fallback to
                            // unicodeChar applies.
                            Integer combined = deadChar;
                            if (deadChar == 0) {
                                combined = null;
                            }
                            codePoint = combined != null ? combined.intValue() : unicodeChar;
                        } else {
                            // With no pending accent, the character is typed as it is.
                            codePoint = unicodeChar;
                        }
                    }
                    // codePoint is null only for a dead-key press, so that press yields no input
                    // event and falls through to the action lookup.
                    if (codePoint != null) {
                        int value = codePoint;
                        // appendCodePoint writes one char, or a surrogate pair for a code point
                        // above 0xFFFF, so the text may have length 2.
                        String text = new StringBuilder().appendCodePoint(value).toString();
                        inputEvent = new TextInputEvent(text, 1);
                    } else {
                        inputEvent = null;
                    }
                } else {
                    // Key-up events never produce text, so they are only looked up as actions.
                    inputEvent = null;
                }
                // Text input and edit actions are exclusive: a key that produced text never
                // reaches the action tables.
                if (inputEvent != null) {
                    // Typed text is consumed only when the field is editable, and the pending
                    // command is cleared after dispatch. A read-only field reports the key
                    // unhandled.
                    if (editable) {
                        handler.dispatch(ListUtils.listOf(inputEvent));
                        // pendingCommand is cleared only after a dispatch; a read-only field
                        // leaves it as it was.
                        fieldState.pendingCommand = null;
                    } else {
                        // The read-only case returns false here without consulting the action
                        // tables.
                        handled = false;
                    }
                } else if (KeyEvents.getType(keyEvent) == 2) {
                    // Non-text events are looked up only when KeyEvents.getType returns 2; every
                    // other type reports unhandled.
                    TextEditAction action;
                    // Shift+Alt is tested before Alt alone, and Shift+Ctrl before Ctrl alone,
                    // because the single-modifier branches would otherwise catch these
                    // combinations.
                    if (keyEvent.isShiftPressed() && keyEvent.isAltPressed()) {
                        // Example: Shift+Alt+Up gives SELECT_HOME and Shift+Alt+Down gives
                        // SELECT_END, while Shift+Alt with any non-arrow key leaves action null.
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
                        // Example: Alt+Backspace matches no row here, leaves action null, and is
                        // resolved by the Alt table further down as DELETE_FROM_LINE_START.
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
                        // Keys without Alt, such as Ctrl+Left, leave this stage with action null.
                        action = null;
                    }
                    // Keys that match none of the Alt combinations fall through to the Ctrl, Shift
                    // and Alt tables below, and then to the shortcut table.
                    if (action == null) {
                        // These three actions are held in locals because several tables below
                        // return them.
                        boolean shiftPressed = keyEvent.isShiftPressed();
                        TextEditAction selectLineEnd = TextEditAction.SELECT_LINE_END;
                        TextEditAction selectLineStart = TextEditAction.SELECT_LINE_START;
                        TextEditAction deletePrevChar = TextEditAction.DELETE_PREV_CHAR;
                        // Shift+Ctrl is checked before Ctrl alone, so Shift+Ctrl+Left selects a
                        // word (SELECT_LEFT_WORD) rather than moving by one (LEFT_WORD).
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
                            // DELETE_SHORTCUT is tested before FORWARD_DELETE and BACKSPACE, so a
                            // key matching it gives DELETE_PREV_CHAR even if it would also match
                            // those.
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
                            // Shift alone maps only MOVE_HOME and MOVE_END here; other Shift keys,
                            // such as Shift+Left, stay null and are matched in the Shift table
                            // further down.
                            long key = KeyCodes.toKey(keyEvent.getKeyCode());
                            if (KeyBindings.matches(key, KeyBindings.MOVE_HOME)) {
                                action = selectLineStart;
                            } else if (KeyBindings.matches(key, KeyBindings.MOVE_END)) {
                                action = selectLineEnd;
                            } else {
                                action = null;
                            }
                        } else if (keyEvent.isAltPressed()) {
                            // This Alt table is reached only when neither Shift nor Ctrl is
                            // pressed, since Shift+Alt keys stop at the Shift branch above.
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
                            // ShortcutModifier.isPressed takes a wrapped key event and returns a
                            // Boolean; its answer decides whether the shortcut table or the Ctrl,
                            // Shift and plain tables apply.
                            Function1 isShortcutPressed = ShortcutModifier.isPressed;
                            // The cast to Boolean unboxes the result, so a null answer would throw
                            // NullPointerException.
                            boolean shortcutPressed = (Boolean) isShortcutPressed.invoke(new KeyEventWrapper(keyEvent));
                            // REDO is the provisional result. The shortcut modifier with Shift
                            // keeps it only for UNDO_SHORTCUT, and the shortcut modifier without
                            // Shift keeps it only for REDO_SHORTCUT.
                            action = TextEditAction.REDO;
                            if (!shortcutPressed || !keyEvent.isShiftPressed()) {
                                boolean shortcutPressedAgain = (Boolean) isShortcutPressed.invoke(new KeyEventWrapper(keyEvent));
                                // COPY, CUT and PASTE are held in locals because both the shortcut
                                // table and the plain tables return them.
                                TextEditAction copy = TextEditAction.COPY;
                                TextEditAction cut = TextEditAction.CUT;
                                TextEditAction paste = TextEditAction.PASTE;
                                if (shortcutPressedAgain) {
                                    // Shortcut keys are read through KeyEvents.getKey, while the
                                    // other tables convert getKeyCode with KeyCodes.toKey.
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
                                                // A shortcut key that matches none of these gives no
                                                // action, and the key is reported unhandled.
                                                action = null;
                                            }
                                        }
                                    } else {
                                        action = paste;
                                    }
                                } else if (keyEvent.isCtrlPressed()) {
                                    // Ctrl without the shortcut modifier maps to nothing at this
                                    // stage, since the Ctrl table above was already tried.
                                    action = null;
                                } else if (keyEvent.isShiftPressed()) {
                                    // Example: Shift+Insert pastes, while Shift with an arrow or
                                    // page key extends the selection.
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
                                    // Shift and Ctrl are up here. A key with Alt down that no Alt
                                    // row matched also lands here when the shortcut test is false,
                                    // so Alt+Enter can give NEW_LINE.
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
                                // Example: shortcut+Shift+UNDO_SHORTCUT gives REDO, while
                                // shortcut+UNDO_SHORTCUT without Shift gives UNDO in the shortcut
                                // table.
                                action = null;
                            }
                        }
                    }
                    // Actions that require an editable field are dropped on a read-only one, and
                    // the key is reported unhandled.
                    if (action != null && (!action.requiresEditable || editable)) {
                        // A mutable holder is used so that the command, which returns nothing to
                        // this code, can report whether the key counts as handled.
                        BooleanHolder result = new BooleanHolder();
                        // The result starts as handled. The command can set it to false, and that
                        // value is what this event returns.
                        result.value = true;
                        // The command lambda binds the chosen action, the handler and the result
                        // holder.
                        CommandLambda command = new CommandLambda(action, handler, result, 28);
                        // current keeps the value from before the command for the comparison
                        // below.
                        SelectionBounds current = handler.value;
                        // The command runs on a state built from the current value, layout and
                        // selection state; nothing is published before the comparison below.
                        TextEditState editState = new TextEditState(current, handler.layoutState, handler.selectionManager.getState(), fieldState);
                        command.invoke(editState);
                        // A command may leave both text and selection unchanged, for example a
                        // move that cannot go further; then no update is sent, yet the key can
                        // still count as handled.
                        boolean sameSelection = TextRanges.same(editState.selection, current.selection);
                        AnnotatedText text = editState.text;
                        // onValueChange fires only when the text or the selection actually
                        // changed, so commands that change neither cause no update.
                        if (!sameSelection || !Equality.areEqual(text, current.text)) {
                            // The update is built by SelectionBounds.copy from the current value,
                            // the edited text and the edited selection.
                            handler.onValueChange.invoke(SelectionBounds.copy(current, text, editState.selection, 4));
                        }
                        ReadOnlyFlag readOnlyFlag = handler.readOnlyFlag;
                        if (readOnlyFlag != null) {
                            // This is set after every command that ran, whether or not the value
                            // changed.
                            readOnlyFlag.value = true;
                        }
                        // The returned Boolean is whatever the command left in the holder: true
                        // unless the command set it to false.
                        handled = result.value;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                // Every path of this case returns a Boolean, false for typed text on a read-only
                // field, a missing or disallowed action, or an unmatched event type.
                return handled;
            }
}
