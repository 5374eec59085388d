/*
 * Two unrelated static helpers. One converts a dimension resource to dp using the composition's
 * density and context. The other turns an exceptional coroutine completion into a Kotlin Result
 * failure and passes other values through unchanged.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import kotlin.ResultKt;
import kotlinx.coroutines.CompletedExceptionally;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class DimensionUtils {
    public static final float resourceToDp(int i, Composer composer) {
        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        Resources resources = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
        // getDimension returns pixels, so dividing by density gives dp; for example, 48 px at
        // density 2.0 gives 24.
        return resources.getDimension(i) / density.getDensity();
    }

    public static final Object unwrapValue(Object obj) {
        if (obj instanceof CompletedExceptionally) {
            return ResultKt.createFailure(((CompletedExceptionally) obj).cause);
        }
        return obj;
    }
}
