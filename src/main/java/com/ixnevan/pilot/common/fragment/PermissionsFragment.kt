/*
 * Asks the Android runtime for a set of app permissions and reports the outcome to a
 * caller-supplied PermissionCallback. A caller stores requests with requestPermissions(list,
 * callback), the system prompt goes out from onResume, and results come back in
 * onRequestPermissionsResult. That method completes granted requests in one batch and passes the
 * first denial to onPermissionDenied. A denied request can get one explanatory dialog, whose
 * actions either re-request every pending permission or complete the request. pendingRequests
 * shrinks as requests complete, and onAllResolved fires once it is empty.
 */
package com.ixnevan.pilot.common.fragment

import android.Manifest
import android.app.Dialog
import androidx.fragment.app.Fragment
import app.core.PermissionHelper
import common.Logger

class PermissionsFragment : Fragment() {

    private val dialogFactory = PermissionHelper()
    /**
     * Only one dialog is kept: showPermissionDialog dismisses the previous one before replacing
     * it, and onResume reads it so the prompt is not sent over a visible dialog.
     */
    private var dialog: Dialog? = null
    /**
     * Requests not yet completed; entries leave only through completeRequest or completeRequests.
     */
    private var pendingRequests = mutableListOf<PermissionRequest>()
    private var callback: PermissionCallback? = null
    private var viewCache = hashMapOf<Any, Any>()

    /**
     * Sends every pending permission in one system prompt under REQUEST_CODE_PERMISSIONS; with
     * nothing pending no prompt is sent, so onResume after all requests finish does nothing.
     */
    private fun requestPendingPermissions() {
        val permissions = mutableListOf<String>()

        pendingRequests.forEach {
            permissions.add(it.permissionType.permissionString)
        }

        if (permissions.isNotEmpty()) {
            requestPermissions(
                    permissions.toTypedArray(),
                    REQUEST_CODE_PERMISSIONS
            )
        }
    }

    private fun onPermissionDenied(request: PermissionRequest) {
        Logger.info(
                TAG,
                "Permission declined: ${request.permissionType}"
        )

        // retried limits this to one dialog per request, since showPermissionDialog sets it once
        // the dialog is shown.
        if (shouldShowRequestPermissionRationale(request.permissionType.permissionString) && !request.retried) {
            // The permission was denied, although we could ask again, show a permission dialog.
            // Also, provide the actual explanation for why the permission is needed.
            showPermissionDialog(request)
        } else {
            // Either we have just asked the user for the permission or he denied it previously,
            // In this case we won't be allowed to show the dialog again.
            completeRequest(request)
        }
    }

    /**
     * Reports one request after denial and removes it; onAllResolved fires only if this removal
     * empties the list.
     */
    private fun completeRequest(request: PermissionRequest) {
        callback?.onPermissionResolved(request)

        pendingRequests.remove(request)

        if (pendingRequests.isEmpty()) {
            callback?.onAllResolved()
        }
    }

    private fun showPermissionDialog(request: PermissionRequest) {
        // Close any previous dialog we had for earlier permission requests.
        dialog?.dismiss()

        // Without an attached context no dialog is shown and retried stays false, so the request
        // stays pending for the next prompt.
        val context = context ?: return

        // requestCode is a mutable property, so Kotlin cannot smart-cast it after the null check,
        // which is why the !! below is needed.
        dialog = if (request.requestCode != null) {
            dialogFactory.create(
                    context,
                    request.deniedErrorMessage,
                    { requestPendingPermissions() },
                    { completeRequest(request) },
                    request.requestCode!!
            )
        } else {
            dialogFactory.create(
                    context,
                    request.deniedErrorMessage,
                    { requestPendingPermissions() },
                    { completeRequest(request) }
            )
        }

        dialog?.show()

        // Set after showing, so a second denial of the same request goes straight to
        // completeRequest.
        request.retried = true
    }

    override fun onResume() {
        super.onResume()
        // onPause dismisses the dialog, so on return isShowing is false and pending permissions
        // are asked again; this is also where the first prompt after requestPermissions is sent.
        if (dialog?.isShowing != true) {
            requestPendingPermissions()
        }
    }

