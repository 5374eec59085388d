package app.core

import android.os.Build
import android.view.Choreographer
import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.ixnevan.libs.sceneview.SceneView
import com.ixnevan.pilot.R
import com.ixnevan.pilot.application.PilotApplication
import io.sentry.Sentry
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroidOptions
import kotlin.jvm.functions.Function1

/** Shared callback whose behaviour depends on [kind]; [target] is the object it acts on. */
class DispatchingCallback(val kind: Int, val target: Any) :
    RemovableCallback, Sentry.OptionsConfiguration<SentryOptions>, GuardedBlock, PermissionResultCallback,
    TaskFailureListener, TaskSuccessListener, ImageAvailableListener {
    /**
     * A null image means none is ready, so nothing is queued.
     */
    override fun onImageAvailable(s: ImageReaderSource) {
        val zslControl = target as ZslControl
        try {
            zslControl.imageRingBuffer.enqueue(s.acquireLatestImage() ?: return)
        } catch (e: IllegalStateException) {
            // Acquisition failures are logged and swallowed, so the frame is dropped instead of
            // the exception leaving the callback.
            CameraLogger.log(
                "ZslControlImpl",
                "Failed to acquire latest image IllegalStateException = ${e.message}",
            )
        }
    }

    /**
     * Copies the endpoint and attachment flags from [target]; the cast throws unless the options
     * are SentryAndroidOptions.
     */
    override fun configure(s: SentryOptions) {
        val settings = target as SentrySettings
        val options = s as SentryAndroidOptions
        // The value is read but not used.
        PilotApplication.instance
        options.apply {
            dsn = settings.url
            isAttachViewHierarchy = settings.attachViewHierarchy
            isAttachScreenshot = settings.attachScreenShot
        }
    }

    /** Removes the first registered observer that equals [target]. */
    override fun removeItem() {
        val observer = target as Function2<Any?, Any?, Any?>
        // The read, filter and reassignment all run under the registry lock, so a concurrent
        // change cannot be lost between reading and writing the list.
        synchronized(ObserverRegistry.lock) {
            var found = false
            // Drops only the first match and keeps later duplicates. Example: removing a from [a,
            // b, a] leaves [b, a].
            ObserverRegistry.observers = ObserverRegistry.observers.filter { i ->
                !(!found && i == observer).also {
                    if (it) {
                        found = true
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onPermissionsResult(o: Any?) {
        val fragment = target as PermissionsFragment
        val permissions = fragment.pendingRequests
        val result = o as Map<String, Boolean>
        // An empty result map leaves pending requests and dialogs untouched.
        if (result.isNotEmpty()) {
            val grantedPermissions = ArrayList<PermissionRequest>()
            val deniedPermissions = ArrayList<PermissionRequest>()
            for ((key, value) in result) {
                // An unknown key aborts the whole result, including permissions already sorted
                // earlier in this loop.
                val appPermission =
                    AppPermission.keyMappings
                        .find { it.key == key }
                        ?.permission
                        ?: run {
                            ErrorUtil.fail("Unknown permission")
                            return
                        }
                // Results with no matching pending request are ignored.
                val permission = permissions.find { it.permission == appPermission } ?: continue
                if (value) grantedPermissions.add(permission) else deniedPermissions.add(permission)
            }
            if (grantedPermissions.isNotEmpty()) {
                val sessionFragment = fragment.sessionFragment
                if (sessionFragment != null) {
                    val sessionPermissions = sessionFragment.pendingRequests
                    for (permission in grantedPermissions) {
                        // Removed before dispatch, so branch 3 sees the session list without the
                        // current permission.
                        sessionPermissions.remove(permission)
                        // Ordinal 0 restarts the scene render loop, 1 notifies the session, and 3
                        // fires only once the session has nothing pending. Any other ordinal
                        // aborts and leaves the remaining grants unprocessed.
                        when (permission.permission.ordinal) {
                            0 -> {
                                val binding = sessionFragment.binding
                                if (binding != null) {
                                    val renderable = binding.third as SceneView
                                    if (!renderable.running) {
                                        renderable.running = true
                                        // Removing before posting keeps the renderable registered
                                        // for at most one frame callback.
                                        Choreographer.getInstance().removeFrameCallback(renderable)
                                        Choreographer.getInstance().postFrameCallback(renderable)
                                    }
                                }
                            }
                            1 -> {
                                sessionFragment.onPermissionGranted()
                            }
                            3 -> {
                                if (sessionPermissions.isEmpty()) {
                                    sessionFragment.onPendingPermissionsCleared()
                                }
                            }
                            else -> {
                                ErrorUtil.fail("Unknown permission")
                                return
                            }
                        }
                    }
                }
                // Runs even without a session fragment, so this fragment's pending list always
                // drops granted permissions.
                permissions.removeAll(grantedPermissions)
                if (permissions.isEmpty()) {
                    val currentSessionFragment = fragment.sessionFragment
                    currentSessionFragment?.onAllPermissionsGranted()
                }
            }
            // Only the first denied permission drives the dialog. The whole denied list goes to
            // its actions or to onPermissionsDenied.
            val deniedPermission = deniedPermissions.firstOrNull()
            if (deniedPermission != null) {
                val appPermission = deniedPermission.permission
                AppLog.log("PermissionsFragment", "Permission declined: $appPermission")
                val name = appPermission.manifestPermission()
                val host = fragment.host
                // The rationale dialog appears at most once per request. Without a host, without a
                // rationale, or once it has been shown, denials go straight to
                // onPermissionsDenied.
                if (host != null && PermissionCompat.shouldShowRationale(host.activity, name) && !deniedPermission.dialogShown) {
                    // The previous dialog is dismissed so that fragment.dialog tracks only one.
                    fragment.dialog?.dismiss()
                    // Without a context, neither the dialog nor the denial callback happens.
                    val context = fragment.currentContext() ?: return
                    val cancelButtonStringId = deniedPermission.cancelButtonStringId
                    // The variants differ in the action variant (0 or 1) and the cancel label.
                    // Without a custom label, permission_dialog_cancel is used.
                    val dialog =
                        if (cancelButtonStringId != null) {
                            PermissionDialogs.create(
                                context,
                                deniedPermission.message,
                                PermissionsFragmentAction(fragment, 0),
                                DeniedPermissionsAction(fragment, deniedPermissions, 0),
                                cancelButtonStringId,
                            )
                        } else {
                            PermissionDialogs.create(
                                context,
                                deniedPermission.message,
                                PermissionsFragmentAction(fragment, 1),
                                DeniedPermissionsAction(fragment, deniedPermissions, 1),
                                R.string.permission_dialog_cancel,
                            )
                        }
                    fragment.dialog = dialog
                    dialog.show()
                    // Set after showing, so the next result for this request skips the dialog.
                    deniedPermission.dialogShown = true
                } else {
                    fragment.onPermissionsDenied(deniedPermissions)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(e: Exception) {
        val listenerState = target as io.sentry.l7
        (listenerState.U as Function1<Exception, *>).invoke(e)
        listenerState.S = true
    }

    override fun onSuccess(o: Any?) {
        (target as SuccessHandler).invoke(o)
    }

    override fun execute(): Any? {
        return when (kind) {
            7 -> {
                // Kind 7 clears dropped-event rows and stamps the upload time. Any other kind
                // reschedules the stored contexts.
                val analyticsDatabase = (target as EventStoreHolder).store as SqliteEventStore
                val db = analyticsDatabase.database()
                // Both statements commit together or not at all. endTransaction in finally rolls
                // back if either throws before setTransactionSuccessful.
                db.beginTransaction()
                try {
                    db.compileStatement("DELETE FROM log_event_dropped").execute()
                    db
                        .compileStatement(
                            "UPDATE global_log_event_state SET last_metrics_upload_ms=${analyticsDatabase.clock.getTime()}",
                        ).execute()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                null
            }

            else -> {
                val initializer = target as SchedulerInitializer
                val analyticEvents = (initializer.store as SqliteEventStore).queryContexts(StoreQuery(1))
                for (analyticEvent in analyticEvents) {
                    (initializer.scheduler as SharedHolder).schedule(analyticEvent, 1, false)
                }
                null
            }
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsWrapper,
    ): WindowInsetsWrapper? {
        when (kind) {
            3 -> {
                val dispatcher = target as InsetsDispatcher
                val listeners = dispatcher.listeners
                val impl = insets.impl
                // The visible and ignoring-visibility insets are built from the same two type
                // masks.
                val negativeSystemInsets = InsetValues.combine(impl.getInsets(519), impl.getInsets(64))
                val positiveSystemInsets =
                    InsetValues.combine(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64))

                // Listeners are notified only when either value changes, so repeated identical
                // passes do nothing.
                if (negativeSystemInsets != dispatcher.insets || positiveSystemInsets != dispatcher.ignoringVisibilityInsets) {
                    dispatcher.insets = negativeSystemInsets
                    dispatcher.ignoringVisibilityInsets = positiveSystemInsets
                    // Iterating from the end lets a listener remove itself during dispatchInsets
                    // without skipping unvisited entries.
                    for (i in listeners.size - 1 downTo 0) {
                        val listener = listeners[i]
                        listener.insets = negativeSystemInsets
                        listener.ignoringVisibilityInsets = positiveSystemInsets
                        listener.dispatchInsets()
                    }
                }
                return insets
            }

            else -> {
                val sessionFragment = target as SessionFragment
                // With no cutout or no binding yet, the margins stay as they were.
                val safeArea = insets.impl.getDisplayCutout() ?: return insets
                val binding = sessionFragment.binding ?: return insets
                val composeViewTopRightToolbar = binding.second as ComposeView
                run {
                    val layoutParams = composeViewTopRightToolbar.layoutParams
                    if (layoutParams == null) {
                        CastErrors.throwNullCast(
                            "null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams",
                        )
                        return null
                    }
                    val lp = layoutParams as ConstraintLayoutParams
                    val margin =
                        sessionFragment
                            .requireHostContext()
                            .resources
                            .getDimensionPixelSize(R.dimen.tv_marking_toolbar_end_margin)
                    val safeAreaMargin =
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                            0
                        } else {
                            CutoutInsets.safeInsetRight(safeArea.cutout)
                        }

                    // Example: a 16px base margin and a 40px right cutout inset give rightMargin
                    // 56.
                    lp.rightMargin = margin + safeAreaMargin
                    // Reassigning layoutParams requests a layout; mutating lp alone would not.
                    composeViewTopRightToolbar.layoutParams = lp
                }
                val composeViewBottomRightToolbar = binding.first as ComposeView
                run {
                    val layoutParams = composeViewBottomRightToolbar.layoutParams
                    if (layoutParams == null) {
                        CastErrors.throwNullCast(
                            "null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams",
                        )
                        return null
                    }
                    val lp = layoutParams as ConstraintLayoutParams
                    val margin =
                        sessionFragment
                            .requireHostContext()
                            .resources
                            .getDimensionPixelSize(R.dimen.tv_session_toolbar_bottom_margin)
                    val startSafeAreaMargin =
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                            0
                        } else {
                            CutoutInsets.safeInsetLeft(safeArea.cutout)
                        }
                    val endSafeAreaMargin =
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                            0
                        } else {
                            CutoutInsets.safeInsetRight(safeArea.cutout)
                        }
                    val bottomSafeAreaMargin =
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                            0
                        } else {
                            CutoutInsets.safeInsetBottom(safeArea.cutout)
                        }

                    // The same base margin applies on three sides, each plus its own cutout inset.
                    lp.leftMargin = margin + startSafeAreaMargin
                    lp.rightMargin = margin + endSafeAreaMargin
                    lp.bottomMargin = margin + bottomSafeAreaMargin
                    composeViewBottomRightToolbar.layoutParams = lp
                }
            }
        }
        return insets
    }
}
