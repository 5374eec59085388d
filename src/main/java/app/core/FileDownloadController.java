/*
 * View model behind a file browser rooted at rootFile. It keeps the directory shown in Compose
 * state, watches that directory with a file observer, and starts a listing refresh on the IO
 * dispatcher each time the shown directory is set. It also registers callbacks with the native
 * file transfer view model for download start and finish. The sender of a file is resolved from
 * dyngateIds, a path-to-id map shared through a process-wide weak cache, and then looked up in the
 * native participant list. onCleared disconnects both callbacks and deletes both native view
 * models, so none of them may be used afterwards.
 */
package app.core;
import kotlinx.coroutines.channels.Channel;
import androidx.compose.runtime.MutableState;

import androidx.lifecycle.ViewModel;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.BuildersKt;
import android.os.FileObserver;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataStringUTF8;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.DeliverFileDownloadStartedSignalCallback;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ClassicalFileTransferViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IClassicalFileTransferViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IPilotParticipantListViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IPilotParticipantViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ParticipantViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.PilotParticipantListViewModelNative;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class FileDownloadController extends ViewModel implements ChatActions {
    /**
     * Top of the browsable tree; navigateUp does not move above it.
     */
    public final File rootFile;
    public final ClassicalFileTransferViewModelNative fileTransferViewModel;
    /**
     * Directory shown now; it starts at rootFile and in this class changes only through
     * updateWatchedFile.
     */
    public final MutableState currentFileState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList actionQueue;
    /**
     * Capacity 0 with SUSPEND makes this a rendezvous channel: a send waits until a receiver takes
     * the event. It is closed in onCleared.
     */
    public final Channel eventChannel;
    public final DirectoryWatcher directoryObserver;
    public final ArrayList transferList;
    /**
     * Path-to-id map shared with every controller created while the cached map is still reachable,
     * so ids recorded by one are seen by the next.
     */
    public final HashMap dyngateIds;
    public final io.sentry.z6 changeListener;
    public final ArrowCounters participantChangeListener;
    public final PilotParticipantListViewModelNative participantListViewModel;
    public SlotHolder listener;
    public final DownloadStartedListener downloadStartedCallback;
    public final VoidSignalCallback downloadFinishedCallback;

    public FileDownloadController(File file, ClassicalFileTransferViewModelNative fileTransferViewModel, PilotParticipantListViewModelNative pilotParticipantListViewModelNative) {
        this.rootFile = file;
        this.fileTransferViewModel = fileTransferViewModel;
        this.participantListViewModel = pilotParticipantListViewModelNative;
        this.currentFileState = SnapshotStateKt.mutableStateOf(file, SnapshotStateKt.structuralEqualityPolicy());
        this.actionQueue = new androidx.compose.runtime.snapshots.SnapshotStateList();
        this.eventChannel = kotlinx.coroutines.channels.ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.directoryObserver = new DirectoryWatcher((File) this.currentFileState.getValue());
        this.transferList = new ArrayList();
        // Reuses the map while the weak reference still holds it; otherwise a new map is created
        // and the reference replaced. Because the cache holds it only weakly, the entries live
        // only as long as some controller keeps the map.
        HashMap map = (HashMap) WeakCache.instance.get();
        if (map == null) {
            map = new HashMap();
            WeakCache.instance = new WeakReference<>(map);
        }
        this.dyngateIds = map;
        this.changeListener = new io.sentry.z6(23, this);
        this.participantChangeListener = new ArrowCounters(17, this);
        this.downloadStartedCallback = new DownloadStartedListener(this, 1);
        // These callbacks are kept in fields for the model's lifetime, because the native side
        // calls them and onCleared must disconnect them.
        this.downloadFinishedCallback = SignalCallbackFactory.Companion.getInstance().voidSignalCallback(new TaskDispatcher(17, this));
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // The first listing load runs on the IO dispatcher in the view model scope, which is
        // cancelled when the model is cleared.
        BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FileRefreshCoroutine(this, null, 1));
        // The listener is set before watching starts, so no event is delivered without one.
        this.directoryObserver.listener = new FolderChangeListener(this);
        ((FileObserver) this.directoryObserver.fileObserver).startWatching();
        // Registration comes last, after all the state the callbacks use has been set up.
        IClassicalFileTransferViewModelSWIGJNI.ClassicalFileTransferViewModelNative_RegisterForDownloadStarted(fileTransferViewModel.swigCPtr, fileTransferViewModel, DeliverFileDownloadStartedSignalCallback.getCPtr(this.downloadStartedCallback), this.downloadStartedCallback);
        IClassicalFileTransferViewModelSWIGJNI.ClassicalFileTransferViewModelNative_RegisterForDownloadFinished(fileTransferViewModel.swigCPtr, fileTransferViewModel, VoidSignalCallback.getCPtr(this.downloadFinishedCallback), this.downloadFinishedCallback);
    }

    @Override
    public final void onCleared() {
        // Disconnects both callbacks first, then deletes the native view models, and closes the
        // event channel last so waiting receivers finish.
        this.downloadStartedCallback.Disconnect();
        this.downloadFinishedCallback.Disconnect();
        this.fileTransferViewModel.delete();
        this.participantListViewModel.delete();
        this.eventChannel.close(null);
    }

    @Override
    public final void navigateUp() {
        // Moves up only while the shown directory is not the root; a null parent, as at a
        // filesystem root, leaves the view unchanged.
        if (isRootChanged()) {
            File parentFile = ((File) this.currentFileState.getValue()).getParentFile();
            if (parentFile != null) {
                updateWatchedFile(parentFile);
            }
        }
    }

    /**
     * True when the shown directory is not the root, so navigateUp knows whether it may move.
     */
    public final boolean isRootChanged() {
        File file = (File) this.currentFileState.getValue();
        File file2 = this.rootFile;
        List list = PathSplitter.split(file).segments;
        SplitResult split = PathSplitter.split(file2);
        List list2 = split.segments;
        String path = split.file.getPath();
        // A rooted root path must match exactly; otherwise the current path has to end with the root's segments
        boolean equals;
        if (path.length() > 0) {
            equals = file.equals(file2);
        } else {
            // Example: current segments [x, a, b] and root segments [a, b] give start 1 and a
            // match, so the root is not changed. A current path with fewer segments than the root
            // counts as changed.
            int start = list.size() - list2.size();
            equals = start < 0 ? false : list.subList(start, list.size()).equals(list2);
        }
        return !equals;
    }

    /**
     * Looks the path up in dyngateIds and then each ancestor in turn, and returns the participant
     * name for the first id found. The result is an empty string when no id is found, when no
     * participant matches, or when the name is null.
     */
    public final String getParticipantName(String str) {
        ParticipantViewModelNative participantViewModelNative;
        Long l = (Long) this.dyngateIds.get(str);
        // What lies inside a received folder came with it: its sender is the folder's.
        for (File parent = new File(str).getParentFile(); l == null && parent != null; parent = parent.getParentFile()) {
            l = (Long) this.dyngateIds.get(parent.getPath());
        }
        if (l == null) {
            return "";
        }
        long longValue = l.longValue();
        PilotParticipantListViewModelNative pilotParticipantListViewModelNative = this.participantListViewModel;
        long PilotParticipantListViewModelNative_GetParticipantFromDyngateId = IPilotParticipantListViewModelSWIGJNI.PilotParticipantListViewModelNative_GetParticipantFromDyngateId(pilotParticipantListViewModelNative.nativePtr, pilotParticipantListViewModelNative, longValue);
        // A pointer of 0 means the native list has no participant for this id.
        if (PilotParticipantListViewModelNative_GetParticipantFromDyngateId == 0) {
            participantViewModelNative = null;
        } else {
            participantViewModelNative = new ParticipantViewModelNative(PilotParticipantListViewModelNative_GetParticipantFromDyngateId);
        }
        if (participantViewModelNative != null) {
            String name = (String) new NativeLiveDataStringUTF8(IPilotParticipantViewModelSWIGJNI.ParticipantViewModelNative_GetName(participantViewModelNative.nativePtr, participantViewModelNative), false).getValue();
            if (name != null) {
                return name;
            }
        }
        return "";
    }

    /**
     * Sets the new directory, points the observer at it, launches a fresh listing load, and starts
     * watching again with a new listener, in that order.
     */
    public final void updateWatchedFile(File file) {
        MutableState mutableState = this.currentFileState;
        mutableState.setValue(file);
        DirectoryWatcher barcodeEncoding = this.directoryObserver;
        ((FileObserver) barcodeEncoding.fileObserver).stopWatching();
        File file2 = (File) mutableState.getValue();
        ((FileObserver) barcodeEncoding.fileObserver).stopWatching();
        // The observer is stopped before its target is replaced and starts again only after the
        // new listener is set.
        barcodeEncoding.watchedFile = file2;
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FileRefreshCoroutine(this, null, 1));
        FolderChangeListener multiAdapter = new FolderChangeListener(this);
        barcodeEncoding.listener = multiAdapter;
        ((FileObserver) barcodeEncoding.fileObserver).startWatching();
    }
}
