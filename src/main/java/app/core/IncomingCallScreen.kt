/*
 * Builds two arrangements of the same two pieces, the caller block and the button row, and picks
 * one from the device configuration inside a Material theme and scaffold. window reads the
 * configuration, chooses the layout, and hands it the scaffold's inner padding. Both layouts apply
 * that padding before their own margin, so content stays clear of the scaffold's insets.
 * defaultContent and tabletLandscapeContent are public, so a caller can also use either one
 * directly with its own padding and modifier.
 */
package app.core

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixnevan.pilot.R

/**
 * The incoming-call screen: the caller's name over a decline and an accept button. Its callers
 * (the call activity's content ContentFactory; the tutorial's call prompt; the call activity's wide and
 * default content in ComposeLambda5, still unreached) pass the scaffold padding, the partner's name and picture URL from the native
 * incoming-call view model, and the two actions.
 */
object IncomingCallScreen {
    /** The activity's window: a scaffold holding the wide layout on tablets in landscape. */
    @JvmStatic
    @Composable
    fun window(partnerName: String, pictureUrl: String, onAccept: () -> Unit, onDecline: () -> Unit) {
        val configuration = LocalConfiguration.current
        // Both conditions must hold. A phone turned sideways with a smallest width of 411 dp stays
        // on the default layout, and a 600 dp tablet in portrait does too. Only that tablet in
        // landscape gets the wide layout.
        val wide = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE &&
            configuration.smallestScreenWidthDp >= 600
        MaterialTheme {
            Scaffold { padding ->
                if (wide) {
                    tabletLandscapeContent(padding, partnerName, pictureUrl, onAccept, onDecline, null)
                } else {
                    defaultContent(padding, partnerName, pictureUrl, onAccept, onDecline, null)
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun defaultContent(
        padding: PaddingValues,
        partnerName: String,
        pictureUrl: String,
        onAccept: () -> Unit,
        onDecline: () -> Unit,
        modifier: Modifier?,
    ) {
        // A null modifier becomes an empty Modifier. The scaffold padding goes on before the 24 dp
        // margin, and SpaceBetween pins the caller block to the top and the buttons to the bottom.
        Column(
            (modifier ?: Modifier).fillMaxSize().padding(padding).padding(24.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            caller(partnerName)
            actions(onAccept, onDecline)
        }
    }

    @JvmStatic
    @Composable
    fun tabletLandscapeContent(
        padding: PaddingValues,
        partnerName: String,
        pictureUrl: String,
        onAccept: () -> Unit,
        onDecline: () -> Unit,
        modifier: Modifier?,
    ) {
        // The pieces sit side by side instead of stacked. SpaceEvenly splits the free width into
        // equal gaps around the caller block and the buttons, inside a wider 48 dp margin.
        Row(
            (modifier ?: Modifier).fillMaxSize().padding(padding).padding(48.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            caller(partnerName)
            actions(onAccept, onDecline)
        }
    }

    @Composable
    private fun caller(partnerName: String) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painterResource(R.drawable.ic_incoming_call_app_icon), null, Modifier.size(96.dp))
            Text(stringResource(R.string.incoming_call_notification_title), style = MaterialTheme.typography.titleMedium)
            Text(partnerName, Modifier.testTag("incoming_call_partner"), style = MaterialTheme.typography.headlineMedium)
        }
    }

    @Composable
    private fun actions(onAccept: () -> Unit, onDecline: () -> Unit) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The test tags give UI tests a fixed handle on each button that does not depend on
            // the translated label. Decline comes first in the row, and the buttons are 8 dp
            // apart.
            Button(
                onDecline,
                Modifier.testTag("incoming_call_decline"),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFD32F2F)),
            ) { Text(stringResource(R.string.incoming_session_decline_call)) }
            Button(
                onAccept,
                Modifier.testTag("incoming_call_accept"),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF388E3C)),
            ) { Text(stringResource(R.string.incoming_session_accept_call)) }
        }
    }
}
