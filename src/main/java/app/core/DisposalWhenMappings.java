package app.core;

/**
 * GIF frame disposal, numbered 1 not specified, 2 keep, 3 restore to the background, 4 restore
 * to the previous canvas (values, indexed by the 3-bit disposal field of a graphic control). mapping,
 * indexed by disposal - 1, gives the step FrameDecoder takes before the next frame: 4 clears the
 * frame's rectangle to the background, 1 restores the saved canvas, 0 keeps the canvas.
 */
public final class DisposalWhenMappings {
    public static final int[] values = {1, 2, 3, 4};
    public static final int[] mapping = {0, 0, 4, 1};

    private DisposalWhenMappings() {
    }
}
