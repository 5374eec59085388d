package app.core;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * The main screen's navigator: a back stack of routes (the last entry is on top) that Compose
 * observes, and a flow that gets the new top route after each change (NavigationAction).
 */
public final class Navigator {
    public CoroutineScope scope;
    public SnapshotStateList stack;
    /** The same list as stack. */
    public SnapshotStateList backStack;
    public MutableSharedFlow requests;
    public SharedFlow requestsFlow;
    /** In the presenter scene (ArSceneContent): the view models its scene view is shown with. */
    public Object videoStream;
    public Object textInput;
    public Object screenshot;
    public Object log;
    public Object marking;

    public Navigator() {
    }

    public Navigator(Object videoStream, Object textInput, Object screenshot, Object log, Object marking) {
        this.videoStream = videoStream;
        this.textInput = textInput;
        this.screenshot = screenshot;
        this.log = log;
        this.marking = marking;
    }

    /** Puts route on top. */
    public final void navigate(Object route) {
        stack.add(route);
        Platform.logInfo("MainScreenNavigation", "(Add) New backstack is: " + stack);
        changed(1);
    }

    /** Removes route (the lowest equal entry). */
    public final void remove(Object route) {
        if (stack.remove(route)) {
            Platform.logInfo("MainScreenNavigation", "(Remove) New backstack is: " + stack);
            changed(3);
        } else {
            Platform.EMPTY.logVerbose("MainScreenNavigation", "Failed to remove " + route + " from the backstack");
        }
    }

    /**
     * Makes current, with route added, the back stack. Route goes below the first entry still to
     * be passed (the EULA, a configuration's service terms), so those stay on top; without one it
     * goes on top.
     */
    public final void pushTo(List current, Object route) {
        int index = current.size();
        for (int i = 0; i < current.size(); i++) {
            Object entry = current.get(i);
            if (entry instanceof Eula || entry instanceof TodoSessionCode) {
                index = i;
                break;
            }
        }
        current.add(index, route);
        stack.clear();
        stack.addAll(current);
        Platform.logInfo("MainScreenNavigation", "(Push) New backstack is: " + stack);
        changed(5);
    }

    private void changed(int kind) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NavigationAction(this, null, kind));
    }
}
