/*
 * Hosts a viewer child fragment below a marking toolbar and a session toolbar for one session, and
 * wires the toolbars' view models to the child's action handler. newInstance stores the session id
 * and snackbar key as arguments, and onCreate reads them back. onActivityCreated then attaches or
 * reuses the child, creates and binds both view models, registers the listeners and installs the
 * insets listener. Toolbar events flow from the view models through the inner listener classes to
 * the viewer fragment, while the child's toolbar callbacks reset or relayout both view models.
 * Resuming and regaining window focus reapply keep-screen-on, and back press asks before closing
 * the session.
 */
package com.ixnevan.pilot.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixnevan.pilottoolbarlib.ui.MarkingToolbarView
import com.ixnevan.pilottoolbarlib.ui.SessionToolbarView
import com.ixnevan.pilotviewerlib.fragment.ViewerFragment
import o.BackPressHandler
import o.IViewerToolbarActionHandler
import o.Logger
import o.MarkingAction
import o.MarkingToolbarViewerViewModel
import o.SessionToolbarViewerViewModel
import o.ToolbarListener
import o.ViewerViewModelFactories
import o.WindowFlagsHelper

class ViewerContainerFragment : Fragment(), BackPressHandler {
    /**
     * Kept as a field so that onPause removes the same instance that onResume added.
     */
    private val windowFocusListener =
        ViewTreeObserver.OnWindowFocusChangeListener { onWindowFocusChanged(it) }
    /**
     * Stays 0 when there are no arguments, and Bundle.getInt also yields 0 when the key is absent.
     */
    private var sessionId = 0
    private var audioPermissionSnackbarKey: String? = null
    /**
     * Assigned in onActivityCreated after ensureViewerFragment has registered
     * markingToolbarListener, and MarkingToolbarListener dereferences it, so both view models must
     * exist before the child sends any ToolbarListener callback.
     */
    private lateinit var sessionToolbarViewerViewModel: SessionToolbarViewerViewModel
    private lateinit var markingToolbarViewerViewModel: MarkingToolbarViewerViewModel
    /**
     * Null until ensureViewerFragment finds a child implementing the handler; every forward uses a
     * safe call, so toolbar actions are dropped while it is null.
     */
    private var viewerFragment: IViewerToolbarActionHandler? = null
    private val markingToolbarListener: ToolbarListener = MarkingToolbarListener()
    private val markingActionListener = MarkingActionListener()
    private val sessionActionListener = SessionActionListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when the fragment is built without newInstance, leaving both defaults
        // in place.
        arguments?.run {
            sessionId = getInt(ARG_KEY_SESSION_ID)
            audioPermissionSnackbarKey = getString(ARG_KEY_AUDIO_PERMISSION_SNACKBAR_KEY)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs before the view models are created so the child is attached or reused and the
        // toolbar listener is registered first.
        ensureViewerFragment()
        markingToolbarViewerViewModel = ViewerViewModelFactories.factory
            .createMarkingViewModel(this, sessionId, requireContext())
        // requireView succeeds here because onActivityCreated runs after onCreateView has returned
        // the inflated layout.
        val markingToolbarView = requireView().findViewById<MarkingToolbarView>(com.ixnevan.pilot.R.id.markingToolbar)
        markingToolbarView.bind(markingToolbarViewerViewModel, layoutInflater, this)
        markingToolbarViewerViewModel.addListener(markingActionListener)

        sessionToolbarViewerViewModel = ViewerViewModelFactories.factory.createSessionViewModel(this, sessionId)
        val sessionToolbarView = requireView().findViewById<SessionToolbarView>(com.ixnevan.pilot.R.id.sessionToolbar)
        sessionToolbarView.bind(sessionToolbarViewerViewModel, layoutInflater, this)
        sessionToolbarViewerViewModel.addListener(sessionActionListener)

        setupWindowInsets()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(
            com.ixnevan.pilot.R.layout.fragment_viewer_container,
            container,
            false
        )

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume so no focus callbacks arrive while paused.
        view?.viewTreeObserver?.removeOnWindowFocusChangeListener(windowFocusListener)
    }

