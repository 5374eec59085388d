/*
 * Hosts a hold-to-record button that drives a translation view model and shows recording feedback.
 * initialize must run first: it inflates the layout, gets the view model from the shared factory,
 * observes its visible and recording LiveData on the fragment's view lifecycle, and wires touch
 * handling. Holding the button past the long-press timeout starts recording, releasing it stops
 * recording, and a tap briefly shows a toast. Recording state changes show the indicator and start
 * or stop three blinking images in sequence.
 */
package com.ixnevan.pilotpresenterlib.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import com.ixnevan.pilotpresenterlib.databinding.TranslationViewBinding
import com.ixnevan.pilotpresenterlib.di.TranslationServices
import com.ixnevan.pilotpresenterlib.viewmodel.TranslationViewModel

class TranslationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by initialize; any method that touches binding before that call throws.
     */
    private lateinit var binding: TranslationViewBinding
    private var viewModel: TranslationViewModel? = null
    private var gestureDetector: GestureDetector? = null
    private var scope: LifecycleCoroutineScope? = null
    private var animationJob: Job? = null

    private val touchListener = OnTouchListener { v, event -> dispatchTouch(v, event) }

    private fun setRecordingVisibility(isVisible: Boolean) {
        // INVISIBLE rather than GONE keeps the indicator's space in the layout.
        binding.recordingIndicator.visibility = if (isVisible) VISIBLE else INVISIBLE
        requestLayout()
    }

    private fun setTranslationToastVisibility(isVisible: Boolean) {
        binding.translationToast.visibility = if (isVisible) VISIBLE else INVISIBLE
    }

    private fun onVisibilityChanged(isVisible: Boolean) {
        visibility = if (isVisible) VISIBLE else INVISIBLE
    }

    private fun onRecordingStateChanged(isRecording: Boolean) {
        setRecordingVisibility(isRecording)
        if (isRecording) {
            startAnimation()
        } else {
            stopAnimation()
        }
    }

    private fun dispatchTouch(me: View, event: MotionEvent): Boolean {
        // Every event goes to the gesture detector before handleTouch, so long press and tap are
        // detected while down, up and cancel are still handled here.
        me.performClick()
        gestureDetector?.onTouchEvent(event)
        return handleTouch(event)
    }

    // Consumes down, up and cancel; releasing or cancelling ends the recording and resets the button position
    private fun handleTouch(event: MotionEvent): Boolean = when (event.action) {
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
            viewModel?.stopRecording()
            binding.recordButton.translationX = 0F
            true
        }
        MotionEvent.ACTION_DOWN -> {
            // Down is consumed without action; recording starts only from the detector's long
            // press.
            true
        }
        else -> false
    }

    fun initialize(fragment: Fragment, requestId: Int) {
        binding = TranslationViewBinding.inflate(LayoutInflater.from(context), this, true)
        val viewModelFactory = TranslationServices.instance.factory()
        viewModel = viewModelFactory.createViewModel(fragment, requestId, context)
        scope = fragment.lifecycleScope
        observeViewModel(fragment.viewLifecycleOwner)
        setupGestureDetector()
    }

    private fun observeViewModel(viewLifecycleOwner: LifecycleOwner) {
        viewModel?.visibleState()?.observe(viewLifecycleOwner) { isVisible -> onVisibilityChanged(isVisible) }
        viewModel?.recordingState()?.observe(viewLifecycleOwner) { isRecording -> onRecordingStateChanged(isRecording) }
    }

    private fun setupGestureDetector() {
        gestureDetector = GestureDetector(context, createGestureListener())
        binding.recordButton.setOnTouchListener(touchListener)
    }

    private fun createGestureListener(): GestureDetector.SimpleOnGestureListener {
        return object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(event: MotionEvent) {
                // Without RECORD_AUDIO granted, a long press does nothing, and the permission is
                // not requested here.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    viewModel?.startRecording()
                }
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                setTranslationToastVisibility(true)
                // The toast stays visible for 2000 ms after the tap before this posted callback
                // hides it.
                binding.translationToast.handler.postDelayed(
                    { setTranslationToastVisibility(false) },
                    2000
                )
                return true
            }
        }
    }

    private fun startAnimation() {
        // The three calls run one after another in one coroutine, and each suspends for its own
        // startDelay, so the delays add up: with 100, 200 and 300 ms the images start at about
        // 100, 300 and 600 ms. The block runs only while the fragment lifecycle is at least
        // created.
        animationJob = scope?.launchWhenCreated {
            binding.firstBlinkingImage.startBlinkAnimation()
            binding.secondBlinkingImage.startBlinkAnimation()
            binding.thirdBlinkingImage.startBlinkAnimation()
        }
    }

    private fun stopAnimation() {
        // Cancelling the start job and resetting each image's state keeps an image still waiting
        // in its delay from beginning to blink.
        animationJob?.cancel()
        animationJob = null
        binding.firstBlinkingImage.stopAnimation()
        binding.secondBlinkingImage.stopAnimation()
        binding.thirdBlinkingImage.stopAnimation()
    }
}
