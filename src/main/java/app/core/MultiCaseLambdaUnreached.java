// Cases of the merged MultiCaseLambda that nothing in the build constructs (kinds 0 to 4, 6 and 8 to 28): kind 28
// is made by the left-out AnimationUtils, kind 12 by SystemBarStyle (a library copy), the others by nothing in the
// tree; moved back when their makers come in. Kept out of the build: build/left-out.txt
package app.core;
import androidx.compose.runtime.ProvidableCompositionLocal;
import android.content.res.Resources;
import com.ixnevan.pilot.activity.SettingsActivity;
import com.ixnevan.pilotpresenterlib.activity.SessionActivityCompose;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlin.Unit;

            case 8:
                ResultHolder holder4 = (ResultHolder) a0;
                holder4.getClass();
                return (String) ((PairList) holder4.getPair()).get(1);
            case 9:
                WorkSpecSink sink5 = (WorkSpecSink) a0;
                Column[] columns = WorkConstants.columns;
                WorkInfoState state = WorkStateKeys.STATE;
                Column column = WorkConstants.columns[5];
                // Only the state flag is set on the sink; the column lookups above do not affect
                // the result.
                sink5.set(state, true);
                return Unit.INSTANCE;
            case 10:
                GenericInput input = (GenericInput) a0;
                return Unit.INSTANCE;
            case 11:
                MeasureInput input2 = (MeasureInput) a0;
                float value2 = MeasureConstants.DEFAULT_SCALE;
                return Unit.INSTANCE;
            case 12:
                Resources resources = (Resources) a0;
                resources.getClass();
                // uiMode & 48 isolates the Android night-mode bits (mask 0x30), and 32 means night
                // mode is on. This is true only in dark mode.
                return Boolean.valueOf((resources.getConfiguration().uiMode & 48) == 32);
            case 13:
                SessionHandle handle = (SessionHandle) a0;
                handle.getClass();
                // The statement is closed in finally even if reading a row throws. With no rows
                // the result is an empty list.
                WorkQueryStatement query = handle.query("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                try {
                    ArrayList items = new ArrayList();
                    while (query.moveToNext()) {
                        items.add(query.getString(0));
                    }
                    return items;
                } finally {
                    query.close();
                }
            case 14:
                WorkSpecSink sink6 = (WorkSpecSink) a0;
                sink6.getClass();
                // Sets the state to the empty string.
                WorkConstants.setState(sink6, "");
                return Unit.INSTANCE;
            case 15:
                ((Float) a0).getClass();
                return Unit.INSTANCE;
            case 16:
                TextEditState state2 = (TextEditState) a0;
                String text = state2.annotated.text;
                long j = state2.selection;
                int value3 = TextRange.ZERO_START;
                // Takes the low 32 bits of the packed selection as the cursor position.
                int boundary = (int) (j & 0xffffffffL);
                int result = -1;
                // At position 0 nothing precedes the cursor, so result stays -1 and null is
                // returned.
                if (boundary > 0) {
                    EmojiCompatState state3 = EmojiUtils.getEmojiState();
                    if (state3 == null) {
                        if (boundary > 0) {
                            // Without emoji state the step back is one code point, so a surrogate
                            // pair is deleted as a whole.
                            result = Character.offsetByCodePoints(text, boundary, -1);
                        }
                    } else {
                        result = state3.findBoundary(text, boundary - 1);
                        // A negative boundary from the emoji state falls back to stepping back one
                        // code point.
                        if (result < 0) {
                            if (boundary > 0) {
                                result = Character.offsetByCodePoints(text, boundary, -1);
                            } else {
                                result = -1;
                            }
                        }
                    }
                }
                if (result != -1) {
                    // Deletes the characters between the boundary and the cursor. For example,
                    // cursor 5 and boundary 3 delete 2 characters before the cursor.
                    return new DeleteSurroundingTextCommand((int) (state2.selection & 0xffffffffL) - result, 0);
                }
                return null;
            case 17:
                TextEditState state4 = (TextEditState) a0;
                String text2 = state4.annotated.text;
                long j2 = state4.selection;
                int value4 = TextRange.ZERO_START;
                int findBoundary = EmojiUtils.findNextBoundary((int) (j2 & 0xffffffffL), text2);
                // -1 means there is no next boundary, and then no command is produced. Otherwise,
                // cursor 3 and boundary 5 delete 2 characters after the cursor.
                if (findBoundary != -1) {
                    return new DeleteSurroundingTextCommand(0, findBoundary - ((int) (state4.selection & 0xffffffffL)));
                }
                return null;
            case 18:
                TextEditState state5 = (TextEditState) a0;
                Number start = state5.getSelectionStart();
                // A null selection start produces no command.
                if (start != null) {
                    int value5 = TextRange.ZERO_START;
                    return new DeleteSurroundingTextCommand((int) (state5.selection & 0xffffffffL) - start.intValue(), 0);
                }
                return null;
            case 19:
                TextEditState state6 = (TextEditState) a0;
                Number end = state6.getSelectionEnd();
                if (end != null) {
                    int value6 = TextRange.ZERO_START;
                    return new DeleteSurroundingTextCommand(0, end.intValue() - ((int) (state6.selection & 0xffffffffL)));
                }
                return null;
            case 20:
                TextEditState state7 = (TextEditState) a0;
                Number compStart = state7.getCompositionStart();
                if (compStart != null) {
                    int value7 = TextRange.ZERO_START;
                    return new DeleteSurroundingTextCommand((int) (state7.selection & 0xffffffffL) - compStart.intValue(), 0);
                }
                return null;
            case 21:
                TextEditState state8 = (TextEditState) a0;
                Number compEnd = state8.getCompositionEnd();
                if (compEnd != null) {
                    int value8 = TextRange.ZERO_START;
                    return new DeleteSurroundingTextCommand(0, compEnd.intValue() - ((int) (state8.selection & 0xffffffffL)));
                }
                return null;
            case 22:
                List values = (List) a0;
                Object params = OverscrollParams.DEFAULT;
                // Expects a list of [Float offset, Boolean vertical]. True at index 1 selects
                // Vertical; a wrong element type throws.
                Object orientationFlag = values.get(1);
                orientationFlag.getClass();
                Orientation orientation = ((Boolean) orientationFlag).booleanValue() ? Orientation.Vertical : Orientation.Horizontal;
                Object offset = values.get(0);
                offset.getClass();
                return new OverscrollParams(orientation, ((Float) offset).floatValue());
            case 23:
                TextLayoutLines textLayoutState = (TextLayoutLines) a0;
                ProvidableCompositionLocal defaultsWrapper = DefaultsHolder.DEFAULT;
                return Unit.INSTANCE;
            case 24:
                SpanHolder holder5 = (SpanHolder) a0;
                Object span = holder5.value;
                if (span instanceof SpannedProvider) {
                    FourSlotKey span3 = ((SpannedProvider) span).b();
                    if (span3 != null) {
                        // A second holder is added only when the provided key has at least one
                        // non-null slot. Otherwise the holder is returned alone.
                        if (span3.first != null || span3.second != null || span3.third != null || span3.fourth != null) {
                            Object styleSpan = holder5.value;
                            styleSpan.getClass();
                            FourSlotKey style = ((SpannedProvider) styleSpan).b();
                            // Uses the first slot as the style, or a default OptionalValue built
                            // with mask 65535 when that slot is null.
                            OptionalValue newStyle = (style == null || style.first == null)
                                    ? new OptionalValue(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                                    : style.first;
                            return ArrayUtil.arrayOf(new SpanHolder[]{holder5, new SpanHolder(holder5.start, holder5.end, newStyle)});
                        }
                    }
                }
                return ArrayUtil.arrayOf(new SpanHolder[]{holder5});
            case 25:
                ((WorkSpecSink) a0).set(WorkStateKeys.ACTIVE, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                Exception ex = (Exception) a0;
                ex.getClass();
                Platform.logInfo("TextRecognitionViewModel", "TextRecognizer exception = " + ex);
                return Unit.INSTANCE;
            case 27:
                WorkQueryStatement row = (WorkQueryStatement) a0;
                row.getClass();
                // Advances the cursor and returns false once the rows are exhausted.
                return Boolean.valueOf(row.moveToNext());
            case 28:
                Controller animatable = (Controller) a0;
                long oldValue = animatable.position;
                ((Animator) ((LazyHolder2) AnimationUtils.lazyDeferred).getValue()).update(animatable, AnimationUtils.spec, animatable.offset);
                long currentValue = animatable.position;
                // Nothing happens unless the update actually moved the position.
                if (oldValue != currentValue) {
                    FlingState flingInfo = animatable.pendingFling;
                    if (flingInfo != null) {
                        // A fling whose limit is beyond the new position is cancelled. Otherwise
                        // the position is recorded, and the remaining distance is recomputed only
                        // when there is no target.
                        if (flingInfo.limit > currentValue) {
                            animatable.cancel();
                        } else {
                            flingInfo.lastPosition = currentValue;
                            if (flingInfo.target == null) {
                                flingInfo.remaining = CursorColumnIndex.toLong((1.0d - flingInfo.easing.valueAt(0)) * ((double) animatable.position));
                            }
                        }
                    } else if (currentValue != 0) {
                        // With no pending fling, any nonzero position restarts the animation.
                        animatable.restart();
                    }
                }
                return Unit.INSTANCE;
            case 6:
                ResultHolder holder2 = (ResultHolder) a0;
                holder2.getClass();
                // Same lookup at index 1 as case 5, but with surrounding whitespace trimmed.
                return StringsKt.trim((String) ((PairList) holder2.getPair()).get(1)).toString();
            case 0:
                KClass kClassRef = (KClass) a0;
                kClassRef.getClass();
                // A sink found by the mapper wins. Otherwise only interface classes get an
                // InterfaceEventSink, and any other class yields null.
                EventSink sink = KClassMapper.findSink(kClassRef);
                if (sink == null) {
                    Class<?> javaClass = JvmClassUtils.toClass(kClassRef);
                    if (javaClass.isInterface()) {
                        sink = new InterfaceEventSink(kClassRef);
                    } else {
                        sink = null;
                    }
                }
                if (sink != null) {
                    return ResultWrapper.wrap(sink);
                }
                return null;
            case 1:
                WorkSpecSink sink2 = (WorkSpecSink) a0;
                int value = SessionActivityCompose.ZERO;
                sink2.getClass();
                WorkSpecDispatcher.dispatch(sink2);
                return Unit.INSTANCE;
            case 2:
                WorkSpecSink sink3 = (WorkSpecSink) a0;
                sink3.getClass();
                WorkSpecDispatcher.dispatch(sink3);
                return Unit.INSTANCE;
            case 3:
                WorkSpecSink sink4 = (WorkSpecSink) a0;
                int code = SettingsActivity.defaultCode;
                sink4.getClass();
                WorkSpecDispatcher.dispatch(sink4);
                return Unit.INSTANCE;
            case 4:
                ContinuationMarker marker = (ContinuationMarker) a0;
                MultiCaseLambda lambda = MultiCaseHolder.INSTANCE;
                return Unit.INSTANCE;
