@file:JvmName("EulaScreenKt")

package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/**
 * The licence agreement on first start, drawn by LegalAgreementScreenKt.LegalAgreementContent: the
 * agreement's text with its links and the Accept button. Accepting stores the acceptance, then
 * leaves the screen (onNavigateUp). The switches' events (FlagSetter) update the screen's state.
 */
@Composable
fun EulaScreen(compact: Boolean, landscape: Boolean, onNavigateUp: () -> Unit, modifier: Modifier = Modifier) {
    var state by remember { mutableStateOf(LegalAgreementState(false, false, false, false, listOf(ConsentType.EULA_AND_DPA))) }
    val onItemChanged = remember {
        { event: Any, checked: Boolean ->
            val current = state
            state = when (event) {
                AcceptCheckedState.INSTANCE -> LegalAgreementState.`copy$default`(current, checked, false, false, false, null, 30)
                CollectionCheckedState.INSTANCE -> LegalAgreementState.`copy$default`(current, false, checked, false, false, null, 29)
                TransferCheckedState.INSTANCE -> LegalAgreementState.`copy$default`(current, false, false, checked, false, null, 27)
                else -> LegalAgreementState.`copy$default`(current, false, false, false, checked, null, 23)
            }
        }
    }
    val onAccept = remember { { SettingsStore.INSTANCE.eulaAccepted.set(true) } }
    LegalAgreementScreenKt.LegalAgreementContent(
        onNavigateUp, onAccept, state.acceptSwitchChecked, state, onItemChanged, landscape, modifier, currentComposer, 0,
    )
}
