/*
 * Composable-lambda object with two bodies picked by id: id 0 draws a text input field, any other
 * id draws a mode screen. Each constructor sets its id and fills the shared fields, whose runtime
 * types differ by id, and invoke casts them back to match.
 */
package app.core;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextFieldLambda implements Function2 {
    /**
     * Set to 0 by the text-field constructor and 1 by the screen constructor; invoke treats any
     * non-zero value as the screen case.
     */
    public final int id;
    public final String text;
    public final kotlin.Function firstCallback;
    public final kotlin.Function secondCallback;
    public final String secondText;
    public final boolean flag;
    /**
     * Holds a ScreenMode for id 1 or FieldOptions for id 0; secondArg likewise holds a Modifier or
     * FieldActions.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Builds the screen variant; its callbacks are Function0, which the default branch casts back.
     */
    public TextFieldLambda(boolean z, String str, Function0 function0, Function0 function02, ScreenMode screenMode, String str2, Modifier modifier2, int i) {
        this.id = 1;
        this.flag = z;
        this.text = str;
        this.firstCallback = function0;
        this.secondCallback = function02;
        this.firstArg = screenMode;
        this.secondText = str2;
        this.secondArg = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the composer, the second the change flags.
        switch (this.id) {
            case 0:
                Function1 function1 = (Function1) this.firstCallback;
                Function1 function12 = (Function1) this.secondCallback;
                FieldOptions fieldOptions = (FieldOptions) this.firstArg;
                FieldActions fieldActions = (FieldActions) this.secondArg;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // The body runs unless the low two flag bits equal 2; otherwise the composer skips
                // to the end of the group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier modifier2 = androidx.compose.ui.platform.a.a(ComposeDefaults2.base, "textInputField");
                    // The modifier is derived from ComposeDefaults2.base with the "textInputField"
                    // string.
                    TextInputFields.inputField(this.text, function1, function12, this.secondText, this.flag, modifier2, fieldOptions, fieldActions, composer, 196608);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Runs for every id except 0; the flags argument is only null-checked.
            default:
                Function0 function0 = (Function0) this.firstCallback;
                Function0 function02 = (Function0) this.secondCallback;
                ScreenMode screenMode = (ScreenMode) this.firstArg;
                Modifier modifier22 = (Modifier) this.secondArg;
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // The flags passed down come from updateChangedFlags(1) instead of the caller's
                // value.
                ModeScreens.content(this.flag, this.text, function0, function02, screenMode, this.secondText, modifier22, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public TextFieldLambda(String str, Function1 function1, Function1 function12, String str2, boolean z, FieldOptions fieldOptions, FieldActions fieldActions) {
        this.id = 0;
        this.text = str;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.secondText = str2;
        this.flag = z;
        this.firstArg = fieldOptions;
        this.secondArg = fieldActions;
    }
}
