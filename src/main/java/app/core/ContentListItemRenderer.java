/*
 * Renders one row of a lazy Compose list as a four-argument item lambda: scope, index, composer
 * and change flags. kind chooses between two layouts that reuse the same fields. Kind 0 reads a
 * List of ListItemData and draws either a text list item or a custom row with trailing content.
 * Any other kind reads an option array and draws an option button with a text label, whose
 * selection comes from a SelectionState. Both branches first build dirty flags to decide between
 * recomposing and skipping. Click actions are stored with remember slots, so they are rebuilt only
 * when their inputs change.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContentListItemRenderer implements IndexedItemContent {
    /**
     * 0 selects the list-item layout; every other value selects the option layout.
     */
    public final int kind;
    /**
     * A List of ListItemData for kind 0, or an Object[] of Numbers for other kinds; both are
     * indexed by the row index.
     */
    public final Object items;
    /**
     * For kind 0, the text shown when an item's title is rejected; for other kinds, the
     * SelectionState that holds the selected index.
     */
    public final Object fallbackText;
    /**
     * With kind 0 this may be null, and then the rows get no click handler; it is passed into
     * every remembered action.
     */
    public final Function1 onClick;
    /**
     * TrailingContent for kind 0, or a String[] of labels for other kinds.
     */
    public final Object extra;

    public ContentListItemRenderer(Object obj, Object obj2, Function1 function1, Object obj3, int i) {
        this.kind = i;
        this.items = obj;
        this.fallbackText = obj2;
        this.onClick = function1;
        this.extra = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                {
                    ItemScope scope = (ItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    TrailingContent trailing = (TrailingContent) this.extra;
                    int dirty;
                    // When the caller's scope bits (mask 6) are clear, the composer is asked and
                    // records 4 for a changed scope or 2 for an unchanged one. The index gets the
                    // same treatment with 32 or 16 in the 0x30 bits.
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    // For example, with changed = 0 and neither argument changed, dirty = 2 | 16 =
                    // 18. Since 18 & 0x93 = 18, which is not 146, true is passed. When the
                    // composer declines, skipToGroupEnd keeps the previous output.
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        // List.get throws when index is outside the list.
                        ListItemData item = (ListItemData) ((List) this.items).get(index);
                        composer.startReplaceGroup(-1075212595);
                        boolean standard = item.isStandard;
                        EmptyModifier modifier = Modifier.Companion;
                        // EMPTY marks a remember slot that has no value yet, so comparing against
                        // it detects the first composition.
                        LayoutToken empty = ComposerSentinels.EMPTY;
                        Function1 function = this.onClick;
                        // Standard items use the stock text list item; other items build a layout
                        // node by hand.
                        if (standard) {
                            composer.startReplaceGroup(-1075238884);
                            String subtitle = item.subtitle;
                            composer.startReplaceGroup(-1075017358);
                            Number colorRes = item.colorRes;
                            ColorValue color;
                            // Without a color resource no color is passed. The inner replace
                            // groups keep the two paths as separate groups, so switching between
                            // them doesn't mix up remembered slots.
                            if (colorRes == null) {
                                composer.startReplaceGroup(-1075017359);
                                composer.endReplaceGroup();
                                color = null;
                            } else {
                                composer.startReplaceGroup(-1075017358);
                                long colorValue = ColorResources.colorResource(colorRes.intValue(), composer);
                                composer.endReplaceGroup();
                                color = new ColorValue(colorValue);
                            }
                            composer.endReplaceGroup();
                            String title = item.title;
                            // A title that isBlank rejects is replaced by fallbackText.
                            if (StringChecks.isBlank(title)) {
                                title = null;
                            }
                            String text = title == null ? (String) this.fallbackText : title;
                            String detail = item.detail;
                            composer.startReplaceGroup(-727398494);
                            Modifier base = androidx.compose.foundation.layout.b.c(PaddingModifiers.padding(modifier, 0.0F, 16, 0.0F, 0.0F, 13), 1.0F);
                            Modifier clickModifier;
                            // The row is clickable only when a callback exists. The action is
                            // remembered and recreated when the callback or the item changes, so
                            // recomposing with the same item reuses the same lambda instance.
                            if (function != null) {
                                boolean invalid = composer.changed(function) | composer.changed(item);
                                Object clickAction = composer.rememberedValue();
                                if (invalid || clickAction == empty) {
                                    clickAction = new ItemClickAction(function, item, 0);
                                    composer.updateRememberedValue(clickAction);
                                }
                                Function0 onItemClick = (Function0) clickAction;
                                // The second remember slot stores a shared callback from
                                // EmptyCallbacks once and never replaces it.
                                Object callback = composer.rememberedValue();
                                if (callback == empty) {
                                    callback = EmptyCallbacks.textItemCallback;
                                    composer.updateRememberedValue(callback);
                                }
                                clickModifier = base.then(androidx.compose.foundation.b.e(modifier, false, onItemClick, (Function0) callback, 239));
                            } else {
                                clickModifier = base.then(modifier);
                            }
                            composer.endReplaceGroup();
                            TextListItem.compose(text, subtitle, clickModifier, detail, color,
                                    ComposableLambdas.remember(1089926530, new ItemContentLambda(item, function, trailing, 0), composer),
                                    composer, 1572864);
                            composer.endReplaceGroup();
                        } else {
                            // This custom row emits its own node, with the content and trailing
                            // slot as children.
                            composer.startReplaceGroup(-1073618297);
                            composer.startReplaceGroup(-1073179554);
                            composer.startReplaceGroup(-727352318);
                            Modifier rowModifier;
                            if (function != null) {
                                boolean invalid = composer.changed(function) | composer.changed(item);
                                Object clickAction = composer.rememberedValue();
                                if (invalid || clickAction == empty) {
                                    clickAction = new ItemClickAction(function, item, 2);
                                    composer.updateRememberedValue(clickAction);
                                }
                                Function0 onItemClick = (Function0) clickAction;
                                Object callback = composer.rememberedValue();
                                if (callback == empty) {
                                    callback = EmptyCallbacks.rowCallback;
                                    composer.updateRememberedValue(callback);
                                }
                                rowModifier = androidx.compose.foundation.b.e(modifier, false, onItemClick, (Function0) callback, 239);
                            } else {
                                rowModifier = modifier;
                            }
                            composer.endReplaceGroup();
                            // The measure policy, composition locals, key hash and modifier are
                            // set on a reused or newly created node. Everything emitted before
                            // endNode becomes its content.
                            LayoutPolicy policy = BoxPolicies.create(LayoutToken.boxAlignment, false);
                            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                            androidx.compose.runtime.internal.a localMap = composer.currentCompositionLocalMap();
                            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                            UiNode.companion.getClass();
                            NodeFactory factory = UiNodeSetters.nodeFactory;
                            composer.startReusableNode();
                            // A new node is created only while inserting; on recomposition the
                            // existing node at this slot is reused.
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.update(policy, composer, UiNodeSetters.setMeasurePolicy);
                            NodeUpdater.update(localMap, composer, UiNodeSetters.setLocalMap);
                            NodeUpdater.updateKeyHash(composer, hashCode, UiNodeSetters.setKeyHash);
                            NodeUpdater.runOnce(composer, UiNodeSetters.initNode);
                            NodeUpdater.update(materialized, composer, UiNodeSetters.setModifier);
                            // Unlike the click actions, the select action is built even when
                            // function is null, and it goes to ListItemRow.
                            boolean invalid = composer.changed(function) | composer.changed(item);
                            Object selectAction = composer.rememberedValue();
                            if (invalid || selectAction == empty) {
                                selectAction = new ItemClickAction(function, item, 3);
                                composer.updateRememberedValue(selectAction);
                            }
                            Function0 onSelect = (Function0) selectAction;
                            composer.startReplaceGroup(559143056);
                            Modifier contentBase = androidx.compose.foundation.layout.b.c(PaddingModifiers.padding(modifier, 60, 0.0F, 8, 0.0F, 10), 1.0F);
                            Modifier contentModifier;
                            if (function != null) {
                                boolean contentInvalid = composer.changed(function) | composer.changed(item);
                                Object contentClick = composer.rememberedValue();
                                if (contentInvalid || contentClick == empty) {
                                    contentClick = new ItemClickAction(function, item, 4);
                                    composer.updateRememberedValue(contentClick);
                                }
                                Function0 onContentClick = (Function0) contentClick;
                                Object contentCallback = composer.rememberedValue();
                                if (contentCallback == empty) {
                                    contentCallback = EmptyCallbacks.rowContentCallback;
                                    composer.updateRememberedValue(contentCallback);
                                }
                                contentModifier = contentBase.then(androidx.compose.foundation.b.e(modifier, false, onContentClick, (Function0) contentCallback, 239));
                            } else {
                                contentModifier = contentBase.then(modifier);
                            }
                            composer.endReplaceGroup();
                            ListItemRow.compose(item, onSelect, contentModifier, composer, 0);
                            // The trailing slot receives the item's payload and is emitted inside
                            // the same node as the row.
                            trailing.invoke(item.payload, composer, 48);
                            // endNode closes the node, then the two replace groups opened at the
                            // start of this branch close in reverse order.
                            composer.endNode();
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ItemScope scope = (ItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    SelectionState state = (SelectionState) this.fallbackText;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        // The array cast means that every kind other than 0 needs an Object[] in
                        // items.
                        Number option = (Number) ((Object[]) this.items)[index];
                        composer.startReplaceGroup(-1535686236);
                        VerticalAlignment alignment = LayoutToken.rowAlignment;
                        boolean stateChanged = composer.changed(state);
                        // indexBits is the index flag bits with 0x30 flipped, and the composer is
                        // asked again only when it is above 32. For example, unchanged bits 16
                        // give 16 ^ 48 = 32, which adds nothing; changed bits 32 give 16, but the
                        // == 32 test marks the index as changed.
                        int indexBits = dirty & 0x70 ^ 0x30;
                        boolean invalid = stateChanged | (indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32);
                        Function1 function = this.onClick;
                        boolean rowInvalid = invalid | composer.changed(function);
                        Object rowClick = composer.rememberedValue();
                        LayoutToken empty = ComposerSentinels.EMPTY;
                        if (rowInvalid || rowClick == empty) {
                            // The row click and the button keep separate remembered actions, built
                            // with modes 0 and 1; both are rebuilt when the state, the index or
                            // the callback changes.
                            rowClick = new OptionSelectAction(index, function, state, 0);
                            composer.updateRememberedValue(rowClick);
                        }
                        Function0 onRowClick = (Function0) rowClick;
                        Modifier clickable = androidx.compose.foundation.b.c(Modifier.Companion, false, null, onRowClick, 15);
                        RowLayoutPolicy policy = RowPolicies.create(Arrangements.start, alignment, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        androidx.compose.runtime.internal.a localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, clickable);
                        UiNode.companion.getClass();
                        NodeFactory factory = UiNodeSetters.nodeFactory;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.update(policy, composer, UiNodeSetters.setMeasurePolicy);
                        NodeUpdater.update(localMap, composer, UiNodeSetters.setLocalMap);
                        NodeUpdater.updateKeyHash(composer, hashCode, UiNodeSetters.setKeyHash);
                        NodeUpdater.runOnce(composer, UiNodeSetters.initNode);
                        NodeUpdater.update(materialized, composer, UiNodeSetters.setModifier);
                        // A row is selected when its index equals the state's selected index, so
                        // at most one row shows as selected.
                        boolean selected = index == state.getSelectedIndex();
                        boolean stateChangedAgain = composer.changed(state);
                        boolean buttonInvalid = (indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32) | stateChangedAgain | composer.changed(function);
                        Object buttonClick = composer.rememberedValue();
                        if (buttonInvalid || buttonClick == empty) {
                            buttonClick = new OptionSelectAction(index, function, state, 1);
                            composer.updateRememberedValue(buttonClick);
                        }
                        OptionButton.compose(selected, (Function0) buttonClick, null, false, null, composer, 0, 60);
                        // The label comes from extra at the same index, so the labels array must
                        // be at least as long as items.
                        TextLabel.compose(((String[]) this.extra)[index], null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262142);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
