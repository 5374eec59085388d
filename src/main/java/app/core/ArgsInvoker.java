/*
 * Holds up to three arguments and an int. When invoked with a Composer, it calls the composable
 * selected by kind: the live captions sheet for 15, the camera settings panel for 21 and the
 * snackbar for 25. The second invoke argument is not used. The constructors differ only in which
 * kind they set and in which of first, second and third each parameter lands in, so the
 * constructor a caller picks must match the casts in invoke.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.material3.SnackbarData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Calls one of several composables chosen by kind, passing the stored arguments on.
public final class ArgsInvoker implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changed;
    public final Object third;

    /**
     * Fixes kind at 15 and puts each parameter where case 15 casts it: the function in second, the
     * request holder in first and the view model in third. The trailing int is not stored.
     */
    public ArgsInvoker(final int c, final Function1 function1, final LanguageRequestHolder captionSheetState, final LiveCaptionsViewModel captionSheetActions, final int n) {
        this.kind = 15;
        this.changed = c;
        this.second = function1;
        this.first = captionSheetState;
        this.third = captionSheetActions;
    }

    public ArgsInvoker(final Object a, final Object b, final Object d, final int c, final int n) {
        this.kind = n;
        this.first = a;
        this.second = b;
        this.third = d;
        this.changed = c;
    }

    /**
     * The boolean only keeps this signature apart from the five-argument one. Here the second
     * parameter goes to third and the third parameter goes to second.
     */
    public ArgsInvoker(final Object a, final Object d, final Object b, final int c, final int n, final boolean z) {
        this.kind = n;
        this.first = a;
        this.third = d;
        this.second = b;
        this.changed = c;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 15: {
                // The stored int is passed as the sheet's first argument. The change flags here
                // are always updateChangedFlags(1) and are not derived from changed.
                LiveCaptionsSheetKt.LiveCaptionsSheet(this.changed, (Function1)this.second, (LanguageRequestHolder)this.first, (LiveCaptionsViewModel)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 21: {
                ComposeScreens.CameraSettingsPanel((ILogTextViewModel) this.first, (Function1) this.second, (Modifier)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 25: {
                SnackbarKt.Snackbar((SnackbarData) this.first, (Modifier) this.third, (String) this.second, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            default:
                // Any kind other than 15, 21 or 25 fails here instead of doing nothing.
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
