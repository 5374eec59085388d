/*
 * A Compose content lambda whose kind picks one of four layouts; first, second and third hold that
 * layout's captured arguments. Every branch calls composer.R with the low bit of the changed flags
 * and with whether their low two bits differ from 2; when R returns false, only U is called.
 * Otherwise the branch reads the key hash from T and the locals from l(), then materializes the
 * modifier and calls e0. It then calls k with the node factory when S is set, or n0 when not. Last
 * it sets the measure policy, locals, key hash and modifier, and then runs the child content.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.core.c53;
import app.core.hm0;
import app.core.vj0;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ContentLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = kind;
        Modifier.Companion defaults = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;

        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0: {
                hm0 composer = (hm0) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // For changed flags 2 the low two bits equal 2, so R gets (0, false); for 3 it
                // gets (1, true).
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    // Kind 0: first is the ContentItem, second a Function1, and third the content
                    // that receives the item's value.
                    ContentItem item = (ContentItem) first;
                    Function1 function = (Function1)second;
                    ComposableFunction content = (ComposableFunction)third;
                    LayoutPolicy policy = BoxPolicies.forAlignment(Platform.TOP_START, false);
                    int hashCode = Long.hashCode(composer.T);
                    androidx.compose.runtime.internal.a lambdaHolder = composer.l();
                    // Kind 0 materializes the bare Modifier.Companion, so the box gets no modifier
                    // from the captured arguments.
                    Modifier modifier = ModifierMaterializer.materialize(composer, defaults);
                    UiNode.companion.getClass();
                    NodeFactory factory = ConfigDefaults.CONSTRUCTOR;
                    composer.e0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    LifecycleComposeKt.set(policy, composer, ConfigDefaults.SET_MEASURE_POLICY);
                    LifecycleComposeKt.set(lambdaHolder, composer, ConfigDefaults.SET_LOCALS);
                    // Unlike the other kinds, the key hash is set through setInt, and NODE_CHECK
                    // is applied before the modifier.
                    LifecycleComposeKt.setInt(composer, hashCode, ConfigDefaults.SET_KEY_HASH);
                    LifecycleComposeKt.apply(composer, ConfigDefaults.NODE_CHECK);
                    LifecycleComposeKt.set(modifier, composer, ConfigDefaults.SET_MODIFIER);

                    // CallbackLambda is rebuilt and passed to k0 when f reports function or item
                    // changed, or when M returns the empty sentinel; otherwise the object from M
                    // is reused.
                    boolean changed = composer.f(function) | composer.f(item);
                    Object onClick = composer.M();
                    if (changed || onClick == empty) {
                        onClick = new CallbackLambda(function, item, 1);
                        composer.k0(onClick);
                    }
                    // itemRow gets the item, the click callback, a modifier from b.c with fraction
                    // 1.0, and flags 384; the content then gets item.value with flags 48.
                    UiHelpersKt.itemRow(item, (Function0)onClick, androidx.compose.foundation.layout.b.c(defaults, 1.0F), composer, 384);
                    content.invoke(item.value, composer, 48);
                    composer.q(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 1: {
            hm0 composer = (hm0) composerArg;
            int intValue = ((Number) changedArg).intValue();
            if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                // Kind 1: first is a Modifier that gets SPACING padding, then decorate, then the
                // ContentInsets in second; third is the vj0 column content.
                Modifier modifier = KeyCodeConverter.withInsets(TvButtonUtils
                        .decorate(PaddingModifiers.padding((Modifier) first, 0.0F, InternalConstants.SPACING, 1)), (ContentInsets) second, 14);
                vj0 lambda = (vj0)third;
                ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.TOP, Platform.START, composer, 0);
                int hashCode = Long.hashCode(composer.T);
                androidx.compose.runtime.internal.a lambdaHolder = composer.l();
                Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                UiNode.companion.getClass();
                NodeFactory factory = ConfigDefaults.CONSTRUCTOR;
                composer.e0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.n0();
                }

                LifecycleComposeKt.set(columnPolicy, composer, ConfigDefaults.SET_MEASURE_POLICY);
                LifecycleComposeKt.set(lambdaHolder, composer, ConfigDefaults.SET_LOCALS);
                KeyHashSetter keyHashSetter = ConfigDefaults.SET_KEY_HASH;
                // The key hash goes through updateKeyHash only when S is set or M holds a
                // different value; kinds 2 and 3 use the same check.
                if (composer.S || !Intrinsics.areEqual(composer.M(), hashCode)) {
                    FieldDescriptorFactory.updateKeyHash(hashCode, composer, hashCode, keyHashSetter);
                }

                LifecycleComposeKt.set(materialized, composer, ConfigDefaults.SET_MODIFIER);
                // The column content runs with the ColumnContentScope singleton and flags 6,
                // before q(true).
                lambda.invoke(ColumnContentScope.INSTANCE, composer, 6);
                composer.q(true);
            } else {
                composer.U();
            }
            return unit;
        }
    case 2: {
            hm0 composer = (hm0) composerArg;
            int intValue = ((Number) changedArg).intValue();
            if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                // Kind 2: the motion spec is resolved on every pass, but a TransitionState is
                // built from it only when M returns the empty sentinel; after that the stored
                // object is reused.
                ResultState motion = MotionSpecs.resolve(MotionToken.DefaultSpatial, composer);
                Object rememberedState = composer.M();
                if (rememberedState == empty) {
                    rememberedState = new TransitionState(motion);
                    composer.k0(rememberedState);
                }

                TransitionState transition = (TransitionState)rememberedState;
                Modifier modifier = androidx.compose.foundation.layout.b.c(defaults, 1.0F);
                // The three children are first, second, and third wrapped in a remembered
                // composable lambda that also receives the transition.
                List list = ArrayUtil.listOf(new Function2[]{(vj0)first, (Function2)second, ComposableLambdaKt.rememberComposableLambda(-1333331860, true, new ScopedContentLambda(9, (ComposableFunction)third, transition), composer, 54)});
                Object rememberedPolicy = composer.M();
                if (rememberedPolicy == empty) {
                    // TransitionLayoutPolicy and the c53 built from it below are likewise created
                    // only when M returns the empty sentinel, both over the same TransitionState.
                    rememberedPolicy = new TransitionLayoutPolicy(transition);
                    composer.k0(rememberedPolicy);
                }

                MultiLayoutPolicy multiPolicy = (MultiLayoutPolicy)rememberedPolicy;
                ComposeContentLambda2 contentLambda = new ComposeContentLambda2(6, list);
                vj0 lambda = new vj0(1271844412, contentLambda, true);
                Object rememberedMeasure = composer.M();
                if (rememberedMeasure == empty) {
                    rememberedMeasure = new c53(multiPolicy);
                    composer.k0(rememberedMeasure);
                }

                LayoutPolicy policy = (LayoutPolicy)rememberedMeasure;
                int hashCode = Long.hashCode(composer.T);
                androidx.compose.runtime.internal.a lambdaHolder = composer.l();
                Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                UiNode.companion.getClass();
                NodeFactory factory = ConfigDefaults.CONSTRUCTOR;
                composer.e0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.n0();
                }

                LifecycleComposeKt.set(policy, composer, ConfigDefaults.SET_MEASURE_POLICY);
                LifecycleComposeKt.set(lambdaHolder, composer, ConfigDefaults.SET_LOCALS);
                KeyHashSetter keyHashSetter = ConfigDefaults.SET_KEY_HASH;
                if (composer.S || !Intrinsics.areEqual(composer.M(), hashCode)) {
                    FieldDescriptorFactory.updateKeyHash(hashCode, composer, hashCode, keyHashSetter);
                }

                LifecycleComposeKt.set(materialized, composer, ConfigDefaults.SET_MODIFIER);
                Strings.runContent(0, lambda, composer, true);
            } else {
                composer.U();
            }
            return unit;
        }
    // Kind 3 and any other value: first is the Source, wrapped in a CallbackModifier through
    // SourceCallback kind 3; second is the vj0 content, and third is the SlotContent it receives
    // with flags 6.
    default: {
            hm0 composer = (hm0) composerArg;
            int intValue = ((Number) changedArg).intValue();
            if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                Source source = (Source)first;
                SourceCallback callback = new SourceCallback(3, source);
                CallbackModifier callbackModifier = new CallbackModifier(callback);
                vj0 lambda = (vj0)second;

                SlotContent slot = (SlotContent)third;
                LayoutPolicy policy = BoxPolicies.forAlignment(Platform.TOP_START, false);
                int hashCode = Long.hashCode(composer.T);
                androidx.compose.runtime.internal.a lambdaHolder = composer.l();
                Modifier modifier = ModifierMaterializer.materialize(composer, callbackModifier);
                UiNode.companion.getClass();
                NodeFactory factory = ConfigDefaults.CONSTRUCTOR;
                composer.e0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.n0();
                }

                LifecycleComposeKt.set(policy, composer, ConfigDefaults.SET_MEASURE_POLICY);
                LifecycleComposeKt.set(lambdaHolder, composer, ConfigDefaults.SET_LOCALS);
                KeyHashSetter keyHashSetter = ConfigDefaults.SET_KEY_HASH;
                if (composer.S || !Intrinsics.areEqual(composer.M(), hashCode)) {
                    FieldDescriptorFactory.updateKeyHash(hashCode, composer, hashCode, keyHashSetter);
                }

                LifecycleComposeKt.set(modifier, composer, ConfigDefaults.SET_MODIFIER);
                lambda.invoke(slot, composer, 6);
                composer.q(true);
            } else {
                composer.U();
            }

            return unit;
        }
    }
}
}
