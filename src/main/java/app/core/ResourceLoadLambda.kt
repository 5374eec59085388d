/*
 * Collects the source flow into a SnackbarEffect built from the snackbar host state and resources,
 * passing the variant on as the effect's own selector.
 */
package app.core

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.Flow

internal class ResourceLoadLambda(
    private val source: Flow<*>,
    private val config: SnackbarHostState,
    private val resources: Resources,
    private val variant: Int
) : suspend (Any?) -> Unit {

    /**
     * This constructor fixes variant 2 and takes resources before config.
     */
    constructor(source: Flow<*>, resources: Resources, config: SnackbarHostState) :
        this(source, config, resources, 2)

    override suspend fun invoke(receiver: Any?) {
        val message = when (variant) {
            0 -> SnackbarEffect(config, resources, 0)
            1 -> SnackbarEffect(config, resources, 1)
            // Variant 2 alone passes resources before config to SnackbarEffect.
            2 -> SnackbarEffect(resources, config, 2)
            else -> SnackbarEffect(config, resources, 3)
        }

        source.collect(message)
    }
}
