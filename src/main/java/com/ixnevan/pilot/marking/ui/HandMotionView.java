/*
 * Shows an image that runs a HandMotionAnimation while visible. show makes the view visible and
 * then starts the pulse; hide stops the pulse and then makes the view invisible. startPulse stops
 * any running pulse first, so pulseAnimation holds at most one animation.
 */
package com.ixnevan.pilot.marking.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import o.HandMotionAnimation;

public final class HandMotionView extends AppCompatImageView {
    /**
     * Non-null only while a pulse is running.
     */
    public HandMotionAnimation pulseAnimation;

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public HandMotionView(Context context) {
        // Mask 6 means both the attribute set and the style attribute take their defaults.
        this(context, null, 0, 6, null);
    }

    public HandMotionView(Context context, AttributeSet attributeSet) {
        // Mask 4 means only the style attribute takes its default of 0.
        this(context, attributeSet, 0, 4, null);
    }

    public HandMotionView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Bits in mask select default values for the attribute set and the style attribute.
    public HandMotionView(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    public final void startPulse() {
        stopPulse();
        HandMotionAnimation animation = new HandMotionAnimation(this);
        this.pulseAnimation = animation;
        if (animation != null) {
            // -1 is Animation.INFINITE. Each cycle lasts 2500 ms, and the start is offset by 1000
            // ms.
            animation.setRepeatCount(-1);
            animation.setDuration(2500);
            animation.setStartOffset(1000);
            startAnimation(animation);
        }
    }

    public final void stopPulse() {
        if (this.pulseAnimation != null) {
            // Clearing the view's animation stops the pulse. Setting the field to null makes a
            // repeated stopPulse call do nothing.
            clearAnimation();
            this.pulseAnimation = null;
        }
    }

    public final void hide() {
        stopPulse();
        // INVISIBLE keeps the view's space in the layout, unlike GONE.
        setVisibility(View.INVISIBLE);
    }

    public final void show() {
        setVisibility(View.VISIBLE);
        startPulse();
    }
}
