@file:JvmName("SessionFlows")

package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A coroutine block that shows each value of flow in state, for as long as its scope lives. */
fun <T> collectInto(flow: Flow<T>, state: MutableState<T>): suspend CoroutineScope.() -> Unit = {
    flow.collect { state.value = it }
}

/** The sink's emit as a suspend function value (the session window's view model calls it per action). */
fun emitTo(sink: FlowCollector<Any?>): suspend (Any?) -> Unit = sink::emit
