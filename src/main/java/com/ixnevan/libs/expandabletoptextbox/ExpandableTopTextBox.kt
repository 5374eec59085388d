/*
 * A frame that shows an optional numbered, colored prefix in front of a content text, and stays
 * hidden while that text is empty. setInfoText fills both text views, sets visibility and resets
 * the box to expanded. Tapping the frame switches between one line and unlimited lines and swaps
 * the state icon. Every child lookup goes through findCachedView, which stores findViewById
 * results by id in a map created on first use. Both the inner constraint layout and this frame
 * enable CHANGING transitions, so size changes from the line limit animate.
 */
package com.ixnevan.libs.expandabletoptextbox

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixnevan.pilot.R

class ExpandableTopTextBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    enum class ViewState {
        COLLAPSED, EXPANDED
    }

    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Starts EXPANDED, so the first tap collapses; this matches the state setInfoText resets to.
     */
    private var viewState = ExpandableTopTextBox.ViewState.EXPANDED

    init {
        LayoutInflater.from(context).inflate(R.layout.expandable_top_text_box, this, true)

        // Hidden until setInfoText supplies non-empty text.
        visibility = View.GONE

        // Enables CHANGING on the inner layout's existing transition, so height changes caused by
        // maxLines animate.
        findCachedView<ConstraintLayout>(R.id.expandableTopTextBoxConstraintLayout).layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        // The outer frame gets its own CHANGING transition so its size follows the inner layout's
        // animated change.
        val layoutTransitionWorkaround = LayoutTransition()
        layoutTransitionWorkaround.enableTransitionType(LayoutTransition.CHANGING)
        layoutTransition = layoutTransitionWorkaround

        // A tap anywhere on the frame flips between the two states.
        setOnClickListener {
            setViewState(
                when (viewState) {
                    ViewState.COLLAPSED -> ViewState.EXPANDED
                    ViewState.EXPANDED -> ViewState.COLLAPSED
                }
            )
        }
    }

    /**
     * Sets the view state as expanded or collapsed.
     *
     * @param state The view state to set
     */
    private fun setViewState(state: ViewState) {
        viewState = state

        // COLLAPSED limits the content to one line; EXPANDED uses Integer.MAX_VALUE, which is
        // effectively no limit.
        val contentTextViewMaxLines =
            when (state) {
                ViewState.COLLAPSED -> 1
                ViewState.EXPANDED -> Integer.MAX_VALUE
            }

        findCachedView<TextView>(R.id.content_text_view).maxLines = contentTextViewMaxLines

        val iconRes = getStateIconRes(state)
        findCachedView<ImageView>(R.id.state_image_view).setImageResource(iconRes)
    }

    /**
     * All-null info empties both text views, applies the default digit color and hides the box,
     * because the text is null.
     */
    fun clearInfoText() {
        setInfoText(TextInfo(null, null, null))
    }

    /**
     * Gets the icon resource that visualizes the given [ViewState].
     *
     * @param state The [ViewState] for which the icon resource is needed.
     * @return The resource that visualizes the given view [state].
     */
    @DrawableRes
    fun getStateIconRes(state: ViewState): Int {
        return when (state) {
            ViewState.COLLAPSED -> R.drawable.icon_collapsed
            ViewState.EXPANDED -> R.drawable.icon_expanded
        }
    }

    /**
     * True when the content view currently holds at least one character.
     */
    fun hasContentText(): Boolean {
        return findCachedView<TextView>(R.id.content_text_view).text.isNotEmpty()
    }

    /**
     * Applies the rect's four sides as margins of the inner layout; its layout params must be
     * FrameLayout.LayoutParams, or the cast throws.
     */
    fun setAdditionalPadding(additionalPadding: Rect) {
        val expandableTopBoxLayoutParams =
            findCachedView<ConstraintLayout>(R.id.expandableTopTextBoxConstraintLayout)
        val params: FrameLayout.LayoutParams = expandableTopBoxLayoutParams.layoutParams as FrameLayout.LayoutParams
        params.setMargins(additionalPadding.left, additionalPadding.top, additionalPadding.right, additionalPadding.bottom)
        expandableTopBoxLayoutParams.layoutParams = params
    }

    fun setInfoText(textInfo: TextInfo) {
        // A null or zero index shows no prefix; for example, index 3 gives "3. ".
        val indexString = if (textInfo.index == null || textInfo.index == 0L) null else "${textInfo.index}. "
        findCachedView<TextView>(R.id.digit_text_view).text = indexString

        // A null color falls back to the default digit color resource.
        val color: Int = textInfo.color ?: ContextCompat.getColor(context, R.color.default_digit_color)
        findCachedView<TextView>(R.id.digit_text_view).setTextColor(color)
        findCachedView<TextView>(R.id.content_text_view).text = textInfo.text
        visibility = if (textInfo.text.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Each new text is shown expanded, whatever state the box was in before.
        setViewState(ViewState.EXPANDED)
    }

    /**
     * Looks up the view with the given id, caching the result for later lookups.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T {
        var v: T?

        if (null == viewCache) {
            viewCache = HashMap()
        }

        val cache = viewCache

        // A cached null counts as a miss, so an id that was not found is looked up again on each
        // call.
        v = cache?.get(id) as? T

        if (null == v) {
            v = findViewById(id)
            cache?.put(id, v)
        }

        return v as T
    }

    /**
     * Input for setInfoText: the content text, an optional index prefix and an optional ARGB
     * color.
     */
    class TextInfo(val text: String?, val index: Long?, @ColorInt val color: Int?)
}
