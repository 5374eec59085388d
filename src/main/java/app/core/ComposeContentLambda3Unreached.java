// Cases of the merged ComposeContentLambda3 that nothing in the build constructs (kinds 0 to 27): kinds 6, 7, 8, 18
// and 22 are made by the left-out ComposeComponents2, PackedMath, SectionComposables and ComposeButtons2Unreached, the others by
// nothing in the tree; moved back when their makers come in. Kept out of the build: build/left-out.txt
package app.core;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.ixnevan.pilot.R;
import kotlin.jvm.functions.Function1;

            /**
             * Unlike the other cases, this one returns a Modifier and not Unit. The caller gets
             * the incoming modifier with a spacing-driven listener appended.
             */
            case 0:
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                // The start and end replaceable group calls must stay paired on every path, or the
                // composer's group structure breaks.
                composer.startReplaceableGroup(-2126899193);
                /**
                 * The spacing comes from the LocalSpacing composition local. A different provided
                 * spacing gives a different j, and that forces the rebuild below.
                 */
                long j = ((Spacing) composer.consume(LocalSpacing.INSTANCE)).value;
                /**
                 * changed(j) must run on every composition, not only when the slot is empty. It
                 * stores j for the next comparison and keeps the slot positions aligned.
                 */
                boolean changed = composer.changed(j);
                Object rememberedValue = composer.rememberedValue();
                // Rebuild the remembered function only when the spacing value differs from the
                // last composition or nothing has been stored yet. Otherwise the cached instance
                // is reused, so the modifier stays equal across recompositions.
                if (changed || rememberedValue == RememberSentinel.EMPTY) {
                    // The new instance captures the current j and stays in the remembered slot
                    // until j changes. It is cast to Function1 below, so it has to be usable as
                    // one.
                    rememberedValue = new WorkSpecQuery(0, j);
                    composer.updateRememberedValue(rememberedValue);
                }
                /**
                 * then appends the listener after the incoming modifier, so the caller's elements
                 * keep their place at the front of the chain.
                 */
                Modifier then = modifier.then(ComposeViewModelUtils.modifierWithListener(Modifier.Companion, (Function1) rememberedValue));
                /**
                 * The group is closed before the value is returned. An early return above this
                 * line would leave it open.
                 */
                composer.endReplaceableGroup();
                return then;
            case 1:
                /**
                 * The lazy scope is the receiver for the item call. The measurable and the
                 * constraints come from the second and third arguments.
                 */
                LazyScope lazyScope = (LazyScope) obj;
                // Measure once with the incoming constraints, then lay out at exactly the measured
                // width and height.
                MeasuredItem measure = ((IntrinsicSizeSource) obj2).measure(((ConstraintsValue) obj3).value);
                int i = measure.width;
                /**
                 * The single measured result is passed to PlaceableFactory. Placement therefore
                 * reuses this measurement instead of measuring a second time.
                 */
                return lazyScope.items(i, measure.height, EmptyItems.INSTANCE, new SwitchFunction2(10), new PlaceableFactory(measure, 1));
            case 2:
                /**
                 * The first argument arrives boxed as a Number. It is unboxed to long so that the
                 * long overload of changed is used for the comparison.
                 */
                long longValue = ((Number) obj).longValue();
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // When bits 1 and 2 are both clear, the argument's state is unknown, so compare it
                // now: 4 marks it changed and 2 marks it unchanged. Flags already set by the
                // caller are kept.
                if ((intValue2 & 6) == 0) {
                    // For example, incoming 16 with an unchanged value becomes 18, which allows
                    // skipping. With a changed value it becomes 20, which runs the empty group.
                    intValue2 |= composer2.changed(longValue) ? 4 : 2;
                }
                // Skipping is allowed only when flags & 19 equals 18, for example 18 or 26. Any
                // other value, such as 20 (argument changed), runs the body. Bit 0 is passed on
                // separately.
                if (composer2.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    // The group is opened and closed with nothing inside, so this lambda emits no
                    // content but still keeps group bookkeeping consistent.
                    composer2.startReplaceableGroup(-991358758);
                    composer2.endReplaceableGroup();
                } else {
                    // When skipped, the composer keeps what was emitted last time, so nothing may
                    // be emitted on this path.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                /**
                 * The message is an object argument, so changedInstance is used. It compares by
                 * identity: a new but equal message still counts as changed.
                 */
                SnackbarMessage snackbarMessage = (SnackbarMessage) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if ((intValue3 & 6) == 0) {
                    // Incoming 16 with the same message instance becomes 18 and may skip. A new
                    // instance becomes 20, and the snackbar is composed again.
                    intValue3 |= composer3.changedInstance(snackbarMessage) ? 4 : 2;
                }
                if (composer3.shouldExecute((intValue3 & 19) != 18, intValue3 & 1)) {
                    // flags & 14 forwards only the argument's bits 1 to 3 to the callee, for
                    // example 4 when the message changed.
                    CommonViews.Snackbar(snackbarMessage, null, null, composer3, intValue3 & 14);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                /**
                 * The first argument is never read here, so no change bits are computed for it.
                 * Only the caller's flags decide skipping.
                 */
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                // Cases without a used first argument use mask 17. Skipping is allowed only when
                // bit 4 is set and bit 0 clear, for example 16 or 20; 17 or 0 runs the body.
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // The icon, the 8-unit spacer and the label are emitted in this order.
                    // Reordering the calls changes their layout order and their slot positions.
                    IconViews.icon(Painters.painterResource(R.drawable.tv_ic_camera, 0, composer4), null, null, 0L, composer4, 56, 12);
                    CoroutineUtils.spacer(composer4, androidx.compose.foundation.layout.b.q(Modifier.Companion, 8));
                    // The text colour is read from the current content colour local, so it follows
                    // the surrounding container. Cases passing null leave colour to the callee.
                    TextViews.text(StringResources.stringResource(R.string.after_sales_ticket_add_pictures, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextColors) composer4.consume(LocalContentColor.INSTANCE)).color, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    // Only a label is shown here. Its colour follows the content colour local, as
                    // in case 4.
                    TextViews.text(StringResources.stringResource(R.string.after_sales_ticket_create, composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextColors) composer5.consume(LocalContentColor.INSTANCE)).color, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    // The label's final argument is 262142, not 131070 as in the cases that pass a
                    // consumed colour. The values differ only by bit 131072. Every case here that
                    // passes a null colour uses 262142, so change the two together.
                    CommonViews.ImageContent(Painters.painterResource(R.drawable.ic_ticket, 0, composer6), null, null, null, null, 0.0f, null, composer6, 56, 124);
                    CoroutineUtils.spacer(composer6, androidx.compose.foundation.layout.b.q(Modifier.Companion, 8));
                    TextViews.text(StringResources.stringResource(R.string.after_sales_create_support_ticket, composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                /**
                 * The OK label takes the surrounding content colour. Case 8 repeats it exactly.
                 */
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    TextViews.text(StringResources.stringResource(R.string.tv_pilot_ok, composer7), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextColors) composer7.consume(LocalContentColor.INSTANCE)).color, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                if (composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    // Renders the same as case 7. Likewise 11 and 13, 24 and 26, and 25 and 27
                    // match, so editing one case leaves its twin unchanged.
                    TextViews.text(StringResources.stringResource(R.string.tv_pilot_ok, composer8), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextColors) composer8.consume(LocalContentColor.INSTANCE)).color, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                /**
                 * The colour is null here, so the final argument is 262142, and the callee's own
                 * colour applies.
                 */
                if (composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    TextViews.text(StringResources.stringResource(R.string.attractionGuid_sheet_button, composer9), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                /**
                 * The allow label follows the content colour, the same way as the settings label
                 * in case 12.
                 */
                if (composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    TextViews.text(StringResources.stringResource(R.string.permission_dialog_allow, composer10), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextColors) composer10.consume(LocalContentColor.INSTANCE)).color, composer10, 0, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                /**
                 * The don't-change label here is identical to case 13's, so each one must be
                 * edited on its own.
                 */
                if (composer11.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    TextViews.text(StringResources.stringResource(R.string.tv_switch_to_bluetooth_headset_dont_change, composer11), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextColors) composer11.consume(LocalContentColor.INSTANCE)).color, composer11, 0, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                /**
                 * The settings label uses the same colour handling and the same final argument as
                 * case 10.
                 */
                if (composer12.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    TextViews.text(StringResources.stringResource(R.string.permission_dialog_settings, composer12), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextColors) composer12.consume(LocalContentColor.INSTANCE)).color, composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                if (composer13.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    TextViews.text(StringResources.stringResource(R.string.tv_switch_to_bluetooth_headset_dont_change, composer13), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextColors) composer13.consume(LocalContentColor.INSTANCE)).color, composer13, 0, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                // This case has no content. Only the skip bookkeeping runs.
                if (!composer14.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                /**
                 * The first argument is a home screen item. Its change bits are computed below
                 * because it is forwarded to the image.
                 */
                HomeScreenItem homeScreenItem = (HomeScreenItem) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                // Same flag handling as case 3, written into a separate variable. The computed
                // flags, not the raw ones, decide skipping and are forwarded.
                if ((intValue15 & 6) == 0) {
                    // Incoming 0 with a new item gives 4, and 4 & 19 is not 18, so the image runs.
                    // Incoming 16 with the same item gives 18, which may skip.
                    intValue = (composer15.changedInstance(homeScreenItem) ? 4 : 2) | intValue15;
                } else {
                    intValue = intValue15;
                }
                if (composer15.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // Only bits 1 to 3 of the computed flags are forwarded, for example 2 when the
                    // item is unchanged. The callee can then skip its own work.
                    ComposeScreens2.HomeScreenImage(homeScreenItem, null, composer15, intValue & 14);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Number) obj3).intValue();
                /**
                 * The banner button label takes the content colour and uses final argument 131070,
                 * like the other colour cases.
                 */
                if (composer16.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    TextViews.text(StringResources.stringResource(R.string.compatibility_banner_button_text, composer16), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextColors) composer16.consume(LocalContentColor.INSTANCE)).color, composer16, 0, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Number) obj3).intValue();
                /**
                 * The dismiss label passes a null colour with 262142, so its colour comes from the
                 * callee.
                 */
                if (composer17.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    TextViews.text(StringResources.stringResource(R.string.compatibility_mode_dialog_dismiss_button, composer17), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                /**
                 * The colours object is the only input that varies. It feeds the icon colour in
                 * the image below.
                 */
                ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Number) obj3).intValue();
                if ((intValue18 & 6) == 0) {
                    // As in case 3, identity decides: a new colours instance sets 4 even when its
                    // values are equal.
                    intValue18 |= composer18.changedInstance(contextMenuColors) ? 4 : 2;
                }
                if (composer18.shouldExecute((intValue18 & 19) != 18, intValue18 & 1)) {
                    // The icon colour comes from the colours object passed as the first argument,
                    // which is why its change bits are computed above.
                    ImageViews.image(CursorColumnIndex.toModifier(androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.b.c(PaddingModifiers.padding(Modifier.Companion, 0.0f, Dimens.VERTICAL_PADDING, 1), 1.0f), Dimens.END_PADDING), contextMenuColors.iconColor, ContentCropping.CROP), composer18, 0);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Number) obj3).intValue();
                /**
                 * The send label has no explicit colour. Its final argument 262142 matches the
                 * null colour argument.
                 */
                if (composer19.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    TextViews.text(StringResources.stringResource(R.string.tv_send, composer19), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Number) obj3).intValue();
                /**
                 * The cancel label is set up like case 19, with a null colour and 262142.
                 */
                if (composer20.shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    TextViews.text(StringResources.stringResource(R.string.tv_pilot_cancel, composer20), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Number) obj3).intValue();
                /**
                 * Case 21 passes the string as the third argument and ends with 2. Cases 24 to 27
                 * pass null there and end with 6. The difference of 4 tracks that one null
                 * argument, so change the two together.
                 */
                if (composer21.shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    // The same string is passed twice: as the label and as the third argument.
                    ActionButtons.actionButton(StringResources.stringResource(R.string.create_video_tutorial, composer21), null, StringResources.stringResource(R.string.create_video_tutorial, composer21), R.drawable.ic_create_tutorial, composer21, 0, 2);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Number) obj3).intValue();
                /**
                 * The OK label here uses the tv_ok string with no explicit colour. Cases 7 and 8
                 * use tv_pilot_ok with the content colour.
                 */
                if (composer22.shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    TextViews.text(StringResources.stringResource(R.string.tv_ok, composer22), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Number) obj3).intValue();
                /**
                 * The confirm label is set up like case 22: a null colour and 262142.
                 */
                if (composer23.shouldExecute((intValue23 & 17) != 16, intValue23 & 1)) {
                    TextViews.text(StringResources.stringResource(R.string.feedback_alert_confirm, composer23), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Number) obj3).intValue();
                /**
                 * The decline button passes no third argument, so the final value is 6, not 2.
                 * Case 26 is its exact twin.
                 */
                if (composer24.shouldExecute((intValue24 & 17) != 16, intValue24 & 1)) {
                    ActionButtons.actionButton(StringResources.stringResource(R.string.incoming_session_decline_call, composer24), null, null, R.drawable.ic_decline_call, composer24, 0, 6);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Number) obj3).intValue();
                /**
                 * The accept button mirrors case 24, with its own string and drawable. Case 27 is
                 * its exact twin.
                 */
                if (composer25.shouldExecute((intValue25 & 17) != 16, intValue25 & 1)) {
                    ActionButtons.actionButton(StringResources.stringResource(R.string.incoming_session_accept_call, composer25), null, null, R.drawable.ic_accept_call, composer25, 0, 6);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Number) obj3).intValue();
                /**
                 * This repeats case 24 line for line, so a change to one decline button does not
                 * reach the other.
                 */
                if (composer26.shouldExecute((intValue26 & 17) != 16, intValue26 & 1)) {
                    ActionButtons.actionButton(StringResources.stringResource(R.string.incoming_session_decline_call, composer26), null, null, R.drawable.ic_decline_call, composer26, 0, 6);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Number) obj3).intValue();
                /**
                 * This repeats case 25 line for line. Any change to the accept button has to be
                 * made in both cases.
                 */
                if (composer27.shouldExecute((intValue27 & 17) != 16, intValue27 & 1)) {
                    ActionButtons.actionButton(StringResources.stringResource(R.string.incoming_session_accept_call, composer27), null, null, R.drawable.ic_accept_call, composer27, 0, 6);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
