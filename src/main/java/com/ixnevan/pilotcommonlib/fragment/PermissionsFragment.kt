package com.ixnevan.pilotcommonlib.fragment

import android.Manifest
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import android.app.Dialog
import common.Logger
import app.core.PermissionHelper

/**
 * Fragment that requests runtime permissions whenever it is resumed.
 *
 * It handles the permission result and reports it to a [PermissionCallback].
 */
class PermissionsFragment : Fragment() {
    private val dialogHelper = PermissionHelper()
    private var rationaleDialog: Dialog? = null

    /**
     * Data element representing a permission to be requested.
     *
     * @param permissionType The PermissionType being requested.
     * @param deniedErrorMessage Error message to show to users in case the permission has been denied by the user.
     */
    class PermissionRequest(
        val permissionType: PermissionType,
        val deniedErrorMessage: String
    ) {
        var requestCode: Int? = null
        var rationaleShown = false
        /**
         * requestCode and rationaleShown are left out of equals and hashCode, so changing them
         * does not affect removal from pendingRequests.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PermissionRequest) return false

            if (permissionType != other.permissionType) return false
            if (deniedErrorMessage != other.deniedErrorMessage) return false

            return true
        }

        override fun hashCode(): Int {
            var result = permissionType.hashCode()
            result = 31 * result + deniedErrorMessage.hashCode()
            return result
        }

        override fun toString(): String {
            return "Permission(permissionType=$permissionType, deniedErrorMessage=$deniedErrorMessage)"
        }
    }

    /**
     * Callback listener for notifying changes to permission states.
     */
    interface PermissionCallback {
        /**
         * Notifies when a set of permissions has been granted.
         *
         * @param grantedPermissions List of [PermissionRequest] granted.
         */
        fun onPermissionsGranted(grantedPermissions: List<PermissionRequest>)
        /**
         * Notifies when a permission has been denied and no rationale is shown or the rationale alert is dismissed.
         *
         * @param deniedPermission Permission denied by the user.
         */
        fun onPermissionDenied(deniedPermission: PermissionRequest)
        /**
         * Notifies when all permissions for all types have been either granted or denied.
         *
         */
        fun onAllPermissionsHandled()
    }

    private var pendingRequests = ArrayList<PermissionRequest>()
    private var permissionCallback: PermissionCallback? = null

    override fun onResume() {
        super.onResume()
        if (rationaleDialog?.isShowing != true) {
            requestPermissions()
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismissed so the dialog is not left attached while paused. onResume requests the pending
        // permissions again.
        rationaleDialog?.dismiss()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results with another request code are ignored. An empty permissions array means the
        // request was interrupted, so nothing is removed and the next resume asks again.
        if (requestCode == REQUEST_CODE && permissions.isNotEmpty()) {
            val dismissedPermissions = ArrayList<PermissionRequest>()
            val grantedPermissions = ArrayList<PermissionRequest>()
            // grantResults is read by the same index as permissions. Only the first pending
            // request of a given type is matched, so a duplicate type stays pending.
            permissions.forEachIndexed { index, _ ->
                val grantStatus = grantResults[index]
                if (grantStatus == PackageManager.PERMISSION_DENIED) {
                    // Throws IllegalArgumentException for any permission string without a
                    // PermissionType.
                    val permissionType = PermissionType.fromPermissionString(permissions[index])
                    pendingRequests.firstOrNull { it.permissionType == permissionType }?.let {
                        dismissedPermissions.add(it)
                    }
                } else if (grantStatus == PackageManager.PERMISSION_GRANTED) {
                    val permissionType = PermissionType.fromPermissionString(permissions[index])
                    pendingRequests.firstOrNull { it.permissionType == permissionType }?.let {
                        grantedPermissions.add(it)
                    }
                }
            }
            // Grants are reported before denials are handled, so onAllPermissionsHandled can fire
            // from either path.
            if (grantedPermissions.isNotEmpty()) {
                notifyGranted(grantedPermissions)
            }

            handleDeclined(dismissedPermissions)
        }
    }

    private fun handleDeclined(dismissedPermissions: List<PermissionRequest>) {
        val firstPermission = dismissedPermissions.firstOrNull() ?: return
        Logger.info(
            TAG,
            "Permission declined: ${firstPermission.permissionType}"
        )
        // The first denied permission decides for the whole group. The rationale is shown at most
        // once per request; after that, or when the system offers no rationale, every denied
        // request is dropped.
        if (!shouldShowRequestPermissionRationale(firstPermission.permissionType.permissionString) || firstPermission.rationaleShown) {
            dismissRequests(dismissedPermissions)
        } else {
            showRationaleDialog(firstPermission, dismissedPermissions)
        }
    }

    private fun notifyGranted(grantedPermissions: List<PermissionRequest>) {
        permissionCallback?.onPermissionsGranted(grantedPermissions)
        // Matches by equals, which compares only type and message.
        pendingRequests.removeAll(grantedPermissions)
        if (pendingRequests.isEmpty()) {
            permissionCallback?.onAllPermissionsHandled()
        }
    }

    private fun dismissRequests(dismissedPermissions: List<PermissionRequest>) {
        for (permission in dismissedPermissions) {
            permissionCallback?.onPermissionDenied(permission)
            pendingRequests.remove(permission)
            // Checked per item, so onAllPermissionsHandled fires as soon as the last pending
            // request is removed.
            if (pendingRequests.isEmpty()) {
                permissionCallback?.onAllPermissionsHandled()
            }
        }
    }

    /**
     * Requests the permissions declared within the pendingRequests.
     */
    private fun requestPermissions() {
        val permissionsNeeded = ArrayList<String>()
        pendingRequests.forEach { permission ->
            permissionsNeeded.add(permission.permissionType.permissionString)
        }
        // With nothing pending, resuming makes no system request.
        if (permissionsNeeded.isNotEmpty()) {
            requestPermissions(permissionsNeeded.toTypedArray(), REQUEST_CODE)
        }
    }

    /**
     * Initializes the necessary values for the [PermissionsFragment] to handle permission requests
     * and callback for changes.
     *
     * @param permissions The permissions to request.
     * @param callback [PermissionCallback] listener to notify when a permission is granted/denied or
     * when all requests have been handled.
     */
    fun startRequests(permissions: List<PermissionRequest>, callback: PermissionCallback) {
        // Replaces any earlier batch. It must be called before onResume for these permissions to
        // be requested on that resume.
        pendingRequests.clear()
        pendingRequests.addAll(permissions)
        permissionCallback = callback
    }

    private fun showRationaleDialog(
        firstPermission: PermissionRequest,
        deniedPermission: List<PermissionRequest>
    ) {
        // Only one rationale dialog is kept open at a time.
        rationaleDialog?.dismiss()
        // Without a context, nothing is shown and rationaleShown stays false, so the request stays
        // pending.
        context?.let {
            val code = firstPermission.requestCode
            rationaleDialog =
                if (code != null) {
                    dialogHelper.create(
                        it,
                        firstPermission.deniedErrorMessage,
                        { requestPermissions() },
                        { dismissRequests(deniedPermission) },
                        code
                    )
                } else {
                    dialogHelper.create(
                        it,
                        firstPermission.deniedErrorMessage,
                        { requestPermissions() },
                        { dismissRequests(deniedPermission) }
                    )
                }
            rationaleDialog?.show()
            // Set after showing, so the next denial of this request is dismissed without another
            // dialog.
            firstPermission.rationaleShown = true
        }
    }

    /**
     * Represents a type of permission.
     */
    enum class PermissionType {
        CAMERA,
        MICROPHONE,
        CONTACTS_READ,
        STORAGE_WRITE;

        /**
         * Returns the Manifest android string permission for a [PermissionType].
         *
         */
        val permissionString: String
            get() = when (this) {
                CAMERA -> Manifest.permission.CAMERA
                MICROPHONE -> Manifest.permission.RECORD_AUDIO
                CONTACTS_READ -> Manifest.permission.READ_CONTACTS
                STORAGE_WRITE -> Manifest.permission.WRITE_EXTERNAL_STORAGE
            }

        companion object {
            /**
             * Creates a [PermissionType] from an Android permission string.
             *
             * @param permissionString The string permission to create a [PermissionType] for.
             */
            fun fromPermissionString(permissionString: String) = when (permissionString) {
                Manifest.permission.CAMERA -> CAMERA
                Manifest.permission.RECORD_AUDIO -> MICROPHONE
                Manifest.permission.READ_CONTACTS -> CONTACTS_READ
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> STORAGE_WRITE
                else -> throw IllegalArgumentException("Unknown permission")
            }
        }
    }

    companion object {
        private const val TAG = "PermissionsFragment"
        private const val REQUEST_CODE = 10
    }
}
