/*
 * Reaches a TutorialFragment through the model's listener target and that fragment's
 * tutorialViewModel, then acts on the recorder, permissions or settings depending on kind. A null
 * listener makes every kind a no-op that returns Unit. A missing tutorialViewModel throws Kotlin's
 * uninitialized-property exception. Recording starts only when the needed permissions are granted;
 * otherwise a request list is built and passed to the fragment.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * One Function0 serves three toolbar actions by kind: 0 freezes or unfreezes the image, 1 starts
 * or stops recording, and any other kind exits.
 */
public final class TutorialClickAction implements Function0 {
    /**
     * Fixed at construction; it picks the branch of invoke.
     */
    public final int kind;
    public final SessionToolbarModel model;
    public TutorialClickAction(SessionToolbarModel model, int i) {
        this.kind = i;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Starts at 1 and drops to 0 only below API 29 when write-storage permission is missing;
        // from API 29 on, storage never blocks recording.
        int storageReady = 1;
        Unit unit = Unit.INSTANCE;
        SessionToolbarModel sessionToolbarModel = this.model;
        switch (i) {
            case 0: {
                // A null listener makes this press do nothing.
                BridgeLink delegateHolder = sessionToolbarModel.listener;
                if (delegateHolder != null) {
                    // The listener's target must be a TutorialFragment, or the cast throws.
                    CameraZoomController cameraZoomController = ((TutorialFragment) delegateHolder.target).tutorialViewModel;
                    if (cameraZoomController != null) {
                        // A null or false frozen state counts as not frozen, so pressing it
                        // freezes the image.
                        boolean flashlightOn = !Intrinsics.areEqual(cameraZoomController.isTorchOn.getValue(), Boolean.TRUE);
                        cameraZoomController.markingManager.setPaused(flashlightOn);
                        return unit;
                    }
                    // Reached when tutorialViewModel has not been set yet; the throw replaces a
                    // silent no-op.
                    Intrinsics.throwUninitializedPropertyAccessException("tutorialViewModel");
                    throw null;
                }
                return unit;
            }
            case 1: {
                BridgeLink delegateHolder = sessionToolbarModel.listener;
                if (delegateHolder != null) {
                    TutorialFragment tutorialFragment = (TutorialFragment) delegateHolder.target;
                    PermissionHelper permissionHelper = tutorialFragment.permissionHelper;
                    CameraZoomController cameraZoomController = tutorialFragment.tutorialViewModel;
                    if (cameraZoomController != null) {
                        // The recorder's mirroring flag is read as whether a recording is running,
                        // and it decides between stop and start.
                        boolean recording = cameraZoomController.recorder.mirroring;
                        if (recording) {
                            // Stopping comes before the event is reported, so the event describes
                            // a recording that has already ended.
                            tutorialFragment.stopRecording();
                            tutorialFragment.handleRecordingEvent(RecordingEvent.USER_PRESSED_STOP_BUTTON);
                        } else {
                            Context context = tutorialFragment.getContext();
                            // With no context, for example when the fragment is detached, neither
                            // permission can be checked and the press does nothing.
                            if (context != null) {
                                permissionHelper.getClass();
                                // Both permissions are read on every SDK level, but the storage
                                // result only counts below API 29.
                                boolean isPermissionGranted = PermissionHelper.hasPermission(context, "android.permission.RECORD_AUDIO");
                                boolean isPermissionGranted2 = PermissionHelper.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
                                // Below API 29 the storage permission is needed as well
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !isPermissionGranted2) {
                                    storageReady = 0;
                                }
                                if (isPermissionGranted && storageReady != 0) {
                                    tutorialFragment.startRecording();
                                } else {
                                    // Example: on API 28 with neither permission the list is
                                    // STORAGE_WRITE then AUDIO; on API 30 it holds only AUDIO. On
                                    // API 28 a granted audio permission still puts AUDIO in the
                                    // list when storage is missing.
                                    ArrayList arrayList = new ArrayList();
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                        String storageMessage = tutorialFragment.getString(com.ixnevan.pilot.R.string.storage_permission_denied_once);
                                        Objects.requireNonNull(storageMessage);
                                        arrayList.add(new PermissionItem(PermissionType.STORAGE_WRITE, storageMessage));
                                    }
                                    String audioMessage = tutorialFragment.getString(com.ixnevan.pilot.R.string.audio_permission_recording_denied_once);
                                    Objects.requireNonNull(audioMessage);
                                    PermissionItem microphoneRequest = new PermissionItem(PermissionType.AUDIO, audioMessage);
                                    // Only the audio request carries a follow-up message resource,
                                    // set after construction.
                                    microphoneRequest.continueMessageRes = com.ixnevan.pilot.R.string.audio_permission_recording_denied_continue;
                                    arrayList.add(microphoneRequest);
                                    // The fragment receives the whole list in one call, so every
                                    // needed permission is requested together.
                                    tutorialFragment.requestPermissions(arrayList);
                                }
                            }
                        }
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tutorialViewModel");
                    throw null;
                }
                return unit;
            }
            default: {
                // Every kind other than 0 and 1 ends up here.
                BridgeLink delegateHolder = sessionToolbarModel.listener;
                if (delegateHolder != null) {
                    TutorialFragment tutorialFragment = (TutorialFragment) delegateHolder.target;
                    CameraZoomController cameraZoomController = tutorialFragment.tutorialViewModel;
                    if (cameraZoomController != null) {
                        // Recording is stopped and the exit event reported before the cursor is
                        // kept and the activity finished.
                        if (cameraZoomController.recorder.mirroring) {
                            // Stopping comes before the event, matching the stop-button order in
                            // case 1 but with the toolbar-exit event.
                            tutorialFragment.stopRecording();
                            tutorialFragment.handleRecordingEvent(RecordingEvent.USER_PRESSED_TOOLBAR_EXIT_BUTTON);
                        }
                        // The view model is re-read after stopping and checked again before
                        // keeping the cursor and finishing.
                        CameraZoomController currentViewModel = tutorialFragment.tutorialViewModel;
                        if (currentViewModel != null) {
                            CursorType cursorType = (CursorType) currentViewModel.cameraState.getValue();
                            // The cursor is kept as the preselected marking action only when the
                            // camera state holds one.
                            if (cursorType != null) {
                                int id = cursorType.value;
                                // The cursor's int value is what gets stored in the setting.
                                currentViewModel.settings.preselectedMarkingAction.set(id);
                            }
                            Activity activity = tutorialFragment.tutorialActivity;
                            // With no activity attached, the cursor is still kept but nothing
                            // is finished.
                            if (activity != null) {
                                activity.finish();
                            }
                        } else {
                            // The view model became unset during stopRecording or
                            // handleRecordingEvent; this throws before anything is stored or
                            // finished.
                            Intrinsics.throwUninitializedPropertyAccessException("tutorialViewModel");
                            throw null;
                        }
                    } else {
                        // No view model at press time: the same throw as in the other kinds.
                        Intrinsics.throwUninitializedPropertyAccessException("tutorialViewModel");
                        throw null;
                    }
                }
                return unit;
            }
        }
    }
}
