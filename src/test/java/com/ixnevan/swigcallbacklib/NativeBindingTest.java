package com.ixnevan.swigcallbacklib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.ixnevan.fcm.swig.NotificationType;
import com.ixnevan.fcm.swig.NotificationTypes;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataString;
import com.ixnevan.pilotoutofsessionlib.swig.callbacks.InstantSupportErrorCode;
import com.ixnevan.pilotoutofsessionlib.swig.callbacks.InstantSupportErrorCodeSignalCallback;
import com.ixnevan.pilotoutofsessionlib.swig.callbacks.InstantSupportErrorCodeSignalCallbackImpl;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IInstantSupportViewModel;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IInstantSupportViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.MainWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.DeliverFileDownloadStarted;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.DeliverFileDownloadStartedSignalCallback;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.DeliverFileDownloadStartedSignalCallbackImpl;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IncomingChatMessage;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IncomingMessageSignalCallback;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IncomingMessageSignalCallbackImpl;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ChatViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ClassicalFileTransferViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.CommonSessionWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IChatViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IClassicalFileTransferViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ISessionStatusViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ISessionStatusViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ILeaveSessionViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.LeaveSessionViewModelNative;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.NativeCore;
import standin.Scenarios;

/** The SWIG bindings of the main version, driven through the native-core stand-in (stubs/standin). */
@RunWith(RobolectricTestRunner.class)
public class NativeBindingTest {
    @Before
    public void resetCore() {
        NativeCore.reset();
    }

    private static IInstantSupportViewModel instantSupportViewModel() {
        // As the app's factories do: wrap the factory's pointer and own it.
        IInstantSupportViewModel viewModel = new IInstantSupportViewModel();
        viewModel.nativePtr = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getInstantSupportViewModel();
        // With ownsNative set, the first test expects onCleared to leave nativePtr at 0.
        viewModel.ownsNative = true;
        return viewModel;
    }

    @Test
    public void sessionCodeReachesObserverAndMalformedCodeFiresError() {
        IInstantSupportViewModel viewModel = instantSupportViewModel();
        assertNotEquals(0, viewModel.nativePtr);
        NativeLiveDataString code = new NativeLiveDataString(
                IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_GetSessionCodeFormatted(viewModel.nativePtr, viewModel), false);
        List<String> seen = new ArrayList<>();
        // The observer records every value it is given, so the expected list below starts with "",
        // the value seen before any code is set.
        code.observeForever(seen::add);
        List<InstantSupportErrorCode> errors = new ArrayList<>();
        InstantSupportErrorCodeSignalCallback onError = new InstantSupportErrorCodeSignalCallbackImpl() {
            @Override
            public void OnCallback(InstantSupportErrorCode error) {
                errors.add(error);
            }
        };
        IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_RegisterOnStatusError(viewModel.nativePtr, viewModel,
                InstantSupportErrorCodeSignalCallback.getCPtr(onError), onError);

        // The observer sees this code as set, and starting the session with it yields exactly one
        // SessionCodeInvalid error, as the asserts below require.
        IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_SetSessionCode(viewModel.nativePtr, viewModel, "s12-34");
        IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_StartServiceSession(viewModel.nativePtr, viewModel);

        assertEquals(List.of("", "s12-34"), seen);
        assertEquals(List.of(InstantSupportErrorCode.SessionCodeInvalid), errors);
        viewModel.onCleared();
        assertEquals(0, viewModel.nativePtr);
    }

    @Test
    public void leavingTheSessionFiresTheSessionEndCallback() {
        // Unlike the instant-support view model, this wrapper is not marked as owning its pointer.
        ISessionStatusViewModel status = new ISessionStatusViewModel();
        status.nativePtr = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_GetSessionStatusViewModel();
        List<String> ended = new ArrayList<>();
        // A Java lambda standing for a Kotlin function that returns Unit must return Unit.INSTANCE
        // itself.
        VoidSignalCallback onEnd = SignalCallbackFactory.Companion.getInstance().voidSignalCallback(() -> {
            ended.add("ended");
            return Unit.INSTANCE;
        });
        ISessionStatusViewModelSWIGJNI.ISessionStatusViewModel_RegisterForSessionEnd(status.nativePtr, status,
                VoidSignalCallback.getCPtr(onEnd), onEnd);
        LeaveSessionViewModelNative leave = new LeaveSessionViewModelNative();
        leave.nativePtr = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_GetLeaveSessionViewModel(1);

        ILeaveSessionViewModelSWIGJNI.LeaveSessionViewModelNative_leaveSession(leave.nativePtr, leave);

        assertEquals(List.of("ended"), ended);
        // Firing does not drop the callback. Disconnect removes it from every kept list, so the
        // second leave below calls no one.
        assertTrue(onEnd.IsConnected());
        onEnd.Disconnect();
        assertFalse(onEnd.IsConnected());
        ILeaveSessionViewModelSWIGJNI.LeaveSessionViewModelNative_leaveSession(leave.nativePtr, leave);
        // Still one entry, because the disconnected callback was not called again.
        assertEquals(List.of("ended"), ended);
    }

