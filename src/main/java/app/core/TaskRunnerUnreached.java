// Kinds of the merged TaskRunner that nothing in the build makes: 14 (ChatScreenKt) is made only by a file
// still left out; 0, 2-4, 7-13, 15, 20, 24, 25, 28 and the default are
// made nowhere in the tree. Moved back when their makers come in; kept out of the build: build/left-out.txt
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
import android.net.Uri;
import androidx.lifecycle.LiveData;
import com.ixnevan.pilot.activity.MainActivity;
import com.ixnevan.pilotpresenterlib.activity.SessionActivityCompose;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ITextRecognitionViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.TextRecognitionViewModelNative;
import kotlin.jvm.functions.Function0;

/**
 * One closure type for many small actions. id picks the branch, and first and second hold the two
 * captured values, which each branch casts to the types it needs. Most branches act for their side
 * effect and return Unit.INSTANCE; cases 4, 8, 20 and the default return a built value instead.
 * Pairing an id with objects of other types fails with ClassCastException at the first cast.
 */
final class TaskRunnerUnreached {
    /**
     * Chooses the branch in invoke. Any value not matched by a case runs the default branch, which
     * expects a String and a SizeLabel.
     */
    public int id;
    /**
     * These are the captured operands, and what they must hold depends on id. Nothing checks them
     * before the casts.
     */
    public Object first;
    public Object second;

    Object invoke() {
        switch (this.id) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.first;
                ComposeScopeParam scopeParam = (ComposeScopeParam) this.second;
                int i = MainActivity.DEFAULT_INDEX;
                Object label = null;
                // The current snackbar is read here only to get its action label. It is read again
                // at the dismiss, each time with its own null check.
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
            case 2:
                ToolViewModel toolViewModel = (ToolViewModel) this.first;
                ToolRequest toolRequest = (ToolRequest) this.second;
                // The work runs in the view model's viewModelScope, so it is cancelled when
                // toolViewModel is cleared. invoke returns Unit at once without waiting for it.
                // Case 3 does the same with a DebugCoroutine built around the ReceiverInvoker.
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
                // Returns what EglErrors.create builds from the String in first,
                // StringSpec.DEFAULT, no options, and a MultiCallback of kind 15 around the
                // ValueHandler in second. Case 20 follows the same shape with LabelSpec and a
                // HandlerBinding.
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
                // isOff is read once, before launch, and passed into the ToggleTask, so a change
                // to toggleState after this point does not reach the running coroutine. For
                // example, a LiveData holding FALSE gives isOff true, while TRUE or no value gives
                // false.
                BuildersKt.launch(ViewModelKt.getViewModelScope(controlsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleTask(receiverInvoker2, isOff, null, 3));
                return Unit.INSTANCE;
            case 11:
                ControlsViewModel controlsViewModel2 = (ControlsViewModel) this.first;
                ReceiverInvoker receiverInvoker3 = (ReceiverInvoker) this.second;
                // Cases 11, 12 and 13 differ only in the number handed to DebugCoroutine (18, 19
                // and 20). Each launches in the view model's scope and returns Unit without
                // waiting.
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
            // Stores the block as the callback's onBack, replacing whatever was there before;
            // nothing runs now.
            case 14:
                ((BackPressCallback) this.first).onBack = (BackHandlerBlock) this.second;
                return Unit.INSTANCE;
            // The listener is removed from the SharedPreferences held by the preference. The cast
            // fails if that field holds anything else.
            case 15:
                BooleanPreference booleanPreference = (BooleanPreference) this.first;
                PreferenceListener preferenceListener = (PreferenceListener) this.second;
                ((SharedPreferences) booleanPreference.preferences).unregisterOnSharedPreferenceChangeListener(preferenceListener);
                return Unit.INSTANCE;

            case 20:
                return EglErrors.create((String) this.first, LabelSpec.DEFAULT, new SpecOption[0], new HandlerBinding((IndexHandler) this.second, 0));
            case 24:
                SnackbarEntry entry3 = (SnackbarEntry) this.first;
                SnackbarQueue snackbarQueue = (SnackbarQueue) this.second;
                // The entry currently shown is left alone; only matching queued entries are
                // removed, and the scope is refreshed when present.
                if (!Intrinsics.areEqual(entry3, snackbarQueue.current)) {
                    // The predicate is a CallbackAdapter of kind 8 built around entry3. The scope
                    // is refreshed whenever entry3 is not the current entry, even if no pending
                    // entry was removed.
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
                // The caller's action runs first, and only then is the search query reset to the
                // empty string.
                function02.invoke();
                liveCaptionsViewModel2.getClass();
                liveCaptionsViewModel2.searchQuery.setValue("");
                return Unit.INSTANCE;
            case 28:
                Function0 function03 = (Function0) this.first;
                SnackbarEntry entry5 = (SnackbarEntry) this.second;
                // The callback runs before the dismiss.
                function03.invoke();
                entry5.dismiss();
                return Unit.INSTANCE;
            default:
                // Runs for every id not listed above, including unknown ones. The result is
                // wrapped in a state with structural equality, so a later write of an equal string
                // does not count as a change.
                String sizeTemplate = (String) this.first;
                SizeLabel sizeLabel = (SizeLabel) this.second;
                // A null template gives a null state value. Otherwise "[size]" is replaced; for
                // example, "Max [size]" with "5 MB" gives "Max 5 MB".
                return SnapshotStateKt.mutableStateOf(sizeTemplate != null ? StringsKt.replace(sizeTemplate, "[size]", sizeLabel.sizeText, false) : null, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
