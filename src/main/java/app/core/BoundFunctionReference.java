/*
 * Turns one method call on a bound receiver into a Kotlin no-argument function, with kind choosing
 * the method. The constructor hands the reference's metadata to FunctionReferenceImpl and keeps
 * kind. Each invoke casts the stored receiver to the type its case expects and calls that method.
 * Kinds 5 and 15, 8 and 16, 9 and 17, and 23 and 24 call the same methods.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The session window's bound references to no-argument methods (SessionContent's dialog and sheet
 * callbacks, ComposeLambda6's and SessionEndDialogLambda's route and session-end callbacks); kind
 * picks the method, called on the bound receiver (kind 4, "removeLast", pops the route back stack; 21 to 24: the
 * debug overlay's toggles in ComposeScreens).
 */
public final class BoundFunctionReference extends FunctionReferenceImpl implements Function0 {
    /**
     * Set once in the constructor and read by invoke on every call, so it has to match the type of
     * the receiver it is built with.
     */
    public final int kind;

    /**
     * FunctionReferenceImpl stores the first six arguments; mask is not kept.
     */
    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int mask, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // If the receiver is not of the type the case casts to, a ClassCastException is thrown
        // before its method runs.
        switch (this.kind) {
            case 0:
                ((SessionActivityViewModel) this.receiver).storagePermissionDeniedPermanently();
                break;
            case 1:
                ((SessionActivityViewModel) this.receiver).dismissStoragePermissionRequest();
                break;
            case 2:
                ((SpeakerState) this.receiver).dismissSpeakerBottomSheet();
                break;
            case 3:
                ((SessionRecordingViewModel) this.receiver).dismissDialog();
                break;
            case 4:
                ((SessionActivityViewModel) this.receiver).popRoute();
                break;
            case 5:
                ((SessionActivityViewModel) this.receiver).showSessionEndDialog();
                break;
            case 6:
                ((TranscriptionState) this.receiver).onHDIndicatorClick();
                break;
            case 7:
                ((ChatViewModel) this.receiver).dismissChatPreview();
                break;
            case 8:
                ((SessionActivityViewModel) this.receiver).dismissSessionEndDialog();
                break;
            case 9:
                ((SessionActivityViewModel) this.receiver).confirmSessionEndDialog();
                break;
            // Kinds 10 and 11 resume and pause the presenter's rendering on the same
            // SessionActivityViewModel.
            case 10:
                ((SessionActivityViewModel) this.receiver).onPresenterRenderingResume();
                break;
            case 11:
                ((SessionActivityViewModel) this.receiver).onPresenterRenderingPause();
                break;
            case 12:
                ((SessionActivityViewModel) this.receiver).leaveSession();
                break;
            case 13:
                ((SessionActivityViewModel) this.receiver).showTextRecognitionSendSnackbar();
                break;
            case 14:
                ((TranscriptionState) this.receiver).onRecordingIndicatorClick();
                break;
            case 15:
                ((SessionActivityViewModel) this.receiver).showSessionEndDialog();
                break;
            case 16:
                ((SessionActivityViewModel) this.receiver).dismissSessionEndDialog();
                break;
            case 17:
                ((SessionActivityViewModel) this.receiver).confirmSessionEndDialog();
                break;
            case 19:
                ((SessionActivityViewModel) this.receiver).onCameraPermissionGranted();
                break;
            case 21:
                ((ILogTextViewModel) this.receiver).toggleDepthMap();
                break;
            case 22:
                ((ILogTextViewModel) this.receiver).toggleEis();
                break;
            case 23:
            case 24:
                ((ILogTextViewModel) this.receiver).toggleShowVideoConfig();
                break;
            // A kind with no case, such as 18 or 20, throws IllegalArgumentException naming it, at
            // call time rather than at construction.
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
        // Function0 here stands for a Kotlin () -> Unit, so each handled kind returns
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
