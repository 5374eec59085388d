package app.core

/** A suspend action run for each value of a flow that a composable collects (FlowEffects.collectEffect). */
fun interface EffectBlock {
    suspend fun emit(value: Any?)
}
