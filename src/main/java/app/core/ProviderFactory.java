/*
 * Zero-argument factory whose id chooses what invoke builds. The possible results are fresh state
 * holders and collections, singleton-object serializers for navigation routes, wrappers around
 * view models obtained from native code, a keep-alive handle tied to login settings, the default
 * coroutine dispatcher, or provider pairs for plugins. Most calls construct a new object; the
 * exceptions return DefaultValue.VALUE, SettingsStore.INSTANCE or the shared dispatcher. Case 21
 * creates instances with id 7 inside provider definitions, and invoking those builds case 7's
 * wrapped state holder.
 */
package app.core;

import kotlin.Pair;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IInstantSupportViewModel;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IUsageLimitationViewModel;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.InAppReviewHelperViewModelNative;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.MainWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.NetworkStatusViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.LiveCaptionsLanguage;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.LiveCaptionsLanguageSWIGJNI;
import com.ixnevan.teamviewerlib.NativeLibTvExt;
import com.ixnevan.teamviewerlib.settings.Settings;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.internal.ObjectSerializer;

public final class ProviderFactory implements Function0 {
    /**
     * Fixed at construction, so one instance always builds the same kind of object; ids 1, 25 and
     * any value without its own case yield null.
     */
    public final int id;
    public ProviderFactory(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        int i= this.id;
        IUsageLimitationViewModel mvm= null;
        NetworkStatusViewModelNative depB= null;
        switch (i) {
            case 0:
                return new StateStore();
            case 2:
                Settings.Companion settings = Settings.Companion;
                settings.getInstance();
                // The login state is only tracked when LAN-only mode is off.
                if (!(NativeLibTvExt.isLoaded() && Settings.Companion.getBoolean(PreferenceKeys.P_GENERAL_LAN_ONLY.getKey()))) {
                    KeepAliveHandle keepAliveHandle = new KeepAliveHandle();
                    keepAliveHandle.status = OnlineStatus.Offline;
                    // The listener receives the handle. It is registered against the Is_Logged_In
                    // setting only when the native library is loaded, but the handle is returned
                    // either way.
                    LoginStateListener loginStateListener = new LoginStateListener(keepAliveHandle);
                    Settings settings2 = settings.getInstance();
                    if (NativeLibTvExt.isLoaded()) {
                        Settings.Companion.observeSetting(settings2.registerListener(loginStateListener), "Is_Logged_In");
                    }
                    return keepAliveHandle;
                }
                // Reached when the native library is loaded and LAN-only is on, so no handle is
                // created.
                return null;
            case 3:
                Settings.Companion.getInstance();
                return new KeepAliveController();
            case 4:
                return core.SessionViewModels.createSessionStatusViewModel();
            case 5:
                return DefaultValue.VALUE;
            case 6:
                NoneRoute noneRoute = NoneRoute.INSTANCE;
                // No annotations are attached. Each route serializer pairs a serial name string
                // with its singleton, so decoding yields that singleton.
                Annotation[] annotationArray = new Annotation[0];

                ObjectSerializer serializer = new ObjectSerializer("com.ixnevan.pilotpresenterlib.viewmodel.None", noneRoute, annotationArray);
                return serializer;
            case 7:
                RouteStateHolder routeStateHolder = new RouteStateHolder();
                // The holder is created fresh and then wrapped; case 21 builds its plugin
                // providers on this branch.
                StateHolderWrapper stateHolderWrapper = new StateHolderWrapper(routeStateHolder);
                return stateHolderWrapper;
            case 8:
                return new MainWindowState();
            case 9:
                OverviewRoute overviewRoute = OverviewRoute.INSTANCE;
                annotationArray = new Annotation[0];
                serializer = new ObjectSerializer("com.ixnevan.pilot.viewmodel.mainwindow.Overview", overviewRoute, annotationArray);
                return serializer;
            case 10:
                ParticipantListFullScreenRoute participantListRoute = ParticipantListFullScreenRoute.INSTANCE;
                annotationArray = new Annotation[0];
                serializer = new ObjectSerializer("com.ixnevan.pilotpresenterlib.viewmodel.ParticipantListFullScreen", participantListRoute, annotationArray);
                return serializer;
            case 11:
                // New snapshot state starting at true; structural equality means assigning an
                // equal value does not count as a change.
                return SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
            case 12:
                long instantSupportViewModelNative = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getInstantSupportViewModel();
                IInstantSupportViewModel nss;
                // A zero native pointer means no object. A non-zero one is wrapped and marked as
                // owned, so the wrapper is responsible for that native memory.
                if (instantSupportViewModelNative == 0) {
                    nss = null;
                } else {
                    nss = new IInstantSupportViewModel();
                    nss.ownsNative = true;
                    nss.nativePtr = instantSupportViewModelNative;
                }
                // With a zero pointer the wrapper is null and this call throws
                // NullPointerException, so this branch never returns null.
                nss.getClass();
                return nss;
            case 13:
                long result = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getNetworkStatusViewModel();
                if (result == 0) {
                    depB = null;
                } else {
                    depB = new NetworkStatusViewModelNative();
                    depB.ownsNative = true;
                    depB.nativePtr = result;
                }
                // Same zero-pointer rule as case 12: a zero result throws before the status state
                // is built.
                depB.getClass();
                NetworkStatusState networkStatusState = new NetworkStatusState(depB);
                return networkStatusState;
            case 14:
                long liveCaptionsLanguageNe = LiveCaptionsLanguageSWIGJNI.new_LiveCaptionsLanguage();
                // Allocates a fresh native language object; as with SWIG proxies, true makes the
                // Java wrapper its owner.
                return new LiveCaptionsLanguage(liveCaptionsLanguageNe, true);
            case 15:
                long useLimitNat = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getUsageLimitationViewModel();
                if (useLimitNat == 0) {
                    mvm = null;
                } else {
                    mvm = new IUsageLimitationViewModel();
                    mvm.ownsNative = true;
                    mvm.nativePtr = useLimitNat;
                }
                // As in cases 12 and 13, a zero pointer throws here; otherwise the owned wrapper
                // feeds the dialog state.
                mvm.getClass();
                UsageLimitationDialogState usageLimitationDialogState = new UsageLimitationDialogState(mvm);
                return usageLimitationDialogState;
            case 16:
                long inAppReviewSwigVirtual = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_GetInAppReviewHelperViewModel();
                InAppReviewHelperViewModelNative irvm;
                if (inAppReviewSwigVirtual == 0) {
                    irvm = null;
                } else {
                    irvm = new InAppReviewHelperViewModelNative();
                    irvm.ownsNative = true;
                    irvm.nativePtr = inAppReviewSwigVirtual;
                }
                irvm.getClass();
                return irvm;
            case 17:
                return new DialogStateStore();
            case 18:
                CoroutineDispatcher coroutineDispatcherWrapper4 = Dispatchers.getDefault();
                // Returns the shared Default dispatcher rather than creating one.
                return Dispatchers.getDefault();
            case 19:
                PresenterRoute presenterRoute = PresenterRoute.INSTANCE;
                annotationArray = new Annotation[0];
                serializer = new ObjectSerializer("com.ixnevan.pilotpresenterlib.viewmodel.Presenter", presenterRoute, annotationArray);
                return serializer;
            case 20:
                QrScanned qrScanned = QrScanned.INSTANCE;
                annotationArray = new Annotation[0];
                serializer = new ObjectSerializer("com.ixnevan.pilotoutofsessionlib.routes.QrScanner", qrScanned, annotationArray);
                return serializer;
            case 21:
                List list2 = (List) PluginRegistry.primaryPlugins.getValue();
                ComparatorByDistance comparator = new ComparatorByDistance(18);
                // Plugins are ordered with comparator 18 first. The output has one pair per
                // plugin, in that order, each holding a provider definition built on
                // ProviderFactory(7) and the PluginService class. For three plugins the list has
                // three pairs, all with id 7.
                list2 = CollectionsKt.sortedWith(list2, comparator);
                ArrayList<Pair> arrayList = new ArrayList<Pair>();
                int size = list2.size();
                for (int j = 0; j < size; j++) {
                    ((PluginEntry) list2.get(j)).getClass();
                    ProviderFactory providerFactory = new ProviderFactory(7);
                    ProviderDefinition providerDefinition = new ProviderDefinition(providerFactory);
                    KClass clazz2 = Reflection.getOrCreateKotlinClass(PluginService.class);
                    Pair namePair = new Pair(providerDefinition, clazz2);
                    arrayList.add(namePair);
                }
                return arrayList;
            case 22:
                List list = (List) PluginRegistry.secondaryPlugins.getValue();
                ComparatorByDistance comparator2 = new ComparatorByDistance(19);
                List sortedList2 = CollectionsKt.sortedWith(list, comparator2);
                List arrayList1 = new ArrayList<>();
                // An empty sorted list yields an empty ArrayList. A non-empty one has its first
                // element checked for null and then goes to Intrinsics.throwIllegalState.
                if (sortedList2.size() <= 0) {
                    return arrayList1;
                }
                sortedList2.get(0).getClass();
                Intrinsics.throwIllegalState();
                return null;
            case 23:
                return SettingsStore.INSTANCE;
            case 24:
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // Each call wraps a new, empty LinkedHashMap, so cached entries are not shared
                // between calls.
                CallbackCache cachedCallback = new CallbackCache(linkedHashMap);
                return cachedCallback;
            case 25:
                ProvidableCompositionLocal chatThemeValue2 = ChatThemes.DEFAULT_KEY;
                return null;
            case 26:
                // A new empty HashSet per call.
                return new HashSet<>();
            case 27:
                ScreenSharingRoute screenSharingRoute = ScreenSharingRoute.INSTANCE;
                annotationArray = new Annotation[0];
                serializer = new ObjectSerializer("com.ixnevan.pilotpresenterlib.viewmodel.ScreenSharing", screenSharingRoute, annotationArray);
                return serializer;
            case 28:
                // Observable whose state starts at 0.
                androidx.camera.core.impl.MutableStateObservable listenerRegistry = androidx.camera.core.impl.MutableStateObservable.withInitialState(0);
                return listenerRegistry;
            default:
                // Reads ValueHolders.DEFAULT_VALUE and returns null, as case 25 does after reading
                // ChatThemes.DEFAULT_KEY.
                ProvidableCompositionLocal valueWrapper4 = ValueHolders.DEFAULT_VALUE;
                return null;
        }
    }
}
