// Kinds of the merged ComposeLambda7 that nothing in the build makes (2: the waiting
// screen, made nowhere in the tree; 3: ComposeScreens; 4, the default: InteropKt, both left out) and their
// constructors; moved back when their makers come in. Kept out of the build: build/left-out.txt
package app.core;


    /**
     * kind=2 便利构造：捕获等待屏（共 3 槽）。
     */
    public ComposeLambda7(ScreenMode screenMode, Function0 onBack, String stateText) {
        // The slots must match what case 2 reads: text holds stateText, action holds onBack and
        // state holds screenMode.
        this.kind = 2;
        this.text = stateText;
        this.action = onBack;
        this.state = screenMode;
    }

    /**
     * kind=3 便利构造：捕获分辨率选项（共 3 槽）。
     */
    public ComposeLambda7(Function1 onSelect, CameraSettingOptions wp, Function0 onClose) {
        // Argument order differs from slot order: onSelect goes to text, wp to state and onClose
        // to action, which is what case 3 reads.
        this.kind = 3;
        this.text = onSelect;
        this.state = wp;
        this.action = onClose;
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (kind) {
            case 2: {
                ScreenMode screenMode = (ScreenMode) state;
                Function0 onBack = (Function0) action;
                String stateText = (String) text;
                Modifier modifier = (Modifier) arg1;
                Composer composer = (Composer) arg2;
                int i = (Integer) arg3;

                // A null modifier throws NullPointerException here.
                modifier.getClass();

                if((i & 6) == 0){
                    i |= composer.changed(modifier) ? 4 : 2;
                }

                if (composer.shouldExecute((i & 0x13) != 18, i & 1)) {
                    // Online mode is passed as a flag. The modifier's change bits move from bits
                    // 1–3 to bits 7–9: 14 << 6 = 896.
                    WaitingScreenUtils.showWaitingScreen(
                            onBack,
                            screenMode == ScreenMode.Online,
                            modifier,
                            stateText,
                            composer,
                            i << 6 & 896,
                            0
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 onSelect = (Function1) text;
                CameraSettingOptions wp = (CameraSettingOptions) state;
                Function0 onClose = (Function0) action;
                AlignScope scope = (AlignScope) arg1;
                Composer composer = (Composer) arg2;
                int i = (Integer) arg3;

                // A null scope throws NullPointerException here.
                scope.getClass();

                if ((i & 6) == 0) {
                    i |= composer.changed(scope) ? 4 : 2;
                }

                if (composer.shouldExecute((i & 19) != 18, i & 1)) {
                    Modifier box$default = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    LayoutPolicy alignment = RowLayouts.measurePolicy(Arrangements.ROW_ARRANGEMENT, Alignments.ROW, composer, 6);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    androidx.compose.runtime.internal.a content = composer.currentLocals();
                    Modifier contentModifier = ModifierMaterializer.materialize(composer, box$default);
                    ConfigDefaults configDefaults = UiNodeSetters.NODE_FACTORY;
                    // A new node is created only while inserting; otherwise the existing node is
                    // reused. Every startReusableNode needs the endNode(true) below.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(configDefaults);
                    } else {
                        composer.useNode();
                    }

                    LifecycleComposeKt.setIfChanged(alignment, composer, UiNodeSetters.SET_POLICY);
                    LifecycleComposeKt.setIfChanged(content, composer, UiNodeSetters.SET_LOCALS);
                    // The key hash is written only on insertion. The policy, locals and modifier
                    // are rewritten whenever they change.
                    LifecycleComposeKt.setIfInserting(composer, keyHash, UiNodeSetters.SET_KEY_HASH);
                    LifecycleComposeKt.applyUnitEffect(composer, UiNodeSetters.ON_APPLY);
                    LifecycleComposeKt.setIfChanged(contentModifier, composer, UiNodeSetters.SET_MODIFIER);

                    // The three handlers differ only in index 0, 1 or 2. Each sits in its own slot
                    // and is rebuilt when wp becomes a different instance.
                    boolean changed = composer.changedInstance(wp);
                    Object tmp4 = composer.rememberedValue();
                    if (changed || tmp4 == Composer.Companion.getEmpty()) {
                        tmp4 = new SettingChangeHandler(wp, 0);
                        composer.updateRememberedValue(tmp4);
                    }
                    Function1 onResolution = (Function1) tmp4;

                    ComposeScreens.settingSelector(CameraSettingOptions.resolutionValues, CameraSettingOptions.resolutionLabels, "Resolution:", onResolution, null, composer, 384);

                    boolean changed2 = composer.changedInstance(wp);
                    Object tmp6 = composer.rememberedValue();
                    if (changed2 || tmp6 == Composer.Companion.getEmpty()) {
                        tmp6 = new SettingChangeHandler(wp, 1);
                        composer.updateRememberedValue(tmp6);
                    }
                    Function1 onBitrate = (Function1) tmp6;

                    ComposeScreens.settingSelector(CameraSettingOptions.bitrateValues, CameraSettingOptions.bitrateLabels, "Bitrate:", onBitrate, null, composer, 384);

                    boolean changed3 = composer.changedInstance(wp);
                    Object tmp8 = composer.rememberedValue();
                    if (changed3 || tmp8 == Composer.Companion.getEmpty()) {
                        tmp8 = new SettingChangeHandler(wp, 2);
                        composer.updateRememberedValue(tmp8);
                    }
                    Function1 onFps = (Function1) tmp8;

                    ComposeScreens.settingSelector(CameraSettingOptions.fpsValues, CameraSettingOptions.fpsLabels, "FPS:", onFps, null, composer, 384);

                    composer.endNode(true);

                    Modifier buttonModifier = Paddings.all(scope.align(Modifier.Companion, Alignments.BUTTON), 8);
                    // | keeps all three comparisons running, so the button action is rebuilt when
                    // any captured value changes.
                    boolean changed4 = composer.changed(onSelect) | composer.changedInstance(wp) | composer.changed(onClose);
                    Object tmp12 = composer.rememberedValue();
                    if (changed4 || tmp12 == Composer.Companion.getEmpty()) {
                        tmp12 = new SwitchedFunction0(onSelect, onClose, wp, 16);
                        composer.updateRememberedValue(tmp12);
                    }

                    TvButtonUtils.TvButton((Function0) tmp12, buttonModifier, null, false, null, null, SettingsButtonContent.CONTENT, composer, 1572864, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                List items = (List) text;
                ItemFormatter formatter = (ItemFormatter) action;
                Function1 onItemSelected = (Function1) state;
                ListScope scope = (ListScope) arg1;
                Composer composer = (Composer) arg2;
                int i = (Integer) arg3;

                scope.getClass();

                if ((i & 6) == 0) {
                    i |= composer.changed(scope) ? 4 : 2;
                }

                if (composer.shouldExecute((i & 19) != 18, i & 1)) {
                    Modifier dropdownModifier = ModifierExtras.decorate(Paddings.symmetric(Modifier.Companion, 8, 0.0f, 2));
                    // The scope flags (mask 14) move up 15 bits: 14 << 15 = 458752. 384 is ORed in
                    // as fixed flags.
                    DropdownItems.items(items, formatter, onItemSelected, dropdownModifier, scope, composer, (i << 15 & 458752) | 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
