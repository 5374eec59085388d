package app.core

// App roles of the merged DelegateHolder that nothing in the tree calls: the kind constructor (its
// default kinds hold the ServiceRegistry; kinds 2 and 21 serve library roles), the entry-code check
// and the permission helpers of the companion; moved back when a caller comes in: build/left-out.txt

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import androidx.compose.ui.platform.AndroidComposeView
import androidx.profileinstaller.ProfileInstallReceiver
import com.ixnevan.pilot.R
import com.ixnevan.pilot.activity.MainActivity
import io.sentry.android.core.SentryLogcatAdapter
import java.nio.charset.Charset
import java.util.concurrent.CountDownLatch
import java.util.regex.Pattern

/**
 * The type of target depends on kind, and each method casts target to the type it needs. Calling a
 * method on a holder built for a different kind throws ClassCastException.
 */
class DelegateHolderUnreached {
    val kind: Int
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> target = LongMap<PointerRecord>(null)
            15 -> {
            }
            21 -> target = CountDownLatch(1)
            else -> {
                // Every other kind needs ServiceRegistry initialised first. Otherwise construction
                // throws instead of storing a null target.
                val instance = ServiceRegistry.instance
                if (instance == null) {
                    Failures.illegalState("instance not initialized please call init() before")
                    throw NullPointerException()
                }
                target = instance
            }
        }
    }

    suspend fun isCodeAccepted(code: String, stored: String): Boolean {
        if (code.length == 0) {
            return false
        }
        // Exactly seven ASCII letters or digits.
        val pattern = Pattern.compile("^[a-zA-Z0-9]{7}+$")
        if (!pattern.matcher(code).matches()) {
            return false
        }
        // stored has the form "<code>_<count>". The count is used only when the stored code
        // matches; otherwise it is 0. A non-numeric count throws NumberFormatException.
        val parts = stored.split("_")
        val count = if (parts.size == 2 && parts[0] == code) Integer.parseInt(parts[1]) else 0
        val dispatcher: Dispatcher = DispatcherSet.primary
        val state = CoroutineBuilders.withContext(IoScheduler.INSTANCE, CoroutineBlock(this, count, null, 24)) as EntryState
        // Only the New and Old states accept the code.
        return state == EntryState.New || state == EntryState.Old
    }

    companion object {
        @JvmStatic
        fun isPermissionGranted(context: Context, permission: String): Boolean {
            val permissions = arrayOf(permission)
            // Android's PERMISSION_GRANTED is 0.
            return PermissionChecks.check(context, permissions[0]) == 0
        }

        @JvmStatic
        fun createAppSettingsIntent(context: Context): Intent {
            // The "package:" URI opens this app's own details page in system settings.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.applicationContext.packageName))
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // NEW_TASK allows starting the intent from a context that is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

        @JvmStatic
        fun createPermissionDialog(
            context: Context,
            message: String,
            onAllow: Function0<Unit>,
            onDeny: Function0<Unit>,
            denyTextRes: Int
        ): PromptDialog {
            val builder = PromptDialogBuilder(context)
            val params = builder.target as DialogParams
            params.message = message // message
            val allowListener = ClickAction(0, onAllow) // onClickListener for positive button
            params.positiveText = params.context.getText(R.string.permission_dialog_allow) // positive button text
            params.positiveListener = allowListener // onClickListener for positive button

            val denyListener = ClickAction(1, onDeny)
            params.negativeText = params.context.getText(denyTextRes) // negative button text
            params.negativeListener = denyListener // onClickListener for negative button

            // The dialog is closed only through its allow or deny buttons.
            params.cancelable = false // cancelable = false
            return builder.create()
        }
    }
}
