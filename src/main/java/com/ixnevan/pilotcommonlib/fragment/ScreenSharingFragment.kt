/*
 * Shows a shared screen through an OpenGL view, placed either in this fragment's layout or on a
 * secondary presentation display, and turns touch input into annotation strokes, panning and
 * zooming. onViewCreated reads the launch arguments and gets every view model for the session id.
 * It then builds the display, attaches the gesture detectors to the GL view and sets up the
 * toolbar. Redraws are driven by the screen-sharing view model: it signals renderCallback, which
 * asks the GL view to redraw, and the surface callbacks pass create, resize and draw back to it.
 * handleTouch and the scroll listener share the isDrawing and inputEnabled flags to keep strokes
 * and multi-finger gestures apart.
 */
package com.ixnevan.pilotcommonlib.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.hardware.display.DisplayManager
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ixnevan.commonuilib.view.OpenGLView
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback
import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.IScreenSharingAnnotationsViewModel
import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.IScreenSharingViewModel
import com.ixnevan.pilottoolbarlib.ui.ToolbarView
import o.AudioVoIpViewModel
import common.BackPressHandler
import com.ixnevan.pilotcommonlib.R
import o.LeaveSessionViewModel
import o.ScreenSharingPresentation
import o.ToolbarScreenSharingViewModel
import o.ViewModelFactoryProvider
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ScreenSharingFragment : Fragment(), BackPressHandler {
    private lateinit var leaveSessionViewModel: LeaveSessionViewModel
    private lateinit var toolbarScreenSharingViewModel: ToolbarScreenSharingViewModel
    private lateinit var screenSharingViewModel: IScreenSharingViewModel
    private lateinit var screenSharingAnnotationsViewModel: IScreenSharingAnnotationsViewModel
    private lateinit var audioVoIpViewModel: AudioVoIpViewModel

    /**
     * When true, the GL view is taken from a presentation display; if no such display exists,
     * openGLView stays null and no surface or touch callbacks get attached.
     */
    private var connectedToExternalDisplay: Boolean = false

    /**
     * Holds the GL view when an external display is used, so it is dismissed together with this
     * fragment's view.
     */
    private var presentation: ScreenSharingPresentation? = null

    /**
     * Non-null while the confirmation dialog exists; the dismiss listener clears it, so at most
     * one dialog is created at a time.
     */
    private var leaveSessionDialog: AlertDialog? = null
    private var openGLView: OpenGLView? = null

    /**
     * Turned off when a second finger interrupts a stroke, so the remaining single finger cannot
     * start a new stroke until all fingers are lifted.
     */
    private var inputEnabled: Boolean = true

    /**
     * Only updated when allowLocalMarkers is set; otherwise it stays false and onScroll never
     * starts a stroke.
     */
    private var annotationsSupported: Boolean = false
    /**
     * True between startAnnotationDrawing and stopAnnotationDrawing; stopDrawing is the only place
     * that resets it.
     */
    private var isDrawing: Boolean = false

    private var sessionId: Int = 0
    private var showLeaveSessionDialog: Boolean = false

    private var allowLocalMarkers: Boolean = false

    /**
     * Forwards GL surface lifecycle events to the view model, which does the actual rendering.
     */
    private val surfaceListener = object : OpenGLView.SurfaceCallback {
        override fun create() {
            screenSharingViewModel.viewportCreated()
        }

        override fun release() {
            screenSharingViewModel.viewportDestroyed()
        }

        override fun draw() {
            screenSharingViewModel.viewportRender()
        }

        override fun resize(width: Int, height: Int) {
            screenSharingViewModel.viewportSizeChanged(
                width,
                height,
                (resources.displayMetrics.density * 100).toInt()
            )
        }
    }

    /**
     * Registered with the view model in onViewCreated; the safe call means a signal arriving while
     * no GL view exists is ignored.
     */
    private val renderCallback = object : GenericSignalCallback() {
        override fun OnCallback() {
            openGLView?.requestRender()
        }
    }

    private val toolbarListener = object : ToolbarScreenSharingViewModel.ActionListener {
        override fun onLeaveSession() = leaveSessionViewModel.leaveSession()

        override fun onAudioToggled(isEnabled: Boolean) = audioVoIpViewModel.setAudioEnabled(isEnabled)

        override fun onClearAnnotations() = screenSharingAnnotationsViewModel.clearAllAnnotations()
    }

    private fun onAnnotationsSupported(supported: Boolean) {
        annotationsSupported = supported
    }

    /**
     * Positive-button handler; the dialog and button index are not needed.
     */
    private fun onLeaveSessionConfirmed(di: DialogInterface, i: Int) = leaveSessionViewModel.leaveSession()

    private fun onLeaveDialogDismissed(di: DialogInterface) {
        leaveSessionDialog = null
    }

    // Two-finger gestures zoom and end any annotation in progress; lifting the finger re-enables input.
    private fun handleTouch(
        scaleDetector: ScaleGestureDetector,
        fragment: ScreenSharingFragment,
        simpleGestureDetector: GestureDetector,
        view: View,
        motionEvent: MotionEvent
    ): Boolean {
        // Events for a third or later pointer (actionIndex 2 and up) are consumed without reaching
        // either detector.
        if (motionEvent.actionIndex > 1) {
            return true
        }

        // The scale detector only sees two-finger events; if a stroke was in progress it is ended
        // and drawing input is blocked for the rest of this gesture.
        if (motionEvent.pointerCount == 2) {
            scaleDetector.onTouchEvent(motionEvent)
            if (fragment.stopDrawing()) {
                fragment.inputEnabled = false
            }
        }

        // Every other event reaches the gesture detector, so onScroll handles both one-finger
        // strokes and two-finger panning.
        simpleGestureDetector.onTouchEvent(motionEvent)

        // ACTION_UP only fires when the last finger lifts (others produce ACTION_POINTER_UP), so
        // this ends the whole gesture and re-enables input.
        if (motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) {
            fragment.stopDrawing()
            fragment.inputEnabled = true
        }

        return true
    }

    private fun setupDisplay() {
        if (connectedToExternalDisplay) {
            val displayManager = requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            // The first presentation display found is used.
            val displays = displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION)

            if (displays.isNotEmpty()) {
                presentation = ScreenSharingPresentation(requireContext(), displays[0]).apply {
                    show()
                }

                openGLView = presentation?.getOpenGLView()
            }
        } else {
            openGLView = OpenGLView(requireContext())
            // The GL view is added to the layout container only in the local-display case.
            requireView().findViewById<FrameLayout>(R.id.screen_sharing_container).addView(openGLView)
        }
    }

    companion object {
        private const val SESSION_ID = "ScreenSharingFragment_sessionId"
        private const val SHOW_LEAVE_SESSION_DIALOG = "ScreenSharingFragment_ShowLeaveSessionDialog"
        private const val ALLOW_LOCAL_MARKERS = "ScreenSharingFragment_allowLocalMarkers"
        private const val CONNECTED_TO_EXTERNAL_DISPLAY = "ScreenSharingFragment_ConnectedToExternalDisplay"

        /**
         * Arguments are read back in onViewCreated; the keys are prefixed with the class name.
         */
        fun newInstance(sessionId: Int, showLeaveSessionDialog: Boolean, allowLocalMarkers: Boolean, connectedToExternalDisplay: Boolean): ScreenSharingFragment {
            return ScreenSharingFragment().apply {
                arguments = bundleOf(
                    SESSION_ID to sessionId,
                    SHOW_LEAVE_SESSION_DIALOG to showLeaveSessionDialog,
                    ALLOW_LOCAL_MARKERS to allowLocalMarkers,
                    CONNECTED_TO_EXTERNAL_DISPLAY to connectedToExternalDisplay
                )
            }
        }
    }

    private fun showLeaveSessionDialog() {
        if (leaveSessionDialog == null) {
            leaveSessionDialog = MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.leave_session_title)
                .setMessage(R.string.leave_session_message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.leave_session, this::onLeaveSessionConfirmed)
                .setOnDismissListener(this::onLeaveDialogDismissed).create()
            leaveSessionDialog?.show()
        }
    }

    /**
     * Returns whether a stroke was actually ended; handleTouch relies on this so input is only
     * blocked when a stroke was interrupted.
     */
    private fun stopDrawing(): Boolean {
        return if (isDrawing) {
            screenSharingAnnotationsViewModel.stopAnnotationDrawing()
            isDrawing = false
            true
        } else {
            false
        }
    }

    // Maps a view coordinate to the 0..1 range relative to the view size.
    private fun toNormalizedPoint(x: Float, y: Float, width: Int, height: Int): Pair<Double, Double> {
        // Example: x = 540 in a view 1080 wide gives 0.5; with double division a zero size yields
        // Infinity or NaN rather than an exception.
        val xDouble = x / width.toDouble()
        val yDouble = y / height.toDouble()

        return xDouble to yDouble
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_screen_sharing, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presentation is dismissed here because the GL view it shows belongs to this view's
        // lifetime.
        presentation?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        leaveSessionDialog?.dismiss()
    }

    /**
     * Back is always consumed: either the confirmation dialog opens or the session is left at
     * once.
     */
    override fun onBackPressed() = if (showLeaveSessionDialog) {
        showLeaveSessionDialog()
        true
    } else {
        leaveSessionViewModel.leaveSession()
        true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            sessionId = it.getInt(SESSION_ID, 0)
            showLeaveSessionDialog = it.getBoolean(SHOW_LEAVE_SESSION_DIALOG, false)
            allowLocalMarkers = it.getBoolean(ALLOW_LOCAL_MARKERS, false)
            // Falls back to the field's current value, which is false unless set earlier.
            connectedToExternalDisplay = it.getBoolean(CONNECTED_TO_EXTERNAL_DISPLAY, connectedToExternalDisplay)
        }

        // Without arguments sessionId stays 0, and all view models are requested for that id.
        leaveSessionViewModel = ViewModelFactoryProvider.getFactory().getLeaveSessionViewModel(this, sessionId)

        screenSharingViewModel = ViewModelFactoryProvider.getFactory().getScreenSharingViewModel(this, sessionId)
        // Registered before the GL view exists; renderCallback tolerates a null view until
        // setupDisplay assigns one.
        screenSharingViewModel.registerForRenderRequests(renderCallback)

        screenSharingAnnotationsViewModel = ViewModelFactoryProvider.getFactory().getScreenSharingAnnotationsViewModel(this, sessionId)
        toolbarScreenSharingViewModel = ViewModelFactoryProvider.getFactory().getToolbarScreenSharingViewModel(this, sessionId)
        audioVoIpViewModel = ViewModelFactoryProvider.getFactory().getAudioVoIpViewModel(this, sessionId)

        setupDisplay()

        val simpleGestureDetector = GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onScroll(
                    e1: MotionEvent,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    // A stroke needs one pointer, input not blocked, and the same pointer id in
                    // the down and current events, so a finger that replaced another does not
                    // continue the line.
                    if (e2.pointerCount == 1 && inputEnabled) {
                        if (annotationsSupported && e1.getPointerId(0) == e2.getPointerId(0)) {
                            if (!isDrawing) {
                                // The first scroll event starts the stroke at the down position
                                // (e1); later events add the current position (e2).
                                screenSharingAnnotationsViewModel.startAnnotationDrawing()

                                val (x, y) = toNormalizedPoint(
                                    e1.x,
                                    e1.y,
                                    (openGLView ?: view).width,
                                    (openGLView ?: view).height
                                )

                                screenSharingAnnotationsViewModel.drawNextAnnotationPoint(
                                    x,
                                    y
                                )
                                isDrawing = true
                            } else {
                                val (x, y) = toNormalizedPoint(
                                    e2.x,
                                    e2.y,
                                    (openGLView ?: view).width,
                                    (openGLView ?: view).height
                                )

                                screenSharingAnnotationsViewModel.drawNextAnnotationPoint(
                                    x,
                                    y
                                )
                            }
                        }
                    } else if (e2.pointerCount == 2) {
                        screenSharingViewModel.onPan(distanceX, distanceY)
                    }
                    return true
                }
            }
        )

        val scaleGestureDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // Zoom uses the incremental scale factor and the focal point in view pixels.
                screenSharingViewModel.onZoom(detector.scaleFactor, detector.focusX, detector.focusY)
                return true
            }
        })

        val onTouchListener = View.OnTouchListener { v, event ->
            handleTouch(scaleGestureDetector, this, simpleGestureDetector, v, event)
        }

        // When openGLView is null (external display requested but not found), no callbacks or
        // touch handling are attached.
        openGLView?.apply {
            setCallback(surfaceListener)
            // Frames are drawn only on request, so redraws follow renderCallback instead of
            // running continuously.
            setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY)
            setOnTouchListener(onTouchListener)
        }

        // Without allowLocalMarkers support is never observed, so annotations stay disabled.
        if (allowLocalMarkers) {
            screenSharingAnnotationsViewModel.isAnnotatingSupported().observe(
                viewLifecycleOwner
            ) { supported ->
                onAnnotationsSupported(supported)
            }
        }

        setupToolbar()
    }

    /**
     * Needs the inflated view; the action listener is set after the toolbar is bound to its view
     * model.
     */
    private fun setupToolbar() {
        requireView().findViewById<ToolbarView>(R.id.toolbar).apply {
            setup(
                toolbarScreenSharingViewModel,
                layoutInflater,
                this@ScreenSharingFragment
            )

            toolbarScreenSharingViewModel.setActionListener(toolbarListener)
        }
    }
}
