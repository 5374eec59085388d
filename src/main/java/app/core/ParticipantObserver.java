package app.core;

import androidx.lifecycle.Observer;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ParticipantViewModelNative;

import common.ParticipantListViewModel;

/**
 * A participant's role (kind 1) or account picture (kind 0) as the core reports it: a known role
 * lists the participant; either change publishes the list again while the participant is listed.
 */
public final class ParticipantObserver implements Observer<Object> {
    private final ParticipantListViewModel owner;
    private final int index;
    private final ParticipantViewModelNative participant;
    private final int kind;

    public ParticipantObserver(ParticipantListViewModel owner, int index, ParticipantViewModelNative participant, int kind) {
        this.owner = owner;
        this.index = index;
        this.participant = participant;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 1 && value != null) {
            owner.participantsByIndex.put(index, participant);
        }
        if (owner.participantsByIndex.get(index) == participant) {
            owner.publishParticipants();
        }
    }
}
