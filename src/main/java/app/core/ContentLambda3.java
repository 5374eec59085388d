/*
 * Builds one of three composable pieces of a button's content, picked by $arg: a padded box that
 * gives config.color to the content lambda as its content color, the leading icon alone, or a
 * padded box holding the trailing icon. Each branch takes the Composer and an integer of changed
 * flags, may skip its body, and returns Unit. The two box branches follow the same node sequence:
 * start a node, create or reuse it, apply the layout policy, composition locals, key hash and
 * modifier, then end the node.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
public final class ContentLambda3 implements Function2 {
    /**
     * Set at construction and never reassigned. 0 and 1 pick the first two branches, and any other
     * value picks the trailing-icon branch.
     */
    public final int $arg;
    public final ButtonConfig config;
    /**
     * Passed on unchanged. Branch 0 runs it inside the color provider, and the other branches hand
     * it to renderIcon.
     */
    public final Function2 content;

    public ContentLambda3(ButtonConfig config, Function2 content, int arg) {
        this.$arg = arg;
        this.config = config;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$arg) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // When the low two bits of changed equal 2 and shouldExecute returns false, the
                // body is skipped. skipToGroupEnd then keeps the composer's position in step with
                // the previous composition.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the end padding is nonzero, so the box leaves space after the content.
                    Modifier padding = Modifiers.padding(Modifier.Companion, 0.0f, 0.0f, ButtonDefaults.END_PADDING, 0.0f, 11);
                    LayoutPolicy boxOf = Layouts.boxOf(Platform.TOP_START, false);
                    // The compound key hash is folded to an int here so it can be stored in the
                    // node's slot below.
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    androidx.compose.runtime.internal.a compositionLocals = composer.getCompositionLocals();
                    Modifier resolveModifier = ComposeUtils.resolveModifier(composer, padding);
                    Composables.INSTANCE.getClass();
                    ConfigDefaults configDefaults = NodeFactories.rootSetter;
                    // startNode must come before createNode or useNode and before every setter,
                    // and endNode closes it. On the first composition a new node is built from
                    // rootSetter, and on recomposition the existing node is reused.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(configDefaults);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.setOnComposer(boxOf, composer, NodeFactories.densitySetter);
                    NodeUpdater.setOnComposer(compositionLocals, composer, NodeFactories.localsSetter);
                    SetterFunction setterFunction = NodeFactories.updateSetter;
                    // The hash is rewritten only when inserting or when the stored slot no longer
                    // matches. For example, a stored 5 against a new hash of 7 calls updateNode.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.nextSlot(), hashCode)) {
                        FieldDescriptorFactory.updateNode(hashCode, composer, hashCode, setterFunction);
                    }
                    NodeUpdater.setOnComposer(resolveModifier, composer, NodeFactories.measureSetter);
                    // The content lambda runs with LocalContentColor set to config.color, so its
                    // children read that color.
                    CompositionProviders.provideRemembered(ContentColors.LocalContentColor.provides(new ComposeColor(this.config.color)), this.content, composer, 8);
                    composer.endNode(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (!composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    // No wrapping box here: the leading icon is drawn directly with the PRIMARY
                    // type.
                    ButtonDefaults.renderIcon(this.config.leading, IconType.PRIMARY, this.content, composer2, 48);
                }
                return Unit.INSTANCE;
            }
            // Any $arg other than 0 or 1 lands here.
            default: {
                Composer composer3 = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (!composer3.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    // Mirrors branch 0, but only the start padding is nonzero, leaving a gap
                    // before the trailing icon.
                    Modifier padding2 = Modifiers.padding(Modifier.Companion, ButtonDefaults.START_PADDING, 0.0f, 0.0f, 0.0f, 14);
                    LayoutPolicy boxOf2 = Layouts.boxOf(Platform.TOP_START, false);
                    int hashCode2 = Long.hashCode(composer3.getCompoundKeyHash());
                    androidx.compose.runtime.internal.a compositionLocals2 = composer3.getCompositionLocals();
                    Modifier resolveModifier2 = ComposeUtils.resolveModifier(composer3, padding2);
                    Composables.INSTANCE.getClass();
                    ConfigDefaults configDefaults2 = NodeFactories.rootSetter;
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(configDefaults2);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.setOnComposer(boxOf2, composer3, NodeFactories.densitySetter);
                    NodeUpdater.setOnComposer(compositionLocals2, composer3, NodeFactories.localsSetter);
                    SetterFunction setterFunction2 = NodeFactories.updateSetter;
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.nextSlot(), hashCode2)) {
                        FieldDescriptorFactory.updateNode(hashCode2, composer3, hashCode2, setterFunction2);
                    }
                    NodeUpdater.setOnComposer(resolveModifier2, composer3, NodeFactories.measureSetter);
                    // The trailing icon uses the SECONDARY type and becomes the box's child before
                    // endNode closes the box.
                    ButtonDefaults.renderIcon(this.config.trailing, IconType.SECONDARY, this.content, composer3, 48);
                    composer3.endNode(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
