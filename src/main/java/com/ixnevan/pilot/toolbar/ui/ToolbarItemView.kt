/*
 * A toolbar entry that shows or hides itself by animating its alpha, the button image's height and
 * vertical margins, and the separator's height between their current values and a target.
 * bindViewModel must run first: it loads the expanded sizes from resources, starts the view as
 * GONE and stores the view model that the show listener reads. expand and collapse build
 * start-to-end intervals from the current layout params and hand them to animateTo. animateTo runs
 * an ItemAnimation with a listener that makes the view visible at the start of expanding or GONE
 * at the end of collapsing. Child lookups go through findCachedView, which memoizes findViewById
 * per id.
 */
package com.ixnevan.pilot.toolbar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.LinearLayout
import com.ixnevan.pilot.R
import o.ToolbarButtonViewModel
import o.ToolbarItem
import o.ToolbarItemViewModel
import kotlin.math.roundToInt

class ToolbarItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ToolbarItem {

    /**
     * Assigned only in bindViewModel; showListener reads it, so expanding before binding throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ToolbarItemViewModel

    /**
     * Expanded button image height and its top and bottom margin, in pixels from resources; both
     * stay 0 until bindViewModel runs.
     */
    private var contentSize = 0f
    private var contentMargin = 0f

    /**
     * The width is derived in bindViewModel as content size plus two content margins minus two
     * separator margins; with 40, 8 and 4 that is 40 + 16 - 8 = 48.
     */
    private var separatorWidth = 0f
    private var separatorHeight = 0f

    /**
     * Created on first lookup, then reused so each id is resolved with findViewById only once.
     */
    private var viewCache: HashMap<Int, View>? = null

    /**
     * Runs at the end of every collapse animation, just before the view becomes GONE.
     */
    var onCollapsed: (() -> Unit)? = null

    class Interval(val start: Float, val end: Float)

    /**
     * Animates the item's alpha, the button size and margin and the separator height
     */
    class ItemAnimation(
        private val itemView: ToolbarItemView,
        itemAlpha: Interval,
        buttonSize: Interval,
        buttonMargin: Interval,
        separatorWidth: Interval,
        separatorHeight: Interval
    ) : Animation() {

        /**
         * Precomputes the span so each frame needs one multiply-add; for start 0 and end 48, an
         * interpolation of 0.25 gives 12.
         */
        class Range(val interval: Interval) {

            val span = interval.end - interval.start

            fun valueAt(interpolation: Float) = interval.start + span * interpolation
        }

        private val sizeRange = Range(buttonSize)
        private val marginRange = Range(buttonMargin)
        private val alphaRange = Range(itemAlpha)
        private val widthRange = Range(separatorWidth)
        private val separatorRange = Range(separatorHeight)

        /**
         * Called by the framework on each frame with time already shaped by the interpolator, from
         * 0 at start to 1 at end; values are rounded with roundToInt, so 12.5 becomes 13, and
         * requestLayout on the button layout makes the new sizes take effect.
         */
        public override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            val interpolation = interpolatedTime

            // Update alpha
            itemView.alpha = alphaRange.valueAt(interpolation)

            // Update button size and margin
            itemView.findCachedView(R.id.buttonImageView).layoutParams.height =
                sizeRange.valueAt(interpolation).roundToInt()
            // The cached view returns the same params object, so mutating it in place changes the
            // live layout.
            val buttonParams =
                itemView.findCachedView(R.id.buttonImageView).layoutParams as ViewGroup.MarginLayoutParams
            buttonParams.bottomMargin =
                marginRange.valueAt(interpolation).roundToInt()
            // Top mirrors bottom so the image keeps equal spacing above and below.
            buttonParams.topMargin = buttonParams.bottomMargin

            // Update separator height
            itemView.findCachedView(R.id.buttonSeparator).layoutParams.height =
                separatorRange.valueAt(interpolation).roundToInt()

            // Trigger layout
            itemView.findCachedView(R.id.toolbar_button_layout).requestLayout()
        }