    /**
     * Returning true consumes the press; the session is left only through the dialog's confirm
     * button.
     */
    override fun onBackPressed(): Boolean {
        showLeaveSessionDialog()
        return true
    }

    override fun onResume() {
        super.onResume()
        view?.viewTreeObserver?.addOnWindowFocusChangeListener(windowFocusListener)
        // Reapplied on every resume.
        enableKeepScreenOn()
    }

    private fun ensureViewerFragment() {
        // After recreation the child fragment manager restores the earlier child, so this lookup
        // prevents adding a second viewer; a new ViewerFragment is built only when none is found.
        var fragment: Fragment? = childFragmentManager.findFragmentById(
            com.ixnevan.pilot.R.id.fragment_viewer_container)
        if (fragment == null) {
            fragment = ViewerFragment.newInstance(sessionId, audioPermissionSnackbarKey, true)
            showFragment(fragment)
        }
        (fragment as? IViewerToolbarActionHandler)?.also {
            viewerFragment = it
            it.addToolbarListener(markingToolbarListener)
        }
    }

    private fun enableKeepScreenOn() {
        activity?.also {
            WindowFlagsHelper.clearFlags(it.window)
            WindowFlagsHelper.setFlags(it.window)
            it.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    private fun setupWindowInsets() {
        // Installed on the fragment's root view; applyWindowInsets returns the insets unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { view, insets ->
            applyWindowInsets(view, insets)
        }
    }

    private fun showFragment(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(com.ixnevan.pilot.R.id.fragment_viewer_container, fragment)
        // commit schedules the transaction instead of running it at once, but the caller already
        // holds the fragment reference.
        transaction.commit()
    }

    private fun showLeaveSessionDialog() {
        // Cancel has a null listener and only dismisses; confirm calls onLeaveSessionConfirmed.
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(com.ixnevan.pilot.R.string.leave_session_dialog_title)
            .setMessage(com.ixnevan.pilot.R.string.leave_session_dialog_message)
            .setNegativeButton(com.ixnevan.pilot.R.string.tv_cancel, null)
            .setPositiveButton(com.ixnevan.pilot.R.string.leave_session_dialog_confirm, ::onLeaveSessionConfirmed)
            .create()
        dialog.show()
    }

    private fun onLeaveSessionConfirmed(dialog: DialogInterface, which: Int) {
        // Looks the child up again when confirm is pressed; nothing happens if it is missing or
        // does not implement the handler.
        val fragment = childFragmentManager.findFragmentById(com.ixnevan.pilot.R.id.fragment_viewer_container)
        (fragment as? IViewerToolbarActionHandler)?.onSessionClose()
    }

    private fun onWindowFocusChanged(hasFocus: Boolean) {
        // Only gaining focus reapplies the flags; losing focus changes nothing.
        if (hasFocus) {
            enableKeepScreenOn()
        }
    }

    // Keeps both toolbars clear of the display cutout
    private fun applyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        // With no cutout, both toolbars keep their current margins. Top margins are never touched.
        // Example: safeInsetLeft 80 px and toolbar_min_margin 16 px give a left margin of 96 px.
        windowInsetsCompat.displayCutout?.run {
            requireView().findViewById<MarkingToolbarView>(com.ixnevan.pilot.R.id.markingToolbar).also {
                val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                val minMarginContentDescription =
                    requireContext().resources.getDimensionPixelSize(com.ixnevan.pilot.R.dimen.toolbar_min_margin)
                layoutParams.leftMargin = safeInsetLeft + minMarginContentDescription
                layoutParams.rightMargin = safeInsetRight + minMarginContentDescription
                layoutParams.bottomMargin = safeInsetBottom + minMarginContentDescription
                // Assigning layoutParams back makes the view request a new layout with the new
                // margins.
                it.layoutParams = layoutParams
            }

            requireView().findViewById<SessionToolbarView>(com.ixnevan.pilot.R.id.sessionToolbar).also {
                val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                val minMarginContentDescription =
                    requireContext().resources.getDimensionPixelSize(com.ixnevan.pilot.R.dimen.toolbar_min_margin)
                layoutParams.leftMargin = safeInsetLeft + minMarginContentDescription
                layoutParams.rightMargin = safeInsetRight + minMarginContentDescription
                layoutParams.bottomMargin = safeInsetBottom + minMarginContentDescription
                it.layoutParams = layoutParams
            }
        }
        return windowInsetsCompat
    }

