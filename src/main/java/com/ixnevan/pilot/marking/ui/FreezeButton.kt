/*
 * Image button that shows a frozen state through two animated vector drawables, one for play to
 * pause and one for pause to play. Every constructor loads both and shows pause-to-play at first.
 * setFrozen then picks the drawable for the requested state, and from its second call on it also
 * starts that drawable's animation.
 */
package com.ixnevan.pilot.marking.ui

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ixnevan.pilot.R

class FreezeButton : AppCompatImageView {
    private lateinit var pauseToPlay: AnimatedVectorDrawable
    private lateinit var playToPause: AnimatedVectorDrawable

    /**
     * Last frozen state that was set, or null before the first call of [setFrozen].
     */
    private var frozen: Boolean? = null

    constructor(context: Context) : super(context) {
        loadDrawables(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadDrawables(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        loadDrawables(context)
    }

    private fun loadDrawables(context: Context) {
        // mutate gives this button its own drawable state, so starting an animation here does not
        // affect other views that load the same resources.
        playToPause = context.getDrawable(playToPauseDrawableId)!!.mutate() as AnimatedVectorDrawable
        pauseToPlay = context.getDrawable(pauseToPlayDrawableId)!!.mutate() as AnimatedVectorDrawable

        setImageDrawable(pauseToPlay)
    }

    fun setFrozen(b: Boolean) {
        setImageDrawable(getDrawableFor(b))
        // Stored only after the drawable is chosen, because getDrawableFor reads the previous
        // value to decide whether to animate.
        frozen = b
    }

    /**
     * The mapping flips after the first call: initially true gives playToPause without animation,
     * but later true gives pauseToPlay and false gives playToPause, each started.
     */
    private fun getDrawableFor(b: Boolean): AnimatedVectorDrawable =
        if (frozen == null) {
            if (b) {
                playToPause
            } else {
                pauseToPlay
            }
        } else {
            if (b) {
                pauseToPlay
            } else {
                playToPause
            }.also {
                it.start()
            }
        }

    companion object {
        private val playToPauseDrawableId = R.drawable.avd_freeze_button_play_to_pause

        private val pauseToPlayDrawableId = R.drawable.avd_freeze_button_pause_to_play
    }
}
