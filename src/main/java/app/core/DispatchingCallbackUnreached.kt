// Roles of the merged DispatchingCallback that nothing in the build makes: the crash reporter's
// options configuration (from SentrySettings) and the permission results of the session screens'
// PermissionsFragment (pendingRequests, sessionFragment); no maker stands in the tree; moved back when
// they come in. Kept out of the build: build/left-out.txt
package app.core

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
