/*
 * Shows a chat preview fed by a view model's LiveData, and sizes and places itself in a
 * ConstraintLayout by orientation and the tablet flag. A horizontal swipe past a threshold slides
 * the view away and turns off the chat preview setting in the shared SessionStateHolder. After
 * that, onTextChanged ignores new text. bindViewModel sets up layout, scrolling, the touch
 * listener and observation, and the parent must give ConstraintLayout.LayoutParams.
 */
package com.ixnevan.pilotpresenterlib.ui

import android.content.Context
import android.content.res.Configuration
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.appcompat.widget.AppCompatTextView as BaseTextView
import com.ixnevan.pilot.R.bool as BoolResources
import o.ChatViewModel
import o.SessionStateHolder
import kotlin.math.abs

class ChatPreviewTextView(context: Context, attrs: AttributeSet?) :
    BaseTextView(context, attrs) {

    private val stateHolder = SessionStateHolder.getInstance()
    /**
     * Only decides visibility when new text arrives; setting it does not hide the view at once.
     */
    private var canShow = true

    private var touchDownX = 0
    private val touchListener = View.OnTouchListener { view, event -> onTouch(view, event) }

    companion object {}

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayoutForOrientation()
    }

    fun setCanShowView(value: Boolean) {
        canShow = value
    }

    /**
     * Phone landscape gives 2 lines at half width, bias 0.25, start tied to the parent (0); tablet
     * portrait gives 5 lines at half width, centred, start constraint unset (-1).
     */
    fun updateLayoutForOrientation() {
        val isTablet = resources.getBoolean(BoolResources.isTablet)
        val orientation = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            maxLines = if (isTablet) 5 else 2
            // Throws if the parent is not a ConstraintLayout.
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.matchConstraintPercentWidth = 0.5f
            params.horizontalBias = 0.25f
            params.startToStart = 0
            layoutParams = params
        } else {
            maxLines = 5
            if (isTablet) {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.matchConstraintPercentWidth = 0.5f
                params.horizontalBias = 0.5f
                params.startToStart = -1
                layoutParams = params
            } else {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.matchConstraintPercentWidth = 1f
                params.horizontalBias = 0.5f
                layoutParams = params
            }
        }
    }

    fun bindViewModel(chatViewModel: ChatViewModel, lifecycleOwner: LifecycleOwner) {
        updateLayoutForOrientation()
        movementMethod = ScrollingMovementMethod()
        setOnTouchListener(touchListener)

        // Observation ends with lifecycleOwner, so updates stop when it is destroyed.
        chatViewModel.getPreviewText().observe(
            lifecycleOwner
        ) { onTextChanged(it) }
    }

    fun animateDismiss(diffX: Float) {
        // Sends the view 1000 px off in the swipe's direction while fading it out.
        val finalX = if (diffX > 0) 1000.0f else (-1000.0f)
        animate()
            .withEndAction { resetTranslation() }
            .translationX(finalX)
            .setDuration(300)
            .alpha(0.0f)
            .start()
    }

    private fun resetTranslation() {
        // Restoring alpha and translation after hiding lets the next shown text appear in place.
        visibility = GONE
        alpha = 1.0f
        animate()?.translationX(0.0f)?.setDuration(0)?.start()
    }

    /**
     * Down at 200 and move to 260 (60) leaves the view still; 350 (150) makes it follow the
     * finger; up at 700 (500, at least 400) dismisses it. Returning false lets the text view still
     * handle scrolling.
     */
    private fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Screen coordinates keep the reference steady while the view itself moves.
                touchDownX = event.rawX.toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                val diffX = event.rawX - touchDownX
                if (abs(diffX) < 100.0f) {
                    animate().translationX(0.0f).setDuration(0).start()
                } else {
                    animate().translationX(diffX).setDuration(0).start()
                }
            }

            MotionEvent.ACTION_UP -> {
                val diffX = event.rawX - touchDownX
                if (abs(diffX) < 400.0f) {
                    // Return to start point
                    animate()
                        .translationX(0.0f)
                        .setDuration(300)
                        .start()
                } else {
                    // Animate dismissal
                    stateHolder.getChatPreviewSetting().setEnabled(false)

                    animateDismiss(diffX)
                }
            }
        }
        return false
    }

    private fun onTextChanged(text: String?) {
        // When the setting is off, both text and visibility are left unchanged.
        if (stateHolder.getChatPreviewSetting().isEnabled()) {
            setText(text)
            visibility = if (canShow) VISIBLE else GONE
        }
    }
}
