/*
 * Republishes the owning list's participants when a followed value changes, but only while that
 * participant is still one of the values in participantsByIndex.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ParticipantViewModelNative;

import common.ParticipantListViewModel;

/** A listed participant's colour (kind 1) as the core reports it: the list is published again. */
public final class ParticipantDataObserver implements Observer<Object> {
    private final int kind;
    private final ParticipantListViewModel owner;
    private final ParticipantViewModelNative participant;

    public ParticipantDataObserver(int kind, ParticipantListViewModel owner, ParticipantViewModelNative participant) {
        this.kind = kind;
        this.owner = owner;
        this.participant = participant;
    }

    @Override
    public void onChanged(Object value) {
        // containsValue checks the current entries, so a participant dropped from the map stops
        // triggering publishes even if this observer is still attached; any kind but 1 never
        // publishes.
        if (kind == 1 && owner.participantsByIndex.containsValue(participant)) {
            owner.publishParticipants();
        }
    }
}