    override fun onPause() {
        super.onPause()
        dialog?.dismiss()
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Results for other request codes are ignored.
        if (requestCode != REQUEST_CODE_PERMISSIONS) {
            return

        }
        if (permissions.isNotEmpty()) {
            val resolvedRequests = mutableListOf<PermissionRequest>()
            val deniedRequests = mutableListOf<PermissionRequest>()

            permissions.indices.forEach { idx ->
                val result = grantResults[idx]
                // -1 and 0 are PackageManager's PERMISSION_DENIED and PERMISSION_GRANTED. Example:
                // pending CAMERA and MICROPHONE with results [0, -1] give resolvedRequests
                // [CAMERA] and deniedRequests [MICROPHONE].
                if (result == -1) {
                    // fromPermissionString throws IllegalArgumentException for any string outside
                    // the four mapped permissions; a permission with no pending request is
                    // skipped.
                    val type = PermissionType.fromPermissionString(permissions[idx])
                    val request = pendingRequests.firstOrNull { it.permissionType == type }
                    if (request != null) {
                        deniedRequests.add(request)
                    }
                }else if (result == 0) {
                    val type = PermissionType.fromPermissionString(permissions[idx])
                    val request = pendingRequests.firstOrNull { it.permissionType == type }
                    if (request != null) {
                        resolvedRequests.add(request)
                    }
                }
            }

            if (resolvedRequests.isNotEmpty()) {
                completeRequests(resolvedRequests)
            }

            // Only the first denial is handled here; other denied requests stay pending and are
            // asked again when the dialog re-requests or on the next onResume.
            deniedRequests.firstOrNull()?.let { onPermissionDenied(it) }
        }
    }

    /**
     * Granted requests are reported together through onPermissionsResolved rather than one by one.
     */
    private fun completeRequests(requests: List<PermissionRequest>) {
        callback?.onPermissionsResolved(requests)

        pendingRequests.removeAll(requests)

        if (pendingRequests.isEmpty()) {
            callback?.onAllResolved()
        }
    }

    /**
     * Replaces earlier requests and callback without prompting; since the prompt is sent from
     * onResume, call this before the fragment resumes or nothing is asked until it resumes again.
     */
    fun requestPermissions(permissions: List<PermissionRequest>, callback: PermissionCallback) {
        pendingRequests.clear()
        pendingRequests.addAll(permissions)
        this.callback = callback
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        clearViewCache()
    }

    /**
     * Equality and hashCode use only the two constructor values, so removal from pendingRequests
     * ignores retried and requestCode.
     */
    data class PermissionRequest(val permissionType: PermissionType, val deniedErrorMessage: String) {
        var retried: Boolean = false
        /**
         * When set, passed to the dialog factory as an extra argument; otherwise the overload
         * without it is used.
         */
        var requestCode: Int? = null

        override fun toString(): String {
            return "Permission(permissionType=$permissionType, deniedErrorMessage=$deniedErrorMessage)"
        }
    }

    enum class PermissionType {
        CAMERA,
        MICROPHONE,
        CONTACTS_READ,
        STORAGE_WRITE;

        /**
         * Maps each type to its Manifest permission; fromPermissionString is the inverse.
         */
        val permissionString: String
            get() {
                return when (this) {
                    CAMERA -> Manifest.permission.CAMERA
                    MICROPHONE -> Manifest.permission.RECORD_AUDIO
                    CONTACTS_READ -> Manifest.permission.READ_CONTACTS
                    STORAGE_WRITE -> Manifest.permission.WRITE_EXTERNAL_STORAGE
                }
            }

        companion object {
            fun fromPermissionString(permission: String): PermissionType {
                return when (permission) {
                    Manifest.permission.CAMERA -> CAMERA
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> STORAGE_WRITE
                    Manifest.permission.RECORD_AUDIO -> MICROPHONE
                    Manifest.permission.READ_CONTACTS -> CONTACTS_READ
                    else -> throw(IllegalArgumentException("Unknown permission"))
                }
            }

        }
    }

    /**
     * onPermissionResolved reports a single request completed after denial, onPermissionsResolved
     * a batch of granted ones, and onAllResolved that nothing remains pending.
     */
    interface PermissionCallback {
        fun onPermissionResolved(request: PermissionRequest)
        fun onPermissionsResolved(requests: List<PermissionRequest>)
        fun onAllResolved()
    }

    companion object {
        private const val TAG = "PermissionsFragment"
        private const val REQUEST_CODE_PERMISSIONS = 10
    }
}
