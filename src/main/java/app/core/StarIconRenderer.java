package app.core;
import kotlin.jvm.functions.Function2;

public final class StarIconRenderer implements Function2 {
    public final int index;
    public final int filledCount;

    public StarIconRenderer(int index, int filledCount) {
        this.index = index;
        this.filledCount = filledCount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int intValue = (Integer) changedArg;
        if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
            int i = this.index;
            ImageRenderer.drawImage(PainterLoader.loadPainter(i <= this.filledCount ? com.ixnevan.pilot.R.drawable.tv_star_filled : com.ixnevan.pilot.R.drawable.tv_star_empty, 0, composer), String.valueOf(i), null, null, null, 0.0f, null, composer, 8, 124);
        } else {
            composer.skipGroup();
        }
        return VoidResult.INSTANCE;
    }
}
