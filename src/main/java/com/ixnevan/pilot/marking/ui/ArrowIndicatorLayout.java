/*
 * Stacks a full-size arrow ImageView over a square TouchIndicatorView pinned to the bottom of this
 * FrameLayout. init reads indicatorSize from the layout attributes, then adds the arrow and the
 * indicator in that order. showArrow cancels running animations, makes the arrow transparent,
 * starts the indicator's animateIn with a HideCallback, and fades the arrow in. When the
 * HideCallback is invoked, it runs the indicator's animateOut and passes along the callback given
 * to showArrow.
 */
package com.ixnevan.pilot.marking.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixnevan.pilot.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import o.TouchIndicatorView;

public final class ArrowIndicatorLayout extends FrameLayout {
    /**
     * Size in pixels, 0 when no attributes are given. It sets both sides of the indicator's square
     * and, halved, the arrow's bottom margin.
     */
    public int indicatorSize;
    public ImageView arrow;
    public TouchIndicatorView touchIndicatorView;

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

    public final class HideCallback extends Lambda<Unit> implements Function0<Unit> {
        /**
         * The callback passed to showArrow, possibly null. It is handed on to animateOut.
         */
        public final Function0 callback;

        public HideCallback(Function0 callback) {
            super(0);
            this.callback = callback;
        }

        @Override
        public Unit invoke() {
            runCallback();
            return Unit.INSTANCE;
        }

        public final void runCallback() {
            TouchIndicatorView touchIndicatorView = ArrowIndicatorLayout.getTouchIndicatorView(ArrowIndicatorLayout.this);
            // Both long arguments are 0, and they go with mask 3 to the indicator's $default
            // helper.
            long j = 0L;
            long j2 = 0L;
            TouchIndicatorView.animateOut$default(touchIndicatorView, j, j2, HideCallback.this.callback, 3, null);
        }
    }

    public final void addArrow() {
        this.arrow = new ImageView(getContext());
        ImageView imageView = this.arrow;
        if (imageView != null) {
            imageView.setImageResource(R.drawable.arrow);
            ImageView imageView2 = this.arrow;
            if (imageView2 != null) {
                // The arrow starts transparent. Only animateArrowIn makes it visible.
                imageView2.setAlpha(0.0F);
                // -1 is MATCH_PARENT in both directions. A bottom margin of half the indicator
                // size makes the arrow end at the indicator's vertical middle; for example, a size
                // of 96 gives a margin of 48.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                layoutParams.bottomMargin = this.indicatorSize / 2;
                ImageView imageView3 = this.arrow;
                if (imageView3 != null) {
                    addView(imageView3, layoutParams);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("arrow");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("arrow");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("arrow");
            throw null;
        }
    }

    public final void addTouchIndicator() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        this.touchIndicatorView = new TouchIndicatorView(context);
        int i = this.indicatorSize;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(i, i);
        // 80 is Gravity.BOTTOM, so the square indicator sits on the layout's bottom edge.
        layoutParams.gravity = 80;
        TouchIndicatorView indicatorView = this.touchIndicatorView;
        if (indicatorView != null) {
            indicatorView.setLayoutParams(layoutParams);
            TouchIndicatorView indicatorView2 = this.touchIndicatorView;
            if (indicatorView2 != null) {
                addView(indicatorView2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("touchIndicatorView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("touchIndicatorView");
            throw null;
        }
    }

    public final void animateArrowIn() {
        ImageView imageView = this.arrow;
        if (imageView != null) {
            // Waits 600 ms, then fades linearly to full opacity over 100 ms.
            imageView.animate().alpha(1.0f).setStartDelay(600).setDuration(100).setInterpolator(new LinearInterpolator()).start();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("arrow");
            throw null;
        }
    }

    public final void init(Context context, AttributeSet attributeSet) {
        // Lets children draw outside this layout's bounds.
        setClipChildren(false);
        if (attributeSet != null) {
            TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ArrowIndicatorLayout);
            // getDimension returns pixels as a float. The cast drops the fraction, so 48.7 becomes
            // 48.
            this.indicatorSize = (int) typedArrayObtainStyledAttributes.getDimension(R.styleable.ArrowIndicatorLayout_indicatorSize, 0.0f);
            // A TypedArray must be recycled after use.
            typedArrayObtainStyledAttributes.recycle();
        }
        // The arrow is added first, so the indicator, added after it, is drawn on top.
        addArrow();
        addTouchIndicator();
    }

    /**
     * Bit 1 of mask means the callback was left out, so null is used.
     */
    public static void showArrow$default(ArrowIndicatorLayout arrowIndicatorLayout, Function0 callback, int mask, Object obj) {
        if ((mask & 1) != 0) {
            callback = null;
        }
        arrowIndicatorLayout.showArrow(callback);
    }

    public ArrowIndicatorLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        init(context, null);
    }

    public ArrowIndicatorLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        init(context, attributeSet);
    }

    public ArrowIndicatorLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        init(context, attributeSet);
    }

    /**
     * Throws instead of returning null if the indicator has not been created, which cannot happen
     * after init.
     */
    public static final TouchIndicatorView getTouchIndicatorView(ArrowIndicatorLayout arrowIndicatorLayout) {
        TouchIndicatorView indicatorView = arrowIndicatorLayout.touchIndicatorView;
        if (indicatorView != null) {
            return indicatorView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("touchIndicatorView");
        throw null;
    }

    /**
     * Only cancels the indicator's animations and the arrow's property and view animations. The
     * arrow keeps its current alpha, so it is not hidden by this call alone.
     */
    public final void hideArrow() {
        TouchIndicatorView indicatorView = this.touchIndicatorView;
        if (indicatorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("touchIndicatorView");
            throw null;
        }
        indicatorView.cancelAnimations();
        ImageView imageView = this.arrow;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrow");
            throw null;
        }
        imageView.animate().cancel();
        Animation animation = imageView.getAnimation();
        if (animation != null) {
            animation.cancel();
        }
    }

    public final void showArrow(Function0<Unit> callback) {
        long j = 0L;
        // Cancelling first stops a pending arrow fade from an earlier call from landing partway
        // through the new sequence.
        hideArrow();
        ImageView imageView = this.arrow;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrow");
            throw null;
        }
        // Resets the arrow to transparent so each showArrow replays the fade from zero.
        imageView.setAlpha(0.0f);
        TouchIndicatorView indicatorView = this.touchIndicatorView;
        if (indicatorView != null) {
            TouchIndicatorView.animateIn$default(indicatorView, j, j, new HideCallback(callback), 3, null);
            animateArrowIn();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("touchIndicatorView");
            throw null;
        }
    }
}
