package app.core;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraCharacteristics;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;

import androidx.lifecycle.LiveData;

import com.google.ar.core.CameraConfig;
import com.google.ar.core.CameraConfigFilter;
import com.google.ar.core.Config;
import com.google.ar.core.Session;
import com.ixnevan.pilot.activity.MainActivity;
import com.ixnevan.pilotpresenterlib.activity.SessionActivityCompose;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ITextRecognitionViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.TextRecognitionViewModelNative;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One Function0 serves many small actions: id picks the case, and first and second hold that
 * case's two arguments. A wrong pairing fails with ClassCastException only when invoke runs.
 */
public final class TaskRunner implements Function0 {
    public final int id;
    public final Object first;
    public final Object second;

    public TaskRunner(int i, Object first, Object second) {
        this.id = i;
        this.first = first;
        this.second = second;
    }

    /**
     * This always builds the id 6 action, which trims the registry before params.
     */
    public TaskRunner(EntryRegistry registry, Params params, boolean flag) {
        this.id = 6;
        this.first = registry;
        this.second = params;
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // Java does not check the cast to T at runtime, so the original throwable propagates
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) throwable;
    }

    @Override
    public final Object invoke() {
        // Any id outside 0 to 28 runs the default size-label case.
        switch (this.id) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.first;
                ComposeScopeParam scopeParam = (ComposeScopeParam) this.second;
                int i = MainActivity.DEFAULT_INDEX;
                Object label = null;
                SnackbarEntry entry = scopeParam.current();
                if (entry != null) {
                    ContinuationState2 visuals = entry.visuals;
                    if (visuals != null) {
                        label = visuals.actionLabel;
                    }
                }
                // Only a snackbar whose action label matches the permission-denied text is
                // dismissed. With no snackbar or no visuals, the label stays null and nothing
                // happens.
                if (Intrinsics.areEqual(label, mainActivity.getString(com.ixnevan.pilot.R.string.permission_denied_snackbar_action))) {
                    SnackbarEntry entry2 = scopeParam.current();
                    if (entry2 != null) {
                        entry2.dismiss();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                MarkerManager markerManager = (MarkerManager) this.first;
                Marker marker = (Marker) this.second;
                Platform.logInfo("MarkingManager", "Removed fading marker");
                markerManager.removeMarker(marker, FlagSet.SIDE_EFFECT, true);
                return Unit.INSTANCE;
            case 2:
                ToolViewModel toolViewModel = (ToolViewModel) this.first;
                ToolRequest toolRequest = (ToolRequest) this.second;
                BuildersKt.launch(ViewModelKt.getViewModelScope(toolViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendAction(toolRequest, toolViewModel, null, 13));
                return Unit.INSTANCE;
            case 3:
                ToolViewModel toolViewModel2 = (ToolViewModel) this.first;
                ReceiverInvoker receiverInvoker = (ReceiverInvoker) this.second;
                BuildersKt.launch(ViewModelKt.getViewModelScope(toolViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DebugCoroutine(receiverInvoker, null, 11));
                return Unit.INSTANCE;
            case 4:
                ErrorReporter errorReporter = (ErrorReporter) this.first;
                SizedNode sizedNode = (SizedNode) this.second;
                ComposeDensity density = NodeUtils.ownerOf(sizedNode).density;
                sizedNode.primaryExtent.get();
                int extent = sizedNode.secondaryExtent.get();
                errorReporter.getClass();
                // This is a third of the secondary extent; for example, an extent of 300 gives
                // about 100.
                return CursorColumnIndex.fromFloat(0.33333334f * extent);
            case 5:
                SheetController sheetController = (SheetController) this.first;
                LaunchScope launchScope = (LaunchScope) this.second;
                // It expands only if confirmChange approves PartiallyExpanded, and returns true
                // either way.
                if (((Boolean) ((Function1) sheetController.swipeState.confirmChange).invoke(SheetPosition.PartiallyExpanded)).booleanValue()) {
                    BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetExpandTask(sheetController, null, 9));
                }
                return Boolean.TRUE;
            case 6:
                EntryRegistry registry = (EntryRegistry) this.first;
                Params params = (Params) this.second;
                // Reading and replacing the entries both happen under registry.lock.
                synchronized (registry.lock) {
                    Dispatcher dispatcher = registry.entries;
                    Iterable iterable = (Iterable) dispatcher.getValue();
                    ArrayList arrayList = new ArrayList();
                    // Keeps the entries that come before the given one.
                    for (Object item : iterable) {
                        // If params is absent, every entry is kept; with duplicates, the first
                        // match cuts the list. A non-Params item fails the cast.
                        if (Intrinsics.areEqual((Params) item, params)) {
                            break;
                        }
                        arrayList.add(item);
                    }
                    dispatcher.getClass();
                    dispatcher.replace(null, arrayList);
                }
                return Unit.INSTANCE;
            case 7:
                RefCountedSource refSource = (RefCountedSource) this.first;
                FrameSource2 frameSource2 = (FrameSource2) this.second;
                // The frame source is released only when the count is zero; any other count leaves
                // it open.
                if (((AtomicCount) refSource.refCount).get() == 0) {
                    frameSource2.release();
                }
                return Unit.INSTANCE;
            case 8:
                return EglErrors.create((String) this.first, StringSpec.DEFAULT, new SpecOption[0], new MultiCallback(15, (ValueHandler) this.second));
            case 9:
                PopupController popupController = (PopupController) this.first;
                ValueSetter valueSetter = (ValueSetter) this.second;
                popupController.hide();
                valueSetter.setValue(null);
                return Unit.INSTANCE;
            case 10:
                ControlsViewModel controlsViewModel = (ControlsViewModel) this.first;
                ReceiverInvoker receiverInvoker2 = (ReceiverInvoker) this.second;
                LiveData liveData = controlsViewModel.toggleState;
                // A null LiveData or a null value counts as not off; only an explicit FALSE sets
                // isOff.
                boolean isOff = false;
                if (liveData != null) {
                    isOff = Intrinsics.areEqual(liveData.getValue(), Boolean.FALSE);
                }
                BuildersKt.launch(ViewModelKt.getViewModelScope(controlsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleTask(receiverInvoker2, isOff, null, 3));
                return Unit.INSTANCE;
            case 11:
                ControlsViewModel controlsViewModel2 = (ControlsViewModel) this.first;
                ReceiverInvoker receiverInvoker3 = (ReceiverInvoker) this.second;
                BuildersKt.launch(ViewModelKt.getViewModelScope(controlsViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DebugCoroutine(receiverInvoker3, null, 18));
                return Unit.INSTANCE;
            case 12:
                ControlsViewModel controlsViewModel3 = (ControlsViewModel) this.first;
                ReceiverInvoker receiverInvoker4 = (ReceiverInvoker) this.second;
                BuildersKt.launch(ViewModelKt.getViewModelScope(controlsViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DebugCoroutine(receiverInvoker4, null, 19));
                return Unit.INSTANCE;
            case 13:
                ControlsViewModel controlsViewModel4 = (ControlsViewModel) this.first;
                ReceiverInvoker receiverInvoker5 = (ReceiverInvoker) this.second;
                BuildersKt.launch(ViewModelKt.getViewModelScope(controlsViewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DebugCoroutine(receiverInvoker5, null, 20));
                return Unit.INSTANCE;
            case 14:
                ((BackPressCallback) this.first).onBack = (BackHandlerBlock) this.second;
                return Unit.INSTANCE;
            case 15:
                BooleanPreference booleanPreference = (BooleanPreference) this.first;
                PreferenceListener preferenceListener = (PreferenceListener) this.second;
                ((SharedPreferences) booleanPreference.preferences).unregisterOnSharedPreferenceChangeListener(preferenceListener);
                return Unit.INSTANCE;
            case 16:
                FrameProcessor frameProcessor = (FrameProcessor) this.first;
                Function0 function0 = (Function0) this.second;
                frameProcessor.busy.setValue(Boolean.FALSE);
                TextRecognitionViewModelNative nativeViewModel = frameProcessor.nativeViewModel;
                String text = (String) frameProcessor.recognizedText.getValue();
                // Both nativePtr and the wrapper object go to the SWIG JNI call, which keeps the
                // wrapper reachable during the call.
                ITextRecognitionViewModelSWIGJNI.TextRecognitionViewModelNative_SendText(nativeViewModel.nativePtr, nativeViewModel, text);
                function0.invoke();
                return Unit.INSTANCE;
            case 17:
                NodeSet nodeSet = (NodeSet) this.first;
                ElementSink elementSink = (ElementSink) this.second;
                Object[] elements = nodeSet.elements;
                long[] metadata = nodeSet.metadata;
                // Fewer than 2 metadata words make lastGroup negative, so nothing is visited.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // Skip groups in which no slot is occupied.
                        if (((((~word) << 7) & word) & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Every group before the last scans 8 slots, and the last scans 7. For
                            // group 0 of lastGroup 2, ~(-2) is 1 and the shift gives 0, so 8
                            // slots. At group == lastGroup, ~0 is -1 and the shift gives 1, so 7
                            // slots.
                            int slots = 8 - ((~(group - lastGroup)) >>> 31);
                            long remaining = word;
                            for (int slot = 0; slot < slots; slot++) {
                                // A control byte below 128 marks an occupied slot. Each slot's
                                // byte sits 8 bits higher, hence the shift by 8 per slot.
                                if ((remaining & 255) < 128) {
                                    // Each group covers 8 elements; for example, group 2, slot 3
                                    // reads element 19.
                                    elementSink.accept(elements[(group << 3) + slot]);
                                }
                                remaining >>= 8;
                            }
                            // Only the last group has fewer than 8 slots, so this ends the scan.
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                return Unit.INSTANCE;
            case 18:
                RegexPattern regexPattern = (RegexPattern) this.first;
                CharSequence input = (CharSequence) this.second;
                regexPattern.getClass();
                Matcher matcher = regexPattern.pattern.matcher(input);
                // find(0) resets the matcher and searches from the start of input. No match gives
                // null rather than a match object.
                if (!matcher.find(0)) {
                    return null;
                }
                return new RegexMatch(matcher, input);
            case 19:
                Context context = (Context) this.first;
                ArSceneDirector2 arSceneDirector2 = (ArSceneDirector2) this.second;
                try {
                    Session session = new Session(context);
                    CameraConfigFilter cameraConfigFilter = new CameraConfigFilter(session);
                    // Only 30 fps configs are listed; if none qualify, the session keeps its
                    // default camera config.
                    cameraConfigFilter.setTargetFps(EnumSet.of(CameraConfig.TargetFps.TARGET_FPS_30));
                    List<CameraConfig> supportedCameraConfigs = session.getSupportedCameraConfigs(cameraConfigFilter);
                    if (!supportedCameraConfigs.isEmpty()) {
                        session.setCameraConfig((CameraConfig) CollectionsKt.first(supportedCameraConfigs));
                    }
                    Config config = new Config(session);
                    config.setUpdateMode(Config.UpdateMode.LATEST_CAMERA_IMAGE);
                    config.setFocusMode(Config.FocusMode.AUTO);
                    config.setInstantPlacementMode(Config.InstantPlacementMode.LOCAL_Y_UP);
                    Config.DepthMode depthMode = Config.DepthMode.AUTOMATIC;
                    arSceneDirector2.arSessionManager.getClass();
                    // Automatic depth is set only where supported; otherwise the Config keeps its
                    // default depth mode.
                    if (ArSceneDirector.isDepthModeSupported(session, depthMode)) {
                        config.setDepthMode(depthMode);
                    }
                    // configure comes after every setter, so only the finished Config is applied.
                    session.configure(config);
                    return session;
                } catch (Exception e) {
                    // Checked exceptions from creating or configuring the Session leave without
                    // wrapping.
                    throw rethrow(e);
                }
            case 20:
                return EglErrors.create((String) this.first, LabelSpec.DEFAULT, new SpecOption[0], new HandlerBinding((IndexHandler) this.second, 0));
            case 21:
                SessionActivityCompose sessionActivityCompose = (SessionActivityCompose) this.first;
                ComposeScopeParam scopeParam2 = (ComposeScopeParam) this.second;
                int index = SessionActivityCompose.ZERO;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(sessionActivityCompose), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionLambda(scopeParam2, sessionActivityCompose, null, 2));
                return Unit.INSTANCE;
            case 22:
                Context context2 = (SessionActivityCompose) this.first;
                Uri fromFile = (Uri) this.second;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(fromFile, "image/*");
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the viewing app read the
                // image URI.
                intent.addFlags(1);
                context2.startActivity(intent);
                return Unit.INSTANCE;
            case 23:
                ConstraintListener constraintListener = (ConstraintListener) this.first;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                Object lock = SharedNetworkCallback.lock;
                // Removal, the empty check, the unregister and the state reset all happen under
                // SharedNetworkCallback.lock.
                synchronized (lock) {
                    Map map = SharedNetworkCallback.listeners;
                    map.remove(constraintListener);
                    if (map.isEmpty()) {
                        WorkLogger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController unregister shared callback");
                        connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.callback);
                        // The shared fields are reset together with the unregister, so they never
                        // describe a callback that is gone.
                        SharedNetworkCallback.registered = false;
                        SharedNetworkCallback.lastState = null;
                        SharedNetworkCallback.available = false;
                    }
                }
                return Unit.INSTANCE;
            case 24:
                SnackbarEntry entry3 = (SnackbarEntry) this.first;
                SnackbarQueue snackbarQueue = (SnackbarQueue) this.second;
                // The entry currently shown is left alone; only matching queued entries are
                // removed, and the scope is refreshed when present.
                if (!Intrinsics.areEqual(entry3, snackbarQueue.current)) {
                    CollectionsKt.removeAll(snackbarQueue.pending, new CallbackAdapter(8, entry3));
                    ScopeUpdateScope composerScope = snackbarQueue.scope;
                    if (composerScope != null) {
                        composerScope.refresh();
                    }
                }
                return Unit.INSTANCE;
            case 25:
                Function0 function02 = (Function0) this.first;
                LiveCaptionsViewModel2 liveCaptionsViewModel2 = (LiveCaptionsViewModel2) this.second;
                function02.invoke();
                liveCaptionsViewModel2.getClass();
                liveCaptionsViewModel2.searchQuery.setValue("");
                return Unit.INSTANCE;
            case 26:
                CameraStreamConfig streamConfig = (CameraStreamConfig) this.first;
                List streamSpecs = (List) this.second;
                CharacteristicsWrapper characteristics = streamConfig.characteristics;
                StreamOption defaultOption = StreamDefaults.DEFAULT;
                characteristics.getClass();
                // True only if every requested stream use case is offered by the camera.
                if (Build.VERSION.SDK_INT >= 33) {
                    long[] useCases = (long[]) characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES);
                    // Before API 33, or when the camera lists no use cases, the result is false.
                    // An empty streamSpecs list with listed use cases gives true.
                    if (useCases != null && useCases.length != 0) {
                        HashSet set = new HashSet();
                        for (long useCase : useCases) {
                            set.add(useCase);
                        }
                        Iterator iterator = streamSpecs.iterator();
                        // The loop stops at the first spec whose use case is missing, which falls
                        // through to false.
                        do {
                            if (!iterator.hasNext()) {
                                return Boolean.TRUE;
                            }
                        } while (set.contains(((StreamSpec) iterator.next()).useCase.id));
                    }
                }
                return Boolean.FALSE;
            case 27:
                SnackbarAction snackbarAction = (SnackbarAction) this.first;
                SnackbarEntry entry4 = (SnackbarEntry) this.second;
                snackbarAction.handler.run();
                PendingContinuation continuation = entry4.continuation;
                // The handler runs regardless, but only an active continuation is resumed, so a
                // cancelled or already resumed one is not resumed again.
                if (continuation.isActive()) {
                    continuation.resumeWith(SnackbarOutcome.ActionPerformed);
                }
                return Unit.INSTANCE;
            case 28:
                Function0 function03 = (Function0) this.first;
                SnackbarEntry entry5 = (SnackbarEntry) this.second;
                // The callback runs before the dismiss.
                function03.invoke();
                entry5.dismiss();
                return Unit.INSTANCE;
            default:
                String sizeTemplate = (String) this.first;
                SizeLabel sizeLabel = (SizeLabel) this.second;
                // A null template gives a null state value. Otherwise "[size]" is replaced; for
                // example, "Max [size]" with "5 MB" gives "Max 5 MB".
                return SnapshotStateKt.mutableStateOf(sizeTemplate != null ? StringsKt.replace(sizeTemplate, "[size]", sizeLabel.sizeText, false) : null, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
