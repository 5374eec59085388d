/*
 * Composable screen that shows service terms text in a scrolling column below a logo and a title
 * row, optionally followed by an acceptance checkbox and a continue button. showServiceTerms emits
 * its nested layout nodes directly through the Composer: an outer column holds a weighted
 * scrollable column (spacer, logo, title row with warning icon and title, then the terms) and,
 * when showActions is true, an actions column. The accepted flag is kept in saveable state; the
 * checkbox writes it and the button's enabled flag reads it. When composition ends, a restart
 * scope is registered so the function can run again with the same arguments.
 */
package app.core;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import android.text.InputFilter;

import androidx.compose.ui.platform.TestTagKt;

import com.ixnevan.pilot.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ServiceTermsBase {
    /**
     * The three abstract methods are left to subclasses; showServiceTerms does not call any of
     * them.
     */
    public abstract void setEnabled(boolean enabled);

    public abstract void setAccepted(boolean accepted);

    public abstract InputFilter[] getFilters(InputFilter[] filters);

    /**
     * Composable content passed as the continue button's body, created once in the static
     * initializer and shared by every call.
     */
    public static final ComposableLambdaImpl screenLambda;

    static {
        ComposableContent content = new ComposableContent(5);
        screenLambda = new ComposableLambdaImpl(406653494, false, content);
    }

    /**
     * Must be called during composition with the current composer; changed holds the caller's
     * change bits. serviceTerms must not be null, because its length is read for the checkbox.
     */
    public static final void showServiceTerms(String serviceTerms, boolean showActions, Function0 onContinueClicked,
            Modifier modifier, ScrollState scrollPosition, Composer composer, int changed) {
        composer.startRestartGroup(-1682427583);
        // dirty merges the caller's bits with this composer's own comparison of serviceTerms and,
        // unless the caller already supplied bits for it, of onContinueClicked; the constant
        // 0x2c00 sets fixed bits for the remaining parameters.
        int termsFlags = (composer.changed(serviceTerms) ? 4 : 2) | changed;
        int dirty = ((changed & 0x180) == 0
                ? termsFlags | (composer.changedInstance(onContinueClicked) ? 256 : 128)
                : termsFlags) | 0x2c00;
        Modifier usedModifier;
        ScrollState usedScrollPosition;
        // When shouldExecute is false the whole body is skipped, and the else branch keeps the
        // passed modifier and scroll state for the restart.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composer.startDefaults();
            Modifier emptyModifier = Modifier.Companion;
            int contentFlags;
            // If the caller's lowest bit is set and defaults are still valid, the defaults group
            // is skipped and the passed values are used; otherwise the empty modifier and a scroll
            // state remembered at position 0 are used.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                usedScrollPosition = scrollPosition;
                // Both branches clear the same bits, so later code reads the parameter bits from
                // contentFlags in the same way either way.
                contentFlags = dirty & ~0xe000;
                usedModifier = modifier;
            } else {
                // the default modifier and scroll position are used here
                usedScrollPosition = ScrollKt.rememberScrollState(0, composer, 0, 1);
                contentFlags = dirty & ~0xe000;
                usedModifier = emptyModifier;
            }
            composer.endDefaults();
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // The test tag lets UI tests find the root column of this screen.
            Modifier screenModifier = TestTagKt.testTag(usedModifier, "AssistAR_service_terms_screen");
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();

            // screen column
            MeasurePolicy screenPolicy = ColumnKt.columnMeasurePolicy(topArrangement, centerHorizontally, composer, 48);
            // Every layout node here follows the same order: read the key hash, locals and
            // materialized modifier, start a reusable node, create it while inserting or reuse the
            // existing one, then set policy, locals, key hash and modifier. Each startReusableNode
            // must later be closed by an endNode in nested order.
            int screenKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap screenLocals = composer.getCurrentCompositionLocalMap();
            Modifier screenMaterialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.setNode(screenPolicy, composer, setMeasurePolicy);
            Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.setNode(screenLocals, composer, setCompositionLocals);
            Integer screenKey = screenKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeCalls.setNode(screenKey, composer, setCompositeKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.setNode(screenMaterialized, composer, setModifier);
            if (!(1.0F > 0.0)) {
                ErrorReporter2.throwIllegalArgument("invalid weight; must be greater than zero");
            }

            // scrollable content column
            Modifier scrollModifier = ScrollKt.verticalScroll(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), usedScrollPosition, true, null, false);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(topArrangement, start, composer, 0);
            int contentKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(contentPolicy, composer, setMeasurePolicy);
            ComposeCalls.setNode(contentLocals, composer, setCompositionLocals);
            ComposeCalls.setNode(contentKeyHash, composer, setCompositeKeyHash);
            ComposeCalls.setNode(contentMaterialized, composer, setModifier);
            float largeSpacing = 24;
            // Top gap of 24 above the centred logo; the same 24 is later used as the top padding
            // of the terms text.
            SpacerKt.Spacer(ComposeCalls.size(emptyModifier, largeSpacing), composer, 0);
            ComposeCalls.Image(PainterResources_androidKt.painterResource(R.drawable.ic_service_terms_logo, composer, 0), null,
                    ColumnScopeInstance.INSTANCE.align(Modifier.Companion, centerHorizontally), composer, 48);
            float spacing = 16;

            // title row
            Modifier headerModifier = ComposeCalls.padding(emptyModifier, spacing);
            Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(rowStart, Alignment.Companion.getTop(), composer, 0);
            int headerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(headerPolicy, composer, setMeasurePolicy);
            ComposeCalls.setNode(headerLocals, composer, setCompositionLocals);
            ComposeCalls.setNode(headerKeyHash, composer, setCompositeKeyHash);
            ComposeCalls.setNode(headerMaterialized, composer, setModifier);
            ComposeCalls.Image(PainterResources_androidKt.painterResource(R.drawable.ic_service_terms_warning, composer, 0), null, emptyModifier,
                    composer, 48);
            SpacerKt.Spacer(ComposeCalls.size(emptyModifier, spacing), composer, 0);
            String title = StringResources_androidKt.stringResource(R.string.service_terms_mandatory_title, composer, 0);
            long titleColor = DialogCalls.contentColor(composer, 0);
            ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
            ComposeCalls.Text(title, emptyModifier, titleColor, 0,
                    ((Typography) composer.consume(typographyKey)).getBodyLarge(), composer, 0);
            // Closes the title row, so the terms text becomes the next child of the scrolling
            // column.
            composer.endNode();
            // The low bits of contentFlags pass serviceTerms' change state on to styledText, so it
            // can skip when the terms are unchanged.
            StyledTexts.styledText(serviceTerms,
                    TestTagKt.testTag(ComposeCalls.padding(emptyModifier, spacing, largeSpacing, spacing, 0.0F),
                    "AssistAR_service_terms_text"), 0L, null, 0, composer, contentFlags & 0xe, 60);
            // Closes the scrolling content column; the actions column, if any, becomes its sibling
            // in the outer column.
            composer.endNode();
            if (showActions) {
                // accept checkbox and continue button
                composer.startReplaceGroup(540261712);
                Object[] saveableInputs = new Object[0];
                // The state factory is remembered once, so the same instance is passed to
                // rememberSaveable on every recomposition.
                Object acceptedFactory = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (acceptedFactory == empty) {
                    acceptedFactory = new DefaultStateFactory(2);
                    composer.updateRememberedValue(acceptedFactory);
                }
                MutableState accepted = (MutableState) RememberSaveableKt.<Object>rememberSaveable(saveableInputs,
                        (Saver<Object, ?>) null, (String) null, (Function0<Object>) acceptedFactory, composer, 0, 6);
                Modifier actionsModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                MeasurePolicy actionsPolicy = ColumnKt.columnMeasurePolicy(topArrangement, start, composer, 0);
                int actionsKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composer, actionsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeCalls.setNode(actionsPolicy, composer, setMeasurePolicy);
                ComposeCalls.setNode(actionsLocals, composer, setCompositionLocals);
                ComposeCalls.setNode(actionsKeyHash, composer, setCompositeKeyHash);
                ComposeCalls.setNode(actionsMaterialized, composer, setModifier);
                MeasurePolicy acceptPolicy = RowKt.rowMeasurePolicy(rowStart, Alignment.Companion.getCenterVertically(), composer, 48);
                int acceptKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap acceptLocals = composer.getCurrentCompositionLocalMap();
                Modifier acceptMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeCalls.setNode(acceptPolicy, composer, setMeasurePolicy);
                ComposeCalls.setNode(acceptLocals, composer, setCompositionLocals);
                ComposeCalls.setNode(acceptKeyHash, composer, setCompositeKeyHash);
                ComposeCalls.setNode(acceptMaterialized, composer, setModifier);
                String acceptText = StringResources_androidKt.stringResource(R.string.service_terms_accept_text, composer, 0);
                // The state holds a Boolean, which drives both the checkbox and, further down, the
                // continue button.
                boolean checked = (Boolean) accepted.getValue();
                // With empty terms text the checkbox is disabled.
                boolean termsPresent = serviceTerms.length() > 0;
                Modifier checkboxPadding = ComposeCalls.padding(emptyModifier, 8, 0.0F, 0.0F, 0.0F);
                boolean acceptTextChanged = composer.changed(acceptText);
                Object semanticsBlock = composer.rememberedValue();
                // The semantics block is rebuilt only when the accept text changes, so the
                // checkbox's semantics follow the current string.
                if (acceptTextChanged || semanticsBlock == empty) {
                    semanticsBlock = new StringCallback(acceptText, 12);
                    composer.updateRememberedValue(semanticsBlock);
                }
                Modifier checkboxModifier = TestTagKt.testTag(
                        SemanticsModifierKt.semantics(checkboxPadding, false, (Function1) semanticsBlock),
                        "AssistAR_service_terms_checkbox");
                boolean acceptedChanged = composer.changed(accepted);
                Object onCheckedChange = composer.rememberedValue();
                // The callback is rebuilt when the state object changes. It writes the new value
                // into the state, which recomposes the screen with the checkbox and button
                // updated.
                if (acceptedChanged || onCheckedChange == empty) {
                    onCheckedChange = (Function1<Boolean, kotlin.Unit>) value -> { accepted.setValue(value); return kotlin.Unit.INSTANCE; };
                    composer.updateRememberedValue(onCheckedChange);
                }
                CheckboxKt.Checkbox(checked, (Function1) onCheckedChange, checkboxModifier, termsPresent, null, null,
                        composer, 0, 48);
                TextStyle acceptStyle = ((Typography) composer.consume(typographyKey)).getBodyLarge();
                ComposeCalls.Text(acceptText,
                        TestTagKt.testTag(ComposeCalls.padding(emptyModifier, 0.0F, 0.0F, spacing, 0.0F),
                        "AssistAR_service_terms_accept_text"), 0L, 0,
                        acceptStyle, composer, 0);
                composer.endNode();
                SpacerKt.Spacer(ComposeCalls.size(emptyModifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.service_terms_action_button_margin_top, composer, 0)), composer, 0);
                // The continue button is enabled only while accepted is true.
                boolean continueEnabled = (Boolean) accepted.getValue();
                // contentFlags >> 6 & 0xe moves onContinueClicked's bits into Button's first slot:
                // 256 >> 6 = 4 and 128 >> 6 = 2.
                ButtonKt.Button(onContinueClicked,
                        TestTagKt.testTag(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, centerHorizontally), "AssistAR_service_terms_continue_button"),
                        continueEnabled, null, null, null, null, null, null, (Function3) screenLambda, composer,
                        contentFlags >> 6 & 0xe | 0x30000000, 504);
                SpacerKt.Spacer(ComposeCalls.size(emptyModifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.service_terms_action_button_margin_bottom, composer, 0)), composer, 0);
                // Closes the actions column opened for the checkbox row, spacers and button.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(542071275);
                composer.endReplaceGroup();
            }
            // Closes the outer screen column opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
            usedScrollPosition = scrollPosition;
        }
        // endRestartGroup returns null when no restart is needed; otherwise the scope is given the
        // resolved modifier, the resolved scroll state and the original changed bits.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ServiceTermsRestart(serviceTerms, showActions, onContinueClicked, usedModifier,
                    usedScrollPosition, changed));
        }
    }
}
