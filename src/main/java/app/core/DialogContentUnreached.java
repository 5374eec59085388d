// Cases of the merged DialogContent that nothing in the build constructs (kinds 1 to 28 and the default): kind 20 is
// made by the left-out SettingsComponentsUnreached, the others by nothing in the tree; moved back when their makers come in.
// Kept out of the build: build/left-out.txt
package app.core;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import com.ixnevan.pilot.R;
import kotlin.jvm.functions.Function0;

            /**
             * Selectors 1, 3, 4, 6, 7, 10, 11, 14, 18 to 20 and 22 to 28 share one shape:
             * null-check the scope, test the flags, then render a single Text. They differ only in
             * label, style, colour and masks, and none passes the scope on. arg1 to arg3 are cast
             * per branch, so each caller must pass the types its selector expects; a mismatch
             * throws ClassCastException at the first cast.
             */
            case 1: {
                Scope scope = (Scope) arg1;
                Composer composer = (Composer) arg2;
                // arg3 carries the caller's change flags as a boxed Integer; a null arg3 throws
                // NullPointerException on unboxing and any other type throws ClassCastException.
                int intValue = ((Integer) arg3).intValue();
                // A null arg1 throws NullPointerException here, before the composer is used; the
                // scope is otherwise ignored.
                scope.getClass();
                // Only bits 0 and 4 are read, and the scope is never compared. Incoming 16 gives
                // 16 & 17 == 16, so shouldExecute may skip; 17 (force bit set) or 0 gives true and
                // the body runs. intValue & 1 hands the force bit to shouldExecute separately.
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Skipping keeps this group's last output and moves past it, so neither the
                    // string lookup nor the theme read below happens.
                    composer.skipToGroupEnd();
                } else {
                    // The theme is consumed only when the body runs, so a skipped group never
                    // reads LocalTheme.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.live_captions_activated_by_remote_dialog_confirm, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(LocalTheme.INSTANCE)).buttonTextStyle, composer, 0, 0, 131070);
                }
                // Each branch returns this same unit value whether it composed or skipped.
                return unit;
            }
            case 2: {
                // Selectors 9, 15 and the default branch have this same body; editing one does not
                // change the others.
                SnackbarState snackbarState = (SnackbarState) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                // A null state throws NullPointerException here, before composer.changed compares
                // it.
                snackbarState.getClass();
                // Bits 1 to 2 describe the first parameter. When both are clear its state is
                // unknown, so it is compared now: 4 means changed and 2 means unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(snackbarState) ? 4 : 2;
                }
                // 19 is 0b10011. Incoming 16 with an unchanged state becomes 18, and 18 & 19 ==
                // 18, so skipping is allowed. A changed state gives 20, which forces the body.
                if (!composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // intValue & 14 keeps bits 1 to 3, so the callee gets only the first
                    // parameter's change bits.
                    SnackbarKt.Snackbar(snackbarState, null, null, composer, intValue & 14);
                }
                return unit;
            }
            case 3: {
                Scope scope = (Scope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                scope.getClass();
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Text calls that pass null as the style use mask 262142; those that pass a
                    // theme style use 131070, which is 262142 minus 131072 (bit 17). Change the
                    // style argument and the mask together.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.usage_limitation_button, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 4: {
                Scope scope = (Scope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                scope.getClass();
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Reads textStyle, a different field of the same ThemeValues than the
                    // buttonTextStyle used by selectors 1, 6 and 7, and pairs it with 131070 like
                    // them.
                    ThemeTextStyle textStyle = ((ThemeValues) composer.consume(LocalTheme.INSTANCE)).textStyle;
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.notification_bottom_sheet_settings, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 5: {
                // Selector 17 repeats this body exactly.
                ColumnScope columnScope = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                // The null check runs before changed, so a null scope fails before it can be
                // stored as the compared value.
                columnScope.getClass();
                // If the caller already set bits 1 to 2, for example incoming 18, then 18 & 6 ==
                // 2, so no comparison runs and the caller's verdict on the scope is kept.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(columnScope) ? 4 : 2;
                }
                if (!composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The received ColumnScope is WaitingScreen's first argument, so it is the
                    // value the forwarded change bits describe; the second argument is null in
                    // this branch.
                    WaitingScreenKt.WaitingScreen(columnScope, null, composer, intValue & 14);
                }
                return unit;
            }
            /**
             * Selectors 6 and 7 differ from each other only in the string resource; both take
             * buttonTextStyle with mask 131070, like selector 1.
             */
            case 6: {
                Scope scope = (Scope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                scope.getClass();
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.permission_dialog_allow, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(LocalTheme.INSTANCE)).buttonTextStyle, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 7: {
                Scope scope = (Scope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                scope.getClass();
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.permission_dialog_cancel, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(LocalTheme.INSTANCE)).buttonTextStyle, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 8: {
                Owner owner = (Owner) arg1;
                // The Owner is null-checked below but neither compared nor passed to Scaffold.
                Composer composer = (Composer) arg2;
                ((Integer) arg3).getClass();
                // arg3 was only null-checked above. This branch has no skip check, so Scaffold
                // runs on every invocation.
                owner.getClass();
                // UNSPECIFIED is used instead of a theme colour, so this branch reads no
                // CompositionLocal.
                long color = ComposeColor.UNSPECIFIED;
                // Scaffold's flags are the fixed 12779910 and 90 rather than values derived from
                // arg3, so the caller's change bits never reach it.
                ChatScaffoldKt.Scaffold(androidx.compose.foundation.layout.b.c, null, color, 0L, 0.0f, 16, ChatColors.DEFAULT_COLORS, composer, 12779910, 90);
                return unit;
            }
            case 9: {
                SnackbarState snackbarState = (SnackbarState) arg1;
                Composer composer = (Composer) arg2;
                // Unboxing here fails on a null arg3 as in the other branches; only selector 8
                // merely null-checks arg3 without reading its bits.
                int intValue = ((Integer) arg3).intValue();
                snackbarState.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(snackbarState) ? 4 : 2;
                }
                if (!composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Bit 0, the force bit, is dropped by intValue & 14, so Snackbar sees only
                    // whether the state changed.
                    SnackbarKt.Snackbar(snackbarState, null, null, composer, intValue & 14);
                }
                return unit;
            }
            /**
             * Selectors 3, 10, 11, 14, 18, 19, 20 and 22 share the plain form: a string resource,
             * no colour, null style, flags 0 and mask 262142.
             */
            case 10: {
                Scope scope = (Scope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                scope.getClass();
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.clear_all_markers_dialog_confirm, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 11: {
                Scope scope = (Scope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                scope.getClass();
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Selector 19 renders this same tv_pilot_cancel label with identical
                    // arguments; changing one leaves the other as it was.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.tv_pilot_cancel, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            /**
             * MenuItem gets the fixed flags 0 and 2, never the caller's, and the ic_qr_code
             * drawable goes in as a resource id, not as a loaded painter.
             */
            case 12: {
                Scope scope = (Scope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                scope.getClass();
                // Skipping here also skips both string lookups, since they sit inside the else
                // branch.
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The same string resource fills both the first and the third argument.
                    MenuItemKt.MenuItem(StringResources_androidKt.stringResource(R.string.menu_scan_qr, composer, 0), null, StringResources_androidKt.stringResource(R.string.menu_scan_qr, composer, 0), R.drawable.ic_qr_code, composer, 0, 2);
                }
                return unit;
            }
            /**
             * Unlike the other branches, arg1 here is the content to draw, not a scope or state,
             * and it is invoked directly with the composer.
             */
            case 13: {
                ComposableContent content = (ComposableContent) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                // The content is compared with changedInstance instead of changed, and no null
                // check runs on it first.
                if ((intValue & 6) == 0) {
                    // changedInstance compares by identity, so a new lambda object with the same
                    // behaviour still counts as changed: from 16 it gives 20, and 20 & 19 == 16,
                    // which forces the body.
                    intValue |= composer.changedInstance(content) ? 4 : 2;
                }
                // The force bit or a changed content runs the content; the same instance with no
                // force lets shouldExecute skip, leaving the content's last output in place.
                if (!composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The content receives only its own parameter bits, 2 to 14.
                    content.invoke(composer, intValue & 14);
                }
                return unit;
            }
            case 14: {
                Scope scope = (Scope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                scope.getClass();
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.service_terms_button_title, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 15: {
                SnackbarState snackbarState = (SnackbarState) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                snackbarState.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(snackbarState) ? 4 : 2;
                }
                if (!composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    SnackbarKt.Snackbar(snackbarState, null, null, composer, intValue & 14);
                }
                return unit;
            }
            /**
             * This is the only branch that remembers a value across passes; the stored provider
             * stays in its slot when the group is skipped.
             */
            case 16: {
                ButtonScope buttonScope = (ButtonScope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                // The ButtonScope is only null-checked; Button gets neither it nor the incoming
                // flags, only the fixed 48 and 1.
                buttonScope.getClass();
                // As in the Text selectors, only bits 0 and 4 decide; a skip also skips the
                // remember step, and the slot keeps its value between passes.
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // EMPTY marks a slot that was never written. The provider is created on the
                    // first run and stored, so later runs hand Button the same Function0 instance.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        // The provider lasts as long as this group stays in the composition; if
                        // the group leaves and returns, the slot is empty again and a new one is
                        // made.
                        rememberedValue = new DefaultValueProvider(16);
                        // It writes the slot that rememberedValue just read, so no other composer
                        // call may come between them.
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Slots are read in call order, so the remember step must stay ahead of Button
                    // and Spacer or it would read a different slot.
                    ButtonKt.Button(false, (Function0) rememberedValue, composer, 48, 1);
                    // Spacer sits in the same else branch, so a skip drops Button and Spacer
                    // together and a run composes both, Button first.
                    SpacerKt.Spacer(androidx.compose.foundation.layout.b.c, composer, 6);
                }
                return unit;
            }
            case 17: {
                ColumnScope columnScope = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                columnScope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(columnScope) ? 4 : 2;
                }
                if (!composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    WaitingScreenKt.WaitingScreen(columnScope, null, composer, intValue & 14);
                }
                return unit;
            }
            case 18: {
                Scope scope = (Scope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                scope.getClass();
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.leave_session_dialog_confirm, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 19: {
                Scope scope = (Scope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                scope.getClass();
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Same text as selector 11.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.tv_pilot_cancel, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 20: {
                Scope scope = (Scope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                scope.getClass();
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // tv_pilot_ok appears only in this selector; its code matches selectors 11 and
                    // 19 except for the string resource.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.tv_pilot_ok, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            /**
             * Same flag handling as selector 5, but the ColumnScope goes to HomeScreenImage
             * instead of WaitingScreen.
             */
            case 21: {
                ColumnScope columnScope = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                columnScope.getClass();
                // Worked case: incoming 0 with a new scope becomes 4; 4 & 19 == 4, not 18, so the
                // body runs even without the force bit.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(columnScope) ? 4 : 2;
                }
                if (!composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // HomeScreenImage likewise gets null as its second argument and only the
                    // scope's bits from intValue & 14.
                    HomeScreenImageKt.HomeScreenImage(columnScope, null, composer, intValue & 14);
                }
                return unit;
            }
            case 22: {
                Scope scope = (Scope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                scope.getClass();
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.session_request_button_title, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 23: {
                Scope scope = (Scope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                scope.getClass();
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Selectors 23 to 27 use literal labels instead of string resources, so they
                    // show the same text in every locale. They also pass a color and use 390 and
                    // 262138 instead of 0 and 262142, so keep these values paired.
                    TextKt.Text("Drawing Points", null, ComposeColor.UNSPECIFIED, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                }
                return unit;
            }
            /**
             * Selector 24 differs from 23 only in its literal; 25 to 27 follow the same pattern.
             */
            case 24: {
                Scope scope = (Scope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                scope.getClass();
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Points axis", null, ComposeColor.UNSPECIFIED, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                }
                return unit;
            }
            case 25: {
                Scope scope = (Scope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                scope.getClass();
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Depth map", null, ComposeColor.UNSPECIFIED, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                }
                return unit;
            }
            case 26: {
                Scope scope = (Scope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                scope.getClass();
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Eis", null, ComposeColor.UNSPECIFIED, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                }
                return unit;
            }
            case 27: {
                Scope scope = (Scope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                scope.getClass();
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Video Stream Config", null, ComposeColor.UNSPECIFIED, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                }
                return unit;
            }
            case 28: {
                Scope scope = (Scope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                scope.getClass();
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // This literal passes no color, so it keeps 6 and the plain 262142 mask.
                    TextKt.Text("Confirm", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            // Catches selector 29 and any value outside 0 to 28. An unexpected selector does not
            // fail at the switch; it renders a Snackbar and casts arg1 to SnackbarState.
            default: {
                // A non-SnackbarState arg1 throws ClassCastException here; a null one passes the
                // cast and fails at getClass below.
                SnackbarState snackbarState = (SnackbarState) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                snackbarState.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(snackbarState) ? 4 : 2;
                }
                if (!composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Every Snackbar branch (2, 9, 15 and this one) passes null for Snackbar's
                    // second and third arguments and only the state's bits.
                    SnackbarKt.Snackbar(snackbarState, null, null, composer, intValue & 14);
                }
                return unit;
            }
