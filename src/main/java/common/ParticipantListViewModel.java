package common;

import androidx.lifecycle.ViewModel;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataStringUTF8;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IPilotParticipantListViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IPilotParticipantViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ParticipantRole;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ParticipantViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.PilotParticipantListViewModelNative;
import com.ixnevan.swigcallbacklib.UnsignedIntSignalCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core.ParticipantListCallback;
import app.core.ParticipantLiveData;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The session's participants as the core's participant list reports them (added and removed by
 * index, ParticipantListCallback); a participant is listed once its role is known, and the list
 * is published again whenever one of its role, picture or colour changes.
 */
public final class ParticipantListViewModel extends ViewModel {
    public final PilotParticipantListViewModelNative nativeViewModel;
    public final LinkedHashMap<Integer, ParticipantViewModelNative> participantsByIndex = new LinkedHashMap<>();
    public final Map<Integer, ParticipantLiveData> liveDataByIndex = new HashMap<>();
    /** The listed participants, in the order the core added them. */
    public final MutableStateFlow<List<Participant>> participants = StateFlowKt.MutableStateFlow(new ArrayList<>());
    private final ParticipantListCallback addedCallback = new ParticipantListCallback(this, 0);
    private final ParticipantListCallback removedCallback = new ParticipantListCallback(this, 1);

    /** A listed participant: the name the core gives and the role. */
    public static final class Participant {
        public final String name;
        public final ParticipantRole role;

        Participant(String name, ParticipantRole role) {
            this.name = name;
            this.role = role;
        }
    }

    public ParticipantListViewModel(PilotParticipantListViewModelNative nativeViewModel) {
        this.nativeViewModel = nativeViewModel;
        IPilotParticipantListViewModelSWIGJNI.PilotParticipantListViewModelNative_RegisterOnParticipantAdded(nativeViewModel.nativePtr,
                nativeViewModel, UnsignedIntSignalCallback.getCPtr(addedCallback), addedCallback);
        IPilotParticipantListViewModelSWIGJNI.PilotParticipantListViewModelNative_RegisterOnParticipantRemoved(nativeViewModel.nativePtr,
                nativeViewModel, UnsignedIntSignalCallback.getCPtr(removedCallback), removedCallback);
    }

    /** The participant at this index no longer follows the core's values. */
    public void removeObservers(int index) {
        ParticipantLiveData liveData = liveDataByIndex.get(index);
        if (liveData != null) {
            liveData.unregister();
        }
    }

    public void publishParticipants() {
        List<Participant> list = new ArrayList<>();
        for (ParticipantViewModelNative participant : participantsByIndex.values()) {
            String name = new NativeLiveDataStringUTF8(IPilotParticipantViewModelSWIGJNI.ParticipantViewModelNative_GetName(participant.nativePtr, participant), false).getValue();
            list.add(new Participant(name == null ? "" : name, (ParticipantRole) participant.getRole().getValue()));
        }
        participants.setValue(list);
    }

    @Override
    protected void onCleared() {
        for (ParticipantLiveData liveData : liveDataByIndex.values()) {
            liveData.unregister();
        }
    }
}
