/*
 * Fades an image between full and 40% opacity in an endless back-and-forth loop, with timing read
 * from XML attributes. The constructor reads the attributes and builds the animation once.
 * startBlinkAnimation waits the configured delay and then runs it, while stopAnimation clears it
 * and marks the state Stopped so that a pending start is dropped.
 */
package com.ixnevan.pilotpresenterlib.ui

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AlphaAnimation
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.ixnevan.pilotpresenterlib.R
import kotlinx.coroutines.delay

class BlinkingImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    /**
     * These three stay null only when no attribute set is given; then no animation is built and
     * startBlinkAnimation returns at once.
     */
    private var startOffset: Long? = null
    private var blinkDuration: Long? = null
    private var startDelay: Long? = null
    private var blinkAnimation: AlphaAnimation? = null
    private var animationState = AnimationState.Stopped

    companion object {
        private const val BLINK_START_VALUE = 1F
        private const val BLINK_END_VALUE = 0.4F
    }

    private enum class AnimationState {
        Starting, Running, Stopped
    }

    init {
        attrs?.run {
            val typedArray = context.obtainStyledAttributes(this, R.styleable.BlinkingImageView)
            // Attribute values are read as floats and truncated to whole milliseconds, so 250.9
            // becomes 250, and a missing attribute gives 0.
            startOffset = typedArray.getFloat(R.styleable.BlinkingImageView_startOffset, 0f).toLong()
            blinkDuration = typedArray.getFloat(R.styleable.BlinkingImageView_blinkDuration, 0f).toLong()
            startDelay = typedArray.getFloat(R.styleable.BlinkingImageView_startDelay, 0f).toLong()
            typedArray.recycle()
        }
        val startOffset = this.startOffset
        val blinkDuration = this.blinkDuration
        if (startOffset != null && blinkDuration != null && this.startDelay != null) {
            setupAnimation(startOffset, blinkDuration)
        }
    }

    private fun setupAnimation(startOffset: Long, blinkDuration: Long) {
        blinkAnimation = AlphaAnimation(BLINK_START_VALUE, BLINK_END_VALUE).also {
            it.apply {
                duration = blinkDuration
                interpolator = LinearInterpolator()
                repeatCount = Animation.INFINITE
                repeatMode = Animation.REVERSE
                // Example: a blinkDuration of 500 fades from 1 to 0.4 over 500 ms, then back over
                // 500 ms, repeating until cleared; startOffset holds back the first cycle.
                this.startOffset = startOffset
            }
        }
    }

    suspend fun startBlinkAnimation() {
        // Stopping first clears any running blink, so calling this again restarts the cycle
        // instead of stacking animations.
        stopAnimation()
        val startDelay = this.startDelay ?: return

        animationState = AnimationState.Starting
        delay(startDelay)
        // The animation may have been stopped while waiting
        if (animationState == AnimationState.Starting) {
            stopAnimation()
            blinkAnimation?.let {
                animationState = AnimationState.Running
                startAnimation(it)
            }
        }
    }

    fun stopAnimation() {
        clearAnimation()
        animationState = AnimationState.Stopped
    }
}
