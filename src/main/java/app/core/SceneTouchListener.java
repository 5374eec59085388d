/*
 * Turns raw touches on the scene view into gestures on the scene's surface. onTouch maps each
 * event's position through the converter, reports down, up and cancel itself, and feeds the event
 * to both detectors, which call back the overrides below. The listener only ever receives mapped
 * positions, and drags are dropped while a pinch is in progress.
 */
package app.core;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * TutorialFragment's touch handling on the scene view: maps each touch to the scene's surface
 * (FrameQueue) and tells the gesture listener: down (onTapDown, onFocusTap), a tap (onPanMove), a
 * long press (onPanStart), a drag from its start (onPinchStart), a pinch (onZoomChanged) and up
 * (onTapUp, onTapEnd).
 */
public final class SceneTouchListener extends GestureDetector.SimpleOnGestureListener
        implements View.OnTouchListener, ScaleGestureDetector.OnScaleGestureListener {
    public final FrameQueue converter;
    public final GestureListener listener;
    /**
     * Both detectors take this object as their listener, so their callbacks arrive in the
     * overrides of this class.
     */
    public final GestureDetector gestures;
    public final ScaleGestureDetector scaleGestures;

    public SceneTouchListener(FrameQueue converter, GestureListener listener, Context context) {
        this.converter = converter;
        this.listener = listener;
        this.gestures = new GestureDetector(context, this);
        this.scaleGestures = new ScaleGestureDetector(context, this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float x = this.converter.mapX(event.getX());
        float y = this.converter.mapY(event.getY());
        int action = event.getActionMasked();
        // Down is reported before the detectors see the event, so the listener hears of the touch
        // before any callback the detectors raise from it.
        if (action == MotionEvent.ACTION_DOWN) {
            this.listener.onTapDown();
            this.listener.onFocusTap(x, y);
        }
        // The scale detector gets each event first, so isInProgress is already current when the
        // gesture detector reaches onScroll for the same event.
        this.scaleGestures.onTouchEvent(event);
        this.gestures.onTouchEvent(event);
        // Cancel is reported the same way as up; the position passed is the one of this final
        // event.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.listener.onTapUp();
            this.listener.onTapEnd(x, y);
        }
        // Returning true claims the touch stream, so the later move and up events keep arriving
        // here.
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        this.listener.onPanMove(this.converter.mapX(e.getX()), this.converter.mapY(e.getY()));
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        this.listener.onPanStart(this.converter.mapX(e.getX()), this.converter.mapY(e.getY()));
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // e1, the gesture's first down, can be null; a drag is also dropped while a pinch runs, so
        // two-finger moves only zoom.
        if (e1 == null || this.scaleGestures.isInProgress()) {
            return false;
        }
        // The listener gets both the mapped start point of the drag and the mapped current point,
        // not the step distances the detector supplies.
        this.listener.onPinchStart(this.converter.mapX(e1.getX()), this.converter.mapY(e1.getY()),
                this.converter.mapX(e2.getX()), this.converter.mapY(e2.getY()));
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        this.listener.onZoomChanged(detector.getScaleFactor());
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the scale detector go on and call onScale for this pinch.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
