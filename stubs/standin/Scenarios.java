package standin;

/**
 * Stands in for what the native core does on the app's own calls (see NativeCore): the callbacks
 * handed over at start, a session started with a code, an incoming call, leaving a session.
 */
public final class Scenarios {
    /** The session id the stand-in gives a started session. */
    public static final int SESSION_ID = 1;
    /** InstantSupportErrorCode.SessionCodeInvalid. */
    public static final int SESSION_CODE_INVALID = 3;
    /** Kept from TVApplicationAndroidPilotWrapper_onCreate: open the session window; incoming call. */
    public static Object viewManagerCallback, incomingCallCallback;

    private Scenarios() {
    }

    static void install() {
        viewManagerCallback = null;
        incomingCallCallback = null;
        NativeCore.handlers.put("TVApplicationAndroidPilotWrapper_onCreate", args -> {
            viewManagerCallback = args[3];
            incomingCallCallback = args[5];
            return null;
        });
        NativeCore.handlers.put("IInstantSupportViewModel_SetSessionCode", args -> {
            String code = (String) args[2];
            NativeCore.values.put(args[0] + ":sessioncode", code);
            NativeCore.setValue(NativeCore.stablePointer("IInstantSupportViewModel_GetSessionCodeFormatted@" + args[0]), code);
            return null;
        });
        NativeCore.handlers.put("IInstantSupportViewModel_StartServiceSession", args -> {
            Object code = NativeCore.values.get(args[0] + ":sessioncode");
            // A session code is the letter s and nine digits; spaces and dashes are ignored.
            if (code == null || !code.toString().replaceAll("[\\s-]", "").matches("[sS]?\\d{9}")) {
                NativeCore.fire("IInstantSupportViewModel_RegisterOnStatusError", SESSION_CODE_INVALID);
            } else {
                openSessionWindow();
            }
            return null;
        });
        NativeCore.handlers.put("IInstantSupportViewModel_StopServiceSession", args -> null);
        NativeCore.handlers.put("IncomingCallViewModelNative_acceptInvitation", args -> {
            openSessionWindow();
            return null;
        });
        NativeCore.handlers.put("IncomingCallViewModelNative_declineInvitation", args -> null);
        NativeCore.handlers.put("IncomingCallViewModelNative_getPartnerName", args -> "Supporter");
        NativeCore.handlers.put("LeaveSessionViewModelNative_leaveSession", args -> {
            NativeCore.fire("ISessionStatusViewModel_RegisterForSessionEnd");
            return null;
        });
    }

    /** The core's view manager opens the session window through the app's callback. */
    public static void openSessionWindow() {
        if (viewManagerCallback != null) {
            NativeCore.perform(viewManagerCallback, SESSION_ID);
        }
    }

    /** A supporter calls in: the core tells the app through the callback kept at start. */
    public static void incomingCall() {
        if (incomingCallCallback == null) {
            throw new IllegalStateException("native core stand-in: no incoming-call callback (onCreate not called)");
        }
        NativeCore.perform(incomingCallCallback, SESSION_ID);
    }
}
