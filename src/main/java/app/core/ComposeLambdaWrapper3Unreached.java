// Kinds of the merged ComposeLambdaWrapper3 other than 4 (LifecycleComposeKt.observeWithValue's restart), with their
// constructors: 5 is made only by the left-out ComposeLayouts, the others by nothing in the tree, and their composables
// (LabeledText, SelectionList, CursorColumnIndex, ProgressScreens, the chat-preview row of kind 1) stand nowhere in the
// build. Moved back when their makers come in; kept out of the build: build/left-out.txt
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class ComposeLambdaWrapper3Unreached {
    /**
     * Kind 6: flags becomes the second argument of SelectionList.show, not a flag word.
     */
    public ComposeLambdaWrapper3(final List list, final int flags, final Function0 function0, final Modifier modifier, final SelectionState state, final int changedFlags) {
        this.kind = 6;
        this.first = list;
        this.flags = flags;
        this.second = function0;
        this.third = modifier;
        this.fourth = state;
    }

    /**
     * Kind 2: the block is stored in second, and first, third and fourth become its three
     * arguments, in that order.
     */
    public ComposeLambdaWrapper3(final ComposableBlock block, final Object first, final Object third, final Object fourth, final int flags) {
        this.kind = 2;
        this.second = block;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Kind 0: the overlay goes into third and the progress holder into fourth, the opposite of
     * parameter order; invoke reads them from the same fields.
     */
    public ComposeLambdaWrapper3(final SizeResolver sizeResolver, final ComposableBlock content, final ProgressStateHolder progressStateHolder, final ComposableBlock overlay, final int flags) {
        this.kind = 0;
        this.first = sizeResolver;
        this.second = content;
        this.fourth = progressStateHolder;
        this.third = overlay;
        this.flags = flags;
    }

    /**
     * Kind 7 runs in invoke's default branch, where flags is the last argument of
     * LabeledText.show.
     */
    public ComposeLambdaWrapper3(final String text, final Modifier modifier, final String label, final Integer count, final int changedFlags, final int flags) {
        this.kind = 7;
        this.first = text;
        this.second = modifier;
        this.third = label;
        this.fourth = count;
        this.flags = flags;
    }

    public final Object invoke(final Object o, Object o2) {
        final int kind = this.kind;
        final int flags = this.flags;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        final Unit unit = Unit.INSTANCE;
        // Kind 7 and any unlisted kind use the default branch; slots of another type fail there
        // with ClassCastException.
        switch (kind) {
            default: {
                final String text = (String)first;
                final Modifier modifier = (Modifier)second;
                final String label = (String)third;
                final Integer count = (Integer)fourth;
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // The incoming changed value is only null-checked. The callee gets
                // updateChangedFlags(1), so bit 0 is always set.
                LabeledText.show(text, modifier, label, count, composer, ScopeInvalidated.updateChangedFlags(1), flags);
                return unit;
            }
            case 6: {
                final List list = (List)first;
                final Function0 function0 = (Function0)second;
                final Modifier modifier2 = (Modifier)third;
                final SelectionState state = (SelectionState)fourth;
                final Composer composer2 = (Composer)o;
                ((Integer)o2).getClass();
                SelectionList.show(list, flags, function0, modifier2, state, composer2, ScopeInvalidated.updateChangedFlags(1));
                return unit;
            }
            case 5: {
                final ContentMode contentMode = (ContentMode)first;
                final String text = (String)second;
                final Modifier modifier = (Modifier)third;
                final Function1 function1 = (Function1)fourth;
                final Composer composer3 = (Composer)o;
                ((Integer)o2).getClass();
                // Here flags is ORed with 1 before updateChangedFlags.
                ComposeLayouts.drawOrientedContent(contentMode, text, modifier, function1, composer3, ScopeInvalidated.updateChangedFlags(1 | flags));
                return unit;
            }
            case 3: {
                final ArrayList list2 = (ArrayList)first;
                final List list3 = (List)second;
                final Set set = (Set)third;
                final Set set2 = (Set)fourth;
                final Composer composer5 = (Composer)o;
                ((Integer)o2).getClass();
                CursorColumnIndex.content(list2, list3, set, set2, composer5, ScopeInvalidated.updateChangedFlags(1 | flags));
                return unit;
            }
            case 2: {
                final ComposableBlock block = (ComposableBlock)second;
                final Composer composer6 = (Composer)o;
                ((Integer)o2).getClass();
                // Kind 2 passes flags through updateChangedFlags first and sets bit 0 afterwards.
                final int changed = ScopeInvalidated.updateChangedFlags(flags) | 1;
                block.invoke(this.first, this.third, this.fourth, composer6, changed);
                return unit;
            }
            case 1: {
                final CaptionSession captionSession = (CaptionSession)first;
                final List list4 = (List)second;
                final Function2 function = (Function2)third;
                final Integer lineCount = (Integer)fourth;
                final Composer composer7 = (Composer)o;
                final int changed = (Integer)o2;
                // Kind 1 uses the changed value itself to decide whether to emit the row or skip
                // the group.
                if (composer7.shouldExecute((changed & 3) != 2, changed & 1)) {
                    final float spacing = 8;
                    final Modifier.Companion baseModifier = Modifier.Companion;
                    final Modifier rowModifier = Paddings.symmetric(baseModifier, spacing, 0.0f, 2);
                    final RowPolicy policy = RowPolicies.measurePolicy(Arrangements.spacedBy(spacing), Alignments.rowAlignment, composer7, 6);
                    final int hashCode = Long.hashCode(composer7.getCompoundKeyHash());
                    final androidx.compose.runtime.internal.a localMap = composer7.currentLocalMap();
                    final Modifier materialized = ModifierMaterializer.materialize(composer7, rowModifier);
                    UiNodeFactory.COMPANION.getClass();
                    final NodeConstructor constructor = UiNodeSetters.constructor;
                    // A node is created only while inserting; otherwise the existing node is
                    // reused and the setters below run on it.
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(constructor);
                    }
                    else {
                        composer7.useNode();
                    }
                    LifecycleComposeKt.setIfChanged(policy, composer7, UiNodeSetters.setMeasurePolicy);
                    LifecycleComposeKt.setIfChanged(localMap, composer7, UiNodeSetters.setLocals);
                    LifecycleComposeKt.setIfInserting(composer7, hashCode, UiNodeSetters.setKeyHash);
                    LifecycleComposeKt.applyUnitEffect(composer7, UiNodeSetters.applyEffect);
                    LifecycleComposeKt.setIfChanged(materialized, composer7, UiNodeSetters.setModifier);
                    IconViews.icon(Painters.painterResource(com.ixnevan.pilot.R.drawable.tv_ic_chat_preview, 0, composer7), null, Paddings.sides(baseModifier, 0.0f, spacing, 0.0f, 0.0f, 13), ((ColorPalette)composer7.consume(ColorLocals.palette)).iconTint, composer7, 440, 0);
                    final ComposeDensity composeDensity = (ComposeDensity)composer7.consume(UiLocals.density);
                    // With lineCount set, the list height is toDp(lineCount) * flags + 16; a toDp
                    // of 10 with flags 3 gives 46. A null lineCount passes 0.
                    final Modifier listModifier = androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.f(baseModifier, 0.0f, (lineCount != null) ? (composeDensity.toDp(lineCount.intValue()) * flags + 16) : 0, 1), 1.0f);
                    final ContentPadding padding = Paddings.values(0.0f, spacing, 1);
                    final boolean inputsChanged = composer7.changedInstance(list4) | composer7.changed(function);
                    Object callback = composer7.rememberedValue();
                    // The item callback is rebuilt only when the list instance or the function
                    // changes, or when nothing is remembered yet.
                    if (inputsChanged || callback == RememberSentinel.EMPTY) {
                        callback = new SwitchedCallback(9, list4, function);
                        composer7.updateRememberedValue(callback);
                    }
                    LazyLists.column(listModifier, captionSession, padding, null, null, null, false, null, (Function1)callback, composer7, 384, 504);
                    // Closes the node opened by startReusableNode.
                    composer7.endNode();
                }
                else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            case 0: {
                final SizeResolver sizeResolver = (SizeResolver)first;
                final ComposableBlock content = (ComposableBlock)second;
                final ProgressStateHolder progressStateHolder = (ProgressStateHolder)fourth;
                final ComposableBlock overlay = (ComposableBlock)third;
                final Composer composer8 = (Composer)o;
                ((Integer)o2).getClass();
                ProgressScreens.progressLayout(sizeResolver, content, progressStateHolder, overlay, composer8, ScopeInvalidated.updateChangedFlags(flags | 0x1));
                return unit;
            }
        }
    }
}
