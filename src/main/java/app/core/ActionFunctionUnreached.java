// Cases of the merged ActionFunction that nothing in the tree constructs (action ids 1 to 4, 8, 9 and the
// default: the settings screen's back navigation, the tutorial's incoming call, the
// video stream grab parameters); the references that made them are absent from the tree;
// kept out of the build until they come in: build/left-out.txt
package app.core;

import com.ixnevan.pilot.activity.TutorialActivity;

final class ActionFunctionUnreached {
            case 1:
                MutableStateFlow dispatcher = ((SettingsOnlineViewModel) this.receiver).sessionStateX;
                dispatcher.setValue(Integer.valueOf(0));
                return unit;
            case 2:
                SettingsActivity settingsActivity2 = (SettingsActivity) this.receiver;
                int settingsInit2 = SettingsActivity.$r8$clinit;
                settingsActivity2.navigateBack();
                return unit;
            case 3:
                SettingsActivity settingsActivity3 = (SettingsActivity) this.receiver;
                int settingsInit3 = SettingsActivity.$r8$clinit;
                settingsActivity3.navigateBack();
                return unit;
            case 4:
                ((SettingsOnlineViewModel) this.receiver).flagV.setValue(Boolean.FALSE);
                return unit;
            case 8:
                TutorialActivity tutorialActivity = (TutorialActivity) this.receiver;
                // The call is accepted natively before the dialog is hidden. The null check skips
                // this when the view model was already released.
                IncomingCallViewModelNative incomingCallViewModelNative = tutorialActivity.incomingCallViewModel;
                if (incomingCallViewModelNative != null) {
                    long pointer = incomingCallViewModelNative.nativePointer;
                    IIncomingCallViewModelSWIGJNI.IncomingCallViewModelNative_acceptInvitation(pointer, incomingCallViewModelNative);
                }
                tutorialActivity.getViewModel().incomingCallVisible.setValue(Boolean.FALSE);
                // Only a tutorial fragment in the container can be recording. Its recording is
                // stopped and reported as stopped externally before the activity finishes.
                BaseFragment fragment = tutorialActivity.r().C(com.ixnevan.pilot.R.id.fragment_container);
                TutorialFragment tutorialFragment = fragment instanceof TutorialFragment ? (TutorialFragment) fragment : null;
                if (tutorialFragment != null) {
                    CameraZoomController cameraZoomController = tutorialFragment.tutorialViewModel;
                    if (cameraZoomController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tutorialViewModel");
                        throw null;
                    }
                    if (cameraZoomController.cameraProfile.recording) {
                        tutorialFragment.stopRecording();
                        tutorialFragment.handleRecordingEvent(RecordingEvent.STOPPED_EXTERNALLY);
                    }
                }
                SignalCallbackBase signalCallbackBase = tutorialActivity.signalCallback;
                // Only a connected signal callback is disconnected.
                if (!signalCallbackBase.IsConnected()) {
                    signalCallbackBase = null;
                }
                if (signalCallbackBase != null) {
                    signalCallbackBase.Disconnect();
                }
                IncomingCallViewModelNative incomingCallViewModelNative2 = tutorialActivity.incomingCallViewModel;
                if (incomingCallViewModelNative2 != null) {
                    // Native memory is released once and the field is cleared, so a later cleanup
                    // finds null and skips it.
                    incomingCallViewModelNative2.releaseNative();
                    tutorialActivity.incomingCallViewModel = null;
                }
                tutorialActivity.finish();
                return unit;
            case 9:
                TutorialActivity tutorialActivity2 = (TutorialActivity) this.receiver;
                int tutorialInit = TutorialActivity.$r8$clinit;
                tutorialActivity2.cleanUp();
                return unit;
            default:
                // Any other actionId asks the native view model. ownsMemory set to true makes the
                // Java wrapper responsible for the native parameters it receives.
                VideoStreamViewModelNative videoStreamViewModelNative = ((VideoStreamController) this.receiver).viewModel;
                videoStreamViewModelNative.getClass();
                long parametersPointer = IVideoStreamViewModelSWIGJNI.VideoStreamViewModelNative_getNextGrabParameters(videoStreamViewModelNative.nativePointer, videoStreamViewModelNative);
                NextGrabParameters nextGrabParameters = new NextGrabParameters();
                nextGrabParameters.ownsMemory = true;
                nextGrabParameters.nativePointer = parametersPointer;
                boolean doNextGrab = NextGrabParametersSWIGJNI.NextGrabParameters_doNextGrab_get(parametersPointer, nextGrabParameters);
                int width = NextGrabParametersSWIGJNI.NextGrabParameters_width_get(nextGrabParameters.nativePointer, nextGrabParameters);
                int height = NextGrabParametersSWIGJNI.NextGrabParameters_height_get(nextGrabParameters.nativePointer, nextGrabParameters);
                return new NextGrabParameters2(width, height, doNextGrab);
}
