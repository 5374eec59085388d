/*
 * Runs one of sixteen branches (cases 0 to 14 and a default), each against the same
 * SessionActivityCompose. Depending on the branch, a call reads FactoryHolder.factory,
 * SentryHolder.config, SettingsStore.INSTANCE or the activity's sessionActivityViewModel at that
 * moment, so these must be set up before the function is invoked. A missing factory, config or
 * sessionActivityViewModel throws UninitializedPropertyAccessException. Branches that return view
 * models fetch them through a ViewModelProvider on the activity's ViewModelStore, so repeat calls
 * get the stored instance instead of a new one. The navigation branches read and change the routes
 * of sessionActivityViewModel.
 */
package app.core;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import core.SentryHolder;
import core.FactoryHolder;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.ixnevan.pilotpresenterlib.activity.SessionActivityCompose;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.AudioVoipViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IAudioPermissionViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IAudioPermissionViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IAudioVoipViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ILeaveSessionViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.LeaveSessionViewModelNative;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One Function0 type whose behaviour is chosen by variant, always acting on the same activity.
 * Cases 0, 8 and 11 return a view model. Cases 10, 12, 13, 14 and the default return what a
 * one-initializer InitializerViewModelFactoryBuilder builds. The rest return Unit, or null when SettingsStore.INSTANCE is
 * not initialized.
 */
public final class SessionViewModelSupplier implements Function0 {
    /**
     * Chooses the branch in invoke; any value outside 0 to 14 takes the default branch.
     */
    public final int variant;
    /**
     * Source of the session id, the ViewModelStore and the view models that each branch uses.
     */
    public final SessionActivityCompose activity;

