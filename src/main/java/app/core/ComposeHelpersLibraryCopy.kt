// Lines of the merged ComposeHelpers.kt that copy androidx.core's ContextCompat/ActivityCompat (checkSelfPermission,
// registerReceiver, getMainExecutor, requestPermissions, shouldShowRequestPermissionRationale) and an I/O
// library's stream drain; kept out of the build: build/left-out.txt
package app.core

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Process
import android.text.TextUtils
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.ixnevan.pilot.R
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.HashSet
import java.util.concurrent.Executor

fun checkPermissionState(context: Context, permission: String?): Int {
    // Before API 33 POST_NOTIFICATIONS is answered by whether notifications are enabled.
    return if (permission == null) {
        NullChecks.reportNull("permission must be non-null")
        0
    } else if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(
            "android.permission.POST_NOTIFICATIONS",
            permission
        )
    ) {
        if (NotificationAccess(context).manager.areNotificationsEnabled()) {
            PackageManager.PERMISSION_GRANTED
        } else {
            PackageManager.PERMISSION_DENIED
        }
    } else {
        // Checks the calling process's own pid and uid, so the answer is about this app only.
        context.checkPermission(permission, Process.myPid(), Process.myUid())
    }
}

/**
 * use closes the stream whether drainTo returns or throws, so the buffer is returned only after a
 * complete drain.
 */
suspend fun awaitSuspending(stream: ClosableStream): DataBuffer {
    return stream.use {
        val buffer = DataBuffer()
        stream.channel.drainTo(buffer)
        buffer
    }
}

fun ContextWrapper.registerReceiverCompat(
    receiver: BroadcastReceiver,
    filter: IntentFilter,
) {
    // From API 33 the RECEIVER_NOT_EXPORTED flag stops other apps from sending to this receiver,
    // so no permission string is needed.
    if (Build.VERSION.SDK_INT >= 33) {
        registerReceiver(receiver, filter, null, null, Context.RECEIVER_NOT_EXPORTED)
        return
    }
    // Older releases protect the receiver with an app-private permission instead.
    var receiverPermission =
        applicationContext.packageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
    // The permission named after packageName is tried first; from API 29 a second name built from
    // opPackageName is tried before reporting.
    if (PermissionState.check(this, receiverPermission) != PackageManager.PERMISSION_GRANTED) {
        if (Build.VERSION.SDK_INT < 29) {
            SqliteTransportStore.throwRuntimeException(
                "Permission ${receiverPermission} is required by your application " +
                    "to receive broadcasts, please add it to your manifest"
            )
            return
        }
        receiverPermission =
            opPackageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
        if (PermissionState.check(this, receiverPermission) != PackageManager.PERMISSION_GRANTED) {
            SqliteTransportStore.throwRuntimeException(
                "Permission ${receiverPermission} is required by your application " +
                    "to receive broadcasts, please add it to your manifest"
            )
            return
        }
    }
    // Senders must hold receiverPermission, so only holders of that permission can reach the
    // receiver.
    registerReceiver(receiver, filter, receiverPermission, null)
}

fun getMainExecutor(context: Context): Executor {
    // From API 28 the platform main executor is used; earlier releases wrap the main looper in a
    // Handler.
    return if (Build.VERSION.SDK_INT >= 28) {
        ApiCompat.getMainExecutor(context)
    } else {
        HandlerExecutor(Handler(context.mainLooper), 0)
    }
}

fun requestPermissionsCompat(
    activity: Activity,
    permissions: Array<String?>,
    requestCode: Int,
) {
    // Holds the indices of entries to drop rather than the entries themselves, so duplicates are
    // counted once per position.
    val result = HashSet<Int>()
    for (i in permissions.indices) {
        // A single null or empty entry aborts the whole request after reporting; nothing is
        // requested.
        if (TextUtils.isEmpty(permissions[i])) {
            ErrorReporter2.illegalArgument(
                "Permission request for permissions " + Arrays.toString(permissions) +
                    " must not contain null or empty values"
            )
            return
        }
        // POST_NOTIFICATIONS became a runtime permission in API 33, so it is not requested on
        // earlier releases.
        if (Build.VERSION.SDK_INT < 33) {
            if (TextUtils.equals(
                    permissions[i],
                    "android.permission.POST_NOTIFICATIONS"
                )
            ) {
                result.add(i)
            }
        }
    }
    val numSkipped = result.size
    val permissionsToRequest: Array<String?> =
        if (numSkipped > 0) {
            arrayOfNulls<String?>(permissions.size - numSkipped)
        } else {
            permissions
        }
    if (numSkipped > 0) {
        // Nothing is left to request, so requestPermissions is not called at all.
        if (numSkipped == permissions.size) {
            return
        }
        // Order is kept. On API 30, ["CAMERA", "POST_NOTIFICATIONS"] becomes ["CAMERA"].
        var requestIndex = 0
        for (i in permissions.indices) {
            if (!result.contains(i)) {
                permissionsToRequest[requestIndex] = permissions[i]
                requestIndex += 1
            }
        }
    }
    activity.requestPermissions(permissionsToRequest, requestCode)
}

fun shouldShowPermissionRationale(activity: Activity, permission: String): Boolean {
    // Before API 33 POST_NOTIFICATIONS never gets a rationale, matching its removal from the
    // request.
    if (Build.VERSION.SDK_INT < 33) {
        if (TextUtils.equals(
                "android.permission.POST_NOTIFICATIONS",
                permission
            )
        ) {
            return false
        }
    }
    if (Build.VERSION.SDK_INT >= 32) {
        return activity.shouldShowRequestPermissionRationale(permission)
    } else {
        // On API 31 the PackageManager method is looked up by reflection; any reflection failure
        // falls back to the Activity method.
        if (Build.VERSION.SDK_INT == 31) {
            return try {
                val method: Method = PackageManager::class.java.getMethod(
                    "shouldShowRequestPermissionRationale",
                    String::class.java
                )
                method.invoke(activity.application.packageManager, permission) as Boolean
            } catch (e: NoSuchMethodException) {
                activity.shouldShowRequestPermissionRationale(permission)
            } catch (e: InvocationTargetException) {
                activity.shouldShowRequestPermissionRationale(permission)
            } catch (e: IllegalAccessException) {
                activity.shouldShowRequestPermissionRationale(permission)
            }
        } else {
            return activity.shouldShowRequestPermissionRationale(permission)
        }
    }
}
