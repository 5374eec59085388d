/*
 * ViewModel that holds the session toolbar's actions, built once in the constructor. The first
 * flag adds a play/pause action with id 0, and the second adds a start/stop recording action with
 * id 1. A close-session action with id 2 is always added last. findAction looks an action up by
 * id.
 */
package app.core;

import androidx.lifecycle.ViewModel;
import com.ixnevan.pilot.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class SessionToolbarModel extends ViewModel {
    public final ArrayList actions = new ArrayList();
    public BridgeLink listener;

    public final ToolbarAction findAction(int id) {
        final Iterator iterator = this.actions.iterator();

        // Scans in list order and returns the first action whose id matches. It returns null when
        // none matches, for example id 1 when the second flag was false.
        while (true) {
            for (boolean hasNext = iterator.hasNext();
                 hasNext;
                 hasNext = iterator.hasNext()) {
                Object next = iterator.next();
                if (((ToolbarAction) next).id == id) {
                    return (ToolbarAction) next;
                }
            }

            return null;
        }
    }

    public SessionToolbarModel(final boolean b, final boolean b2) {
        if (b) {
            // Each action's TutorialClickAction gets this model and the same number as the
            // action's id. With both flags true, the list is play_pause, start_stop_recording,
            // close_session.
            final ToolbarAction e = new ToolbarAction(
                    0,
                    R.drawable.tv_ic_pilot_session_toolbar_pause,
                    R.drawable.tv_ic_pilot_session_toolbar_play,
                    false,
                    "play_pause",
                    new TutorialClickAction(this, 0),
                    32);
            this.actions.add(e);
        }
        if (b2) {
            final ToolbarAction e2 = new ToolbarAction(
                    1,
                    R.drawable.ic_pilot_session_toolbar_record_start,
                    R.drawable.ic_pilot_session_toolbar_record_stop,
                    false,
                    "start_stop_recording",
                    new TutorialClickAction(this, 1),
                    32);
            this.actions.add(e2);
        }

        // Unlike the other two actions, this one passes 0 for the second drawable and 36 rather
        // than 32 as its last argument.
        final ToolbarAction e3 = new ToolbarAction(
                2,
                R.drawable.tv_ic_pilot_session_toolbar_end_call,
                0,
                false,
                "close_session",
                new TutorialClickAction(this, 2),
                36);
        this.actions.add(e3);
    }
}
