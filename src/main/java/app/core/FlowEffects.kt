@file:JvmName("FlowEffects")

package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

/** Collects flow while the caller is composed, running block for each value (again when block changes). */
@Composable
fun collectEffect(flow: Flow<*>, block: EffectBlock) {
    LaunchedEffect(flow, block) {
        flow.collect { block.emit(it) }
    }
}
