/*
 * Shows the published participants in a full-screen column, with a top bar whose close button
 * calls onClosePressed and one text row per participant below it. The list is collected as Compose
 * state, so each list the view model publishes redraws the rows; sessionId is not read here.
 */
package common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixnevan.pilot.R
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ParticipantRole

/** The session's participants, the user (the presenter) marked, under a bar that closes the screen. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ParticipantsScreen(sessionId: Int, onClosePressed: () -> Unit, participantListViewModel: ParticipantListViewModel) {
    // collectAsState starts from the flow's current value, so the first frame shows the last
    // published list, which is empty until one is published.
    val participants by participantListViewModel.participants.collectAsState()
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(stringResource(R.string.full_participant_list_headline)) },
            navigationIcon = {
                IconButton(onClick = onClosePressed) { Icon(Icons.Filled.Close, stringResource(R.string.tv_cancel)) }
            },
        )
        LazyColumn(Modifier.fillMaxSize()) {
            // One row per entry, in the order of the published list.
            items(participants) { participant ->
                val you = if (participant.role == ParticipantRole.Presenter) " " + stringResource(R.string.full_participant_list_you_indicator) else ""
                // A Presenter's name is followed by a space and the indicator string; any other
                // role shows the bare name, which is empty when the core gave none.
                Text(participant.name + you, Modifier.padding(horizontal = 16.dp, vertical = 12.dp))
            }
        }
    }
}
