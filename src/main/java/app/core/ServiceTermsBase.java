package app.core;
import androidx.compose.ui.Modifier;

import android.text.InputFilter;

import androidx.compose.ui.platform.TestTagKt;

import com.ixnevan.pilot.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds the Compose UI for the service terms screen; subclasses supply the enabled, accepted and
 * filter behaviour.
 */
public abstract class ServiceTermsBase {
    public abstract void setEnabled(boolean enabled);

    public abstract void setAccepted(boolean accepted);

    public abstract InputFilter[] getFilters(InputFilter[] filters);

    public static final ComposableBlock screenLambda;

    static {
        ComposableContent content = new ComposableContent(5);
        screenLambda = new ComposableBlock(406653494, content, false);
    }

    public static final void showServiceTerms(String serviceTerms, boolean showActions, Function0 onContinueClicked,
            Modifier modifier, ScrollPosition scrollPosition, UiComposer composer, int changed) {
        // The group key must stay the same on every call, or recomposition cannot match this group
        // to its earlier output.
        composer.startRestartGroup(-1682427583);
        // Bits 4 or 2 mark serviceTerms as changed or unchanged, ORed onto the caller's flags.
        int termsFlags = (composer.changed(serviceTerms) ? 4 : 2) | changed;
        // The 0x180 bits come from the caller when known; otherwise the instance check sets 256
        // (changed) or 128 (same).
        int dirty = ((changed & 0x180) == 0
                ? termsFlags | (composer.changedInstance(onContinueClicked) ? 256 : 128)
                : termsFlags) | 0x2c00;
        Modifier usedModifier;
        ScrollPosition usedScrollPosition;
        // The body runs unless the checked bits equal the all-unchanged pattern 0x2492; otherwise
        // the earlier output is kept.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composer.startDefaults();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            int contentFlags;
            // With bit 1 set and valid defaults, the caller's modifier and scroll position are
            // kept and the defaults group is skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                usedScrollPosition = scrollPosition;
                // Both branches clear the 0xe000 bits before the flags are passed on to children.
                contentFlags = dirty & ~0xe000;
                usedModifier = modifier;
            } else {
                // the default modifier and scroll position are used here
                usedScrollPosition = Scrolling.rememberScrollPosition(composer);
                contentFlags = dirty & ~0xe000;
                usedModifier = emptyModifier;
            }
            composer.endDefaults();
            HorizontalAlignment centerHorizontally = ComposeConstants.centerHorizontally;
            Modifier screenModifier = TestTagKt.testTag(usedModifier, "AssistAR_service_terms_screen");
            VerticalArrangement topArrangement = Arrangements.top;

            // screen column
            ColumnPolicy screenPolicy = Columns.measurePolicy(topArrangement, centerHorizontally, composer, 48);
            int screenKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a screenLocals = composer.getCurrentCompositionLocalMap();
            Modifier screenMaterialized = ModifierMaterializer.materialize(composer, screenModifier);
            NodeFactory nodeFactory = UiNodeCallbacks.constructor;
            // Every node follows the same order: create or reuse it, then set the measure policy,
            // locals, key hash, init and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeCallbacks.setMeasurePolicy;
            NodeUpdater.set(screenPolicy, composer, setMeasurePolicy);
            NodeSetter setCompositionLocals = UiNodeCallbacks.setCompositionLocals;
            NodeUpdater.set(screenLocals, composer, setCompositionLocals);
            Integer screenKey = screenKeyHash;
            NodeSetter setCompositeKeyHash = UiNodeCallbacks.setCompositeKeyHash;
            NodeUpdater.setKeyHash(composer, screenKey, setCompositeKeyHash);
            NodeInitializer nodeInitializer = UiNodeCallbacks.nodeInitializer;
            NodeUpdater.init(composer, nodeInitializer);
            NodeSetter setModifier = UiNodeCallbacks.setModifier;
            NodeUpdater.set(screenMaterialized, composer, setModifier);
            // The weight passed below must be positive; with the literal 1.0 this never throws.
            if (!(1.0F > 0.0)) {
                Errors.throwIllegalArgument("invalid weight; must be greater than zero");
            }

