/*
 * Shows or hides one toolbar entry by animating its opacity, button image height, button top and
 * bottom margins and separator height. Each animation runs from the current layout values to zero
 * or to targets read from dimension resources. bindViewModel must run before expand or collapse,
 * because it loads those targets, stores the view model and starts the view as GONE. expand and
 * collapse read the current layout params and pass start and end pairs to ResizeAnimation, which
 * writes interpolated values into the child layout params on each frame. The listeners make the
 * view VISIBLE when an expand starts and GONE after a collapse ends.
 */
package com.ixnevan.pilottoolbarlib.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.math.roundToInt
import common.AccessibleToolbarItemViewModel
import common.ToolbarDimens
import common.ToolbarIds
import common.ToolbarItem
import common.ToolbarItemViewModel

internal class ToolbarItemView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ToolbarItem {

    // Animates the item's alpha, button size and margins and separator height between two states.
    class ResizeAnimation(
        private val itemView: ToolbarItemView,
        itemAlpha: Range,
        buttonSize: Range,
        buttonMargin: Range,
        separatorWidth: Range,
        separatorHeight: Range
    ) : Animation() {

        private val buttonSize: Tween
        private val buttonMargin: Tween
        private val itemAlpha: Tween
        private val separatorHeight: Tween

        init {
            this.buttonSize = Tween(buttonSize)
            this.buttonMargin = Tween(buttonMargin)
            this.itemAlpha = Tween(itemAlpha)
            this.separatorHeight = Tween(separatorHeight)
            Tween(separatorWidth)
        }

        /**
         * Called on each frame with the interpolator's output, from 0 to 1. For example, halfway
         * through collapsing a 48px button the image height becomes 24.
         */
        public override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            val interpolation = interpolatedTime
            itemView.alpha = itemAlpha.interpolate(interpolation)
            itemView.findViewById<View>(ToolbarIds.buttonImage).layoutParams.height = buttonSize.interpolate(interpolation).roundToInt()
            val buttonLayout = itemView.findViewById<View>(ToolbarIds.buttonImage).layoutParams as ViewGroup.MarginLayoutParams
            // Top and bottom margins get the same rounded value, so the image stays vertically
            // centred while it shrinks.
            val buttonMarginInterpolation = buttonMargin.interpolate(interpolation).roundToInt()
            buttonLayout.topMargin = buttonMarginInterpolation
            buttonLayout.bottomMargin = buttonMarginInterpolation

            itemView.findViewById<View>(ToolbarIds.separator).layoutParams.height = separatorHeight.interpolate(interpolation).roundToInt()
            // Changing layout params alone does not re-measure the view, so the container is asked
            // to lay out again on every frame.
            itemView.findViewById<LinearLayout>(ToolbarIds.buttonContainer).requestLayout()
        }

        /**
         * Reports that the animation alters the view's bounds and is not just a drawing transform.
         */
        override fun willChangeBounds(): Boolean {
            return true
        }

        /**
         * A linear mapping from 0..1 onto start..end, with the difference computed once. Range(10,
         * 0) gives a delta of -10, so interpolate(0.25) returns 7.5.
         */
        class Tween(interval: Range) {
            private val interval: Range
            private val delta: Float = interval.end - interval.start

            init {
                this.interval = interval
            }

