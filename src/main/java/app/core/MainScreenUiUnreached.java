// ProvideContent and ProvideContentIfMissing of the merged MainScreenUi: nothing in the tree calls them (their host
// states and locals, PrimaryHosts, SecondaryHosts, HostLocals ..., stand nowhere in the tree); moved back when a
// caller comes in. Kept out of the build: build/left-out.txt
package app.core;


    /**
     * Provides a primary and a secondary host state to content and keeps a state holder and an
     * action across recompositions.
     */
    public static final void ProvideContent(UiModifier modifier, ComposableContent content, UiComposer composer,
            int changed) {
        composer.startRestartGroup(790527681);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Remembered slots are read in call order, so these two lookups must keep their order.
            // EMPTY marks the first composition.
            Object remembered = composer.rememberedValue();
            LayoutConstants empty = ComposerCompanion.EMPTY;
            if (remembered == empty) {
                EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
                // The state starts out holding null.
                MutableValueState state = new MutableValueState(null, policy);
                composer.updateRememberedValue(state);
                remembered = state;
            }
            MutableStateHolder holder = (MutableStateHolder) remembered;
            Object rememberedAction = composer.rememberedValue();
            if (rememberedAction == empty) {
                // The action is built once around this holder and is shared by the secondary host
                // state and the content.
                rememberedAction = new StateAction(holder, 9);
                composer.updateRememberedValue(rememberedAction);
            }
            ProvidedLocalValue[] values = new ProvidedLocalValue[2];
            Function0 action = (Function0) rememberedAction;
            HostSpec defaultSpec = PrimaryHosts.DEFAULT_SPEC;
            PrimaryHostState primaryState = PrimaryHostStates.remember(HostDefaults.PRIMARY, composer, 6);
            SecondaryHostState secondaryState = SecondaryHosts.rememberState(action, composer, 2);
            values[0] = HostLocals.SECONDARY.provides(secondaryState);
            values[1] = HostLocals.PRIMARY.provides(primaryState);
            LocalProviders.provide(values,
                    ComposableLambdas.remember(1070596993,
                            new ProvidedContentLambda(modifier, holder, content, primaryState, action), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ModifierContentRestart(modifier, content, changed, 4);
        }
    }

    /**
     * Adds only the host locals the surrounding composition lacks, so hosts that are already
     * provided are kept.
     */
    public static final void ProvideContentIfMissing(UiModifier modifier, ComposableContent content,
            UiComposer composer, int changed) {
        composer.startRestartGroup(155925518);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // A host counts as present when its local resolves to non-null.
            boolean hasPrimary = composer.consume(HostLocals.PRIMARY) != null;
            boolean hasSecondary = composer.consume(HostLocals.SECONDARY) != null;
            if (hasPrimary && hasSecondary) {
                // Both hosts are already provided: lay out the content in a plain box
                composer.startReplaceGroup(-1977187922);
                BoxMeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(LayoutConstants.TOP_START, true);
                int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                androidx.compose.runtime.internal.a locals = composer.currentLocals();
                UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                UiNodeHolder.COMPANION.getClass();
                NodeConstructor constructor = UiNodeFactory.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(measurePolicy, composer, UiNodeFactory.SET_MEASURE_POLICY);
                NodeUpdater.set(locals, composer, UiNodeFactory.SET_LOCALS);
                NodeUpdater.setKeyHash(composer, keyHash, UiNodeFactory.SET_KEY_HASH);
                NodeUpdater.apply(composer, UiNodeFactory.INIT_NODE);
                NodeUpdater.set(materialized, composer, UiNodeFactory.SET_MODIFIER);
                // The content's flag moves from slot 1 to slot 0 for this call.
                content.invoke(composer, dirty >> 3 & 0xe);
                composer.end(true);
                // The first end closes the layout node and the second closes the replace group.
                composer.end(false);
            } else if (hasPrimary) {
                composer.startReplaceGroup(-1976997706);
                // dirty & 0x7e passes the modifier and content slots on as they are, since the
                // parameter order matches.
                SecondaryHosts.provide(modifier, content, composer, dirty & 0x7e);
                composer.end(false);
            } else if (hasSecondary) {
                composer.startReplaceGroup(-1976846922);
                PrimaryHosts.provide(modifier, content, composer, dirty & 0x7e);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1976716505);
                ProvideContent(modifier, content, composer, dirty & 0x7e);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ModifierContentRestart(modifier, content, changed, 3);
        }
    }