    @Test
    public void chatMessageReachesTheIncomingMessageCallbackWithItsFields() {
        ChatViewModelNative chat = new ChatViewModelNative();
        chat.swigCPtr = 0x42;
        List<String> seen = new ArrayList<>();
        IncomingMessageSignalCallback onMessage = new IncomingMessageSignalCallbackImpl() {
            @Override
            public void OnCallback(IncomingChatMessage message) {
                seen.add(message.getParticipantName() + ": " + message.getText());
            }
        };
        IChatViewModelSWIGJNI.ChatViewModelNative_RegisterForIncomingMessage(chat.swigCPtr, chat,
                IncomingMessageSignalCallback.getCPtr(onMessage), onMessage);

        // Plays the core delivering a message from the named participant to the callback kept by
        // the registration above.
        Scenarios.chatMessage("Supporter", "hello");

        assertEquals(List.of("Supporter: hello"), seen);
        assertEquals(true, IChatViewModelSWIGJNI.ChatViewModelNative_SendChatMessage(chat.swigCPtr, chat, "hi"));
    }

    @Test
    public void downloadStartedCallbackGetsTheFilePath() {
        ClassicalFileTransferViewModelNative files = new ClassicalFileTransferViewModelNative();
        // The file-transfer view model is fetched for the session id that Scenarios uses.
        files.swigCPtr = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_getClassicalFileTransferViewModel(Scenarios.SESSION_ID);
        List<String> started = new ArrayList<>();
        DeliverFileDownloadStartedSignalCallback onStarted = new DeliverFileDownloadStartedSignalCallbackImpl() {
            @Override
            public void OnCallback(DeliverFileDownloadStarted download) {
                started.add(download.getFilePath());
            }
        };
        IClassicalFileTransferViewModelSWIGJNI.ClassicalFileTransferViewModelNative_RegisterForDownloadStarted(files.swigCPtr, files,
                DeliverFileDownloadStartedSignalCallback.getCPtr(onStarted), onStarted);

        // Plays the core starting a download; the callback reads the file path from the event it
        // receives.
        Scenarios.fileDownload("/storage/report.pdf");

        assertEquals(List.of("/storage/report.pdf"), started);
    }

    @Test
    public void dyngateIdIsShownInGroupsOfThreeAndComparedByNumber() {
        // Digits are grouped in threes from the right, so 1234567 gives a leading group of one: "1
        // 234 567".
        DyngateID id = DyngateID.FromLong(1234567);
        assertEquals("1 234 567", id.toFormattedId());
        assertEquals("123 456 789", DyngateID.FromLong(123456789).toFormattedId());
        // Two ids built separately from the same number are equal, so equality follows the number,
        // not the object.
        assertEquals(DyngateID.FromLong(1234567), id);
        // 5 is below 1234567, so LessThan orders ids by their number.
        assertTrue(DyngateID.FromLong(5).LessThan(id));
        assertFalse(DyngateID.InvalidDyngateID().IsValid());
    }

    @Test
    public void notificationTypesKeepTheirElementsInTheCoresVector() {
        NotificationTypes types = new NotificationTypes(new NotificationType[] {NotificationType.WakeUpCall, NotificationType.AccountTFA});
        // Comparing with a plain List goes element by element, reading each element back from the
        // vector.
        assertEquals(List.of(NotificationType.WakeUpCall, NotificationType.AccountTFA), types);
        // remove(0) returns the removed element and shifts the rest down, so one element is left.
        assertEquals(NotificationType.WakeUpCall, types.remove(0));
        assertEquals(List.of(NotificationType.AccountTFA), types);
    }
}
