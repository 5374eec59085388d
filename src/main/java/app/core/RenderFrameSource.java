package app.core;

/**
 * Paces a scene's frames: isReady says whether a new frame is due, at most 30 frames a second, and
 * counts it as rendered when it is.
 */
public final class RenderFrameSource {
    private static final long FRAME_NANOS = 1_000_000_000L / 30;
    private long lastFrameNanos = Long.MIN_VALUE;

    public final boolean isReady() {
        long now = ElapsedTimer.elapsedNanos();
        if (lastFrameNanos != Long.MIN_VALUE && now - lastFrameNanos < FRAME_NANOS) {
            return false;
        }
        lastFrameNanos = now;
        return true;
    }
}