            fun interpolate(normalizedTime: Float): Float {
                return interval.start + delta * normalizedTime
            }
        }
    }

    // Start and end of one animated property: pixels for sizes, 0..1 for alpha.
    class Range(internal val start: Float, internal val end: Float)

    // Invoked when a collapse animation ends, just before the view becomes GONE.
    var onCollapsed: (() -> Unit)? = null

    // Expanded targets in pixels, set by bindViewModel. They stay zero until it runs.
    private var iconSize: Float = 0.toFloat()
    private var buttonMargin: Float = 0.toFloat()
    private var separatorWidth: Float = 0.toFloat()
    // Read by showListener, so animating before bindViewModel throws
    // UninitializedPropertyAccessException.
    private lateinit var viewModel: ToolbarItemViewModel
    private var separatorHeight: Float = 0.toFloat()

    override val view: View
        get() = this

    override val imageView: ImageView
        get() = findViewById<View>(ToolbarIds.buttonImage) as ImageView

    private val showListener = object : Animation.AnimationListener {

        override fun onAnimationStart(animation: Animation) {
            // An item whose view model is not visible stays GONE while its expand animation runs.
            if (viewModel.isVisible) {
                visibility = View.VISIBLE
            }
        }

        override fun onAnimationEnd(animation: Animation) {

        }

        override fun onAnimationRepeat(animation: Animation) {

        }
    }

    private val hideListener = object : Animation.AnimationListener {

        override fun onAnimationStart(animation: Animation) {

        }

        override fun onAnimationEnd(animation: Animation) {
            if (onCollapsed != null) {
                onCollapsed!!()
            }
            // Hiding the view after the animation removes it from layout, even though its sizes
            // are already zero.
            visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation) {

        }

    }

    // Starts from the current values and not the expanded ones, so a collapse begun during an
    // expand carries on without a jump.
    override fun collapse() {
        val alpha = alpha
        val mainItemHeight = findViewById<View>(ToolbarIds.buttonImage).layoutParams.height.toFloat()
        val mainItemMargin = (findViewById<View>(ToolbarIds.buttonImage).layoutParams as MarginLayoutParams).topMargin.toFloat()
        val separatorDimension = findViewById<View>(ToolbarIds.separator).layoutParams.width.toFloat()
        val separatorHeight = findViewById<View>(ToolbarIds.separator).layoutParams.height.toFloat()
        startResizeAnimation(Range(alpha, 0f), Range(mainItemHeight, 0f), Range(mainItemMargin, 0f), Range(separatorDimension, 0f), Range(separatorHeight, 0f), hideListener)
    }

    // From a fully collapsed state every start value is 0, and the animation grows them to
    // iconSize, buttonMargin and the stored separatorHeight, with alpha going to 1.
    override fun expand() {
        val alpha = alpha
        val mainItemHeight = findViewById<View>(ToolbarIds.buttonImage).layoutParams.height.toFloat()
        val mainItemMargin = (findViewById<View>(ToolbarIds.buttonImage).layoutParams as MarginLayoutParams).topMargin.toFloat()
        val separatorDimension = findViewById<View>(ToolbarIds.separator).layoutParams.width.toFloat()
        val separatorHeight = findViewById<View>(ToolbarIds.separator).layoutParams.height.toFloat()
        startResizeAnimation(Range(alpha, 1f), Range(mainItemHeight, iconSize), Range(mainItemMargin, buttonMargin), Range(separatorDimension, separatorWidth), Range(separatorHeight, this.separatorHeight), showListener)
    }

    // Runs for 400 ms, easing in and out. Starting a new animation on this view replaces any one
    // still running.
    fun startResizeAnimation(itemAlpha: Range, buttonSize: Range, buttonMargin: Range, separatorWidth: Range, separatorHeight: Range, listener: Animation.AnimationListener) {
        val animation = ResizeAnimation(this, itemAlpha, buttonSize, buttonMargin, separatorWidth, separatorHeight)
        animation.duration = 400
        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.setAnimationListener(listener)
        startAnimation(animation)
    }

    fun bindViewModel(viewmodel: ToolbarItemViewModel) {
        iconSize = resources.getDimension(ToolbarDimens.buttonSize)
        buttonMargin = resources.getDimension(ToolbarDimens.buttonMargin)
        separatorHeight = resources.getDimension(ToolbarDimens.separatorHeight)

        // Starts hidden; only showListener makes it visible again.
        visibility = View.GONE
        viewModel = viewmodel
        // The label is shown only for accessible models that ask for text. Otherwise it keeps its
        // inflated visibility.
        if (viewmodel is AccessibleToolbarItemViewModel) {
            if (viewmodel.showsText()) {
                this.findViewById<TextView>(ToolbarIds.label).visibility = View.VISIBLE
            }
        }

        // The button height plus both margins, minus an inset at each end. For example, size 40,
        // margin 8 and inset 4 give 40 + 16 - 8 = 48.
        separatorWidth = resources.getDimension(ToolbarDimens.buttonSize) + 2 * resources.getDimension(ToolbarDimens.buttonMargin) - 2 * resources.getDimension(ToolbarDimens.separatorInset)
    }
}