    /**
     * Receives the child's toolbar callbacks and passes each one to both view models.
     */
    private inner class MarkingToolbarListener : ToolbarListener {
        override fun onReset() {
            markingToolbarViewerViewModel.reset()
            sessionToolbarViewerViewModel.reset()
        }

        override fun onLayoutChanged() {
            markingToolbarViewerViewModel.layoutChanged()
            sessionToolbarViewerViewModel.layoutChanged()
        }
    }


    /**
     * Routes marking-toolbar requests to the viewer, with clear-all going through a confirmation
     * dialog first.
     */
    private inner class MarkingActionListener : MarkingToolbarViewerViewModel.Listener {
        override fun onClearAllRequested() {
            // When the fragment is detached, context is null and no dialog is shown.
            context?.also {
                MaterialAlertDialogBuilder(it)
                    .setTitle(com.ixnevan.pilot.R.string.clear_all_markers_dialog_title)
                    .setMessage(com.ixnevan.pilot.R.string.clear_all_markers_dialog_message)
                    .setPositiveButton(com.ixnevan.pilot.R.string.clear_all_markers_dialog_confirm, ::onClearMarkersConfirmed)
                    .setNegativeButton(com.ixnevan.pilot.R.string.tv_cancel, null)
                    .create().show()
            }
        }

        private fun onClearMarkersConfirmed(dialog: DialogInterface, which: Int) {
            Logger.info(TAG, "Clear all markers")
            // Dropped without notice when viewerFragment is null.
            viewerFragment?.onClearAllMarkers()
        }

        override fun onUndo() {
            viewerFragment?.onUndoMarking()
        }

        override fun onMarkingOpened() {
            // no-op
        }

        override fun onMarkingActionSelected(selectedMarkingAction: MarkingAction) {
            // no-op
        }
    }

    /**
     * Forwards session-toolbar actions to the viewer; the start and end notifications are ignored.
     */
    private inner class SessionActionListener : SessionToolbarViewerViewModel.Listener {
        /**
         * Closes directly, unlike back press, which asks for confirmation first.
         */
        override fun onSessionClose() {
            viewerFragment?.onSessionClose()
        }

        override fun onSessionStarted() {
            // no-op
        }

        override fun onSessionEnded() {
            // no-op
        }

        override fun onRequestControl() {
            viewerFragment?.onRequestControl()
        }

        override fun onAudioChanged(enabled: Boolean) {
            viewerFragment?.onAudioChanged(enabled)
        }

        override fun onVideoChanged(enabled: Boolean) {
            viewerFragment?.onVideoChanged(enabled)
        }

    }

    companion object {
        private const val TAG = "ViewerContainerFragment"
        private const val ARG_KEY_SESSION_ID = "sessionId"
        private const val ARG_KEY_AUDIO_PERMISSION_SNACKBAR_KEY =
            "sharedPreferencesAudioPermissionSnackbar"

        /**
         * A null key is left out of the bundle, so getString returns null in onCreate. The bundle
         * is sized for its two entries.
         */
        fun newInstance(
            sessionId: Int,
            sharedPreferencesAudioPermissionSnackbarKey: String?
        ): ViewerContainerFragment {
            val arguments = Bundle(2)
            arguments.putInt(ARG_KEY_SESSION_ID, sessionId)
            sharedPreferencesAudioPermissionSnackbarKey?.run {
                arguments.putString(ARG_KEY_AUDIO_PERMISSION_SNACKBAR_KEY, this)
            }
            val fragment =
                ViewerContainerFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
