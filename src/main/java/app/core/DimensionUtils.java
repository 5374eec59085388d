package app.core;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class DimensionUtils {
    public static final float resourceToDp(int i, UiComposer composer) {
        ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.localDensity);
        Resources resources = (Resources) composer.consume(AndroidCompositionLocals_androidKt.c);
        return resources.getDimension(i) / density.getDensity();
    }

    public static final Object unwrapValue(Object obj) {
        if (obj instanceof ExceptionalCompletion) {
            return ResultUtils.failure(((ExceptionalCompletion) obj).exception);
        }
        return obj;
    }
}
