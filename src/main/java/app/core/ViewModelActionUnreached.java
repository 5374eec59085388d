// Cases of the merged ViewModelAction that nothing in the build makes (ids 1, 2, 28 and the default): their
// makers are left out or absent from the tree; moved back when they come in.
// Kept out of the build: build/left-out.txt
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
