@file:JvmName("SessionFlows")

package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** A coroutine block that shows each value of flow in state, for as long as its scope lives. */
fun <T> collectInto(flow: Flow<T>, state: MutableState<T>): suspend CoroutineScope.() -> Unit = {
    flow.collect { state.value = it }
}
