// Kinds of the merged ComposeLambda7 that nothing in the build makes (0: the live-captions sheet, 2: the waiting
// screen, made nowhere in the tree; 4, the default: InteropKt, left out) and their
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


    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (kind) {
            case 0: {
                String label = (String) text;
                Function0 onAction = (Function0) action;
                Function0 onConfirm = (Function0) state;
                AlignScope scope = (AlignScope) arg1;
                Composer composer = (Composer) arg2;
                int i = (Integer) arg3;

                // When bits 1–2 are clear, the scope's change state is unknown, so it is compared
                // here: 4 marks it changed, 2 unchanged.
                if ((i & 6) == 0) {
                    i |= composer.changed(scope) ? 4 : 2;
                }
                // When (i & 19) is 18, the inputs are reported unchanged and the composer may
                // skip. A skip must still call skipToGroupEnd.
                if (!composer.shouldExecute((i & 19) != 18, i & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                // i & 14 passes on only the scope's change bits (bits 1–3).
                BottomSheetParts.title(
                        scope,
                        StringResources.get(com.ixnevan.pilot.R.string.live_captions_bottom_sheet_title, composer),
                        null,
                        composer,
                        i & 14
                );

                Modifier contentModifier = scope.align(Modifier.Companion, Alignments.CONTENT);
                float horizontalPadding = 16;
                Modifier withHorizontalPadding = Paddings.symmetric(contentModifier, horizontalPadding, 0.0f, 2);
                Modifier descriptionModifier = Paddings.each(withHorizontalPadding, 0.0f, 0.0f, 0.0f, horizontalPadding, 7);

                String description = StringResources.get(
                        com.ixnevan.pilot.R.string.live_captions_bottom_sheet_one_time_description,
                        composer
                );

                TextViews.text(
                        description,
                        descriptionModifier,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        new TextAlignment(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        ((TypeScale) composer.consume(TypeScaleLocal.CURRENT)).bodyStyle,
                        composer,
                        0,
                        0,
                        130044
                );

                // The dropdown is padded from the bare modifier, not from the aligned content
                // modifier, so it gets no alignment.
                Modifier dropdownModifier = Paddings.symmetric(Modifier.Companion, horizontalPadding, 0.0f, 2);
                SelectorFieldModel dropdownViewModel = new SelectorFieldModel(
                        StringResources.get(com.ixnevan.pilot.R.string.live_captions_bottom_sheet_language_title, composer),
                        label,
                        null,
                        12
                );

                ComposeScreens2.selectorField(
                        dropdownViewModel,
                        dropdownModifier,
                        null,
                        onAction,
                        null,
                        composer,
                        48,
                        52
                );

                BottomSheetParts.confirmButton(
                        StringResources.get(com.ixnevan.pilot.R.string.live_captions_bottom_sheet_confirm, composer),
                        onConfirm,
                        null,
                        composer,
                        0
                );
                return Unit.INSTANCE;
            }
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
