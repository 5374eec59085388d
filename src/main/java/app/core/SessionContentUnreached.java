// Variants of the merged SessionContent that nothing in the tree makes (0: a dialog, 1: a phone number's
// text, the default: the share-ID row), with their constructors; the session window makes variant 2, the
// settings' about page variant 3. Kept out of the build until their makers come in: build/left-out.txt
package app.core;

final class SessionContentUnreached {
    /**
     * The variant is always 1 and the trailing int is ignored.
     */
    public SessionContent(PhoneNumberState phoneNumberState, boolean z, Modifier modifier2, int i) {
        this.variant = 1;
        this.primary = phoneNumberState;
        this.enabled = z;
        this.secondary = modifier2;
    }

    /**
     * The variant is always 0 and the trailing int is ignored.
     */
    public SessionContent(boolean z, Function1 function1, Modifier modifier2, int i) {
        this.variant = 0;
        this.enabled = z;
        this.primary = function1;
        this.secondary = modifier2;
    }

            case 0:
                Function1 onDismiss = (Function1) obj4;
                Modifier composedModifier = (Modifier) obj3;
                Composer composer0 = (Composer) obj;
                // Variants 0 and 1 have no skip check of their own. They always delegate, and the
                // callee decides whether to skip.
                ComposeDialogs.show(z, onDismiss, composedModifier, composer0, RecomposeFlags.update(1));
                return unit;
            case 1:
                PhoneNumberState phoneNumber = (PhoneNumberState) obj4;
                Modifier composedModifier2 = (Modifier) obj3;
                Composer composer1 = (Composer) obj;
                ComposeComponents2.defaultTextContent(phoneNumber, z, composedModifier2, composer1, RecomposeFlags.update(1));
                return unit;
            default:
                Function0 onClick = (Function0) obj4;
                String shareableId = (String) obj3;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // Share-ID row: a padded, full-width row holding a weighted column with the label
                // and the ID, then a coloured column, then the share button.
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    BoxAlignmentImpl boxAlignmentImpl = Platform.CENTER_HORIZONTAL_BIAS;
                    Modifier rowModifier = androidx.compose.foundation.layout.b.t(androidx.compose.foundation.layout.b.c(LayoutModifiers.padding(companion,
                            16, 12), 1.0F));
                    RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, boxAlignmentImpl, composer3, 48);
                    int currentCompositeKeyHash = Long.hashCode(composer3.compositeKeyHash);
                    androidx.compose.runtime.internal.a currentCompositionLocalMap = composer3.currentCompositionLocalMap();
                    Modifier materializeModifier = ComposeModifiers.materialize(composer3, rowModifier);
                    ConfigDefaults constructor = UiNodeSetters.CONSTRUCTOR;
                    // Node emission order is fixed: start the node, then create it on first
                    // insertion or reuse the existing one. Only after that do the setters run, and
                    // each setter writes only when its value changed.
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    ComposeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                    LifecycleComposeKt.setIfChanged(rowPolicy, composer3, setMeasurePolicy);
                    ComposeSetter setDensity = UiNodeSetters.SET_DENSITY;
                    LifecycleComposeKt.setIfChanged(currentCompositionLocalMap, composer3, setDensity);
                    Integer compositeKey = currentCompositeKeyHash;
                    ComposeSetter setCompositeKey = UiNodeSetters.SET_COMPOSITE_KEY;
                    LifecycleComposeKt.setKeyHash(composer3, compositeKey, setCompositeKey);
                    UnitSetter setModifier = UiNodeSetters.SET_MODIFIER;
                    LifecycleComposeKt.applyUnitEffect(composer3, setModifier);
                    ComposeSetter setLayoutDirection = UiNodeSetters.SET_LAYOUT_DIRECTION;
                    LifecycleComposeKt.setIfChanged(materializeModifier, composer3, setLayoutDirection);
                    // The weight must be greater than zero. The literal 1.0 always passes this
                    // check.
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    // The column is the only weighted child, so it takes the row width left over
                    // by its siblings.
                    Modifier weightModifier = LayoutModifiers.paddingWithMask(new WeightModifier(1.0F, true), 0.0F, 0.0F, 8, 0.0F, 11);
                    ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Platform.TOP_BIAS, composer3, 0);
                    int currentCompositeKeyHash2 = Long.hashCode(composer3.compositeKeyHash);
                    androidx.compose.runtime.internal.a currentCompositionLocalMap2 = composer3.currentCompositionLocalMap();
                    Modifier materializeModifier2 = ComposeModifiers.materialize(composer3, weightModifier);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    LifecycleComposeKt.setIfChanged(columnPolicy, composer3, setMeasurePolicy);
                    LifecycleComposeKt.setIfChanged(currentCompositionLocalMap2, composer3, setDensity);
                    // This performs the same composite-key and modifier update as the row's
                    // separate calls above, merged into one helper.
                    FieldDescriptorFactory.updateCompositeKey(currentCompositeKeyHash2, composer3, setCompositeKey, composer3, setModifier);
                    LifecycleComposeKt.setIfChanged(materializeModifier2, composer3, setLayoutDirection);
                    String yourIdLabel = StringLookup.stringResource(R.string.your_id, composer3);
                    ChatThemeKey typographyKey = CompositionLocals.TYPOGRAPHY;
                    TextStyleSpec labelStyle = ((TypographyHolder) composer3.consume(typographyKey)).style;
                    ChatThemeKey colorsKey = ChatTheme.KEY;
                    long primaryText = ((ChatColors) composer3.consume(colorsKey)).primaryText;
                    PlaceholderView.text(yourIdLabel, androidx.compose.ui.platform.a.a(companion, "AssistAR_tv_id_label"), primaryText, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, labelStyle, composer3, 48, 0, 131064);
                    PlaceholderView.text(shareableId, androidx.compose.ui.platform.a.a(companion, "AssistAR_tv_id"), 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, ((TypographyHolder) composer3.consume(typographyKey)).color, composer3, 48, 0, 131068);
                    // Closes the column node. The second close further down ends the row, and the
                    // nesting must match the two startNode calls.
                    composer3.endReplaceableGroup(true);
                    ComposeComponents.ColoredColumn(androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.b.q(companion, 1), 40),
                            0.0F, ((ChatColors) composer3.consume(colorsKey)).surface, composer3, 6);
                    ButtonColorSet colors = ButtonColorFactory.create(((ChatColors) composer3.consume(colorsKey)).primaryText, composer3);
                    // enabled controls whether the share button accepts clicks. It is the same
                    // flag that gates rate-us in variant 3.
                    ComposeButtons.ButtonWithDefaults(onClick, androidx.compose.ui.platform.a.a(companion, "AssistAR_share_id"), this.enabled, colors, null, ComposeFactories2.screenLambda,
                            composer3, 1572912, 48);
                    composer3.endReplaceableGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
}
