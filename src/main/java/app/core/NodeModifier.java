/*
 * Delegatable node with one operation applied to a NodeCoordinator, a source and a coroutine
 * continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.ui.node.NodeCoordinator;

public abstract interface NodeModifier
    extends DelegatableNode
{
    Object applyToNode(NodeCoordinator nodeCoordinator, io.sentry.android.sqlite.d source, ContinuationImpl continuationBase);
}
