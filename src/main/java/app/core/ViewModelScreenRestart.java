/*
 * Holds a restart for ComposeScreens.ViewModelScreen: invoke reruns that call with the five
 * captured values, the given composer and both captured flag masks, and ignores the Integer
 * argument.
 */
package app.core;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart of ComposeScreens.ViewModelScreen: the debug sheet recomposed with the arguments of its last run. */
public final class ViewModelScreenRestart implements Function2<Composer, Integer, Unit> {
    private final Function0 onClick;
    private final Function1 onValueChange;
    private final Modifier modifier;
    private final CameraSettingOptions settings;
    private final SheetState shape;
    /**
     * Flag mask of the original call; only this one gets the forcing low bit when the call is
     * rerun.
     */
    private final int changed;
    /**
     * Second mask of the original call, handed back exactly as captured.
     */
    private final int changed1;

    public ViewModelScreenRestart(Function0 onClick, Function1 onValueChange, Modifier modifier, CameraSettingOptions settings, SheetState shape, int changed, int changed1) {
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.settings = settings;
        this.shape = shape;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // updateChangedFlags runs on changed | 1 alone, so the rerun is forced while changed1
        // passes through untouched.
        ComposeScreens.ViewModelScreen(onClick, onValueChange, modifier, settings, shape, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
