@file:JvmName("EulaScreenKt")

package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.viewModelFactory

/**
 * The licence agreement on first start: its view model (ScreenRoute, made by SwitchFunction kind 27
 * from the settings store and the context's region) and the first commit's content for it
 * (DispatchLambda kind 1: LegalAgreementScreenKt.LegalAgreementContent, the switches through
 * LambdaDispatcher kind 13, acceptance through ScreenRoute's onLegalAgreementAccepted, then
 * onNavigateUp).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun EulaScreen(compact: Boolean, landscape: Boolean, onNavigateUp: () -> Unit, modifier: Modifier = Modifier) {
    val context = LocalContext.current.applicationContext
    val viewModel: ScreenRoute = viewModel(factory = viewModelFactory {
        val slots = SlotHolder().apply { settings = SettingsStore.INSTANCE }
        addInitializer(ScreenRoute::class, SwitchFunction(27, RouteDependencies(slots, context)) as (CreationExtras) -> ScreenRoute)
    })
    val state = viewModel.uiState.collectAsState()
    Box(modifier) {
        rememberComposableLambda(-1425412375, true, DispatchLambda(viewModel, onNavigateUp, landscape, state))
            .invoke(currentComposer, 0)
    }
}
