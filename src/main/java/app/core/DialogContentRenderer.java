/*
 * Renders one of many small dialog and toolbar composable pieces, chosen by an integer fixed at
 * construction. The class acts as a Compose content lambda: the runtime calls invoke with the
 * current Composer and a changed-flags Integer, and invoke switches on caseIndex to emit text,
 * icons, images or dividers from string and drawable resources. Every drawing branch follows the
 * same pattern. It asks the Composer whether to run and otherwise skips to the end of its group,
 * so instances can fill any two-argument composable slot and be reused across recompositions.
 */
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
 * Implemented as a raw Function2 so one class serves many content slots; instances differ only by
 * caseIndex, not by any captured state.
 */
public final class DialogContentRenderer implements Function2 {
    /**
     * Selects the branch in invoke. Indices 0 to 28 each map to specific content or to a
     * rejection, and any other value, including negatives, falls to the default arrow icon.
     */
    public final int caseIndex;

    /**
     * No validation happens here, so an index that invoke rejects only fails when the content is
     * first composed.
     */
    public DialogContentRenderer(int switchId) {
        this.caseIndex = switchId;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int i = this.caseIndex;
        // Modifier.Companion is the empty modifier, so this class adds no layout or drawing
        // changes to the content it emits.
        Modifier modifier = Modifier.Companion;
        // Sentinel the Composer returns from rememberedValue when nothing is stored yet in the
        // current slot; only case 1 compares against it.
        Object emptyMarker = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // Constant false used by the ternaries in the skip tests; those tests behave the same as
        // the plain comparison written in case 2.
        boolean falseValue = false;
        switch (i) {
            case 0:
                {
                    Composer composer = (Composer) arg1;
                    int changedFlags = (Integer) arg2;
                    // (changedFlags & 3) != 2 is true unless the caller reported the parameters
                    // unchanged, and bit 0 forces execution. Example: flags 2 gives (false, 0),
                    // letting the Composer skip, while flags 3 gives (true, 1) and the title is
                    // emitted.
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : falseValue, changedFlags & 1)) {
                        DialogCalls.Text(StringResources_androidKt.stringResource(R.string.feedback_alert_title, composer, 0), modifier,
                                0, false, null, composer, 0);
                    } else {
                        // Skipping must still close the group so the Composer's group structure
                        // matches the earlier composition pass.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : falseValue, changedFlags & 1)) {
                        String s = StringResources_androidKt.stringResource(R.string.feedback_alert_content, composer, 0);
                        // Scroll state starts at offset 0 and is remembered by the Composer, so
                        // the scroll position survives recomposition.
                        ScrollState clickAction = ScrollKt.rememberScrollState(0, composer, 0, 1);
                        // Remember pattern: the first composition finds the empty marker, creates
                        // a coroutine scope bound to this composition and stores it, so later
                        // recompositions reuse the same scope instead of making a new one each
                        // pass.
                        Object remembered = composer.rememberedValue();
                        if (remembered == emptyMarker) {
                            remembered = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                            composer.updateRememberedValue(remembered);
                        }
                        // The remembered scroll state and scope are handed to
                        // DialogCalls.dragScroll together, so the modifier works with a scope tied
                        // to this composition's lifetime.
                        ComposeCalls.Text(s, DialogCalls.dragScroll(modifier, clickAction, (CoroutineScope) remembered), 0L, 0, null, composer,
                                0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) arg1;
                    int changedFlags = (Integer) arg2;
                    // Same skip test as the other branches, written without the ternary.
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        // Draws the toolbar logo painter with no content description; cases 4, 5
                        // and 8 emit the identical image, so keep them in step if they must match.
                        SnackbarKt.ImageContent(PainterResources_androidKt.painterResource(R.drawable.ic_top_toolbar_logo, composer, 0), null, null, null, null,
                                0.0F, null, composer, 56, 124);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : falseValue, changedFlags & 1)) {
                        // Title receives the resolved assistar_title string and the empty
                        // modifier.
                        TitleKt.Title(StringResources_androidKt.stringResource(R.string.assistar_title, composer, 0), modifier,
                                composer, 48, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        // Same logo image as case 2.
                        SnackbarKt.ImageContent(PainterResources_androidKt.painterResource(R.drawable.ic_top_toolbar_logo, composer, 0), null, null, null, null,
                                0.0F, null, composer, 56, 124);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        SnackbarKt.ImageContent(PainterResources_androidKt.painterResource(R.drawable.ic_top_toolbar_logo, composer, 0), null, null, null, null,
                                0.0F, null, composer, 56, 124);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : falseValue, changedFlags & 1)) {
                        // Draws a divider of thickness 1.0 coloured from the OutlineVariant token
                        // of the current colour scheme, so it follows theme changes.
                        ComposeCalls.Divider(Modifier.Companion, 1.0f, ColorSchemeKt.getValue(ColorSchemeKeyTokens.OutlineVariant, composer, 6), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : falseValue, changedFlags & 1)) {
                        // Same divider as case 6.
                        ComposeCalls.Divider(Modifier.Companion, 1.0f, ColorSchemeKt.getValue(ColorSchemeKeyTokens.OutlineVariant, composer, 6), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        SnackbarKt.ImageContent(PainterResources_androidKt.painterResource(R.drawable.ic_top_toolbar_logo, composer, 0), null, null, null, null,
                                0.0F, null, composer, 56, 124);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : falseValue, changedFlags & 1)) {
                        String title = StringResources_androidKt.stringResource(R.string.legal_agreement_title_prefix, composer, 0);
                        // The typography composition local is fetched once and consumed twice, so
                        // both lines follow the theme from the nearest provider.
                        ProvidableCompositionLocal legalKey = TypographyKt.getLocalTypography();
                        TextStyle textStyle = ((Typography) composer.consume(legalKey)).getHeadlineSmall();
                        // The first line uses headlineSmall and the second headlineMedium, which
                        // makes the second line the larger heading in the default Material 3 type
                        // scale.
                        ComposeCalls.Text(title, modifier, 0L, 3, textStyle, composer, 0);
                        String secondLine = StringResources_androidKt.stringResource(R.string.legal_agreement_title_second_line, composer, 0);
                        TextStyle textStyle1 = ((Typography) composer.consume(legalKey)).getHeadlineMedium();
                        ComposeCalls.Text(secondLine, modifier, 0L, 3, textStyle1, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : falseValue, changedFlags & 1)) {
                        // Cases 10 to 21 differ only in which string resource they show; each is
                        // resolved during composition, so the text follows the current
                        // configuration.
                        ComposeCalls.Text(StringResources_androidKt.stringResource(R.string.usage_limitation_title, composer, 0), modifier, 0L, 0, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : falseValue, changedFlags & 1)) {
                        ComposeCalls.Text(StringResources_androidKt.stringResource(R.string.usage_limitation_text_assistar, composer, 0), modifier, 0L, 0,
                                null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : falseValue, changedFlags & 1)) {
                        ComposeCalls.Text(StringResources_androidKt.stringResource(R.string.full_participant_list_headline, composer, 0), modifier, 0L, 0,
                                null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : falseValue, changedFlags & 1)) {
                        // Info icon with a null content description; case 28 emits the same icon.
                        DialogCalls.Icon(InfoKt.getInfo(Icons.Filled.INSTANCE), null, modifier, 0L, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) arg1;
                    int changedFlags = (Integer) arg2;
                    // Emits nothing when it runs and only honours the skip request.
                    if (!composer.shouldExecute((changedFlags & 3) != 2 ? true : falseValue, changedFlags & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : falseValue, changedFlags & 1)) {
                        ComposeCalls.Text(StringResources_androidKt.stringResource(R.string.clear_all_markers_dialog_title, composer, 0), modifier, 0L, 0,
                                null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : falseValue, changedFlags & 1)) {
                        ComposeCalls.Text(StringResources_androidKt.stringResource(R.string.clear_all_markers_dialog_message, composer, 0), modifier, 0L, 0,
                                null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : falseValue, changedFlags & 1)) {
                        ComposeCalls.Text(StringResources_androidKt.stringResource(R.string.leave_session_dialog_title, composer, 0), modifier, 0L, 0, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : falseValue, changedFlags & 1)) {
                        ComposeCalls.Text(StringResources_androidKt.stringResource(R.string.leave_session_dialog_message, composer, 0), modifier, 0L, 0, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : falseValue, changedFlags & 1)) {
                        ComposeCalls.Text(StringResources_androidKt.stringResource(R.string.session_recording_title, composer, 0), modifier, 0L, 0, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : falseValue, changedFlags & 1)) {
                        ComposeCalls.Text(StringResources_androidKt.stringResource(R.string.session_recording_dialog_text, composer, 0), modifier, 0L, 0,
                                null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                // Passes both arguments unchanged to the shared PlayArrowIcon instance and returns
                // whatever it returns.
                return PlayArrowIcon.INSTANCE.invoke(arg1, arg2);
            case 26:
                {
                    Composer composer = (Composer) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        // Unlike the info icons, this icon carries the share_id string as its
                        // content description, so accessibility services can announce it.
                        ComposeCalls.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_share_id_24dp, composer, 0),
                                StringResources_androidKt.stringResource(R.string.share_id, composer, 0), modifier, 0L, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    Composer composer = (Composer) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : falseValue, changedFlags & 1)) {
                        DialogCalls.Icon(InfoKt.getInfo(Icons.Filled.INSTANCE), null, modifier, 0L, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17: case 22: case 23: case 24: case 27:
                // These indices have no content; invoke throws IllegalArgumentException naming the
                // index, so the failure surfaces on first composition rather than at construction.
                throw new IllegalArgumentException("DialogContentRenderer kind " + i + " is not in the build");
            default:
                {
                    Composer composer = (Composer) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : falseValue, changedFlags & 1)) {
                        DialogCalls.Icon(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE), null, modifier, 0L, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
