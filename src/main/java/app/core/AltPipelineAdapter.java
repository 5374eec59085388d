/*
 * Final subclass that only passes the given pipeline object to its superclass constructor.
 */
package app.core;

public final class AltPipelineAdapter extends com.google.android.libraries.vision.visionkit.pipeline.alt.a {
    public AltPipelineAdapter(com.google.android.libraries.vision.visionkit.pipeline.q pipeline) {
        super(pipeline);
    }
}
