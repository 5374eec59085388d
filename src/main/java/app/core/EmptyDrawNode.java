/*
 * A draw-hook node whose draw does nothing, so it paints nothing.
 */
package app.core;

public final class EmptyDrawNode extends NodeChain2 implements DrawHook {
    @Override
    public final void draw(WorkSpecSink workSpecSink) {
    }
}
