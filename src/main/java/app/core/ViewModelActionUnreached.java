// Cases of the merged ViewModelAction that nothing in the build makes (ids 1-8, 19-28 and the default): their makers
// (ArComposables, ComposeLambda7, ComposeLambdaDispatcher) are left out; moved back when
// they come in. Kept out of the build: build/left-out.txt
package app.core;
                case 1: {
                    LaunchingViewModel receiver = (LaunchingViewModel) this.receiver;
                    // The work runs in a coroutine tied to the receiver's view model scope, not on
                    // this call.
                    CoroutineBuilders.launch(ViewModelScopes.scopeOf(receiver), null, null,
                            new LaunchingViewModelTask(receiver, null, 4), 3);
                    return unit;
                }
                case 2: {
                    MainActivity receiver = (MainActivity) this.receiver;
                    // The same subject string serves as the extra subject and as the chooser
                    // title.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT",
                            receiver.getString(com.ixnevan.pilot.R.string.service_terms_share_subject));
                    intent.putExtra("android.intent.extra.TEXT",
                            (String) ((ServiceTermsViewModel) receiver.serviceTermsViewModel.getValue()).termsText.getValue());
                    receiver.startActivity(Intent.createChooser(intent,
                            receiver.getString(com.ixnevan.pilot.R.string.service_terms_share_subject)));
                    return unit;
                }
                case 3:
                    ((MainScreenViewModel) this.receiver).removeLastFromBackStack();
                    return unit;
                case 4:
                    ((MainScreenViewModel) this.receiver).isDialogShown.setValue(Boolean.FALSE);
                    return unit;
                case 5: {
                    MainActivity receiver = (MainActivity) this.receiver;
                    Platform.logInfo("MainActivity", "Show share ID dialog");
                    // The share dialog is reported to the native side before the id is read, so it
                    // is reported even when there is no id to share.
                    ClientIdViewModelNative clientIdViewModel = receiver.getClientIdViewModel().nativeViewModel;
                    IClientIdViewModelSWIGJNI.ClientIdViewModelNative_ReportShareDialog(clientIdViewModel.nativePtr,
                            clientIdViewModel);
                    String clientId = (String) receiver.getClientIdViewModel().clientId.getValue();
                    // With no client id, no chooser opens and the action still completes with
                    // Unit.
                    if (clientId != null) {
                        // The template gets the id twice, first without spaces and then as
                        // displayed. For example, "123 456 789" gives "123456789" and "123 456
                        // 789".
                        Object[] formatArgs = {StringsKt.replace(clientId, " ", "", false), clientId};
                        String template = receiver.getString(com.ixnevan.pilot.R.string.share_id_text);
                        String text = String.format(template, Arrays.copyOf(formatArgs, 2));
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.SUBJECT",
                                receiver.getString(com.ixnevan.pilot.R.string.assistar_share_id_subject));
                        intent.putExtra("android.intent.extra.TEXT", text);
                        receiver.startActivity(Intent.createChooser(intent,
                                receiver.getString(com.ixnevan.pilot.R.string.assistar_share_id_title)));
                    }
                    return unit;
                }
                case 6: {
                    CompatibilityViewModel receiver = (CompatibilityViewModel) this.receiver;
                    // Cases 6, 10, 12 and 15 do the same thing: report the read-more click, then
                    // enable the receiver.
                    CompatibilityViewModelNative nativeModel = receiver.nativeModel;
                    ICompatibilityViewModelSWIGJNI.CompatibilityViewModelNative_ReportReadMoreClick(nativeModel.nativePtr,
                            nativeModel);
                    receiver.setEnabled(true);
                    return unit;
                }
                case 7:
                    MainActivity.dismissCameraPermission((MainActivity) this.receiver);
                    return unit;
                case 8:
                    MainActivity.requestCameraPermission((MainActivity) this.receiver);
                    return unit;
                case 19: {
                    MainScreenViewModel receiver = (MainScreenViewModel) this.receiver;
                    DialogKind none = DialogKind.NONE;
                    receiver.activeDialog.setValue(none);
                    return unit;
                }
                case 20: {
                    MainActivity receiver = (MainActivity) this.receiver;
                    // Action ids 10 and 11 pick which MainActivityAction branch each callback
                    // runs.
                    MainActivityAction firstAction = new MainActivityAction(receiver, 10);
                    MainActivityAction secondAction = new MainActivityAction(receiver, 11);
                    ArCoreHelper.ensureArCoreInstalled(receiver, firstAction, secondAction);
                    return unit;
                }
                case 21:
                    ((TextRecognitionViewModel) this.receiver).promptVisible.setValue(Boolean.FALSE);
                    return unit;
                case 22: {
                    TextRecognitionViewModel receiver = (TextRecognitionViewModel) this.receiver;
                    // The prompt is hidden before text recognition is enabled. Case 21 only hides
                    // it.
                    receiver.promptVisible.setValue(Boolean.FALSE);
                    TextRecognitionStateViewModelNative nativeViewModel = receiver.nativeViewModel;
                    ITextRecognitionStateViewModelSWIGJNI.TextRecognitionStateViewModelNative_SetTextRecognitionEnabled(
                            nativeViewModel.nativePtr, nativeViewModel, true);
                    return unit;
                }
                case 23:
                    return ((SceneDirector) this.receiver).evaluate();
                case 24:
                    ((SceneDirector) this.receiver).onStart();
                    return unit;
                case 25:
                    ((SceneDirector) this.receiver).onStop();
                    return unit;
                case 26: {
                    MarkingViewModelHolder receiver = (MarkingViewModelHolder) this.receiver;
                    // This clears the UI flag and also turns off marking for the local user in the
                    // controller. Case 27 clears the flag only.
                    receiver.markingActive.setValue(Boolean.FALSE);
                    MarkingController controller = receiver.controller;
                    controller.setMarking(MarkerOwner.LOCAL_USER, false);
                    return unit;
                }
                case 27:
                    ((MarkingViewModelHolder) this.receiver).markingActive.setValue(Boolean.FALSE);
                    return unit;
                case 28: {
                    ConnectionSession receiver = (ConnectionSession) this.receiver;
                    // The order is: cancel the scope, release the session, then close the channel.
                    // Both fields must be set. A missing connectionManager throws after the scope
                    // is already cancelled and release has run.
                    ScopeHandle coroutineScope = receiver.coroutineScope;
                    if (coroutineScope == null) {
                        NullChecks.throwUninitialized("coroutineScope");
                        throw null;
                    }
                    ScopeUtils.cancel(coroutineScope, null);
                    receiver.release();
                    ConnectionManager connectionManager = receiver.connectionManager;
                    if (connectionManager == null) {
                        NullChecks.throwUninitialized("connectionManager");
                        throw null;
                    }
                    ((ClosableChannel) connectionManager.channel).close();
                    return unit;
                }
                // Reached by every id outside 0 to 28, so an unknown id runs this task instead of
                // failing.
                default: {
                    BackgroundViewModel receiver = (BackgroundViewModel) this.receiver;
                    CoroutineBuilders.launch(ViewModelScopes.scopeOf(receiver), null, null,
                            new BackgroundViewModelTask(receiver, null, 2), 3);
                    return unit;
                }
