package app.core

import androidx.compose.material3.SnackbarHostState
import com.ixnevan.pilot.R
import com.ixnevan.pilot.activity.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** After a tap on home's own ID (SwitchedFunction0 10, which copies it): the snackbar tells the ID was copied. */
class ActivityCallback(private val snackbar: SnackbarHostState, private val activity: MainActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snackbar.showSnackbar(activity.getString(R.string.id_copied, activity.getClientIdViewModel().getClientId()))
    }
}
