/*
 * Two-argument callback that captures pipeline content and its render arguments. When invoked with
 * a composer, it renders the pipeline with those arguments and returns Unit.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PipelineInvoker implements Function2 {

    public final PipelineContent pipeline;
    public final boolean enabled;
    public final StateHolder scope;
    public final PipelineListener listener;
    public final PipelineCallback callback;

    public PipelineInvoker(PipelineContent pipeline, boolean enabled, StateHolder scope, PipelineListener listener, PipelineCallback callback, int flags) {
        PipelineContent content = PipelineContent.INSTANCE;
        PipelineContent content2 = PipelineContent.INSTANCE;
        this.pipeline = pipeline;
        this.enabled = enabled;
        this.scope = scope;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PipelineContent content = PipelineContent.INSTANCE;
        PipelineContent content2 = PipelineContent.INSTANCE;
        ComposerContext composer = (ComposerContext) obj;
        // The second argument is ignored. The render call receives the captured values, the
        // composer and a changed-flags value computed by ChangedFlags.update from a fixed
        // constant.
        pipeline.render(enabled, scope, listener, callback, composer, ChangedFlags.update(114822145));
        return Unit.INSTANCE;
    }
}
