// AssistArPanel of the merged IncomingCallContent, moved here unchanged: its only caller, DelegatingLambda, is
// left out of the build; kept out until it comes in: build/left-out.txt
package app.core;

final class IncomingCallContentUnreached {
    /**
     * Column hosting tabbed content. The initial value of contentViewer depends on i.
     */
    public static final void AssistArPanel(int i, final int i2, final List actions, Composer composer, Modifier modifier) {
        Modifier resultModifier;
        composer.startRestartGroup(1633909929);

        // Here i is the first argument, so its slot sits in bits 1-3. 384 fixes the modifier slot.
        int i3 = (composer.changed(i) ? 4 : 2) | i2 | (composer.changedInstance(actions) ? 32 : 16) | 384;

        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            Object[] inputs = new Object[0];
            int key1 = i3 & 14;
            // A slot value of 4 means i changed since the last composition.
            key1 = (key1 == 4) ? 1 : 0;
            Object value = composer.rememberedValue();
            // The factory is rebuilt on first composition (empty sentinel) or when i changed.
            // Otherwise the remembered one is reused.
            if (key1 != 0 || value == ComposerConstants.empty) {
                value = new IncomingCallFactory(i, 2);
                composer.updateRememberedValue(value);
            }
            IconView contentViewer = (IconView) SaveableUtilsKt.rememberSaveable2(inputs, (Function0) value, composer, 0);
            ColumnPolicy boxPolicy = ColumnPolicies.create(Arrangements.columnArrangement, AlignmentTokens.columnAlignment, composer, 0);
            int hashCode2 = composer.getCompoundKeyHash();
            androidx.compose.runtime.internal.a content = composer.currentCompositionLocalMap();
            resultModifier = ModifierRoot.empty;
            Modifier combinedModifier = ModifierMaterializer.materialize(composer, resultModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            LifecycleComposeKt.setIfChanged(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            LifecycleComposeKt.setIfChanged(content, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            LifecycleComposeKt.setIfInserting(composer, hashCode2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            LifecycleComposeKt.applyUnitEffect(composer, NodeSetters.applyOnAttach);
            LifecycleComposeKt.setIfChanged(combinedModifier, composer, ComposeUiNode.Companion.getSetModifier());
            TabbedContent.draw(contentViewer.currentValue(), null, 0L, 0L, null, null, ComposableLambdaKt.rememberComposableLambda(1191502421, true, new PanelLambda(11, actions, contentViewer), composer, 54), composer, 1572864);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }

        final ScopeUpdateScope composerScope = composer.endRestartGroup();
        if (composerScope != null) {
            composerScope.updateScope(new PanelRestarter(i, actions, resultModifier, i2));
        }
    }
}
