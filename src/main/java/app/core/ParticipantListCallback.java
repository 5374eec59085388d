/*
 * Reacts to native participant-list signals that carry a participant index; the kind set in the
 * constructor picks the branch. On an add, it fetches the participant's native view model and
 * wraps its role, account picture URL and color in NativeLiveDataWrapper objects. It observes each
 * wrapper forever and stores the three under the index in the owner's liveDataByIndex. On a
 * removal of a known index, it drops that index's observers and map entries, then republishes the
 * list.
 */
package app.core;

import com.ixnevan.nativelivedatalib.NativeLiveDataWrapper;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataStringUTF8;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IPilotParticipantListViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IPilotParticipantViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.NativeLiveDataParticipantColor;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ParticipantViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.PilotParticipantListViewModelNative;
import com.ixnevan.swigcallbacklib.UnsignedIntSignalCallbackImpl;

import java.util.LinkedHashMap;

import common.ParticipantListViewModel;

/** Handles participant added (kind 0) and participant removed (any other kind) signals. */
public final class ParticipantListCallback extends UnsignedIntSignalCallbackImpl {
    public final int kind;
    public final ParticipantListViewModel owner;

    public ParticipantListCallback(ParticipantListViewModel pilotParticipantListViewModel, int i) {
        super();
        this.kind = i;
        this.owner = pilotParticipantListViewModel;
    }

    @Override
    public final void OnCallback(long j) {
        switch (this.kind) {
            case 0:
                // The unsigned value is narrowed to int by keeping its low 32 bits, so 5 stays 5
                // but 4294967295 becomes -1.
                int i = (int) j;
                ParticipantListViewModel pilotParticipantListViewModel = this.owner;
                PilotParticipantListViewModelNative nativeList = pilotParticipantListViewModel.nativeViewModel;
                long participantPtr = IPilotParticipantListViewModelSWIGJNI.PilotParticipantListViewModelNative_GetParticipantViewModel(nativeList.nativePtr, nativeList, i);
                ParticipantViewModelNative participant = participantPtr == 0 ? null : new ParticipantViewModelNative(participantPtr);
                NativeLiveDataWrapper nativeLiveDataWrapper = new NativeLiveDataWrapper(participant.getRole());
                nativeLiveDataWrapper.observeForever(new ParticipantObserver(pilotParticipantListViewModel, i, participant, 1));
                NativeLiveDataWrapper nativeLiveDataWrapper2 = new NativeLiveDataWrapper(new NativeLiveDataStringUTF8(IPilotParticipantViewModelSWIGJNI.ParticipantViewModelNative_GetAccountPictureUrl(participant.nativePtr, participant), false));
                nativeLiveDataWrapper2.observeForever(new ParticipantObserver(pilotParticipantListViewModel, i, participant, 0));
                NativeLiveDataWrapper nativeLiveDataWrapper3 = new NativeLiveDataWrapper(new NativeLiveDataParticipantColor(IPilotParticipantViewModelSWIGJNI.ParticipantViewModelNative_GetColor(participant.nativePtr, participant)));
                nativeLiveDataWrapper3.observeForever(new ParticipantDataObserver(1, pilotParticipantListViewModel, participant));
                // This branch fills only liveDataByIndex. It does not write participantsByIndex,
                // the map the removal branch checks.
                ParticipantLiveData participantLiveData = new ParticipantLiveData(nativeLiveDataWrapper, nativeLiveDataWrapper2, nativeLiveDataWrapper3);
                // put autoboxes the int key to Integer, the same key type the removal branch
                // passes to remove. A second add for the same index replaces the earlier wrappers
                // in the map.
                pilotParticipantListViewModel.liveDataByIndex.put(i, participantLiveData);
                return;
            default:
                int removedIndex = (int) j;
                ParticipantListViewModel pilotParticipantListViewModel2 = this.owner;
                LinkedHashMap linkedHashMap = pilotParticipantListViewModel2.participantsByIndex;
                // Removal proceeds only when participantsByIndex holds a non-null participant for
                // the index, so repeated removals of one index do nothing after the first.
                if (((ParticipantViewModelNative) linkedHashMap.get(removedIndex)) != null) {
                    // removeObservers runs first, while the index is still present in both maps.
                    pilotParticipantListViewModel2.removeObservers(removedIndex);
                    pilotParticipantListViewModel2.liveDataByIndex.remove(Integer.valueOf(removedIndex));
                    linkedHashMap.remove(Integer.valueOf(removedIndex));
                    // publishParticipants runs only after both maps have dropped the index.
                    pilotParticipantListViewModel2.publishParticipants();
                    return;
                }
                return;
        }
    }
}
