/*
 * Snapshots one pointer event: the list of pointer changes, plus classification, button state and
 * meta state read from the current MotionEvent when the source supplies one, and a pointer action
 * code taken from the event's masked action or, with no event, from the changes. Without an event
 * the three state fields are 0.
 */
package app.core;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class PointerEventState {
    public final int classification;
    public final int buttonState;
    public final CameraSession eventSource;
    public final int metaState;
    public int pointerAction;
    public final Object pointers;

    public PointerEventState(List list, CameraSession cameraSession) {
        this.pointers = list;
        this.eventSource = cameraSession;
        int i = Build.VERSION.SDK_INT;
        int classification = 0;
        // MotionEvent.getClassification exists from API 29, so older devices keep 0.
        if (i >= 29) {
            MotionEvent motionEvent = getCurrentEvent();
            if (motionEvent != null) {
                classification = motionEvent.getClassification();
            }
        }
        this.classification = classification;
        MotionEvent motionEvent2 = getCurrentEvent();
        this.buttonState = motionEvent2 == null ? 0 : motionEvent2.getButtonState();
        MotionEvent motionEvent3 = getCurrentEvent();
        this.metaState = motionEvent3 == null ? 0 : motionEvent3.getMetaState();
        MotionEvent motionEvent4 = getCurrentEvent();
        int pointerEventType;
        if (motionEvent4 == null) {
            // no platform event: derive the type from the pointer changes
            List list2 = list;
            // The first change found released gives 2 and the first found pressed gives 1, with
            // release checked before press for each entry; if neither is found, including for an
            // empty list, the result is 3. Example: [moved, pressed, released] yields 1.
            int i3 = 0;
            int size = list2.size();
            while (true) {
                if (i3 >= size) {
                    pointerEventType = 3;
                    break;
                }
                Resource pointerEvent = (Resource) list2.get(i3);
                if (ArrayUtil.isReleased(pointerEvent)) {
                    pointerEventType = 2;
                    break;
                } else if (ArrayUtil.isPressed(pointerEvent)) {
                    pointerEventType = 1;
                    break;
                } else {
                    i3++;
                }
            }
        } else {
            int actionMasked = motionEvent4.getActionMasked();
            // Masked actions map as follows: DOWN and POINTER_DOWN to 1, UP and POINTER_UP to 2,
            // MOVE and HOVER_MOVE to 3, HOVER_ENTER to 4, HOVER_EXIT to 5 and SCROLL to 6; any
            // other action, such as CANCEL, gives 0.
            if (actionMasked == 0) {
                pointerEventType = 1;
            } else if (actionMasked == 1) {
                pointerEventType = 2;
            } else if (actionMasked == 2) {
                pointerEventType = 3;
            } else if (actionMasked == 5) {
                pointerEventType = 1;
            } else if (actionMasked == 6) {
                pointerEventType = 2;
            } else if (actionMasked == 7) {
                pointerEventType = 3;
            } else {
                switch (actionMasked) {
                    case 8:
                        pointerEventType = 6;
                        break;
                    case 9:
                        pointerEventType = 4;
                        break;
                    case 10:
                        pointerEventType = 5;
                        break;
                    default:
                        pointerEventType = 0;
                        break;
                }
            }
        }
        this.pointerAction = pointerEventType;
    }

    public final MotionEvent getCurrentEvent() {
        // Returns null without a source; otherwise the holder is cast to ImageSet and its value to
        // MotionEvent, and it is read again on each of the constructor's four calls.
        CameraSession cameraSession = this.eventSource;
        return cameraSession != null ? (MotionEvent) ((ImageSet) cameraSession.holder).value : null;
    }
}
