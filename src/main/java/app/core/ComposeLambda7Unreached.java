// Kinds of the merged ComposeLambda7 that nothing in the build makes (2: the waiting screen, made nowhere in the
// tree; 4, the default: InteropKt, left out) and their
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
