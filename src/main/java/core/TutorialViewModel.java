package core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

/** State of TutorialActivity's window: whether the incoming-call prompt is shown over the tutorial. */
public final class TutorialViewModel extends ViewModel {
   public final MutableState<Boolean> showIncomingCall = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
