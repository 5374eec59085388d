// Cases of the merged DialogContentRenderer (kinds 17, 22, 23, 24, 27: previews of the service terms, waiting
// room, camera settings and phone input screens with sample data, and a send icon) that nothing in the tree makes;
// kept out of the build until a maker comes in (then moved back unchanged): build/left-out.txt
package app.core;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.ArrayList;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import com.ixnevan.pilot.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of five composable bodies, chosen by caseIndex. In each case arg1 is the Composer and
 * arg2 is the changed-flags Integer, and the method returns Unit.
 */
class DialogContentRendererUnreached {
    /**
     * Selects the case in unreached. Any value other than 17, 22, 23, 24 or 27 throws
     * IllegalArgumentException.
     */
    public int caseIndex;

    /**
     * Both arguments are cast inside each case, so anything other than a Composer and an Integer
     * throws ClassCastException.
     */
    Object unreached(Object arg1, Object arg2) {
        // The index is read once into a local, so the switch and the error message both see the
        // same value.
        int i = this.caseIndex;
        Modifier modifier = Modifier.Companion;
        // This is the sentinel that rememberedValue returns for a slot that holds nothing yet.
        // Each case compares against it by identity to decide whether to create and store a value.
        Object emptyMarker = Composer.Companion.getEmpty();
        // Every case that does not throw returns this same Unit, whether its body ran or was
        // skipped.
        Unit unit = Unit.INSTANCE;
        boolean falseValue = false;
        switch (i) {
            case 17:
                {
                    Composer composer = (Composer) arg1;
                    int changedFlags = (Integer) arg2;
                    // The first argument is true unless the low two bits of changedFlags are
                    // exactly 2. For example, flags 2 or 6 give false, while 0, 1 or 3 give true.
                    // The low bit is passed as the second argument.
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : falseValue, changedFlags & 1)) {
                        // The callback is created once and reused across recompositions, so the
                        // showServiceTerms callee sees a stable instance.
                        Object remembered = composer.rememberedValue();
                        // Because of the identity check, the provider is created only on the first
                        // composition of this group and reused on later ones.
                        if (remembered == emptyMarker) {
                            remembered = new DefaultValueProvider(16);
                            composer.updateRememberedValue(remembered);
                        }
                        // Only the callback comes from the remember slot. The text and true are
                        // fixed sample arguments, and null goes to the two parameters after the
                        // callback.
                        ServiceTermsBase.showServiceTerms("sgahgdagsDGsgajdgjksJKDCGSKJmail: someone@mail.example number: +49 123456789", true,
                                (Function0) remembered, null, null, composer, 432);
                    } else {
                        // On a skip nothing is remembered or called, and the group's earlier
                        // output stays in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : falseValue, changedFlags & 1)) {
                        // Four remember slots are read in a fixed sequence. Reordering them, or
                        // reading one only under a condition, would let a later composition pick
                        // up another slot's value.
                        Object remembered = composer.rememberedValue();
                        if (remembered == emptyMarker) {
                            remembered = new DefaultValueProvider(16);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 callback = (Function0) remembered;
                        // Each rememberedValue call moves on to the next slot, so this
                        // identical-looking block reads the second slot, not the first.
                        Object remembered1 = composer.rememberedValue();
                        if (remembered1 == emptyMarker) {
                            remembered1 = new DefaultValueProvider(16);
                            composer.updateRememberedValue(remembered1);
                        }
                        Function0 callback1 = (Function0) remembered1;
                        Object remembered2 = composer.rememberedValue();
                        if (remembered2 == emptyMarker) {
                            remembered2 = new DefaultValueProvider(16);
                            composer.updateRememberedValue(remembered2);
                        }
                        Function0 callback2 = (Function0) remembered2;
                        Object remembered3 = composer.rememberedValue();
                        if (remembered3 == emptyMarker) {
                            remembered3 = new DefaultValueProvider(16);
                            composer.updateRememberedValue(remembered3);
                        }
                        // Each of the four callbacks is a separate DefaultValueProvider instance
                        // from its own slot. The string resource is looked up during this
                        // composition, and the two trailing ints are passed through unchanged.
                        WaitingRoomKt.WaitingRoom(true, true, true, callback, callback1, callback2, (Function0) remembered3, ScreenMode.Online,
                                StringResources_androidKt.stringResource(R.string.waiting_room_waiting_for_connection, composer, 0), null, composer,
                                14380470, 512);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : falseValue, changedFlags & 1)) {
                        // The selection callback is remembered so ArrayPanel gets the same
                        // Function1 on every recomposition.
                        Object remembered = composer.rememberedValue();
                        if (remembered == emptyMarker) {
                            // The SwitchFunction2 is built only on the first composition; later
                            // compositions reuse the stored instance.
                            remembered = new SwitchFunction2(22);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 function = (Function1) remembered;
                        // The values and labels arrays from CameraSettingOptions are passed as
                        // they are, along with the fixed title and null for the parameter after
                        // the callback.
                        ComposeScreens.ArrayPanel(CameraSettingOptions.scaleValues, CameraSettingOptions.scaleLabels, "Resolution", function, null, composer, 3456);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    Composer composer = (Composer) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : falseValue, changedFlags & 1)) {
                        // The send icon is built at most once and kept in a static field. Later
                        // calls reuse the built ImageVector, even from other compositions.
                        ImageVector sendIcon = IntersectUtils.sharedCache;
                        if (sendIcon == null) {
                            // The icon is 24 by 24 dp with a 24 by 24 viewport, so one path unit
                            // equals one dp. autoMirror true lets it flip in right-to-left
                            // layouts.
                            ImageVector.Builder builder = DialogCalls.iconBuilder("AutoMirrored.Filled.Send", 24.0F, 24.0F, 24.0F, 24.0F, true);
                            int alpha = VectorKt.getDefaultFillType();
                            // The path is filled with the packed black of iconFillColor. The
                            // colour seen on screen comes from the tint passed to Icon below.
                            SolidColor brush = DialogCalls.solidColor(DialogCalls.getIconFillColor());
                            // A capacity of 32 is more than the seven nodes added, so the list
                            // never grows.
                            ArrayList list = new ArrayList<>(32);
                            // Path coordinates are in a 24×24 viewport. Relative steps start from
                            // (2, 10): +(15, 2) reaches (17, 12) and −(15, 2) reaches (2, 14).
                            // Close then returns to (2.01, 21).
                            list.add(new PathNode.MoveTo(2.01F, 21.0F));
                            // The absolute points trace the outer arrow: from (2.01, 21) to the
                            // tip at (23, 12), then to (2.01, 3), then down to (2, 10).
                            list.add(new PathNode.LineTo(23.0F, 12.0F));
                            list.add(new PathNode.LineTo(2.01F, 3.0F));
                            list.add(new PathNode.LineTo(2.0F, 10.0F));
                            list.add(new PathNode.RelativeLineTo(15.0F, 2.0F));
                            list.add(new PathNode.RelativeLineTo(-15.0F, 2.0F));
                            list.add(PathNode.Close.INSTANCE);
                            DialogCalls.addPath(builder, list, brush);
                            sendIcon = builder.build();
                            // Once the built vector is stored here, every later case-24
                            // composition skips the builder. Any other code that writes this field
                            // changes which icon is drawn.
                            IntersectUtils.sharedCache = sendIcon;
                        }
                        // The tint is the Primary colour of the scheme, read during this
                        // composition. The cached vector stays black while the icon on screen
                        // follows the current theme.
                        DialogCalls.Icon(sendIcon, null, modifier, ColorSchemeKt.getValue(ColorSchemeKeyTokens.Primary, composer, 6), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    Composer composer = (Composer) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : falseValue, changedFlags & 1)) {
                        // Two separate remember slots are read in this order on every composition.
                        // Each one holds its own callback instance.
                        Object remembered = composer.rememberedValue();
                        if (remembered == emptyMarker) {
                            remembered = new DefaultValueProvider(16);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 callback = (Function0) remembered;
                        Object remembered1 = composer.rememberedValue();
                        if (remembered1 == emptyMarker) {
                            remembered1 = new DefaultValueProvider(16);
                            composer.updateRememberedValue(remembered1);
                        }
                        // The number string is fixed sample input, and the two callbacks come from
                        // the two slots above. null goes to the parameter after them, and the
                        // trailing ints are passed through unchanged.
                        PhoneInputKt.PhoneInput(true, "1 234 567 789", callback, (Function0) remembered1, null, composer, 3510, 16);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // Any index other than the five cases above fails here with the index in the
                // message. For example, caseIndex 18 gives "DialogContentRenderer kind 18".
                throw new IllegalArgumentException("DialogContentRenderer kind " + i);
        }
    }
}
