/*
 * Composable helpers that create, cache and drive transition animations through the Composer's
 * remembered slots. rememberTransition and rememberTransitionTarget build a Source and move it
 * toward a target. rememberAnimatedValue and rememberDeferredAnimation build per-value animations
 * bound to a Source, and updateAnimation pushes new values and a spec into an animation during
 * composition. Each remember helper reads rememberedValue slots in a fixed sequence, so the order
 * of those calls must stay the same across recompositions. Each helper also registers a disposable
 * effect keyed to the objects it created.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;

public abstract class AnimationUtils {

    public static final MultiCaseLambda spec = new MultiCaseLambda(28);

    public static final Object lazyDeferred = LazyFactory.create(
            LazyMode.NONE, new ProviderLambda2(22));

    /**
     * Runs inside its own restart group. While the transition is seeking, both the initial and the
     * target value are replaced; otherwise only the target is updated, using the fourth argument.
     * rememberAnimatedValue passes its initialValue and targetValue into the third and fourth
     * positions.
     */
    public static final void updateAnimation(Source transition,
                                             TransitionValueAnimation animation,
                                             Object targetValue,
                                             Object currentValue,
                                             SpecDefinition spec,
                                             Composer composer,
                                             int changedFlags) {
        composer.startRestartGroup(867041821);

        // Merge the caller's change flags with the composer's own change checks for each argument.
        int i;
        // Each argument owns a bit pair: transition 0x6, animation 0x30, targetValue 0x180,
        // currentValue 0xC00 and spec 0x6000. A zero pair means unknown, so the composer compares;
        // a change sets the higher bit (4, 32, 256, 2048, 16384) and no change sets the lower (2,
        // 16, 128, 1024, 8192). Bits 512, 4096 and 32768 switch that comparison to
        // changedInstance.
        i = (changedFlags & 6) == 0 ? (composer.changed(transition) ? 4 : 2) | changedFlags : changedFlags;
        if ((changedFlags & 0x30) == 0) i |= composer.changed(animation) ? 32 : 16;
        if ((changedFlags & 0x180) == 0) i |= ((changedFlags & 512) == 0 ? composer.changed(targetValue) : composer.changedInstance(targetValue)) ? 256 : 128;
        if ((changedFlags & 3072) == 0) i |= ((changedFlags & 4096) == 0 ? composer.changed(currentValue) : composer.changedInstance(currentValue)) ? 2048 : 1024;
        if ((changedFlags & 24576) == 0) i |= ((changedFlags & 32768) == 0 ? composer.changed(spec) : composer.changedInstance(spec)) ? 16384 : 8192;

        // With every argument unchanged, i holds 2|16|128|1024|8192 = 9362, and masking with
        // 0x2493 still gives 9362. The body is therefore skipped unless bit 1 is set or some
        // argument changed.
        if (composer.shouldExecute((i & 0x2493) != 9362, i & 1)) {
            if (transition.isSeeking()) {
                animation.updateInitialAndTargetValue(targetValue, currentValue, spec);
            } else {
                animation.updateTargetValue(currentValue, spec);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // endRestartGroup returns null when the group has nothing to restart; otherwise the stored
        // block re-runs this call with the same arguments and flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeLambda4(transition, animation, targetValue, currentValue, spec, changedFlags, 7);
        }
    }

    public static final DeferredAnimation rememberDeferredAnimation(Source transition, ItemPair typeConverter, String label, Composer composer, int changedFlags, int defaultFlags) {
        // Bit 2 of defaultFlags marks the label as not supplied, so it falls back to the fixed
        // name.
        if ((defaultFlags & 2) != 0) label = "DeferredAnimation";

        boolean transitionChanged = composer.changed(transition);
        Object remembered = composer.rememberedValue();
        // The DeferredAnimation is rebuilt only when the transition differs from the previous
        // composition or the slot is still empty.
        if (transitionChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new DeferredAnimation(transition, typeConverter, label);
            composer.updateRememberedValue(remembered);
        }
        DeferredAnimation deferredTransition = (DeferredAnimation) remembered;

        // The dispose effect is rebuilt when either the transition or the deferred object changes,
        // so its cleanup refers to the current pair.
        boolean inputsChanged = composer.changed(transition) | composer.changedInstance(deferredTransition);
        Object disposeEffect = composer.rememberedValue();
        if (inputsChanged || disposeEffect == Composer.Companion.getEmpty()) {
            disposeEffect = new TransitionDisposeEffect(transition, deferredTransition, 3);
            composer.updateRememberedValue(disposeEffect);
        }
        ComposeEffects.disposableEffect(deferredTransition, (Function1) disposeEffect, composer);

        // While seeking, and only once data holds a value, the inner animation's start and end
        // come from the segment's current and target states mapped through valueByState. Its spec
        // is the one specProvider returns for that segment.
        if (transition.isSeeking()) {
            DeferredAnimationData deferredAnimation = (DeferredAnimationData) deferredTransition.data.getValue();
            if (deferredAnimation != null) {
                Source target = deferredTransition.transition;
                deferredAnimation.animation.updateInitialAndTargetValue(
                        ((Function1) deferredAnimation.valueByState).invoke(target.getSegment().getCurrentValue()),
                        ((Function1) deferredAnimation.valueByState).invoke(target.getSegment().getTargetValue()),
                        (SpecDefinition) deferredAnimation.specProvider.invoke(target.getSegment()));
            }
        }
        return deferredTransition;
    }

    /**
     * Creates the animation once per transition. On every composition it then calls
     * updateAnimation and keys a dispose effect to the transition and the animation.
     */
    public static final TransitionValueAnimation rememberAnimatedValue(
            Source transition,
            Object initialValue,
            Object targetValue,
            SpecDefinition animationSpec,
            ItemPair typeConverter,
            Composer composer,
            int changedFlags) {

        boolean transitionChanged = composer.changed(transition);
        Object remembered = composer.rememberedValue();
        if (transitionChanged || remembered == Composer.Companion.getEmpty()) {

            // The current snapshot's read observer is captured before enterSnapshot. The finally
            // block hands both to restoreSnapshot, so they are put back even if the type converter
            // or the constructor throws.
            SnapshotState snapshot = SnapshotHelper.currentSnapshot();
            Function1 readObserver = snapshot != null ? snapshot.getReadObserver() : null;

            SnapshotState previousState = SnapshotHelper.enterSnapshot(snapshot);
            Object generateAnimation;
            try {
                Function1 constructor = typeConverter.toVector;
                ValueVector animationStorage = (ValueVector) constructor.invoke(targetValue);
                animationStorage.reset();

                generateAnimation = new TransitionValueAnimation(transition, initialValue, animationStorage, typeConverter);
            } finally {
                SnapshotHelper.restoreSnapshot(snapshot, previousState, readObserver);
            }

            composer.updateRememberedValue(generateAnimation);
            remembered = generateAnimation;
        }
        TransitionValueAnimation animation = (TransitionValueAnimation) remembered;

        // Flags of 0 leave every argument unknown, so updateAnimation compares each one through
        // the composer.
        updateAnimation(transition, animation, initialValue, targetValue, animationSpec, composer, 0);

        boolean inputsChanged = composer.changed(transition) | composer.changed(animation);
        Object disposeEffect = composer.rememberedValue();
        if (inputsChanged || disposeEffect == Composer.Companion.getEmpty()) {
            disposeEffect = new TransitionDisposeEffect(transition, animation, 1);
            composer.updateRememberedValue(disposeEffect);
        }
        ComposeEffects.disposableEffect(animation, (Function1) disposeEffect, composer);

        return animation;
    }

    public static final Source rememberTransition(KoreanConsentItem transitionState, String label, Composer composer, int changedFlags) {
        // stateFlags is (changedFlags & 0xE) ^ 6. A caller slot of 0 gives 6, so the composer
        // compares transitionState. Slot 2 gives 4, which counts as unchanged. Slot 4 gives 2, and
        // the (changedFlags & 6) == 4 test then reports a change without comparing.
        int stateFlags = changedFlags & 0xe ^ 6;
        boolean stateChanged = stateFlags > 4 && composer.changed(transitionState) || (changedFlags & 6) == 4;
        Object remembered = composer.rememberedValue();
        if (stateChanged || remembered == Composer.Companion.getEmpty()) {

            SnapshotState snapshot = SnapshotHelper.currentSnapshot();
            Function1 readObserver = snapshot != null ? snapshot.getReadObserver() : null;

            SnapshotState previousState = SnapshotHelper.enterSnapshot(snapshot);
            Source generateAnimation;
            try {
                generateAnimation = new Source(transitionState, null, label);
            } finally {
                SnapshotHelper.restoreSnapshot(snapshot, previousState, readObserver);
            }

            composer.updateRememberedValue(generateAnimation);
            remembered = generateAnimation;
        }
        Source transition = (Source) remembered;

        // A Controller is driven by a launched effect keyed on its current and target values,
        // which restarts whenever either value changes. Any other state has its Source moved
        // toward getTargetState on each composition. The two replace groups use different keys, so
        // one branch's slots are not read by the other.
        if (transitionState instanceof Controller) {
            composer.startReplaceGroup(-1357607479);
            Controller controller = (Controller) transitionState;
            Object currentValue = controller.currentState.getValue();
            Object targetValue = controller.targetState.getValue();
            boolean effectStateChanged = stateFlags > 4 && composer.changed(transitionState) || (changedFlags & 6) == 4;
            Object stateEffect = composer.rememberedValue();
            if (effectStateChanged || stateEffect == Composer.Companion.getEmpty()) {
                stateEffect = new TransitionStateEffect(transitionState, null);
                composer.updateRememberedValue(stateEffect);
            }
            ComposeEffects.launchedEffect(currentValue, targetValue, (EffectBlock) stateEffect, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1357145920);
            transition.animateTo(transitionState.getTargetState(), composer, 0);
            composer.endReplaceGroup();
        }

        // The cleanup effect, variant 0, is keyed to the transition and rebuilt when the
        // transition changes.
        boolean transitionChanged = composer.changed(transition);
        Object cleanupEffect = composer.rememberedValue();
        if (transitionChanged || cleanupEffect == Composer.Companion.getEmpty()) {
            cleanupEffect = new TransitionCleanupEffect(transition, 0);
            composer.updateRememberedValue(cleanupEffect);
        }
        ComposeEffects.disposableEffect(transition, (Function1) cleanupEffect, composer);
        return transition;
    }

    public static final Source rememberTransitionTarget(Object targetState, String label, Composer composer, int changedFlags, int defaultFlags) {
        // Bit 2 of defaultFlags means no label was supplied, and the label becomes null.
        if ((defaultFlags & 2) != 0) label = null;

        // Unlike in rememberTransition, the Source is created only in the first composition. Later
        // targetState values reach it only through animateTo, and later labels are not applied.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new Source(new ValueTransitionState(targetState), null, label);

            composer.updateRememberedValue(remembered);
        }
        Source transition = (Source) remembered;

        // Passes the caller's low flag bits for targetState through and sets 0x30 in the next
        // slot.
        transition.animateTo(targetState, composer, 0x30 | changedFlags & 14 | changedFlags & 8);

        remembered = composer.rememberedValue();
        // This cleanup effect, variant 1, has no key and is created once.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new TransitionCleanupEffect(transition, 1);
            composer.updateRememberedValue(remembered);
        }
        ComposeEffects.disposableEffect(transition, (Function1) remembered, composer);

        return transition;
    }
}
