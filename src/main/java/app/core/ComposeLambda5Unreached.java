// Cases of the merged ComposeLambda5 that nothing in the tree constructs (every kind but 6 and 16, and the
// constructor taking a DeferredState): the lambdas that made them are absent from the tree; kept out of the
// build until they come in: build/left-out.txt
package app.core;

final class ComposeLambda5Unreached {
    /**
     * The owner argument is ignored. Only the state is kept, and kind is fixed at 5.
     */
    public ComposeLambda5(DeferredState state, StateOwner owner) {
        this.kind = 5;
        this.payload = state;
    }

            case 0: {
                MultiCallback callback = (MultiCallback) this.payload;
                Throwable throwable = (Throwable) first;
                Pipeline pipeline = (Pipeline) third;
                // Only the throwable reaches the callback; the pipeline is not used.
                callback.invoke(throwable);
                return Unit.INSTANCE;
            }
            case 1: {
                TextFieldEditor textFieldEditor = (TextFieldEditor) this.payload;
                int start = (Integer) first;
                int end = (Integer) second;
                boolean fromSource = (Boolean) third;
                // Offsets arrive in transformed coordinates unless fromSource, and are mapped to
                // source offsets first.
                if (!fromSource) {
                    start = textFieldEditor.offsetMapping.mapOffset(start);
                }
                if (!fromSource) {
                    end = textFieldEditor.offsetMapping.mapOffset(end);
                }
                boolean changed = false;
                if (textFieldEditor.editable) {
                    long currentSelection = textFieldEditor.value.selection;
                    // The selection packs start into the high 32 bits and end into the low 32
                    // bits. For start 3 and end 7 that is (3 << 32) | 7. An unchanged range does
                    // nothing and returns false.
                    if (start != (int) (currentSelection >> 32) || end != (int) (currentSelection & 4294967295L)) {
                        int minimum = Math.min(start, end);
                        HandleType noneHandle = HandleType.None;
                        // A range that is negative or past the text length is not applied. The
                        // drag state is reset and the result is false.
                        if (minimum >= 0 && Math.max(start, end) <= textFieldEditor.value.text.text.length()) {
                            // Handles are shown only for a non-collapsed range set through mapped
                            // offsets. Source-side or collapsed ranges clear the dragging and
                            // handle state instead.
                            if (!fromSource && start != end) {
                                textFieldEditor.state.setHandleVisible(true);
                            } else {
                                TextFieldState state = textFieldEditor.state;
                                state.setDragging(false);
                                state.setHandleType(noneHandle);
                            }

                            SelectionCallback onSelect = textFieldEditor.callbacks.onSelectionChange;
                            AnnotatedText annotatedText = textFieldEditor.value.text;
                            long packed = SelectionUtils.packRange(start, end);
                            onSelect.invoke(new SelectionBounds(annotatedText, packed, null));
                            changed = true;
                        } else {
                            TextFieldState state = textFieldEditor.state;
                            state.setDragging(false);
                            state.setHandleType(noneHandle);
                            changed = false;
                        }
                    }
                }

                // True only when the editor is editable, the range differs and it lies within the
                // text.
                return changed;
            }
            case 2: {
                FeedbackState feedbackState = (FeedbackState) this.payload;
                ColumnScope columnScope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                columnScope.getClass();
                // The force bit and the parameter change bits decide whether to compose. Otherwise
                // the previous content is kept through skipToGroupEnd.
                if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    if (feedbackState.sending) {
                        composer.startReplaceGroup(-907246216);
                        long sendIconColor = ((ChatColors) composer.consume(ChatTheme.COLORS)).primary;
                        CircularProgressIndicator.CircularProgress(androidx.compose.foundation.layout.b.m(Modifier.Companion, 24), sendIconColor, 0.0F, 0L, 0, 0.0F, composer, 6, 60);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-907036253);
                        String resId = StringResources.stringResource(com.ixnevan.pilot.R.string.feedback_send_button, composer);
                        TextComposables.Text(resId, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                IncomingCallActivity activity = (IncomingCallActivity) this.payload;
                CallStyle callStyle = (CallStyle) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                int defaultCode = IncomingCallActivity.defaultCode;
                callStyle.getClass();
                // When the caller left callStyle's change bits unset, they are filled from the
                // composer: 4 if it changed, 2 if not.
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(callStyle) ? 2 : 4;
                }

                if (composer.shouldCompose(flags & 1, (flags & 19) != 18)) {
                    // The wide layout is used only on tablets in landscape orientation
                    boolean wideLayout = true;
                    if (DisplayInfo.isTablet(WindowSizeProvider.rememberWindowSize(activity, composer))) {
                        // Each branch uses its own group key so the slot contents of the two
                        // layouts are kept apart.
                        composer.startReplaceGroup(728242852);
                        if (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).orientation != 2) {
                            wideLayout = false;
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1100693169);
                        composer.endReplaceGroup();
                        wideLayout = false;
                    }

                    if (wideLayout) {
                        composer.startReplaceGroup(1100801674);
                        IncomingCallViewModelNative viewModel = activity.getIncomingCallViewModel();
                        String partnerName = IIncomingCallViewModelSWIGJNI.IncomingCallViewModelNative_getPartnerName(viewModel.nativePtr, viewModel);
                        partnerName.getClass();
                        IncomingCallViewModelNative pictureViewModel = activity.getIncomingCallViewModel();
                        String pictureUrl = IIncomingCallViewModelSWIGJNI.IncomingCallViewModelNative_getPartnerAccountPictureUrl(pictureViewModel.nativePtr, pictureViewModel);
                        pictureUrl.getClass();
                        boolean acceptChanged = composer.changedInstance(activity);
                        Object accept = composer.rememberedValue();
                        // The accept and decline references are rebuilt only when the activity
                        // instance changes or nothing is remembered yet.
                        if (acceptChanged || accept == Composer.Companion.getEmpty()) {
                            accept = new ReceiverDispatchFunction(0, activity, IncomingCallActivity.class, "acceptCall", "acceptCall()V", 0, 0, 21);
                            composer.updateRememberedValue(accept);
                        }

                        Function0 onAccept = (Function0) (FunctionReference) accept;
                        boolean declineChanged = composer.changedInstance(activity);
                        Object decline = composer.rememberedValue();
                        if (declineChanged || decline == Composer.Companion.getEmpty()) {
                            ReceiverDispatchFunction declineFunction = new ReceiverDispatchFunction(0, activity, IncomingCallActivity.class, "declineCall", "declineCall()V", 0, 0, 22);
                            composer.updateRememberedValue(declineFunction);
                            decline = declineFunction;
                        }

                        // flags & 14 forwards only callStyle's change bits to the child.
                        IncomingCallScreen.tabletLandscapeContent(callStyle, partnerName, pictureUrl, onAccept, (Function0) (FunctionReference) decline, null, composer, flags & 14);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1101221352);
                        IncomingCallViewModelNative viewModel = activity.getIncomingCallViewModel();
                        String partnerName = IIncomingCallViewModelSWIGJNI.IncomingCallViewModelNative_getPartnerName(viewModel.nativePtr, viewModel);
                        partnerName.getClass();
                        IncomingCallViewModelNative pictureViewModel = activity.getIncomingCallViewModel();
                        String pictureUrl = IIncomingCallViewModelSWIGJNI.IncomingCallViewModelNative_getPartnerAccountPictureUrl(pictureViewModel.nativePtr, pictureViewModel);
                        pictureUrl.getClass();
                        boolean acceptChanged = composer.changedInstance(activity);
                        Object accept = composer.rememberedValue();
                        if (acceptChanged || accept == Composer.Companion.getEmpty()) {
                            accept = new ReceiverDispatchFunction(0, activity, IncomingCallActivity.class, "acceptCall", "acceptCall()V", 0, 0, 23);
                            composer.updateRememberedValue(accept);
                        }

                        Function0 onAccept = (Function0) (FunctionReference) accept;
                        boolean declineChanged = composer.changedInstance(activity);
                        Object decline = composer.rememberedValue();
                        if (declineChanged || decline == Composer.Companion.getEmpty()) {
                            ReceiverDispatchFunction declineFunction = new ReceiverDispatchFunction(0, activity, IncomingCallActivity.class, "declineCall", "declineCall()V", 0, 0, 24);
                            composer.updateRememberedValue(declineFunction);
                            decline = declineFunction;
                        }

                        IncomingCallScreen.defaultContent(callStyle, partnerName, pictureUrl, onAccept, (Function0) (FunctionReference) decline, null, composer, flags & 14);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 4: {
                ComposableSlot slot = (ComposableSlot) this.payload;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                if ((flags & 6) == 0) {
                    // Bit 8 selects identity comparison through changedInstance instead of
                    // equality through changed.
                    flags |= !((flags & 8) == 0 ? composer.changed(first) : composer.changedInstance(first)) ? 2 : 4;
                }

                if (composer.shouldCompose(flags & 1, (flags & 19) != 18)) {
                    composer.invokeBlock(slot, composer.currentCompositeKeyHash(), first, false);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 5: {
                DeferredState state = (DeferredState) this.payload;
                Throwable throwable = (Throwable) first;
                Unit value = (Unit) second;
                Pipeline pipeline = (Pipeline) third;
                // The updater is cleared before the result is set to null; both run on every
                // invocation.
                DeferredState.UPDATER.set(state, null);
                state.setResult(null);
                return Unit.INSTANCE;
            }
            case 7: {
                DispatcherRef dispatcher = (DispatcherRef) this.payload;
                int argumentIndex = (Integer) first;
                String name = (String) second;
                NavType type = (NavType) third;
                name.getClass();
                type.getClass();
                UrlComponent component;
                // Arguments of an object type, or whose index is in the sink's scope, go into the
                // query. All others become a path segment.
                if (!(type instanceof ObjectNavType) && !((EventSink) dispatcher.sink).getScope().contains(argumentIndex)) {
                    component = UrlComponent.PATH;
                } else {
                    component = UrlComponent.QUERY;
                }

                switch (component.ordinal()) {
                    case 0: {
                        // A path "user" with the name "id" becomes "user/{id}".
                        String placeholder = "{" + name + "}";
                        dispatcher.path = (String) dispatcher.path + "/" + placeholder;
                        break;
                    }
                    case 1:
                        dispatcher.replacePlaceholder(name, "{" + name + "}");
                        break;
                    // Reached only if UrlComponent gains a value beyond PATH and QUERY. It reports
                    // a failure and returns null.
                    default:
                        FirebaseAdapter.fail();
                        return null;
                }

                return Unit.INSTANCE;
            }
            case 8: {
                ContentSlot slot = (ContentSlot) this.payload;
                KeyedValue item = (KeyedValue) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(item) ? 2 : 4;
                }

                if (composer.shouldCompose(flags & 1, (flags & 19) != 18)) {
                    slot.render(item.key, ComposableLambdaKt.rememberComposableLambda(121262920, true, new ContentLambda(item, 2, (byte) 0), composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 9: {
                ComposableCache cache = (ComposableCache) this.payload;
                KeyedValue item = (KeyedValue) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(item) ? 2 : 4;
                }

                if (composer.shouldCompose(flags & 1, (flags & 19) != 18)) {
                    Object key = item.key;
                    // Keys in the active set render nothing, but still open a group that the
                    // shared endGroup below closes.
                    if (!((Set) composer.consume(LocalKeys.ACTIVE)).contains(key)) {
                        composer.startReplaceGroup(1574916499);
                        // A keyed group per item key keeps each item's remembered state with its
                        // key when items move.
                        composer.startKeyed(1159182959, key);
                        Object cached = composer.rememberedValue();
                        if (cached == Composer.Companion.getEmpty()) {
                            // The state lives in the shared cache as well as the slot table, so it
                            // is reused when the key composes again. The first use creates and
                            // stores it.
                            Object cachedState = cache.get(key);
                            if (cachedState == null) {
                                cachedState = StateFactory.createState(MemoryFormat.DEFAULT);
                                cache.put(key, cachedState);
                            }

                            cached = (ComposableFunction) cachedState;
                            composer.updateRememberedValue(cached);
                        }
                        ((ComposableFunction) cached).invoke(ComposableLambdaKt.rememberComposableLambda(-804085656, true, new ContentLambda(item, 3, (byte) 0), composer, 54), composer, 54);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1572214353);
                    }

                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 10: {
                JobHolder jobHolder = (JobHolder) this.payload;
                Throwable throwable = (Throwable) first;
                Unit data = (Unit) second;
                Pipeline pipeline = (Pipeline) third;
                // Any throwable passed in is ignored. The job is cancelled on every invocation.
                jobHolder.cancel();
                return Unit.INSTANCE;
            }
            case 11: {
                List toasts = (List) this.payload;
                ColumnScope columnScope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                columnScope.getClass();
                if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    // A null list still opens and closes a group, keeping the group structure the
                    // same as the non-null branch.
                    if (toasts == null) {
                        composer.startReplaceGroup(1304228264);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1304228265);
                        Iterator iterator = toasts.iterator();

                        while (iterator.hasNext()) {
                            ToastItem toast = (ToastItem) iterator.next();
                            if ((Boolean) toast.visibleState.getValue()) {
                                composer.startReplaceGroup(176436203);
                                composer.startReplaceGroup(176608625);
                                ToastHost.ShowToast(toast, null, "", composer, 0);
                                composer.endReplaceGroup();
                                composer.endReplaceGroup();
                            } else {
                                // Hidden toasts emit an empty group in place of the shown one.
                                composer.startReplaceGroup(176725464);
                                composer.endReplaceGroup();
                            }
                        }

                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 12: {
                ChatTabItem tabItem = (ChatTabItem) this.payload;
                ColumnScope columnScope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                columnScope.getClass();
                if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    // String.valueOf renders a null title as "null" instead of throwing.
                    TextComposables.Text(String.valueOf(tabItem.title.getTitle()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 13: {
                TextFieldState textFieldState = (TextFieldState) this.payload;
                Modifier input = (Modifier) first;
                Composer composer = (Composer) second;
                ((Integer) third).getClass();
                composer.startReplaceGroup(1980580247);
                ComposeDensity density = (ComposeDensity) composer.consume(LocalDensity.DENSITY);
                Object defaultState = composer.rememberedValue();
                if (defaultState == Composer.Companion.getEmpty()) {
                    // The held value starts at 0 and is remembered for the life of this call site.
                    defaultState = SnapshotStateKt.mutableStateOf(new LongBox(0L), SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(defaultState);
                }
                ValueSetter stateHolder = (ValueSetter) defaultState;
                boolean stateChanged = composer.changedInstance(textFieldState);
                Object action = composer.rememberedValue();
                // The action is rebuilt when the text field state instance changes.
                if (stateChanged || action == Composer.Companion.getEmpty()) {
                    action = new SetValueAction(2, textFieldState, stateHolder);
                    composer.updateRememberedValue(action);
                }
                Function0 targetPositionProvider = (Function0) action;
                boolean densityChanged = composer.changed(density);
                Object selectionHandler = composer.rememberedValue();
                // The handler depends on density and is recreated when density changes.
                if (densityChanged || selectionHandler == Composer.Companion.getEmpty()) {
                    selectionHandler = new MagnifierLambda(density, stateHolder, 0);
                    composer.updateRememberedValue(selectionHandler);
                }
                Function1 positionDeltaHandler = (Function1) selectionHandler;
                CursorStyle cursorStyle = CursorDefaults.DEFAULT;
                Modifier result = ModifierUtils.pointerInputFor(input, new ComposeLambdaDispatcher(8, targetPositionProvider, positionDeltaHandler));
                composer.endReplaceGroup();
                return result;
            }
            case 14: {
                TextStyleSpec textStyleSpec = (TextStyleSpec) this.payload;
                Modifier parentModifier = (Modifier) first;
                Composer composer = (Composer) second;
                ((Integer) third).getClass();
                composer.startReplaceGroup(1582736677);
                ComposeDensity density = (ComposeDensity) composer.consume(LocalDensity.DENSITY);
                FontFamilyResolver fontResolver = (FontFamilyResolver) composer.consume(LocalDensity.FONT_RESOLVER);
                LayoutDirection layoutDirection = (LayoutDirection) composer.consume(LocalDensity.LAYOUT_DIRECTION);
                boolean styleChanged = composer.changed(textStyleSpec) | composer.changed(layoutDirection.ordinal());
                Object resolvedTextStyle = composer.rememberedValue();
                // The resolved style is cached by both the spec and the layout direction, so a
                // direction change re-resolves it.
                if (styleChanged || resolvedTextStyle == Composer.Companion.getEmpty()) {
                    resolvedTextStyle = TextStyleResolver.resolve(textStyleSpec, layoutDirection);
                    composer.updateRememberedValue(resolvedTextStyle);
                }

                TextStyleSpec baseTextStyle = (TextStyleSpec) resolvedTextStyle;
                boolean measurementChanged = composer.changed(fontResolver) | composer.changed(baseTextStyle);
                Object measurementState = composer.rememberedValue();
                if (measurementChanged || measurementState == Composer.Companion.getEmpty()) {
                    FontSpec fontSpec = baseTextStyle.resolved;
                    FontFamilyValue family = fontSpec.family;
                    FontWeightValue weight = fontSpec.weight;
                    // Missing font attributes fall back to the default weight, style 0 and
                    // synthesis 65535.
                    FontWeightValue fontWeight = weight == null ? FontWeightValue.DEFAULT : weight;
                    FontStyleValue style = fontSpec.style;
                    int styleValue = style != null ? style.value : 0;
                    FontSynthesisValue synthesis = fontSpec.synthesis;
                    int synthesisValue = synthesis != null ? synthesis.value : 65535;
                    measurementState = ((FontFamilyResolverImpl) fontResolver).resolve(family, fontWeight, styleValue, synthesisValue);
                    composer.updateRememberedValue(measurementState);
                }

                LayoutNode2 computedTextStyle = (LayoutNode2) measurementState;
                Object cachedMeasuredStyle = composer.rememberedValue();
                // Created once per call site and never replaced; later changes go through the
                // in-place update below.
                if (cachedMeasuredStyle == Composer.Companion.getEmpty()) {
                    Object resolveTextStyleFinal = computedTextStyle.getValue();
                    TextMeasureState created = new TextMeasureState();
                    cachedMeasuredStyle = created;
                    created.layoutDirection = layoutDirection;
                    created.density = density;
                    created.fontResolver = fontResolver;
                    created.textStyle = textStyleSpec;
                    created.result = resolveTextStyleFinal;
                    created.sample = TextMeasure.measureSample(textStyleSpec, density, fontResolver);
                    composer.updateRememberedValue(cachedMeasuredStyle);
                }

                TextMeasureState measureState = (TextMeasureState) cachedMeasuredStyle;
                Object currentResult = computedTextStyle.getValue();
                // The measure state is mutated in place whenever any input differs, so the sample
                // stays current. The instance is the same one, so the measure policy below is
                // normally not rebuilt and reads the new sample.
                if (layoutDirection != measureState.layoutDirection
                        || !Intrinsics.areEqual(density, measureState.density)
                        || !Intrinsics.areEqual(fontResolver, measureState.fontResolver)
                        || !Intrinsics.areEqual(baseTextStyle, measureState.textStyle)
                        || !Intrinsics.areEqual(currentResult, measureState.result)) {
                    measureState.layoutDirection = layoutDirection;
                    measureState.density = density;
                    measureState.fontResolver = fontResolver;
                    measureState.textStyle = baseTextStyle;
                    measureState.result = currentResult;
                    measureState.sample = TextMeasure.measureSample(baseTextStyle, density, fontResolver);
                }

                boolean textMeasureStateChanged = composer.changedInstance(measureState);
                Object measurePolicy = composer.rememberedValue();
                if (textMeasureStateChanged || measurePolicy == Composer.Companion.getEmpty()) {
                    // Kind 15 reads the sample from this state when measuring.
                    measurePolicy = new ComposeLambda5(15, measureState);
                    composer.updateRememberedValue(measurePolicy);
                }

                Modifier result = ModifierFactory.composeWith(Modifier.Companion, (ComposableFunction) measurePolicy);
                composer.endReplaceGroup();
                return result;
            }
            case 15: {
                TextMeasureState measureState = (TextMeasureState) this.payload;
                LayoutScope layoutScope = (LayoutScope) first;
                IntrinsicSizeSource measurable = (IntrinsicSizeSource) second;
                Constraints constraints = (Constraints) third;
                // The sample packs width into the high 32 bits and height into the low 32 bits.
                // Each is clamped into the incoming bounds. A width of 120 with a max width of 100
                // measures at 100.
                long sample = measureState.sample;
                long packedSampleSize = constraints.packed;
                int minWidth = Constraints.minWidth(packedSampleSize);
                long packedConstraints = constraints.packed;
                Placeable placeable = measurable.measure(Constraints.constrain(packedSampleSize,
                        RangeUtils.clamp((int) (sample >> 32), minWidth, Constraints.maxWidth(packedConstraints)), 0,
                        RangeUtils.clamp((int) (sample & 4294967295L), Constraints.minHeight(packedConstraints), Constraints.maxHeight(packedConstraints)), 0, 10));
                int width = placeable.width;
                int height = placeable.height;
                // The placeable is placed through the block tagged 10.
                PlacementBlock placementBlock = new PlacementBlock(placeable, 10);
                return layoutScope.layout(width, height, EmptyCollections.EMPTY, placementBlock);
            }
            case 17: {
                ChatTabsRow row = (ChatTabsRow) this.payload;
                ColumnScope columnScope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                columnScope.getClass();
                if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    TextComposables.Text(String.valueOf(row.tab.getTitle()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                ViewModelStore cache = (ViewModelStore) this.payload;
                KeyedValue item = (KeyedValue) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                if ((flags & 6) == 0) {
                    // Same fill rule as above: 4 when the item changed, 2 when not.
                    flags |= composer.changed(item) ? 4 : 2;
                }

                if (composer.shouldCompose(flags & 1, (flags & 19) != 18)) {
                    ResourceRegistry resourceRegistry = ComposeUtils2.getViewModel(cache);
                    Object stateKey = item.key;
                    LinkedHashMap resources = resourceRegistry.resources;
                    // One registry per item key, created on first use and kept in insertion order.
                    // It is never removed here, so it outlives the composition.
                    Object existingCache = resources.get(stateKey);
                    if (existingCache == null) {
                        existingCache = new ViewModelStore();
                        resources.put(stateKey, existingCache);
                    }
                    ViewModelStore bindingHolder = (ViewModelStore) existingCache;
                    ContextHolder context = (ContextHolder) composer.consume(LocalDispatcher.CURRENT);
                    Object dispatcher = composer.rememberedValue();
                    // The holder is remembered once. Later changes to the consumed context or to
                    // the registry are not picked up.
                    if (dispatcher == Composer.Companion.getEmpty()) {
                        dispatcher = new RegistryHolder(context, bindingHolder);
                        composer.updateRememberedValue(dispatcher);
                    }
                    RegistryHolder registryHolder = (RegistryHolder) dispatcher;
                    // Provides the per-key holder as the view model store owner for the item's
                    // content.
                    CompositionProviders.provideRemembered(LocalViewModelStoreOwner.DEFAULT.provides(registryHolder), ComposableLambdaKt.rememberComposableLambda(1108866301, true, new ContentLambda(item, 4, (byte) 0), composer, 54), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
}
