// Lines of the merged CallbackAdapter that nothing in the build makes: the copy constructor (kind 15, made only by
// LiveCaptionsSheetKt) and every kind but 5 (the session window's view lock), 7 (MarkerOverlay's texture callback) and 12 (the core's screenshot request): their makers (TaskRunner,
// BarcodeScanController, LiveCaptionsSheetKt) are left out or absent from the tree; moved back when they come in.
// Kept out of the build: build/left-out.txt
package app.core;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;
import com.ixnevan.pilotpresenterlib.activity.SessionActivityCompose;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.IVideoStreamViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamViewModelNative;
import kotlin.jvm.functions.Function1;

class CallbackAdapterUnreached {
    /**
     * Wraps another adapter as kind 15, so invoke hands it the menu data of each context-menu node
     * it is given; the ViewActionHandler argument is not stored.
     */
    public CallbackAdapter(CallbackAdapter callbackAdapter, ViewActionHandler viewActionHandler) {
        this.kind = 15;
        this.target = callbackAdapter;
    }

    /**
     * Each kind casts target and p0 to its own types, so a mismatched pair throws
     * ClassCastException. Kinds 1, 2, 4, 8, 15, 16 and 17 return a computed value, the default
     * case may return null, and the others return Unit.
     */
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((TaskSet) this.target).remove(p0);
                return unit;
            // Moves a drag thumb by whole units and carries the fraction in remainder. With value
            // 10, delta 2.7, remainder 0.2 and max 100, the total 12.9 stays in range and the step
            // 2.9 rounds to 3. The value becomes 13, remainder becomes -0.1, and the full delta
            // 2.7 is returned as consumed.
            case 1: {
                DragOffsetState offsetState = (DragOffsetState) this.target;
                float delta = (Float) p0;
                IconView rawOffset = offsetState.thumb;
                float total = rawOffset.getValue() + delta + offsetState.remainder;
                float fCoerceIn = RangeUtils.coerceIn(total, 0.0f, offsetState.maxValue.getValue());
                boolean unclamped = total == fCoerceIn;
                float roundedValue = fCoerceIn - rawOffset.getValue();
                int rounded = Math.round(roundedValue);
                rawOffset.setValue(rawOffset.getValue() + rounded);
                offsetState.remainder = roundedValue - rounded;
                // When clamping changed the total, only the step actually taken counts. Value 98,
                // delta 5, remainder 0 and max 100 give a total of 103, which is clamped to 100,
                // so 2 is returned.
                return unclamped ? delta : roundedValue;
            }
            case 2:
                // Scales the packed value with the target's origin and factor and repacks the
                // result.
                return new PackedValue(((DurationScaler) this.target).compute(((DurationScaler) this.target).origin, ((PackedValue) p0).value, ((DurationScaler) this.target).factor));
            case 3: {
                RuleValue ruleValue = (RuleValue) this.target;
                Resource resource = (Resource) p0;
                long timestamp = resource.timestamp;
                FieldInputState fieldState = (FieldInputState) ruleValue.fieldState;
                boolean handled;
                TextLayoutHolder layoutHolder;
                // The selection is updated only while the field is focused, holds text and has a
                // layout with coordinates; otherwise the resource is left unconsumed.
                if (fieldState.isFocused() && fieldState.currentValue().annotated.text.length() != 0
                        && (layoutHolder = fieldState.layout) != null && layoutHolder.coordinates() != null) {
                    ruleValue.updateSelection(fieldState.currentValue(), timestamp, false, SelectionMode.DEFAULT);
                    handled = true;
                } else {
                    handled = false;
                }
                if (handled) {
                    resource.consume();
                }
                return unit;
            }
            case 4: {
                DefaultValueProvider provider = (DefaultValueProvider) this.target;
                // getClass() only rejects a null p0 with NullPointerException; the provider's
                // value does not depend on p0.
                p0.getClass();
                return provider.invoke();
            }
            case 6:
                SettingsOnlineViewModel settingsOnlineViewModel = (SettingsOnlineViewModel) this.target;
                settingsOnlineViewModel.loggingEnabled = ((BoolHolder) p0).value;
                return unit;
            case 8:
                // Tests whether the wrapped key equals the target key; Intrinsics.areEqual treats
                // two nulls as equal.
                return Boolean.valueOf(Intrinsics.areEqual(((KeyWrapper) p0).key, (ExpectedKey) this.target));
            case 9:
                Object next = p0;
                // A releasable item is recycled before it goes back to the pool; other items go
                // back as they are.
                if (next instanceof Releasable) {
                    ((Releasable) next).recycle(4);
                }

