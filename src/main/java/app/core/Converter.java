/*
 * Declares two suspend-style conversion calls: one plain, and one that also takes a render context
 * and a two-argument transform.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface Converter extends Source2 {
    Object convert(SuspendLambda continuation);

    Object convertWith(RenderContext renderContext, Function2 transform, SuspendLambda continuation);
}
