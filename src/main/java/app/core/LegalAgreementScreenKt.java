/*
 * Builds a Jetpack Compose legal-agreement screen and opens its EULA and DPA links.
 * LegalAgreementContent lays out a full-size column that holds the description and then an inner
 * column with the consent list and the continue row. ConsentList turns each entry of the state's
 * contentItems into either a EULA/DPA row or a Korean consent row, and ContinueButtonRow adds the
 * continue button and PrivacyPolicyRow's link buttons. Every composable packs per-parameter change
 * bits into its int flags, skips its body when all compared inputs read as unchanged, and
 * registers a restarter that reruns it with the same arguments. Remembered callbacks are read in a
 * fixed order on each run, because the composer matches remembered slots by position.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ixnevan.pilot.R;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.xmlpull.v1.XmlPullParser;

/**
 * Holds only static members, either composables or Android helpers; nothing in the shown code
 * creates an instance.
 */
public abstract class LegalAgreementScreenKt {
    /**
     * Emits one full-width column tagged "conceptItemsContainer" and appends one child per entry
     * of state.contentItems, in list order. Each toggle reaches onItemChanged through a FlagSetter
     * whose first argument picks the flag. In changedFlags, callers put compactMode in slot 0,
     * state in slot 1 and the listener in slot 2.
     */
    public static final void ConsentList(boolean compactMode, LegalAgreementState state,
            Function2 onItemChanged, Modifier modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(-697497201);
        int flags;
        // Each parameter owns three bits, with slot i starting at bit 3i+1, so 6 masks slot 0. A
        // zero slot means the caller gave no information, so the composer is asked: Different
        // writes 4 and Same writes 2.
        if ((changedFlags & 6) == 0) {
            flags = (composer.changed(compactMode) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.changed(state) ? 32 : 16;
        }
        // The listener is compared only when the caller leaves its slot empty. The modifier slot
        // is forced because the body never reads modifier. The container is always built from
        // Modifier, and after a full run that is what the restart block receives.
        int dirty = ((changedFlags & 0x180) == 0 ? flags | (composer.changedInstance(onItemChanged) ? 256 : 128) : flags)
                | 0xc00;
        Modifier usedModifier;
        // 0x493 keeps bit 0 (force) plus the low bit of slots 0 to 3, and 1170 is 0x492, the
        // pattern where all four slots say Same and force is clear. Example: dirty 0xC92 masks to
        // 0x492, so the body is skipped and the earlier children stay as they were.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            final boolean multipleItems;
            // More than one entry switches every child into list form: the EULA row gets a
            // checkbox, all rows get ITEM_PADDING, and the continue button becomes gated.
            if (state.contentItems.size() > 1) {
                multipleItems = true;
            } else {
                multipleItems = false;
            }
            // Companion is the base of every child modifier built below and is what a full run
            // hands to the restarter.
            Modifier companion = Modifier.Companion;
            Modifier containerModifier = SizeKt.fillMaxWidth(
                    TestTagKt.testTag(companion, "conceptItemsContainer"), 1.0F);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start,
                    composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, containerModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Layout-node emission: create the node on first insertion or reuse the existing one,
            // then set measure policy, composition locals, key hash and modifier before any child
            // is emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.setNode(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeCalls.setNode(Integer.valueOf(keyHash), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeCalls.setNode(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The replace group around the loop, and one per branch with its own key, give each
            // item type its own group, so a change of an entry's type replaces that child instead
            // of reusing its remembered slots.
            composer.startReplaceGroup(-935676813);
            Iterator iterator = state.contentItems.iterator();
            while (iterator.hasNext()) {
                // Ordinal 0 yields the EULA/DPA row, 1 the transfer consent, 2 the collection
                // consent and 3 the marketing consent. Any other ordinal throws
                // NoWhenBranchMatchedException after closing its empty group.
                int ordinal = ((ConsentType) iterator.next()).ordinal();
                Object empty = Composer.Companion.getEmpty();
                if (ordinal == 0) {
                    composer.startReplaceGroup(-1408238940);
                    String stringResource = StringResources_androidKt.stringResource(R.string.legal_agreement_text_concept_placeholder_new, composer, 0);
                    // getClass() acts as a null check, so a null resource string throws here
                    // before the regex runs.
                    stringResource.getClass();
                    Regex pattern = FormatTagPatterns.FORMAT_TAG_PATTERN;
                    Sequence tags = pattern.findAll(stringResource, 0);
                    // Every match of FORMAT_TAG_PATTERN is mapped through MultiCaseLambda variant
                    // 5, and the results are collected into a list in match order.
                    MultiCaseLambda tagTextExtractor = new MultiCaseLambda(5);
                    List labels = SequencesKt.toList(SequencesKt.map(tags, tagTextExtractor));
                    String secondLabel;
                    String firstLabel;
                    // The placeholder text carries exactly two tagged labels; otherwise no labels are shown.
                    if (labels.size() == 2) {
                        firstLabel = (String) labels.get(0);
                        secondLabel = (String) labels.get(1);
                    } else {
                        firstLabel = "";
                        secondLabel = "";
                    }
                    // The row text is the resource with every tag match replaced through
                    // MultiCaseLambda variant 7. The labels above come from the same matches and
                    // later serve as link keys in EulaDpaDescription.
                    String replaceTags = pattern.replace(stringResource, new MultiCaseLambda(7));
                    boolean accepted = state.acceptSwitchChecked;
                    // 0x380 is the listener's slot including its stable bit. Only the value 256
                    // (Different) forces a new FlagSetter, so a listener reported Same or Static
                    // keeps the remembered one.
                    boolean listenerChanged = (dirty & 0x380) == 256;
                    Object rememberedValue = composer.rememberedValue();
                    if (listenerChanged || rememberedValue == empty) {
                        // The first FlagSetter argument is 0 for this row. The other branches pass
                        // 2 for ordinal 1, 1 for ordinal 2 and 3 for ordinal 3, so the flag index
                        // does not follow the ordinal for the middle two.
                        rememberedValue = new FlagSetter(0, onItemChanged);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 onToggle = (Function1) rememberedValue;
                    // dirty & 0xe forwards only compactMode's slot, so EulaDpaItem compares
                    // multipleItems, the newly built state and the modifier itself. With a single
                    // entry the row gets full width but no ITEM_PADDING.
                    EulaDpaItem(compactMode, multipleItems,
                            new EulaDpaState(replaceTags, new CheckedCallback(onToggle, 3), accepted, firstLabel,
                                    secondLabel),
                            multipleItems
                                    ? SizeKt.fillMaxWidth(
                                            PaddingKt.padding(companion, LegalAgreementDimens.ITEM_PADDING), 1.0F)
                                    : SizeKt.fillMaxWidth(companion, 1.0F),
                            composer, dirty & 0xe);
                    composer.endReplaceGroup();
                } else if (ordinal == 1) {
                    composer.startReplaceGroup(-1406133079);
                    String stringResource3 = StringResources_androidKt.stringResource(R.string.legal_agreement_korea_text_consent_to_transfer_new, composer, 0);
                    boolean transferChecked = state.transferSwitchChecked;
                    boolean listenerChanged = (dirty & 0x380) == 256;
                    Object rememberedValue3 = composer.rememberedValue();
                    if (listenerChanged || rememberedValue3 == empty) {
                        rememberedValue3 = new FlagSetter(2, onItemChanged);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function1 onToggle = (Function1) rememberedValue3;
                    // 48 sets slot 1 to Static, so KoreanItem treats its modifier as fixed and
                    // decides whether to skip from the consent item alone. The CheckedCallback
                    // variant differs per branch: 1 here, 2 for collection and 4 for marketing.
                    KoreanItem(new PersonalDataTransferConsent(stringResource3, new CheckedCallback(onToggle, 1),
                            transferChecked),
                            SizeKt.fillMaxWidth(
                                    PaddingKt.padding(companion, LegalAgreementDimens.ITEM_PADDING), 1.0F),
                            composer, 48);
                    composer.endReplaceGroup();
                } else if (ordinal == 2) {
                    composer.startReplaceGroup(-1406834175);
                    String stringResource2 = StringResources_androidKt.stringResource(R.string.legal_agreement_korea_text_consent_to_collection_new, composer, 0);
                    boolean collectionChecked = state.collectionSwitchChecked;
                    boolean listenerChanged = (dirty & 0x380) == 256;
                    Object rememberedValue2 = composer.rememberedValue();
                    if (listenerChanged || rememberedValue2 == empty) {
                        rememberedValue2 = new FlagSetter(1, onItemChanged);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function1 onToggle = (Function1) rememberedValue2;
                    KoreanItem(new PersonalDataCollectionConsent(stringResource2,
                            new CheckedCallback(onToggle, 2), collectionChecked),
                            SizeKt.fillMaxWidth(
                                    PaddingKt.padding(companion, LegalAgreementDimens.ITEM_PADDING), 1.0F),
                            composer, 48);
                    composer.endReplaceGroup();
                } else if (ordinal != 3) {
                    composer.startReplaceGroup(647309427);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                } else {
                    composer.startReplaceGroup(-1405438555);
                    String stringResource4 = StringResources_androidKt.stringResource(R.string.legal_agreement_korea_text_consent_to_marketing_new, composer, 0);
                    boolean marketingChecked = state.marketingSwitchChecked;
                    boolean listenerChanged = (dirty & 0x380) == 256;
                    Object rememberedValue4 = composer.rememberedValue();
                    if (listenerChanged || rememberedValue4 == empty) {
                        rememberedValue4 = new FlagSetter(3, onItemChanged);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Function1 onToggle = (Function1) rememberedValue4;
                    KoreanItem(new PersonalDataMarketingConsent(stringResource4,
                            new CheckedCallback(onToggle, 4), marketingChecked),
                            SizeKt.fillMaxWidth(
                                    PaddingKt.padding(companion, LegalAgreementDimens.ITEM_PADDING), 1.0F),
                            composer, 48);
                    composer.endReplaceGroup();
                }
            }
            // Closing calls mirror the opening ones: first the loop's replace group, then the
            // column node.
            composer.endReplaceGroup();
            composer.endNode();
            // After a full run the restarter gets Modifier and not the caller's modifier, because
            // the body never used it.
            usedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter calls ConsentList again with the original changedFlags, so a
            // recomposition of only this scope runs the same flag checks.
            endRestartGroup.updateScope(new ComposeLambdaTwo(compactMode, state, onItemChanged, usedModifier,
                    changedFlags, 1));
        }
    }

    /**
     * Renders a column capped at width 316 with the continue button and, below it,
     * PrivacyPolicyRow. compactMode, multipleItems and onContinue are always compared,
     * continueEnabled only when its slot is empty, and the modifier slot is forced to Static
     * because the body ignores it.
     */
    public static final void ContinueButtonRow(boolean compactMode, boolean multipleItems, boolean continueEnabled,
            Function0 onContinue, Modifier modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(-410669968);
        int flags = (composer.changed(compactMode) ? 4 : 2) | changedFlags | (composer.changed(multipleItems) ? 32 : 16);
        int dirty = ((changedFlags & 0x180) == 0 ? flags | (composer.changed(continueEnabled) ? 256 : 128) : flags)
                | (composer.changedInstance(onContinue) ? 2048 : 1024) | 0x6000;
        Modifier usedModifier;
        // 0x2493 checks the force bit and the low bit of five slots. 9362 (0x2492) is the all-Same
        // pattern, so the body is skipped only when no compared input changed.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Context is read from the composition so that PrivacyPolicyRow's buttons can open
            // links.
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            PaddingValues contentPadding = LegalAgreementDimens.CONTENT_PADDING;
            Modifier companion = Modifier.Companion;
            Modifier rowModifier = ComposeCalls.widthIn(
                    PaddingKt.padding(companion, contentPadding), Float.NaN, 316);
            Alignment.Horizontal center = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), center,
                    composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.setNode(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeCalls.setNode(Integer.valueOf(keyHash), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeCalls.setNode(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The button is enabled when continueEnabled is true or there is only one item.
            // Example: multipleItems false with continueEnabled false still enables it. With
            // several items, a top padding of 18 separates the button from the list.
            TvButtonUtils.TvButton(onContinue,
                    ComposeCalls.padding(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F,
                            multipleItems ? (float) 18 : 0, 0.0F, 0.0F),
                    null, continueEnabled || !multipleItems, "ContinueButton", null,
                    ComposableLambdaKt.rememberComposableLambda(737822933, true, new StatusIconContent(multipleItems),
                            composer, 54),
                    composer, 0x186000 | dirty >> 9 & 0xe, 36);
            // Only compactMode's slot is forwarded; context's slot is left empty, so
            // PrivacyPolicyRow compares it itself.
            PrivacyPolicyRow(compactMode, context, null, composer, dirty & 0xe);
            composer.endNode();
            usedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContinueButtonRowRestarter(compactMode, multipleItems, continueEnabled,
                    onContinue, usedModifier, changedFlags));
        }
    }

    /**
     * Shows the EULA/DPA paragraph. compactMode selects plain text without links. Otherwise it
     * shows annotated text built from eulaDpaState.text, where firstLabel and secondLabel map to
     * actions that open links through ContextLinkAction variants 3 and 4.
     */
    public static final void EulaDpaDescription(boolean compactMode, EulaDpaState eulaDpaState, Context context,
            Composer composer, int changedFlags) {
        composer.startRestartGroup(-205070496);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(compactMode) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(eulaDpaState) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(context) ? 256 : 128;
        }
        // 0x93 covers force plus the low bit of the three parameter slots; 146 (0x92) means all
        // three read Same.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            String str = eulaDpaState.firstLabel;
            // Both actions are rebuilt only when the context instance changes. They are read in
            // the same order on every run, so each keeps its own remembered slot.
            boolean changed = composer.changedInstance(context);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || rememberedValue == empty) {
                rememberedValue = new ContextLinkAction(context, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            Pair firstLink = new Pair(str, function0);
            String str2 = eulaDpaState.secondLabel;
            boolean changed2 = composer.changedInstance(context);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new ContextLinkAction(context, 4);
                composer.updateRememberedValue(rememberedValue2);
            }
            Pair[] links = new Pair[2];
            links[0] = firstLink;
            Function0 function02 = (Function0) rememberedValue2;
            links[1] = new Pair(str2, function02);
            // mapOf keeps the last value for a repeated key. When the placeholder did not yield
            // two labels, both keys are "", so the map holds one entry that points at the second
            // action.
            Map mapOf = MapsKt.mapOf(links);
            // The link map is built in both branches, so the remembered slots read above are the
            // same whichever branch runs.
            if (compactMode) {
                composer.startReplaceGroup(-1811261783);
                String stringResource = StringResources_androidKt.stringResource(R.string.legal_agreement_text_concept_placeholder_new, composer, 0);
                stringResource.getClass();
                // Compact mode reads the resource again and applies variant 7 to it instead of
                // using eulaDpaState.text, so the shown text does not depend on the text in the
                // caller's state.
                ComposeCalls.Text(FormatTagPatterns.FORMAT_TAG_PATTERN.replace(stringResource,
                        new MultiCaseLambda(7)), Modifier.Companion, 0L, 0, null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1811118873);
                Modifier tagged = TestTagKt.testTag(Modifier.Companion,
                        "TVTA-LegalAgreement-descriptionText-TVSpannableText");
                // 48 marks AnnotatedText's modifier slot Static, and 6 on getTypography marks the
                // MaterialTheme argument Static.
                LegalCalls.AnnotatedText(LegalCalls.buildAnnotated(eulaDpaState.text, mapOf, null, composer,
                        0), tagged, MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyLarge(), composer, 48);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // LegalRowRestarter variant 3 replays this call with the same compactMode, state,
            // context and flags.
            endRestartGroup.updateScope(new LegalRowRestarter(compactMode, eulaDpaState, context, changedFlags, 3));
        }
    }

    /**
     * Draws one row with an optional checkbox and the description. With several items the row
     * starts at the left and shows a checkbox bound to eulaDpaState. With one item it is centered,
     * ComposeCalls.padding is applied with 24 and 0, and no checkbox appears.
     */
    public static final void EulaDpaItem(boolean compactMode, boolean multipleItems, EulaDpaState eulaDpaState,
            Modifier modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(535855790);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = (composer.changed(compactMode) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.changed(multipleItems) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= composer.changed(eulaDpaState) ? 256 : 128;
        }
        int dirty = (changedFlags & 0xc00) == 0 ? flags | (composer.changed(modifier) ? 2048 : 1024) : flags;
        // Same skip rule as ConsentList: all four slots Same and the force bit clear.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Both branches tag the row "EulaDpaItem"; only the single-item branch adds padding.
            Modifier itemModifier = multipleItems ? TestTagKt.testTag(modifier, "EulaDpaItem")
                    : TestTagKt.testTag(ComposeCalls.padding(modifier, 24, 0.0F),
                            "EulaDpaItem");
            Alignment.Vertical centerVertical = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(
                    !multipleItems ? Arrangement.INSTANCE.getCenter() : Arrangement.INSTANCE.getStart(), centerVertical, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, itemModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.setNode(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeCalls.setNode(Integer.valueOf(keyHash), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeCalls.setNode(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            if (multipleItems) {
                composer.startReplaceGroup(-977529709);
                Modifier checkboxTag = TestTagKt.testTag(Modifier.Companion,
                        "TVTA-eula-acceptCheckbox");
                // Both remembered callbacks are rebuilt only when eulaDpaState's slot says
                // Different (256); a Same state keeps the earlier ForwardingCallback objects.
                int stateFlags = dirty & 0x380;
                boolean stateChanged = stateFlags == 256;
                Object rememberedValue = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (stateChanged || rememberedValue == empty) {
                    // Variant 0 feeds the checkbox semantics and variant 1 is the checked-change
                    // handler, each in its own remembered slot.
                    rememberedValue = new ForwardingCallback(eulaDpaState, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Modifier checkboxModifier = SemanticsModifierKt.semantics(checkboxTag, false,
                        (Function1) rememberedValue);
                boolean isChecked = eulaDpaState.isChecked;
                boolean stateChanged2 = stateFlags == 256;
                Object rememberedValue2 = composer.rememberedValue();
                if (stateChanged2 || rememberedValue2 == empty) {
                    rememberedValue2 = new ForwardingCallback(eulaDpaState, 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                // Default mask 56 sets bits 3 to 5, so the false and the two nulls passed for the
                // fourth to sixth parameters are replaced by the checkbox's defaults.
                CheckboxKt.Checkbox(isChecked, (Function1) rememberedValue2, checkboxModifier, false, null, null, composer, 0, 56);
                composer.endReplaceGroup();
            } else {
                // The empty group keeps the group structure matched when multipleItems flips
                // between runs.
                composer.startReplaceGroup(-977207464);
                composer.endReplaceGroup();
            }
            // dirty >> 3 & 0x70 moves eulaDpaState from slot 2 (bits 7 to 9) into slot 1 (bits 4
            // to 6), and compactMode stays in slot 0. Example: dirty 0x104 gives 0x4 | 0x20 =
            // 0x24, both Different. Context has no slot, so the child compares it.
            EulaDpaDescription(compactMode, eulaDpaState, context, composer, dirty & 0xe | dirty >> 3 & 0x70);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new EulaDpaItemRestarter(compactMode, multipleItems, eulaDpaState, modifier,
                    changedFlags));
        }
    }

    /**
     * Renders one Korean consent row: a checkbox bound to the item, then the item's text in the
     * OnSurface color. Only the item is compared, so callers must fill the modifier slot
     * themselves, as ConsentList does with 48.
     */
    public static final void KoreanItem(KoreanConsentItem koreanConsentItem, Modifier modifier, Composer composer,
            int changedFlags) {
        composer.startRestartGroup(480953110);
        int dirty = changedFlags | (composer.changed(koreanConsentItem) ? 4 : 2);
        // 0x13 checks force plus the low bits of slots 0 and 1. With the 48 from ConsentList and
        // an unchanged item, dirty is 50, and 50 & 0x13 is 18, so the body is skipped.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The tag appends the runtime class through String.valueOf, so each consent subtype
            // gets its own test tag.
            Modifier tagged = TestTagKt.testTag(modifier,
                    "KoreanItem " + String.valueOf(koreanConsentItem.getClass()));
            Alignment.Vertical centerVertical = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertical,
                    composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, tagged);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.setNode(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeCalls.setNode(Integer.valueOf(keyHash), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeCalls.setNode(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            Modifier checkboxTag = TestTagKt.testTag(Modifier.Companion,
                    "TVTA-koreanEula-acceptCheckbox");
            int itemFlags = dirty & 0xe;
            // 4 is Different in slot 0; any other value reuses the two remembered callbacks.
            boolean itemChanged = itemFlags == 4;
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (itemChanged || rememberedValue == empty) {
                // Variant 0 builds the checkbox semantics and variant 1 the checked-change
                // handler, in that order on every run.
                rememberedValue = new ForwardingCallback(koreanConsentItem, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier checkboxModifier = SemanticsModifierKt.semantics(checkboxTag, false, (Function1) rememberedValue);
            boolean isChecked = koreanConsentItem.isChecked();
            boolean itemChanged2 = itemFlags == 4;
            Object rememberedValue2 = composer.rememberedValue();
            if (itemChanged2 || rememberedValue2 == empty) {
                rememberedValue2 = new ForwardingCallback(koreanConsentItem, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            CheckboxKt.Checkbox(isChecked, (Function1) rememberedValue2, checkboxModifier, false, null, null, composer, 0, 56);
            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyLarge();
            // The text color comes from the OnSurface token of the current color scheme, and 6
            // marks that token call's theme argument Static.
            ComposeCalls.Text(koreanConsentItem.getText(), Modifier.Companion,
                    ColorSchemeKt.getValue(ColorSchemeKeyTokens.OnSurface, composer, 6), 0, bodyStyle, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ComposeLambda2 variant 19 calls KoreanItem again with the same item, modifier and
            // flags.
            endRestartGroup.updateScope(new ComposeLambda2(koreanConsentItem, modifier, changedFlags, 19));
        }
    }

    /**
     * Top-level screen composable. It builds an outer column, padded and spaced out when
     * wideLayout is set, that holds the description and an inner column with a 16 spacer, the
     * consent list and the continue row. The accessibility state from AccessibilityHelper is
     * passed as compactMode to both the list and the row.
     */
    public static final void LegalAgreementContent(Function0 onContinue, Function0 onAccept, boolean continueEnabled,
            LegalAgreementState legalAgreementState, Function2 onItemChanged, boolean wideLayout,
            Modifier modifier, Composer composer, int changedFlags) {
        // These getClass() calls reject null for the four required arguments with a
        // NullPointerException before any composer call.
        onContinue.getClass();
        onAccept.getClass();
        legalAgreementState.getClass();
        onItemChanged.getClass();
        composer.startRestartGroup(379354606);
        // Six parameters are always compared, whatever the caller's slot bits say. Slot 6
        // (modifier) is forced to Static with 0x180000 because the body never uses modifier.
        int flags = changedFlags | (composer.changedInstance(onContinue) ? 4 : 2)
                | (composer.changedInstance(onAccept) ? 32 : 16) | (composer.changed(continueEnabled) ? 256 : 128)
                | (composer.changed(legalAgreementState) ? 2048 : 1024)
                | (composer.changedInstance(onItemChanged) ? 16384 : 8192)
                | (composer.changed(wideLayout) ? 131072 : 65536) | 0x180000;
        // Slot 7 (bits 22 to 24) records whether the shared DESCRIPTION_CONTENT lambda changed, so
        // that state can be forwarded to LegalAgreementDescription.
        int dirty = (composer.changedInstance(LegalAgreementSingletons.DESCRIPTION_CONTENT) ? 8388608 : 4194304)
                | flags;
        Modifier usedModifier;
        // 0x492493 keeps force plus the low bit of all eight slots, and 4793490 is 0x492492. The
        // body is skipped only when every slot, including the description lambda, reads Same.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            boolean isAccessibilityEnabled = new AccessibilityHelper(
                    (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).isAccessibilityEnabled();
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            PaddingValues paddingValues;
            // wideLayout adds 56 of horizontal padding and uses SpaceBetween to spread the
            // children over the column's height. Otherwise the padding is zero and the children
            // stack at the top.
            if (wideLayout) {
                float horizontal = 56;
                paddingValues = LegalCalls.paddingValues(horizontal, 0.0F, horizontal, 0.0F);
            } else {
                float none = 0;
                paddingValues = LegalCalls.paddingValues(none, none, none, none);
            }
            Modifier paddedModifier = PaddingKt.padding(fillElement, paddingValues);
            Alignment.Horizontal center = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(
                    wideLayout ? Arrangement.INSTANCE.getSpaceBetween() : Arrangement.INSTANCE.getTop(), center, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.setNode(measurePolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.setNode(localMap, composer, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeCalls.setNode(Integer.valueOf(keyHashValue), composer, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.setNode(materialized, composer, setModifier);
            usedModifier = Modifier.Companion;
            // dirty >> 18 & 0x70 moves slot 7 down to slot 1, which is the content slot in
            // LegalAgreementDescription. The 6 sets slot 0 to Static for the modifier built here.
            LegalAgreementDescription(ComposeCalls.padding(usedModifier, 24, 0.0F), composer,
                    dirty >> 18 & 0x70 | 6);
            Modifier listModifier = SizeKt.fillMaxWidth(usedModifier, 1.0F);
            MeasurePolicy listMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), center,
                    composer, 48);
            int listKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap listLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
            // The inner column reuses the constructor and setter functions fetched for the outer
            // node. Its node must close before the outer one.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(listMeasurePolicy, composer, setMeasurePolicy);
            ComposeCalls.setNode(listLocalMap, composer, setLocalMap);
            ComposeCalls.setNode(Integer.valueOf(listKeyHash), composer, setKeyHash);
            ComposeCalls.setNode(listMaterialized, composer, setModifier);
            SpacerKt.Spacer(ComposeCalls.height(usedModifier, 16), composer, 0);
            // dirty >> 6 & 0x3f0 moves state (slot 3) and onItemChanged (slot 4) into
            // ConsentList's slots 1 and 2, leaving compactMode's slot 0 empty so ConsentList
            // compares it. Example: state Different, 0x800, becomes 32.
            ConsentList(isAccessibilityEnabled, legalAgreementState, onItemChanged, null, composer, dirty >> 6 & 0x3f0);
            // multipleItems is derived from the same list ConsentList iterates, so the list's form
            // and the button's gating agree.
            boolean multipleItems = legalAgreementState.contentItems.size() > 1;
            // The non-short-circuit | evaluates both tests: 32 is onAccept Different in slot 1 and
            // 4 is onContinue Different in slot 0. Either one rebuilds the combined
            // ContinueAction.
            boolean actionsChanged = (dirty & 0x70) == 32 | (dirty & 0xe) == 4;
            Object rememberedValue = composer.rememberedValue();
            if (actionsChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ContinueAction(onAccept, onContinue, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            // dirty & 0x380 passes continueEnabled's slot unchanged, because it is slot 2 in both
            // signatures. The remembered action has no slot info, so ContinueButtonRow compares
            // it.
            ContinueButtonRow(isAccessibilityEnabled, multipleItems, continueEnabled, (Function0) rememberedValue, null,
                    composer, dirty & 0x380);
            // The first endNode closes the inner column and the second the outer one.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LegalAgreementContentRestarter(onContinue, onAccept, continueEnabled,
                    legalAgreementState, onItemChanged, wideLayout, usedModifier, changedFlags));
        }
    }

    /**
     * Emits a centered column tagged "LegalAgreementDescription" whose content is the shared
     * DESCRIPTION_CONTENT lambda. Slot 0 covers the modifier and slot 1 the lambda, and each is
     * compared only when the caller left its slot empty.
     */
    public static final void LegalAgreementDescription(Modifier modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(-174729046);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int contentFlags = changedFlags & 0x30;
        ComposableLambda content = LegalAgreementSingletons.DESCRIPTION_CONTENT;
        if (contentFlags == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Alignment.Horizontal center = Alignment.Companion.getCenterHorizontally();
            Modifier tagged = TestTagKt.testTag(modifier, "LegalAgreementDescription");
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), center,
                    composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, tagged);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.setNode(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeCalls.setNode(Integer.valueOf(keyHash), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeCalls.setNode(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // dirty >> 3 & 0xe moves the lambda's slot into slot 0 of the flags the lambda
            // receives.
            content.invoke(composer, Integer.valueOf(dirty >> 3 & 0xe));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ModifierRestarter variant 3 replays the call with the same modifier and flags.
            endRestartGroup.updateScope(new ModifierRestarter(modifier, changedFlags, 3));
        }
    }

    /**
     * Renders a centered column of text buttons that open links. In compactMode two extra buttons
     * come first, using ContextLinkAction variants 5 and 6. The last button, variant 2, is always
     * shown, and all three share the test tag "PrivacyPolicyButton".
     */
    public static final void PrivacyPolicyRow(boolean compactMode, Context context, Modifier modifier,
            Composer composer, int changedFlags) {
        composer.startRestartGroup(-877713103);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = (composer.changed(compactMode) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        // The modifier slot is forced with 0x180 because the body always uses Modifier.
        int dirty = ((changedFlags & 0x30) == 0 ? flags | (composer.changedInstance(context) ? 32 : 16) : flags)
                | 0x180;
        Modifier usedModifier;
        // The body is skipped only when compactMode and context both read Same and the force bit
        // is clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Alignment.Horizontal center = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), center,
                    composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // The column is always built on Modifier, and after a full run this value also goes to
            // the restarter.
            usedModifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, usedModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.setNode(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeCalls.setNode(Integer.valueOf(keyHash), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeCalls.setNode(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            Object empty = Composer.Companion.getEmpty();
            if (compactMode) {
                composer.startReplaceGroup(1735877010);
                Modifier firstTag = TestTagKt.testTag(usedModifier, "PrivacyPolicyButton");
                // Each action is remembered in its own slot and rebuilt only when the context
                // instance changes. The order (first compact, second compact, last) must stay
                // fixed.
                boolean changed = composer.changedInstance(context);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ContextLinkAction(context, 5);
                    composer.updateRememberedValue(rememberedValue);
                }
                // 805306368 is 0x30000000, which sets slot 9 to Static for the singleton content
                // lambda. Default mask 508 sets bits 2 to 8, so the false and nulls in those
                // positions are replaced by the button's defaults.
                ButtonKt.TextButton((Function0) rememberedValue, firstTag, false, null, null, null, null, null, null,
                        (kotlin.jvm.functions.Function3) LegalAgreementSingletons.COMPACT_FIRST_CONTENT, composer, 805306368, 508);
                Modifier secondTag = TestTagKt.testTag(usedModifier, "PrivacyPolicyButton");
                boolean changed2 = composer.changedInstance(context);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new ContextLinkAction(context, 6);
                    composer.updateRememberedValue(rememberedValue2);
                }
                ButtonKt.TextButton((Function0) rememberedValue2, secondTag, false, null, null, null, null, null, null,
                        (kotlin.jvm.functions.Function3) LegalAgreementSingletons.COMPACT_SECOND_CONTENT, composer, 805306368, 508);
                composer.endReplaceGroup();
            } else {
                // The empty group keeps the group layout matched when compactMode flips between
                // runs.
                composer.startReplaceGroup(1736531451);
                composer.endReplaceGroup();
            }
            // The last button comes after the compact group in both modes, so its remembered
            // action keeps the same slot after that group.
            Modifier lastTag = TestTagKt.testTag(usedModifier, "PrivacyPolicyButton");
            boolean changed3 = composer.changedInstance(context);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new ContextLinkAction(context, 2);
                composer.updateRememberedValue(rememberedValue3);
            }
            ButtonKt.TextButton((Function0) rememberedValue3, lastTag, false, null, null, null, null, null, null,
                        (kotlin.jvm.functions.Function3) LegalAgreementSingletons.DEFAULT_CONTENT, composer, 805306368, 508);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // This four-argument LegalRowRestarter replays PrivacyPolicyRow. usedModifier is
            // Modifier after a full run and the caller's modifier after a skip.
            endRestartGroup.updateScope(new LegalRowRestarter(compactMode, context, usedModifier, changedFlags));
        }
    }

    /**
     * Returns the attribute id itself, not the resolved resource, when the current theme resolves
     * themeAttrId to a nonzero resource id, and fallbackAttrId otherwise. Example: an attribute
     * absent from the theme leaves the new TypedValue's resourceId at 0, so fallbackAttrId is
     * returned.
     */
    public static int resolveThemeAttr(Context context, int themeAttrId, int fallbackAttrId) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(themeAttrId, typedValue, true);
        return typedValue.resourceId != 0 ? themeAttrId : fallbackAttrId;
    }

    /**
     * Opens the EULA link from string resources in any app that handles ACTION_VIEW.
     * FLAG_ACTIVITY_NEW_TASK lets the start work when context is not an Activity.
     */
    public static final void openEulaUrl(Context context) {
        String string = context.getString(R.string.legal_agreement_EULA_url);
        // Both getClass() calls reject null, first for the string and then for the parsed Uri,
        // before an Intent is built.
        string.getClass();
        Uri parse = Uri.parse(string);
        parse.getClass();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(parse);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No app can open the link; nothing to do.
        }
    }

    /**
     * True when the parser's current tag has the named attribute in the Android resource
     * namespace. An attribute with an empty value still counts, since only null is rejected.
     */
    public static boolean hasAndroidAttribute(XmlPullParser xmlPullParser, String str) {
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", str) != null;
    }

    /**
     * Same steps as openEulaUrl, but reads the DPA link resource. A missing handler is ignored in
     * the same way.
     */
    public static final void openDpaUrl(Context context) {
        String string = context.getString(R.string.legal_agreement_DPA_url);
        string.getClass();
        Uri parse = Uri.parse(string);
        parse.getClass();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(parse);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No app can open the link; nothing to do.
        }
    }
}
