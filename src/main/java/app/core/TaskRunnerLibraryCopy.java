// Lines of the merged TaskRunner that copy library internals: androidx.navigation's NavigatorState.pop (the back
// stack trimmed under its lock; kind 6 and its constructor), material3's modal sheet expand and snackbar action (5, 27),
// androidx.collection's scatter-set walk (17), kotlin.text.Regex.find (18), WorkManager's shared network callback
// (23) and CameraX's stream use-case check (26); kept out of the build: build/left-out.txt
package app.core;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.hardware.camera2.CameraCharacteristics;
import android.net.ConnectivityManager;
import android.os.Build;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import kotlin.jvm.functions.Function1;

final class TaskRunnerLibraryCopy {
    private final int id;
    private final Object first;
    private final Object second;

    /**
     * This always builds the id 6 action, which trims the registry before params.
     */
    public TaskRunnerLibraryCopy(EntryRegistry registry, Params params, boolean flag) {
        this.id = 6;
        this.first = registry;
        this.second = params;
    }

    Object invoke() {
        switch (this.id) {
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
        }
        throw new IllegalStateException();
    }
}