        /**
         * Tells the framework that this animation changes the view's bounds, not just its drawing.
         */
        override fun willChangeBounds() = true
    }

    override val imageView: ImageView
        get() = findCachedView(R.id.buttonImageView) as ImageView

    override val view: View
        get() = this

    /**
     * Starts from the current values, so an expand that interrupts a collapse continues from
     * wherever the collapse stopped.
     */
    override fun expand() {

        animateTo(
            itemAlpha = Interval(alpha, 1f),
            buttonSize = Interval(
                findCachedView(R.id.buttonImageView).layoutParams.height.toFloat(),
                contentSize
            ),
            buttonMargin = Interval(
                (findCachedView(R.id.buttonImageView).layoutParams as MarginLayoutParams).topMargin.toFloat(),
                contentMargin
            ),
            separatorWidth = Interval(
                findCachedView(R.id.buttonSeparator).layoutParams.width.toFloat(),
                this.separatorWidth
            ),
            separatorHeight = Interval(
                findCachedView(R.id.buttonSeparator).layoutParams.height.toFloat(),
                this.separatorHeight
            ),
            listener = showListener
        )
    }

    /**
     * Every property heads to 0, leaving the item invisible and taking no height before
     * hideListener sets it GONE.
     */
    override fun collapse() {
        animateTo(
            itemAlpha = Interval(alpha, 0f),
            buttonSize = Interval(
                findCachedView(R.id.buttonImageView).layoutParams.height.toFloat(),
                0f
            ),
            buttonMargin = Interval(
                (findCachedView(R.id.buttonImageView).layoutParams as MarginLayoutParams).topMargin.toFloat(),
                0f
            ),
            separatorWidth = Interval(
                findCachedView(R.id.buttonSeparator).layoutParams.width.toFloat(),
                0f
            ),
            separatorHeight = Interval(
                findCachedView(R.id.buttonSeparator).layoutParams.height.toFloat(),
                0f
            ),
            listener = hideListener
        )
    }

    /**
     * startAnimation replaces any animation already running on this view, so the last call to
     * expand or collapse wins.
     */
    fun animateTo(
        itemAlpha: Interval,
        buttonSize: Interval,
        buttonMargin: Interval,
        separatorWidth: Interval,
        separatorHeight: Interval,
        listener: Animation.AnimationListener
    ) = startAnimation(
        ItemAnimation(
            this,
            itemAlpha,
            buttonSize,
            buttonMargin,
            separatorWidth,
            separatorHeight
        ).apply {
            // Animation durations are in milliseconds.
            duration = ITEM_ANIMATION_DURATION

            interpolator = AccelerateDecelerateInterpolator()

            setAnimationListener(listener)
        })

    /**
     * Used only by expand.
     */
    private val showListener = object : Animation.AnimationListener {

        override fun onAnimationStart(animation: Animation?) {
            // An item whose view model reports itself as not visible stays GONE even though its
            // sizes animate up.
            if (viewModel.isVisible()) {
                visibility = VISIBLE
            }
        }

        override fun onAnimationRepeat(animation: Animation?) {

        }

        override fun onAnimationEnd(animation: Animation?) {

        }
    }

    /**
     * Used only by collapse.
     */
    private val hideListener = object : Animation.AnimationListener {

        override fun onAnimationStart(animation: Animation?) {

        }

        override fun onAnimationRepeat(animation: Animation?) {

        }

        override fun onAnimationEnd(animation: Animation?) {
            // Runs before the visibility change, so the callback sees the view still present.
            onCollapsed?.invoke()

            visibility = GONE
        }
    }

    /**
     * A null from findViewById is never handled here; callers treat the result as a non-null View.
     */
    fun findCachedView(id: Int): View {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        return viewCache!!.getOrPut(id) {
            findViewById(id)
        }
    }

    fun bindViewModel(viewModel: ToolbarItemViewModel) {

        // Dimensions are read in pixels, so interval values and layout params share one unit.
        contentSize = resources.getDimension(R.dimen.toolbar_item_content_size)
        contentMargin = resources.getDimension(R.dimen.toolbar_item_content_margin)

        separatorHeight = resources.getDimension(R.dimen.toolbar_item_separator_height)

        // Items start hidden, and only an expand can show them.
        visibility = View.GONE

        this.viewModel = viewModel

        // The description text is only ever switched on here, never hidden, so rebinding does not
        // clear it.
        if (viewModel is ToolbarButtonViewModel && viewModel.showDescription) {
            findCachedView(R.id.text_description).visibility = View.VISIBLE
        }

        separatorWidth =
            resources.getDimension(R.dimen.toolbar_item_content_size) + 2 * resources.getDimension(
                R.dimen.toolbar_item_content_margin
            ) - 2 * resources.getDimension(R.dimen.toolbar_item_separator_margin)
    }
}

private const val ITEM_ANIMATION_DURATION = 400L
