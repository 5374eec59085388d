/*
 * Deferred update of a LottieDrawable that applies its value right away or queues a copy of itself
 * in pendingTasks while no composition is loaded. Kind 0 interpolates value between the
 * composition's start and end frames and passes the result to the frame provider. Kind 1 sets the
 * interpolated frame truncated to an int. Any other kind passes value straight to setProgress.
 */
package app.core;

public final class ScrollTask implements Task {
    public final int kind;

    public final LottieDrawable target;
    public final float value;

    public ScrollTask(LottieDrawable drawable, float value, int kind) {
        this.kind = kind;
        this.target = drawable;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                LottieDrawable drawable = this.target;
                LottieComposition composition = drawable.composition;
                float value = this.value;
                if (composition == null) {
                    // Queues a new task with the same value and kind, so the update is retried
                    // later instead of being lost.
                    drawable.pendingTasks.add(new ScrollTask(drawable, value, 0));
                } else {
                    FrameProvider frameProvider = drawable.frameProvider;
                    // For example, start 0, end 120 and value 0.25 give frame 30. Only the
                    // provider's second value is replaced; its current value is passed through
                    // unchanged.
                    float frame = AlphaUtil.lerp(composition.startFrame, composition.endFrame, value);
                    frameProvider.setValue(frameProvider.currentValue, frame);
                }
                break;
            }
            case 1: {
                LottieDrawable drawable = this.target;
                LottieComposition composition = drawable.composition;
                float value = this.value;
                if (composition == null) {
                    drawable.pendingTasks.add(new ScrollTask(drawable, value, 1));
                } else {
                    // The int cast truncates toward zero: start 10, end 71 and value 0.5 give
                    // 40.5, so frame 40 is set.
                    int value_1 = (int) AlphaUtil.lerp(composition.startFrame, composition.endFrame, value);
                    drawable.setFrame(value_1);
                }
                break;
            }
            default: {
                this.target.setProgress(this.value);
            }
        }
    }
}
