// Kinds of the merged ArgsInvoker that nothing in the build makes (every kind but 15, LiveCaptionsSheetKt's restart,
// 21, ComposeScreens', and 25, SnackbarKt.Snackbar's):
// their constructors and cases; their makers (ChannelsKt, ComposeIconsKt, ComposeViewModelUtils,
// ComposeWidgetsKt, DelegatingStateMap, FeedbackComposables, LifecycleComposeKt, ScreenComposablesKt, UiHelpersKt) are
// left out; moved back when they come in. Kept out of the build: build/left-out.txt
package app.core;

    /**
     * Kind 11 puts hostState in first, b in second, c in changed and d in third; n is not stored.
     * Case 11 later passes changed to HostedContent as a plain argument between second and third,
     * not as flags.
     */
    public ArgsInvoker(final HostState hostState, final Object b, final int c, final Object d, final int n) {
        this.kind = 11;
        this.first = hostState;
        this.second = b;
        this.changed = c;
        this.third = d;
    }

    /**
     * Kind 5 does not store c; changed takes n instead. Case 5 hands that value to ToolbarActions
     * as its last argument and passes xb7.b(1) as the flags.
     */
    public ArgsInvoker(final Modifier modifier2, final ToolbarState toolbarState, final Function1 function1, final int c, final int n) {
        this.kind = 5;
        this.third = modifier2;
        this.first = toolbarState;
        this.second = function1;
        this.changed = n;
    }

    /**
     * Kind 2 for InsetsLayout puts the modifier in third, the insets in first and the content in
     * second; case 2 puts them back into the composable's parameter order.
     */
    public ArgsInvoker(final Modifier modifier2, final LayoutInsets layoutInsets, final vj0 content, final int c) {
        this.kind = 2;
        this.third = modifier2;
        this.first = layoutInsets;
        this.second = content;
        this.changed = c;
    }

    /**
     * The only constructor whose kind comes from the caller. The cases that read this layout are
     * 19 and 24: each takes changed first, then the Function0, the Modifier and a view model cast
     * to its own type, so the kind passed in decides which cast runs. n is not stored.
     */
    public ArgsInvoker(final int c, final Function0 function0, final Modifier modifier2, final BaseViewModel viewModel, final int n, final int kind) {
        this.kind = kind;
        this.changed = c;
        this.first = function0;
        this.third = modifier2;
        this.second = viewModel;
    }

    /**
     * Kind 3 for ProgressContent keeps the arguments in call order in first, second and third.
     */
    public ArgsInvoker(final ProgressStateHolder progressStateHolder, final ValueSetter valueSetter, final vj0 content, final int c) {
        this.kind = 3;
        this.first = progressStateHolder;
        this.second = valueSetter;
        this.third = content;
        this.changed = c;
    }

    /**
     * Kind 9 for HelperContent puts the modifier in third; case 9 passes it as the first argument
     * again.
     */
    public ArgsInvoker(final Modifier d, final GenericHelper genericHelper, final vj0 content, final int c) {
        this.kind = 9;
        final LayoutOption option = LayoutOptions.defaultOption;
        final LayoutOption option2 = LayoutOptions.defaultOption;
        this.third = d;
        this.first = genericHelper;
        this.second = content;
        this.changed = c;
    }
            /**
             * Any kind without its own case lands here, so first must be a KeyedContentHost and
             * third an Object[]. A kind built with a different layout fails these casts with
             * ClassCastException.
             */
            default: {
                ((KeyedContentHost)this.first).withKeys((Object[])this.third, (Function1)this.second, (hm0)o, xb7.b(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 24: {
                // Like case 19, this passes changed as a plain leading argument and fixes the
                // flags at xb7.b(1).
                ComposeViewModelUtils.showViewModelContent(this.changed, (Function0) this.first, (Modifier) this.third, (LiveCaptionsViewModel) this.second, (hm0) o, xb7.b(1));
                return Unit.INSTANCE;
            }
            case 23: {
                NoticeKt.NoticeContainer((NoticeState) this.first, (Modifier) this.third, (vj0) this.second, (hm0)o, xb7.b(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 22: {
                FeedbackComposables.HtmlFormattedText((HtmlSource) this.first, (TextStyleSpec) this.second, (Modifier) this.third, (hm0) o, xb7.b(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 20: {
                ((SlotHost)this.first).render(this.second, (vj0) this.third, (hm0)o, xb7.b(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 19: {
                k97.ViewModelFromFactory(this.changed, (Function0) this.first, (Modifier) this.third, (PanelViewModel) this.second, (hm0) o, xb7.b(1));
                return Unit.INSTANCE;
            }
            case 18: {
                UiHelpersKt.renderOptionalBlock((OptionalBlock) this.first, (Function0) this.second, (Modifier)this.third, (hm0)o, xb7.b(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 17: {
                Vector3Ops.LogFileErrorMessage((String) this.first, (LogFileError) this.second, (Modifier)this.third, (hm0)o, xb7.b(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 16: {
                LabelKt.LabelText((LabelSource) this.first, (String) this.second, (Modifier) this.third, (hm0) o, xb7.b(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 14: {
                LifecycleComposeKt.observeWithState((LifecycleOwner) this.first, (StateObserver) this.third, (Function1) this.second, (hm0) o, xb7.b(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 13: {
                LifecycleComposeKt.observeWithHandle((LifecycleOwner) this.first, (HandleObserver) this.third, (Function1) this.second, (hm0) o, xb7.b(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 12: {
                ((DelegatingStateMap)this.first).provide(this.second, (vj0)this.third, (hm0)o, xb7.b(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 11: {
                // changed goes in as an ordinary argument, matching the kind-11 constructor that
                // stored c there, and the flags are fixed at xb7.b(1).
                ComposeWidgetsKt.HostedContent((HostState) this.first, this.second, this.changed, this.third, (hm0) o, xb7.b(1));
                return Unit.INSTANCE;
            }
            case 10: {
                ScreenModeKt.ScreenModeLabel((ScreenMode) this.first, (String) this.second, (Modifier) this.third, (hm0) o, xb7.b(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 9: {
                final LayoutOption option = LayoutOptions.defaultOption;
                final LayoutOption option2 = LayoutOptions.defaultOption;
                GenericHelperKt.HelperContent((Modifier) this.third, (GenericHelper) this.first, (vj0) this.second, (hm0)o, xb7.b(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 8: {
                MemoryFormat.MemoryInfoView((MemoryInfo) this.first, (Function0) this.second, (Modifier) this.third, (hm0)o, xb7.b(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            /**
             * The second invoke argument is unboxed and its value dropped, so it must be a
             * non-null Integer or this case throws before ActionItem runs.
             */
            case 7: {
                ((Integer)o2).intValue();
                ComposeIconsKt.ActionItem((ResourceHandle) this.first, (DataSource2) this.second, (Function0) this.third, (hm0) o, xb7.b(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 6: {
                ToolbarKt.ToolbarContent((ToolbarState) this.first, (Modifier) this.third, (vj0) this.second, (hm0) o, xb7.b(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 5: {
                // Here the flags are xb7.b(1), and the stored changed travels separately as the
                // trailing argument.
                ToolbarKt.ToolbarActions((Modifier) this.third, (ToolbarState) this.first, (Function1)this.second, (hm0)o, xb7.b(1), this.changed);
                return Unit.INSTANCE;
            }
            /**
             * The OR with 1 is applied to the result of xb7.b(changed), not to changed before the
             * call. The object in first is itself invoked through vj0.m with second and third.
             */
            case 4: {
                ((vj0)this.first).m(this.second, this.third, (hm0)o, xb7.b(this.changed) | 0x1);
                return Unit.INSTANCE;
            }
            case 3: {
                ProgressKt.ProgressContent((ProgressStateHolder)this.first, (ValueSetter)this.second, (vj0)this.third, (hm0)o, xb7.b(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 2: {
                InsetsLayoutKt.InsetsLayout((Modifier) this.third, (LayoutInsets)this.first, (vj0)this.second, (hm0)o, xb7.b(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                DrawUtils.TimestampOverlay((TimestampProvider) this.first, (TriLongFunction)this.second, (vj0)this.third, (hm0)o, xb7.b(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 0: {
                // Most cases follow this shape: cast first, second and third back to the
                // composable's parameter types, then call it with the composer o and with changed
                // with bit 1 set (changed 6 becomes 7 before xb7.b). Each returns Unit.
                ItemSourceKt.ItemSourceContent((ItemSource) this.first, (Function1) this.second, (Modifier) this.third, (hm0) o, xb7.b(this.changed | 0x1));
                return Unit.INSTANCE;
            }