                NodeSet pool = (NodeSet) this.target;
                pool.add(next);
                return unit;
            case 10: {
                SyncState syncAndroidState = (SyncState) this.target;
                // Under the shared lock, the node's value map is created on first use and
                // registered in valuesByKey under the node's current key, so it can be reached by
                // that key afterwards.
                synchronized (syncAndroidState.lock) {
                    ScopeTracker node = syncAndroidState.node;
                    node.getClass();
                    // Both node and its key must be non-null; getClass() throws otherwise, before
                    // the map is touched.
                    Object key = node.key;
                    key.getClass();
                    int index = node.index;
                    ValueIndexMap values = node.values;
                    if (values == null) {
                        values = new ValueIndexMap();
                        node.values = values;
                        node.valuesByKey.put(key, values);
                    }
                    node.handle(p0, index, key, values);
                }
                return unit;
            }
            case 11:
                ((WorkSpecSink) p0).getClass();
                // A null title is written as an empty string, so the sink always receives a value.
                SinkWriter.write((WorkSpecSink) p0, ((TitleHolder) this.target).title != null ? ((TitleHolder) this.target).title : "");
                return unit;
            case 13:
                DrawingScope drawWithContentScope = (DrawingScope) p0;
                Canvas2 nativeCanvas = drawWithContentScope.getDrawContext().getCanvas();
                Drawable drawable = (Drawable) this.target;
                // getSize() packs the width's float bits in the high 32 bits and the height's in
                // the low 32. A 200.7 by 50.2 size gives bounds 0, 0, 200, 50, because the int
                // casts truncate.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawWithContentScope.getSize() >> 32)), (int) Float.intBitsToFloat((int) (drawWithContentScope.getSize() & 4294967295L)));
                drawable.draw(CanvasFactory.toNative(nativeCanvas));
                return unit;
            case 14:
                ((Function1) p0).invoke((DebugViewModel) this.target);
                return unit;
            case 15: {
                CallbackAdapter callbackAdapter = (CallbackAdapter) this.target;
                ContextMenuModifier contextMenuModifier = (ContextMenuModifier) p0;
                Boolean bool3;
                // Only a ContextMenuDataNode carries menu data: its data is forwarded and TRUE
                // returned, while any other modifier is reported and null returned.
                if (contextMenuModifier instanceof ContextMenuDataNode) {
                    callbackAdapter.invoke(((ContextMenuDataNode) contextMenuModifier).menuData);
                    bool3 = Boolean.TRUE;
                } else {
                    ErrorReporter2.report("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    bool3 = null;
                }
                return bool3;
            }
            case 16: {
                RangeDelta rangeDelta = (RangeDelta) this.target;
                float delta = (Float) p0;

                FloatCell currentValue = rangeDelta.current;
                float newValue = currentValue.getValue() + delta;

                // Keep the value within [0, limit]
                FloatCell limit = rangeDelta.limit;
                // With current 8 and limit 10, delta 5 gives 13, so delta becomes 2 and the value
                // ends at 10. Delta -12 gives -4, so delta becomes -8 and the value ends at 0. The
                // adjusted delta is what is returned.
                if (newValue > limit.getValue()) {
                    delta = limit.getValue() - currentValue.getValue();
                } else if (newValue < 0.0f) {
                    delta = -currentValue.getValue();
                }

                currentValue.setValue(currentValue.getValue() + delta);
                return delta;
            }
            case 17:
                SlotWrapper slotWrapper = (SlotWrapper) p0;
                Slot slot = (Slot) slotWrapper.slot;
                // Only an unresolved slot is bound to the target key, through a copy. A key slot
                // returns at once, and resolved slots or other kinds come back unchanged.
                if (slot instanceof KeySlot && ((KeySlot)slot).resolved == null) {

                    return SlotWrapper.copy(slotWrapper, new KeySlot(((KeySlot)slot).name, (FourSlotKey) this.target, ((KeySlot)slot).config), 0, 14);
                }

                if (slot instanceof ValueSlot && ((ValueSlot)slot).resolved == null) {
                    slotWrapper = SlotWrapper.copy(slotWrapper, new ValueSlot(((ValueSlot)slot).name, (FourSlotKey) this.target, ((ValueSlot)slot).config), 0, 14);
                }

                return slotWrapper;
            case 18:
                TicketAttachmentViewModel ticketAttachmentViewModel = (TicketAttachmentViewModel) this.target;
                s1 = (String) p0;
                s1.getClass();

                // The session code goes into the SavedStateHandle, which keeps it across process
                // recreation.
                ticketAttachmentViewModel.savedStateHandle.set("SAVED_STATE_SESSION_CODE_KEY", s1);
                return unit;
            case 19:
                StateWriter writer = (StateWriter) p0;
                writer.getClass();

                ThreeSlotHolder threeSlotHolder = (ThreeSlotHolder) this.target;
                // Writes the three held values under the names first, second and third, in that
                // order.
                StateWriter.write(writer, "first", threeSlotHolder.first.getValue());
                StateWriter.write(writer, "second", threeSlotHolder.second.getValue());
                StateWriter.write(writer, "third", threeSlotHolder.third.getValue());
                return unit;
            default:
                GrabberBinding grabberBinding = (GrabberBinding) p0;
                grabberBinding.getClass();

                long frameTimestamp = grabberBinding.timestamp;
                VideoStreamController videoStreamController = (VideoStreamController) this.target;
                GrabMode grabMode = videoStreamController.mode;
                int width = grabberBinding.bitmap.getWidth();
                int height = grabberBinding.bitmap.getHeight();
                grabMode.getClass();

                // Maps the grab mode's ordinal to the native code: ordinal 0 gives 1 and ordinal 1
                // gives 2. Any other ordinal reports a failure and returns null without recording
                // statistics.
                int ordinal = grabMode.ordinal();
                int vsmGrabMode = 1;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        vsmGrabMode = 2;
                    } else {
                        FirebaseAdapter.fail();
                        return null;
                    }
                }

                VideoStreamViewModelNative vsmNative = videoStreamController.nativeViewModel;
                // The frame's timestamp is converted to the native form before the statistics
                // call, which also receives the bitmap's width and height.
                long nativeJpegTimeStamp = VideoStreamController.convertTimestamp(frameTimestamp);
                IVideoStreamViewModelSWIGJNI.VideoStreamViewModelNative_StatisticsMeasureFrameGrab(vsmNative.nativePointer, vsmNative, nativeJpegTimeStamp, FieldDescriptorFactory.toNativeMode(vsmGrabMode), width, height);
                return unit;
        }
    }
}