    public SessionViewModelSupplier(SessionActivityCompose sessionActivityCompose, int i) {
        this.variant = i;
        this.activity = sessionActivityCompose;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        boolean z = false;
        SessionActivityCompose sessionActivityCompose = this.activity;
        // Stays null when a view model class has no qualified name.
        ViewModel viewModelBase = null;
        // Default result; the SettingsStore branches replace it with null when the store is
        // missing.
        Unit unit2 = Unit.INSTANCE;
        switch (i) {
            case 0:
                SlotHolder sessionViewModelFactory = FactoryHolder.factory;
                if (sessionViewModelFactory == null) {
                    int i1 = SessionActivityCompose.ZERO;
                    // This call always throws, so the throw null after it is never reached; the
                    // same pattern guards every lateinit-style read below.
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                int i2 = sessionActivityCompose.sessionId;
                // Same producer type as variant 8, with 1 instead of 0 as its last argument.
                WindowViewModelProducer sessionFactory = new WindowViewModelProducer(i2, sessionViewModelFactory, 1);
                // The provider is scoped to the activity's store, so the first call creates the
                // view model through the factory and later calls return that same instance.
                ViewModelProvider viewModelProvider = new ViewModelProvider(sessionActivityCompose.getViewModelStore(), new SessionViewModelFactory(0, sessionFactory), sessionActivityCompose.getDefaultViewModelCreationExtras());
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ToolbarViewModel.class);
                String qualifiedName = orCreateKotlinClass.getQualifiedName();
                if (qualifiedName != null) {
                    // The key has the same form as the library's default key for this class, so a
                    // lookup by class alone elsewhere finds the same instance.
                    ToolbarViewModel toolbarViewModel = (ToolbarViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), orCreateKotlinClass);
                    TaggedWrapper taggedWrapper = sessionActivityCompose.serviceConnection;
                    // getClass() fails fast on a null serviceConnection; pendingAction is
                    // reassigned on every call, including when the view model already existed.
                    taggedWrapper.getClass();
                    toolbarViewModel.pendingAction = taggedWrapper;
                    viewModelBase = toolbarViewModel;
                } else {
                    // If report returns, the branch returns null.
                    ErrorReporter2.report("Local and anonymous classes can not be ViewModels");
                }
                return viewModelBase;
            case 1:
                int i3 = SessionActivityCompose.ZERO;
                SettingsStore settingsStore = SettingsStore.INSTANCE;
                if (settingsStore != null) {
                    // The snackbar flag is set before leaving, and it is set even when
                    // leaveSessionViewModel is null and no leave happens.
                    settingsStore.showCameraPermissionSnackbar.set(Boolean.TRUE);
                    SessionActivityViewModel sessionActivityViewModel = sessionActivityCompose.sessionActivityViewModel;
                    if (sessionActivityViewModel == null) {
                        // With a store present, a missing sessionActivityViewModel throws instead
                        // of returning null.
                        Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                        throw null;
                    }
                    LeaveSessionViewModelNative leaveSessionViewModelNative = sessionActivityViewModel.leaveSessionViewModel;
                    if (leaveSessionViewModelNative != null) {
                        // Passes both the native pointer and its wrapper to the JNI leave call.
                        ILeaveSessionViewModelSWIGJNI.LeaveSessionViewModelNative_leaveSession(leaveSessionViewModelNative.nativePtr, leaveSessionViewModelNative);
                    }
                } else {
                    ErrorReporter2.reportUninitialized("instance not initialized please call init() before");
                    unit2 = null;
                }
                return unit2;
            case 2:
                int i4 = SessionActivityCompose.ZERO;
                // The permission view model is told first, so it and permissionState are updated
                // even when SettingsStore is missing and the branch returns null.
                AudioPermissionUiState audioPermissionUiState = (AudioPermissionUiState) sessionActivityCompose.sessionRequestViewModelDelegate.getValue();
                IAudioPermissionViewModel audioPermissionViewModel = audioPermissionUiState.viewModel;
                IAudioPermissionViewModelSWIGJNI.IAudioPermissionViewModel_onPermissionGranted(audioPermissionViewModel.swigCPtr, audioPermissionViewModel);
                audioPermissionUiState.permissionState.setValue(Boolean.TRUE);
                AudioVoipStateViewModel audioVoipStateViewModel = (AudioVoipStateViewModel) sessionActivityCompose.networkStatusViewModelDelegate.getValue();
                SettingsStore settingsStore2 = SettingsStore.INSTANCE;
                if (settingsStore2 != null) {
                    // The mic is muted when the default microphone state is false; a default of
                    // true gives setMicMuted(false).
                    boolean z2 = !((Boolean) settingsStore2.microphoneDefaultState.getValue()).booleanValue();
                    // speakerMuted acts as a once-only guard: after the first mute call it is
                    // true, and later calls skip the native call.
                    if (!audioVoipStateViewModel.speakerMuted) {
                        AudioVoipViewModelNative audioVoipViewModelNative = audioVoipStateViewModel.nativeViewModel;
                        IAudioVoipViewModelSWIGJNI.AudioVoipViewModelNative_setMicMuted(audioVoipViewModelNative.swigCPtr, audioVoipViewModelNative, z2);
                        audioVoipStateViewModel.speakerMuted = true;
                    }
                } else {
                    ErrorReporter2.reportUninitialized("instance not initialized please call init() before");
                    unit2 = null;
                }
                return unit2;
            case 3:
                int i5 = SessionActivityCompose.ZERO;
                SettingsStore settingsStore3 = SettingsStore.INSTANCE;
                if (settingsStore3 != null) {
                    // Same as variant 1, but raises the audio permission snackbar flag instead of
                    // the camera one.
                    settingsStore3.showAudioPermissionSnackbar.set(Boolean.TRUE);
                    SessionActivityViewModel sessionActivityViewModel2 = sessionActivityCompose.sessionActivityViewModel;
                    if (sessionActivityViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                        throw null;
                    }
                    LeaveSessionViewModelNative leaveSessionViewModelNative2 = sessionActivityViewModel2.leaveSessionViewModel;
                    if (leaveSessionViewModelNative2 != null) {
                        ILeaveSessionViewModelSWIGJNI.LeaveSessionViewModelNative_leaveSession(leaveSessionViewModelNative2.nativePtr, leaveSessionViewModelNative2);
                    }
                } else {
                    ErrorReporter2.reportUninitialized("instance not initialized please call init() before");
                    unit2 = null;
                }
                return unit2;
            case 4:
                SessionActivityViewModel sessionActivityViewModel3 = sessionActivityCompose.sessionActivityViewModel;
                if (sessionActivityViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                    throw null;
                }
                // Nothing happens unless needsRefresh is set, and the flag is cleared at the end,
                // so each request leads to one grab.
                if (sessionActivityViewModel3.needsRefresh) {
                    // usageViewModelDelegate supplies the TakeScreenshotViewModel that does the
                    // grab.
                    TakeScreenshotViewModel takeScreenshotViewModel = (TakeScreenshotViewModel) sessionActivityCompose.usageViewModelDelegate.getValue();
                    SessionActivityViewModel sessionActivityViewModel4 = sessionActivityCompose.sessionActivityViewModel;
                    if (sessionActivityViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                        throw null;
                    }
                    boolean z3 = sessionActivityViewModel4.screenshotRequested;
                    takeScreenshotViewModel.capturing.setValue(Boolean.TRUE);
                    // capturing is set to true and screenshotRequested copied before the job is
                    // launched.
                    takeScreenshotViewModel.grabRequested = z3;
                    // launch returns without waiting, so needsRefresh is cleared while the grab
                    // may still be running.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(takeScreenshotViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScreenshotGrabJob(takeScreenshotViewModel, null, null, 29));
                    SessionActivityViewModel sessionActivityViewModel5 = sessionActivityCompose.sessionActivityViewModel;
                    if (sessionActivityViewModel5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                        throw null;
                    }
                    sessionActivityViewModel5.needsRefresh = false;
                }
                return unit2;
            case 5:
                SessionActivityViewModel sessionActivityViewModel6 = sessionActivityCompose.sessionActivityViewModel;
                if (sessionActivityViewModel6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                    throw null;
                }
                KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(CommunicationTab.class);
                // Only the last entry of routes is checked.
                ProfileChange lastOrNull = (ProfileChange) CollectionsKt.lastOrNull(sessionActivityViewModel6.routes);
                // Pops only when that entry's class is exactly CommunicationTab; a subclass does
                // not match. An empty list yields null and falls back to z, which is false.
                if (lastOrNull != null ? Reflection.getOrCreateKotlinClass(lastOrNull.getClass()).equals(orCreateKotlinClass2) : z) {
                    SessionActivityViewModel sessionActivityViewModel7 = sessionActivityCompose.sessionActivityViewModel;
                    if (sessionActivityViewModel7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                        throw null;
                    }
                    sessionActivityViewModel7.popRoute();
                }
                return unit2;
            case 6:
                SessionActivityViewModel sessionActivityViewModel8 = sessionActivityCompose.sessionActivityViewModel;
                if (sessionActivityViewModel8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                    throw null;
                }
                // Navigates to the shared DetailRoute instance regardless of the current last
                // route.
                sessionActivityViewModel8.navigateTo(DetailRoute.INSTANCE);
                return unit2;
            case 7:
                SessionActivityViewModel sessionActivityViewModel9 = sessionActivityCompose.sessionActivityViewModel;
                if (sessionActivityViewModel9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                    throw null;
                }
                // Unlike variants 5 and 9, this uses instanceof, so subclasses of DetailRoute also
                // match; an empty list gives null, which is not an instance.
                if (CollectionsKt.lastOrNull(sessionActivityViewModel9.routes) instanceof DetailRoute) {
                    SessionActivityViewModel sessionActivityViewModel10 = sessionActivityCompose.sessionActivityViewModel;
                    if (sessionActivityViewModel10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                        throw null;
                    }
                    sessionActivityViewModel10.popRoute();
                }
                return unit2;
            case 8:
                SlotHolder sessionViewModelFactory2 = FactoryHolder.factory;
                if (sessionViewModelFactory2 == null) {
                    int i6 = SessionActivityCompose.ZERO;
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                int i7 = sessionActivityCompose.sessionId;
                WindowViewModelProducer sessionFactory2 = new WindowViewModelProducer(i7, sessionViewModelFactory2, 0);
                ViewModelProvider viewModelProvider2 = new ViewModelProvider(sessionActivityCompose.getViewModelStore(), new SessionViewModelFactory(0, sessionFactory2), sessionActivityCompose.getDefaultViewModelCreationExtras());
                KClass orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(AudioVoipStateViewModel.class);
                String qualifiedName2 = orCreateKotlinClass3.getQualifiedName();
                if (qualifiedName2 != null) {
                    // Returned as fetched; unlike variants 0 and 11, nothing is assigned on it.
                    viewModelBase = (AudioVoipStateViewModel) viewModelProvider2.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName2), orCreateKotlinClass3);
                } else {
                    ErrorReporter2.report("Local and anonymous classes can not be ViewModels");
                }
                return viewModelBase;
            case 9:
                SessionActivityViewModel sessionActivityViewModel11 = sessionActivityCompose.sessionActivityViewModel;
                if (sessionActivityViewModel11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                    throw null;
                }
                KClass orCreateKotlinClass4 = Reflection.getOrCreateKotlinClass(SecondaryRoute.class);
                ProfileChange lastOrNull3 = (ProfileChange) CollectionsKt.lastOrNull(sessionActivityViewModel11.routes);
                // Same exact-class rule as variant 5, here for SecondaryRoute.
                if (lastOrNull3 != null ? Reflection.getOrCreateKotlinClass(lastOrNull3.getClass()).equals(orCreateKotlinClass4) : z) {
                    SessionActivityViewModel sessionActivityViewModel12 = sessionActivityCompose.sessionActivityViewModel;
                    if (sessionActivityViewModel12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                        throw null;
                    }
                    sessionActivityViewModel12.popRoute();
                }
                return unit2;
            case 10:
                // This variant, 11 and the default require SentryHolder.config,
                // not FactoryHolder.factory.
                io.sentry.android.core.d dVar = SentryHolder.config;
                if (dVar == null) {
                    int i15 = SessionActivityCompose.ZERO;
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                int i8 = sessionActivityCompose.sessionId;
                // Only a factory is returned; no TranscriptionState is created until that factory
                // is asked for one.
                InitializerViewModelFactoryBuilder participantColors = new InitializerViewModelFactoryBuilder();
                ViewModelFactory2 sentryViewModelInitializer = new ViewModelFactory2(i8, dVar, 0);
                // One initializer is registered, so the built factory serves only
                // TranscriptionState.
                participantColors.addInitializer(Reflection.getOrCreateKotlinClass(TranscriptionState.class), sentryViewModelInitializer);
                return participantColors.build();
            case 11:
                io.sentry.android.core.d dVar2 = SentryHolder.config;
                if (dVar2 == null) {
                    int i16 = SessionActivityCompose.ZERO;
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                int i9 = sessionActivityCompose.sessionId;
                ActivityViewModelFactory activityViewModelFactory = new ActivityViewModelFactory(dVar2, i9, sessionActivityCompose, 3);
                // Same store-scoped fetch as variant 0, here through ActivityViewModelFactory.
                ViewModelProvider viewModelProvider3 = new ViewModelProvider(sessionActivityCompose.getViewModelStore(), new SessionViewModelFactory(0, activityViewModelFactory), sessionActivityCompose.getDefaultViewModelCreationExtras());
                KClass orCreateKotlinClass5 = Reflection.getOrCreateKotlinClass(SpeakerState.class);
                String qualifiedName3 = orCreateKotlinClass5.getQualifiedName();
                if (qualifiedName3 != null) {
                    SpeakerState captionsViewModel = (SpeakerState) viewModelProvider3.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName3), orCreateKotlinClass5);
                    // callback is replaced with a new ProviderLambda2 on every call, even for an
                    // existing instance.
                    captionsViewModel.callback = new ProviderLambda2(3);
                    viewModelBase = captionsViewModel;
                } else {
                    ErrorReporter2.report("Local and anonymous classes can not be ViewModels");
                }
                return viewModelBase;
            case 12:
                // Here FactoryHolder.factory is only checked for null; the initializer receives
                // just the session id.
                if (FactoryHolder.factory == null) {
                    int i17 = SessionActivityCompose.ZERO;
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                int i10 = sessionActivityCompose.sessionId;
                InitializerViewModelFactoryBuilder participantColors2 = new InitializerViewModelFactoryBuilder();
                // Initializer variant 7 gets the session id; variants 13 and 14 use 8 and 5.
                SessionIdInitializer sessionIdInitializer = new SessionIdInitializer(i10, 7);
                participantColors2.addInitializer(Reflection.getOrCreateKotlinClass(SessionRecordingViewModel.class), (Function1) sessionIdInitializer);
                return participantColors2.build();
            case 13:
                if (FactoryHolder.factory == null) {
                    int i18 = SessionActivityCompose.ZERO;
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                int i12 = sessionActivityCompose.sessionId;
                InitializerViewModelFactoryBuilder participantColors3 = new InitializerViewModelFactoryBuilder();
                SessionIdInitializer sessionIdInitializer2 = new SessionIdInitializer(i12, 8);
                // Same as variant 12, for ChatViewModel.
                participantColors3.addInitializer(Reflection.getOrCreateKotlinClass(ChatViewModel.class), (Function1) sessionIdInitializer2);
                return participantColors3.build();
            case 14:
                if (FactoryHolder.factory == null) {
                    int i19 = SessionActivityCompose.ZERO;
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                int i13 = sessionActivityCompose.sessionId;
                InitializerViewModelFactoryBuilder participantColors4 = new InitializerViewModelFactoryBuilder();
                SessionIdInitializer sessionIdInitializer3 = new SessionIdInitializer(i13, 5);
                // Same as variant 12, for LiveCaptionsViewModel2.
                participantColors4.addInitializer(Reflection.getOrCreateKotlinClass(LiveCaptionsViewModel2.class), (Function1) sessionIdInitializer3);
                return participantColors4.build();
            default:
                // Reached for every variant outside 0 to 14.
                io.sentry.android.core.d dVar3 = SentryHolder.config;
                if (dVar3 == null) {
                    int i20 = SessionActivityCompose.ZERO;
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                int i14 = sessionActivityCompose.sessionId;
                InitializerViewModelFactoryBuilder participantColors5 = new InitializerViewModelFactoryBuilder();
                // The initializer receives the session id, the Sentry config and the activity.
                PresenterViewModelFactory presenterViewModel = new PresenterViewModelFactory(i14, dVar3, sessionActivityCompose, 1);
                // As in variant 10, build only returns a factory for this one class.
                participantColors5.addInitializer(Reflection.getOrCreateKotlinClass(TakeScreenshotViewModel.class), presenterViewModel);
                return participantColors5.build();
        }
    }
}