            // scrollable content column
            Modifier scrollModifier = Scrolling.verticalScroll(new WeightModifier(1.0F, true), usedScrollPosition, 14);
            HorizontalAlignment start = ComposeConstants.start;
            ColumnPolicy contentPolicy = Columns.measurePolicy(topArrangement, start, composer, 0);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ModifierMaterializer.materialize(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(contentPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(contentLocals, composer, setCompositionLocals);
            LayoutNodes.setKeyHashAndInit(contentKeyHash, composer, setCompositeKeyHash, composer, nodeInitializer);
            NodeUpdater.set(contentMaterialized, composer, setModifier);
            float largeSpacing = 24;
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.m(emptyModifier, largeSpacing));
            Images.image(PainterResources.painterResource(R.drawable.ic_service_terms_logo, 0, composer), null,
                    new HorizontalAlign(centerHorizontally), null, null, 0.0F, null, composer, 56, 120);
            float spacing = 16;

            // title row
            Modifier headerModifier = Paddings.padding(emptyModifier, spacing);
            HorizontalArrangement rowStart = Arrangements.start;
            RowPolicy headerPolicy = Rows.measurePolicy(rowStart, ComposeConstants.top, composer, 0);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(headerPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(headerLocals, composer, setCompositionLocals);
            LayoutNodes.setKeyHashAndInit(headerKeyHash, composer, setCompositeKeyHash, composer, nodeInitializer);
            NodeUpdater.set(headerMaterialized, composer, setModifier);
            Images.image(PainterResources.painterResource(R.drawable.ic_service_terms_warning, 0, composer), null, null,
                    null, null, 0.0F, null, composer, 56, 124);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.m(emptyModifier, spacing));
            String title = StringResources.stringResource(R.string.service_terms_mandatory_title, composer);
            long titleColor = ((ColorValue) composer.consume(ColorLocals.contentColor)).value;
            CompositionLocalKey typographyKey = TypographyLocals.typography;
            Texts.text(title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypeScale) composer.consume(typographyKey)).bodyStyle, composer, 0, 0, 131066);
            // Closes the title row.
            composer.end(true);
            // contentFlags & 0xe passes serviceTerms' change bits on as the text's first
            // parameter.
            StyledTexts.styledText(serviceTerms,
                    TestTagKt.testTag(Paddings.paddingEdges(emptyModifier, spacing, largeSpacing, spacing, 0.0F, 8),
                    "AssistAR_service_terms_text"), 0L, null, 0, composer, contentFlags & 0xe, 60);
            // Closes the scrollable content column.
            composer.end(true);
            // Both branches open a replace group with their own key, so switching showActions
            // replaces that part of the slot table.
            if (showActions) {
                // accept checkbox and continue button
                composer.startReplaceGroup(540261712);
                Object[] saveableInputs = new Object[0];
                Object acceptedFactory = composer.rememberedValue();
                ComposeConstants empty = ComposerDefaults.EMPTY;
                // EMPTY means nothing was remembered yet, so the factory is stored once and reused
                // on later recompositions.
                if (acceptedFactory == empty) {
                    acceptedFactory = new DefaultStateFactory(2);
                    composer.updateRememberedValue(acceptedFactory);
                }
                MutableValue accepted = (MutableValue) SaveableStates.rememberSaveable(saveableInputs,
                        (Function0) acceptedFactory, composer, 48);
                Modifier actionsModifier = androidx.compose.foundation.layout.b.c(emptyModifier, 1.0F);
                ColumnPolicy actionsPolicy = Columns.measurePolicy(topArrangement, start, composer, 0);
                int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
                androidx.compose.runtime.internal.a actionsLocals = composer.getCurrentCompositionLocalMap();
                Modifier actionsMaterialized = ModifierMaterializer.materialize(composer, actionsModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(actionsPolicy, composer, setMeasurePolicy);
                NodeUpdater.set(actionsLocals, composer, setCompositionLocals);
                LayoutNodes.setKeyHashAndInit(actionsKeyHash, composer, setCompositeKeyHash, composer, nodeInitializer);
                NodeUpdater.set(actionsMaterialized, composer, setModifier);
                RowPolicy acceptPolicy = Rows.measurePolicy(rowStart, ComposeConstants.centerVertically, composer, 48);
                int acceptKeyHash = Long.hashCode(composer.compoundKeyHash);
                androidx.compose.runtime.internal.a acceptLocals = composer.getCurrentCompositionLocalMap();
                Modifier acceptMaterialized = ModifierMaterializer.materialize(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(acceptPolicy, composer, setMeasurePolicy);
                NodeUpdater.set(acceptLocals, composer, setCompositionLocals);
                LayoutNodes.setKeyHashAndInit(acceptKeyHash, composer, setCompositeKeyHash, composer, nodeInitializer);
                NodeUpdater.set(acceptMaterialized, composer, setModifier);
                String acceptText = StringResources.stringResource(R.string.service_terms_accept_text, composer);
                boolean checked = (Boolean) accepted.getValue();
                // False for empty terms; this value is passed to the checkbox.
                boolean termsPresent = serviceTerms.length() > 0;
                Modifier checkboxPadding = Paddings.paddingEdges(emptyModifier, 8, 0.0F, 0.0F, 0.0F, 14);
                boolean acceptTextChanged = composer.changed(acceptText);
                Object semanticsBlock = composer.rememberedValue();
                // Rebuilt when the accept text changes, so the semantics callback never holds
                // stale text.
                if (acceptTextChanged || semanticsBlock == empty) {
                    semanticsBlock = new StringCallback(acceptText, 12);
                    composer.updateRememberedValue(semanticsBlock);
                }
                Modifier checkboxModifier = TestTagKt.testTag(
                        Semantics.semantics(checkboxPadding, false, (Function1) semanticsBlock),
                        "AssistAR_service_terms_checkbox");
                boolean acceptedChanged = composer.changed(accepted);
                Object onCheckedChange = composer.rememberedValue();
                // Rebuilt when the accepted state object changes, so the callback always writes to
                // the current state.
                if (acceptedChanged || onCheckedChange == empty) {
                    onCheckedChange = new StateCallback(accepted, 10);
                    composer.updateRememberedValue(onCheckedChange);
                }
                Checkboxes.checkbox(checked, (Function1) onCheckedChange, checkboxModifier, termsPresent, null,
                        composer, 0, 48);
                TypeStyle acceptStyle = ((TypeScale) composer.consume(typographyKey)).bodyStyle;
                Texts.text(acceptText,
                        TestTagKt.testTag(Paddings.paddingEdges(emptyModifier, 0.0F, 0.0F, spacing, 0.0F, 11),
                        "AssistAR_service_terms_accept_text"), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        acceptStyle, composer, 48, 0, 131068);
                // Closes the checkbox row.
                composer.end(true);
                Spacers.spacer(composer,
                        androidx.compose.foundation.layout.b.m(emptyModifier,
                        DimensionResources.dimensionResource(R.dimen.service_terms_action_button_margin_top, composer)));
                // The continue button follows the accepted flag, which stays false until the box
                // is checked.
                boolean continueEnabled = (Boolean) accepted.getValue();
                Buttons.button(onContinueClicked,
                        TestTagKt.testTag(new HorizontalAlign(centerHorizontally), "AssistAR_service_terms_continue_button"),
                        null, continueEnabled, null, null, ServiceTermsSingletons.buttonContent, composer,
                        contentFlags >> 6 & 0xe | 0x180000, 52);
                Spacers.spacer(composer,
                        androidx.compose.foundation.layout.b.m(emptyModifier,
                        DimensionResources.dimensionResource(R.dimen.service_terms_action_button_margin_bottom, composer)));
                // Closes the actions column; the next end closes the replace group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(542071275);
                composer.end(false);
            }
            // Closes the screen column.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
            usedScrollPosition = scrollPosition;
        }
        // A restart scope exists only when something read during composition can change.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The resolved modifier and scroll position are stored so a restart reuses them
            // instead of recomputing the defaults.
            restartScope.block = new ServiceTermsRestart(serviceTerms, showActions, onContinueClicked, usedModifier,
                    usedScrollPosition, changed);
        }
    }
}
