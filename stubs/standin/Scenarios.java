package standin;

/**
 * Stands in for what the native core does on the app's own calls (see NativeCore): the callbacks
 * handed over at start, a session started with a code (typed, scanned or from a link), an incoming call
 * (also after a wake-up push), a session request, leaving a session, chat messages, file downloads,
 * an after-sales ticket's details and its upload, feedback sent from the settings, the expert's shared screen and
 * the live captions' language.
 */
public final class Scenarios {
    /** The session id the stand-in gives a started session. */
    public static final int SESSION_ID = 1;
    /** InstantSupportErrorCode.SessionCodeInvalid. */
    public static final int SESSION_CODE_INVALID = 3;
    /** SessionRequestResultCode.Success. */
    public static final int SESSION_REQUEST_SUCCESS = 0;
    /** Kept from TVApplicationAndroidPilotWrapper_onCreate: open the session window; incoming call; show a message box. */
    public static Object viewManagerCallback, incomingCallCallback, messageBoxCallback;
    /** The device's own ID (its DyngateID), which the core keeps: a number given once for the process. */
    public static final long DEVICE_ID = 100_000_000L + new java.util.Random().nextInt(900_000_000);
    /** The app's data-protection callback, handed to the core at start (null once cleared). */
    public static Object cryptoCallback;
    /** ParticipantChatColor of the user's own chat messages (the app shows them in the presenter's colour). */
    private static final int PRESENTER_COLOR = 1;
    /** The chats' send-allowed flags handed to the app, and the sender of the chat's last message. */
    private static final java.util.Set<Long> chatSendFlags = new java.util.HashSet<>();
    private static String lastChatSender;
    /** The live captions' running flags the app reads (the toolbar's and the transcription's). */
    private static final java.util.List<Long> transcriptionFlags = new java.util.ArrayList<>();

    private Scenarios() {
    }

    /**
     * The core's keep-alive state, reported as the core reports events: EVENT_KEEP_ALIVE_STATE_CHANGED on the app's
     * event hub, from the core's side (after the app's call returns, on the main thread).
     */
    private static Object keepAliveState(core.KeepAliveState state) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> com.ixnevan.teamviewerlib.event.EventHub.Companion
                .getInstance().triggerEvent(com.ixnevan.teamviewerlib.swig.tvshared.EventType.EVENT_KEEP_ALIVE_STATE_CHANGED, state));
        return null;
    }

    static void install() {
        viewManagerCallback = null;
        incomingCallCallback = null;
        messageBoxCallback = null;
        cryptoCallback = null;
        NativeCore.handlers.put("AndroidCryptoProtectDataCallbackHolder_SetAndroidCryptoProtectDataCallback", args -> {
            cryptoCallback = args[1];
            return null;
        });
        NativeCore.handlers.put("AndroidCryptoProtectDataCallbackHolder_ClearCallback", args -> {
            cryptoCallback = null;
            return null;
        });
        // The network: the app tells the core when the device goes on- or offline (kept as "control:online"). The
        // core's keep-alive then connects (connecting, then online) or ends (offline, also when it is stopped), and
        // reports each state through the app's event hub.
        NativeCore.handlers.put("INetworkControl_Online", args -> {
            NativeCore.values.put(args[0] + ":online", true);
            keepAliveState(core.KeepAliveState.Connecting);
            keepAliveState(core.KeepAliveState.Online);
            return null;
        });
        NativeCore.handlers.put("INetworkControl_Offline", args -> {
            NativeCore.values.put(args[0] + ":online", false);
            keepAliveState(core.KeepAliveState.Offline);
            return null;
        });
        NativeCore.handlers.put("INetworkControl_StopKeepAlive", args -> keepAliveState(core.KeepAliveState.Offline));
        // Markers in the presenter scene: the core gives each new marker a number (a fresh one) and keeps
        // what the app tells it of them (recorded in reports).
        for (String added : new String[] {"AddArrow", "AddDrawing", "AddFadingArrow", "AddFadingDrawing"}) {
            NativeCore.handlers.put("MarkingViewModelNative_" + added, args -> NativeCore.freshPointer());
        }
        for (String told : new String[] {"SendObjectDrawFrameNumber", "selectMarker", "RemoveMarker", "DeleteAllMarkers",
                "DeleteAllMarkersOfLeavingParticipant"}) {
            NativeCore.handlers.put("MarkingViewModelNative_" + told, args -> NativeCore.reports.add("MarkingViewModelNative_" + told));
        }
        // A recognised text the user sends to the expert: the core keeps it ("viewModel:sentText").
        NativeCore.handlers.put("TextRecognitionViewModelNative_SendText", args -> {
            NativeCore.values.put(args[0] + ":sentText", args[2]);
            return null;
        });
        // A screenshot the app sends on the core's request: the core keeps it ("viewModel:screenshot" = the picture's
        // bytes, the three numbers and the request).
        NativeCore.handlers.put("TakeScreenshotViewModelNative_SendScreenshot", args -> {
            NativeCore.values.put(args[0] + ":screenshot", java.util.Arrays.asList(args).subList(2, args.length));
            return null;
        });
        NativeCore.handlers.put("ChatViewModelNative_UnreadMessageCount",
                args -> NativeCore.stablePointer("ChatViewModelNative_UnreadMessageCount@" + args[0]));
        // Whether the expert shares the screen: a live boolean of the session's screen-sharing trigger.
        NativeCore.handlers.put("IScreenSharingTriggerViewModel_ScreenSharingActive",
                args -> NativeCore.stablePointer("IScreenSharingTriggerViewModel_ScreenSharingActive@" + args[0]));
        // The shared screen: the core draws the expert's screen into the app's GL viewport; it keeps the
        // viewport's size ("viewModel:viewport" = width, height, density in percent), counts the frames
        // drawn ("viewModel:frames") and keeps the user's annotation strokes ("viewModel:strokes").
        NativeCore.handlers.put("ScreenSharingViewModelNative_ViewportCreated", args -> null);
        NativeCore.handlers.put("ScreenSharingViewModelNative_ViewportSizeChanged", args -> {
            NativeCore.values.put(args[0] + ":viewport", java.util.Arrays.asList(args[2], args[3], args[4]));
            return null;
        });
        NativeCore.handlers.put("ScreenSharingViewModelNative_ViewportRender", args -> {
            NativeCore.values.merge(args[0] + ":frames", 1, (a, b) -> (Integer) a + 1);
            return null;
        });
        NativeCore.handlers.put("ScreenSharingViewModelNative_ViewportDestroyed", args -> {
            NativeCore.values.remove(args[0] + ":viewport");
            return null;
        });
        NativeCore.handlers.put("ScreenSharingViewModelNative_StartAnnotationDrawing", args -> {
            strokes(args[0]).add(new java.util.ArrayList<>());
            return null;
        });
        NativeCore.handlers.put("ScreenSharingViewModelNative_DrawNextAnnotationPoint", args -> {
            java.util.List<java.util.List<float[]>> strokes = strokes(args[0]);
            if (strokes.isEmpty()) {
                throw new IllegalStateException("native core stand-in: annotation point without a started stroke");
            }
            strokes.get(strokes.size() - 1).add(new float[] {(Float) args[2], (Float) args[3]});
            return null;
        });
        NativeCore.handlers.put("ScreenSharingViewModelNative_StopAnnotationDrawing", args -> null);
        NativeCore.handlers.put("ScreenSharingViewModelNative_ClearAllAnnotations", args -> {
            strokes(args[0]).clear();
            return null;
        });
        // The stats overlay's video-stream debug config: the core keeps the one last defined ("viewModel:videostreamdebugconfig").
        NativeCore.handlers.put("VideoStreamViewModelNative_defineNewVideoStreamDebugConfig", args -> {
            NativeCore.values.put(args[0] + ":videostreamdebugconfig", args[2]);
            return null;
        });
        // The session toolbar's unread-message count: a live int the core keeps.
        NativeCore.handlers.put("IToolbarServerViewModel_UnreadMessageCount",
                args -> NativeCore.stablePointer("IToolbarServerViewModel_UnreadMessageCount@" + args[0]));
        // The session window tells the core its size (width, height, density in percent); the core keeps it.
        NativeCore.handlers.put("IScreenSharingTriggerViewModel_SetActivityWindowSize", args -> {
            NativeCore.values.put(args[0] + ":activitywindowsize", java.util.Arrays.asList(args[2], args[3], args[4]));
            return null;
        });
        // Text recognition switched on or off from the session toolbar: the core's enabled flag follows.
        NativeCore.handlers.put("TextRecognitionStateViewModelNative_SetTextRecognitionEnabled", args -> {
            NativeCore.setValue(NativeCore.stablePointer("TextRecognitionStateViewModelNative_GetTextRecognitionEnabled@" + args[0]), args[2]);
            return null;
        });
        // The running captions (the toolbar's and the transcription's flag, one each) stop when the app stops them;
        // the core answers whether any ran.
        transcriptionFlags.clear();
        NativeCore.handlers.put("IToolbarServerViewModel_IsTranscriptionRunning",
                args -> transcriptionFlag(NativeCore.stablePointer("IToolbarServerViewModel_IsTranscriptionRunning@" + args[0])));
        NativeCore.handlers.put("ITranscriptionViewModel_IsTranscriptionRunning",
                args -> transcriptionFlag(NativeCore.stablePointer("ITranscriptionViewModel_IsTranscriptionRunning@" + args[0])));
        NativeCore.handlers.put("ITranscriptionViewModel_StopTranscription", args -> {
            boolean ran = transcriptionFlags.stream().anyMatch(flag -> Boolean.TRUE.equals(NativeCore.values.get(flag)));
            transcriptionRunning(false);
            return ran;
        });
        // The live captions' language: the core keeps the one the app chooses (ChangeLanguageSettings, by its code: the
        // supported language of that code, else a new one), and the selected-language values (the settings', the captions
        // sheet's and the language request's) follow it; a language request shown is finished (the core asks no more).
        for (String getter : new String[] {"ILiveCaptionsSettingsViewModel_GetSelectedLanguage",
                "LiveCaptionsBottomSheetViewModelNative_GetSelectedLanguage", "LiveCaptionsConfirmLanguageViewModelNative_GetSelectedLanguage"}) {
            NativeCore.handlers.put(getter, args -> selectedLanguage(NativeCore.stablePointer(getter + "@" + args[0])));
        }
        NativeCore.handlers.put("ILiveCaptionsSettingsViewModel_ChangeLanguageSettings", args -> {
            Object language = languageOfCode(args[2]);
            NativeCore.values.put("livecaptions:language", language);
            for (long value : selectedLanguages()) {
                NativeCore.setValue(value, language);
            }
            return null;
        });
        NativeCore.handlers.put("LiveCaptionsConfirmLanguageViewModelNative_ShouldShowLanguageRequestFinished", args -> {
            NativeCore.setValue(NativeCore.stablePointer("LiveCaptionsConfirmLanguageViewModelNative_GetShouldShowEnforcedLanguageRequest@" + args[0]), false);
            return null;
        });
        // The app's start: the core keeps what it was handed ("application:oncreate", the call's arguments) and the callbacks.
        NativeCore.handlers.put("TVApplicationAndroidPilotWrapper_onCreate", args -> {
            NativeCore.values.put(args[0] + ":oncreate", java.util.Arrays.asList(args));
            // The core assigns the device's ID and keeps it in its settings (DyngateID).
            com.ixnevan.teamviewerlib.settings.Settings.setLong(app.core.PreferenceKeys.P_REGISTERED_CLIENT_ID, DEVICE_ID);
            viewManagerCallback = args[3];
            incomingCallCallback = args[5];
            messageBoxCallback = args[7];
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
        // A wake-up push accepted by the app: the supporter's call then reaches the app (the stand-in knows the
        // supporter only by the DyngateID the push carried, and names the call by it).
        NativeCore.handlers.put("TVApplicationAndroidPilotWrapper_AcceptWakeUpCall", args -> {
            incomingCall(String.valueOf(args[2]));
            return null;
        });
        // Requesting a session: the core's pending flag goes up and it answers the app's session-request
        // callback (the request went out); the flag drops when the request is cancelled or answered
        // (sessionRequestAnswer).
        NativeCore.handlers.put("SessionRequestPilotServerViewModelNative_RequestSessionWithConfig", args -> {
            NativeCore.values.put("sessionrequest:model", args[0]);
            pendingSessionRequest(true);
            NativeCore.fire("SessionRequestPilotServerViewModelNative_RegisterOnSessionRequest", SESSION_REQUEST_SUCCESS);
            return null;
        });
        NativeCore.handlers.put("SessionRequestPilotServerViewModelNative_CancelSessionRequest", args -> {
            pendingSessionRequest(false);
            return null;
        });
        // Chat: a sent message is accepted, kept ("chat:sentmessages") and shown in the chat as the user's own (the
        // presenter's colour); reading messages sets the unread count back to 0. A session's chat allows sending until
        // the session is left. A language's name is its English name.
        NativeCore.handlers.put("ChatViewModelNative_SendChatMessage", args -> {
            sentMessages(args[0]).add((String) args[2]);
            chatMessage(android.os.Build.MODEL, PRESENTER_COLOR, (String) args[2]);
            return true;
        });
        chatSendFlags.clear();
        lastChatSender = null;
        NativeCore.handlers.put("ChatViewModelNative_IsChatSendAllowed", args -> {
            long allowed = NativeCore.stablePointer("ChatViewModelNative_IsChatSendAllowed@" + args[0]);
            chatSendFlags.add(allowed);
            NativeCore.values.putIfAbsent(allowed, true);
            return allowed;
        });
        NativeCore.handlers.put("ChatViewModelNative_GetLanguageNameFromCode",
                args -> java.util.Locale.forLanguageTag((String) args[2]).getDisplayLanguage(java.util.Locale.ENGLISH));
        // The chat's translation switched on or off: the core's GetTranslationEnabled value follows.
        NativeCore.handlers.put("ILiveCaptionsSettingsViewModel_SetTranslationEnabled", args -> {
            NativeCore.setValue(NativeCore.stablePointer("ILiveCaptionsSettingsViewModel_GetTranslationEnabled@" + args[0]), args[2]);
            return null;
        });
        NativeCore.handlers.put("ChatViewModelNative_LoadHistory", args -> null);
        NativeCore.handlers.put("ChatViewModelNative_ReadMessageById", args -> null);
        NativeCore.handlers.put("ChatViewModelNative_MarkAllMessagesRead", args -> {
            NativeCore.setValue(NativeCore.stablePointer("ChatViewModelNative_UnreadMessageCount@" + args[0]), 0);
            return null;
        });
        // A session's participant is found by its DyngateID among those a scenario made (else 0: none).
        NativeCore.handlers.put("PilotParticipantListViewModelNative_GetParticipantFromDyngateId",
                args -> NativeCore.values.getOrDefault("participant:" + args[2], 0L));
        NativeCore.handlers.put("ClassicalFileTransferViewModelNative_MarkAllFilesRead", args -> {
            NativeCore.setValue(NativeCore.stablePointer("ClassicalFileTransferViewModelNative_GetUnreadFilesCount@" + args[0]), 0);
            return null;
        });
        // A DyngateID is a number held by the core: made from a long (0 is the invalid ID), read back,
        // compared and shown as its digits.
        NativeCore.handlers.put("DyngateID_FromLong", args -> {
            long id = NativeCore.freshPointer();
            NativeCore.values.put(id + ":id", args[0]);
            return id;
        });
        NativeCore.handlers.put("DyngateID_InvalidDyngateID", args -> NativeCore.freshPointer());
        NativeCore.handlers.put("DyngateID_ToLong", args -> dyngateId(args[0]));
        NativeCore.handlers.put("DyngateID_IsValid", args -> dyngateId(args[0]) > 0);
        NativeCore.handlers.put("DyngateID_NativeToString", args -> String.valueOf(dyngateId(args[0])));
        NativeCore.handlers.put("DyngateID_Equal", args -> dyngateId(args[0]) == dyngateId(args[2]));
        NativeCore.handlers.put("DyngateID_NotEqual", args -> dyngateId(args[0]) != dyngateId(args[2]));
        NativeCore.handlers.put("DyngateID_LessThan", args -> dyngateId(args[0]) < dyngateId(args[2]));
        NativeCore.handlers.put("DyngateID_LessOrEqualThan", args -> dyngateId(args[0]) <= dyngateId(args[2]));
        NativeCore.handlers.put("DyngateID_GreaterThan", args -> dyngateId(args[0]) > dyngateId(args[2]));
        NativeCore.handlers.put("DyngateID_GreaterOrEqualThan", args -> dyngateId(args[0]) >= dyngateId(args[2]));
        // The device's own ID as home shows it: the core publishes it in groups of three digits, and offers to share it.
        NativeCore.handlers.put("ClientIdViewModelNative_GetTeamViewerId", args -> {
            long id = NativeCore.stablePointer("ClientIdViewModelNative_GetTeamViewerId@" + args[0]);
            NativeCore.values.putIfAbsent(id, String.format(java.util.Locale.ROOT, "%,d", DEVICE_ID).replace(',', ' '));
            return id;
        });
        NativeCore.handlers.put("ClientIdViewModelNative_GetShareButtonEnabledState", args -> {
            long enabled = NativeCore.stablePointer("ClientIdViewModelNative_GetShareButtonEnabledState@" + args[0]);
            NativeCore.values.putIfAbsent(enabled, true);
            return enabled;
        });
        // Push registration: the core hands the device's token (and language) to the push server;
        // the stand-in keeps them under "registration:pushtoken" / ":pushlanguage" until destroyed.
        NativeCore.handlers.put("PushNotificationRegistration_CreatePushNotificationRegistration", args -> {
            NativeCore.values.put(args[0] + ":pushtoken", args[2]);
            NativeCore.values.put(args[0] + ":pushlanguage", args[3]);
            return null;
        });
        NativeCore.handlers.put("PushNotificationRegistration_DestroyPushNotificationRegistration", args -> {
            NativeCore.values.remove(args[0] + ":pushtoken");
            NativeCore.values.remove(args[0] + ":pushlanguage");
            return null;
        });
        // The rate-us dialog was handled: the core's "should show" value goes back to false.
        NativeCore.handlers.put("InAppReviewHelperViewModelNative_ResetShowRateUsDialogStatus", args -> {
            NativeCore.setValue(NativeCore.stablePointer("InAppReviewHelperViewModelNative_ShouldShowRateUsDialog@" + args[0]), false);
            return null;
        });
        // The licence server stand-in refuses: no licence, and every trial expired (the other
        // ILicensing_Has*/Is* answers are false by default).
        NativeCore.handlers.put("ILicensing_IsPilotTrialExpired", args -> true);
        NativeCore.handlers.put("ILicensing_IsAccountTrialExpired", args -> true);
        // After-sales ticket: the core looks up the config id's ticket details and answers the
        // form's callback with its machine and service desk; the form's opening needs no answer.
        NativeCore.handlers.put("ITicketCreationViewModel_RequestTicketDetails", args -> {
            long details = NativeCore.freshPointer();
            NativeCore.values.put(details + ":machineidentifier", "Machine " + args[2]);
            NativeCore.values.put(details + ":servicedesktargetemail", "service@example.com");
            NativeCore.perform(args[4], details);
            return null;
        });
        NativeCore.handlers.put("ITicketCreationViewModel_TicketCreationInitiated", args -> null);
        // The ticket server: a fresh ticket id for the config id the app hands over (its callback told); a submitted ticket
        // is kept ("model:ticket": id, title, description) and its callback told whether the id was one given out.
        NativeCore.handlers.put("ITicketCreationViewModel_RequestAuthToken", args -> {
            String ticket = "ticket-" + NativeCore.freshPointer();
            NativeCore.values.put("ticket:" + ticket, args[2]);
            NativeCore.perform(args[4], ticket);
            return null;
        });
        NativeCore.handlers.put("ITicketCreationViewModel_SubmitTicket", args -> {
            NativeCore.values.put(args[0] + ":ticket", java.util.Arrays.asList(args[2], args[3], args[4]));
            NativeCore.perform(args[8], NativeCore.values.containsKey("ticket:" + args[2]));
            return null;
        });
        NativeCore.handlers.put("ITicketCreationViewModel_TicketCreated", args -> NativeCore.reports.add("ITicketCreationViewModel_TicketCreated"));
        // Feedback: the core sends the comment with what was set before (kept as "model:uploadfeedback")
        // and answers the callback with whether it went out.
        NativeCore.handlers.put("IFeedbackViewModel_UploadFeedback", args -> {
            NativeCore.values.put(args[0] + ":uploadfeedback", args[2]);
            NativeCore.perform(args[4], true);
            return null;
        });
        // Leaving ends the session: the core tells the app, and its view manager shows no view.
        NativeCore.handlers.put("ILeaveSessionViewModel_leaveSession", args -> {
            NativeCore.fire("ISessionStatusViewModel_RegisterForSessionEnd");
            sessionView(0);
            chatSendAllowed(false);
            return null;
        });
        NativeCore.handlers.put("LeaveSessionViewModelNative_leaveSession", args -> {
            NativeCore.fire("ISessionStatusViewModel_RegisterForSessionEnd");
            sessionView(0);
            chatSendAllowed(false);
            return null;
        });
        // The view manager's session data: one live value, the view kept as "data:currentview".
        NativeCore.handlers.put("IViewManagerViewModel_GetSessionData", args -> NativeCore.stablePointer("viewmanager:sessiondata"));
        // The call's microphone and speaker: the core keeps whether each is muted (the audio view model's setMicMuted and
        // setSpeakerMuted, kept as "audio:micMuted" and "audio:speakerMuted"); the toolbar's MicMuted and the audio view
        // model's IsSpeakerMuted follow.
        NativeCore.handlers.put("IToolbarServerViewModel_MicMuted", args -> audioFlag("micMuted", "IToolbarServerViewModel_MicMuted@" + args[0]));
        NativeCore.handlers.put("AudioVoipViewModelNative_IsSpeakerMuted", args -> audioFlag("speakerMuted", "AudioVoipViewModelNative_IsSpeakerMuted@" + args[0]));
        NativeCore.handlers.put("AudioVoipViewModelNative_setMicMuted", args -> audioMuted("micMuted", args));
        NativeCore.handlers.put("AudioVoipViewModelNative_setSpeakerMuted", args -> audioMuted("speakerMuted", args));
    }

    /** A live flag of the call's audio ("micMuted", "speakerMuted") handed to the app: it holds the kept value and follows it. */
    @SuppressWarnings("unchecked")
    private static long audioFlag(String name, String key) {
        long flag = NativeCore.stablePointer(key);
        ((java.util.Set<Long>) NativeCore.values.computeIfAbsent("audio:" + name + ":flags", k -> new java.util.HashSet<Long>())).add(flag);
        NativeCore.values.put(flag, NativeCore.values.getOrDefault("audio:" + name, false));
        return flag;
    }

    @SuppressWarnings("unchecked")
    private static Object audioMuted(String name, Object[] args) {
        boolean muted = (Boolean) args[2];
        // Also kept per receiver, as the core keeps any Set* ("viewModel:micmuted").
        NativeCore.values.put(args[0] + ":" + name.toLowerCase(), muted);
        NativeCore.values.put("audio:" + name, muted);
        for (long flag : new java.util.ArrayList<>((java.util.Set<Long>) NativeCore.values.getOrDefault("audio:" + name + ":flags", new java.util.HashSet<Long>()))) {
            NativeCore.setValue(flag, muted);
        }
        return null;
    }

    /** The selected-language values handed to the app; each holds the language the app chose, once it chose one. */
    @SuppressWarnings("unchecked")
    private static java.util.Set<Long> selectedLanguages() {
        return (java.util.Set<Long>) NativeCore.values.computeIfAbsent("livecaptions:selected", k -> new java.util.HashSet<Long>());
    }

    private static long selectedLanguage(long value) {
        selectedLanguages().add(value);
        Object language = NativeCore.values.get("livecaptions:language");
        if (language != null) {
            NativeCore.values.put(value, language);
        }
        return value;
    }

    /** The language (a struct pointer) with this code: a supported one the core holds, else a new one. */
    private static Object languageOfCode(Object code) {
        synchronized (NativeCore.values) {
            for (java.util.Map.Entry<Object, Object> kept : NativeCore.values.entrySet()) {
                if (kept.getKey() instanceof String && ((String) kept.getKey()).endsWith(":languagecode") && code.equals(kept.getValue())) {
                    String key = (String) kept.getKey();
                    return Long.valueOf(key.substring(0, key.indexOf(':')));
                }
            }
        }
        long language = NativeCore.freshPointer();
        NativeCore.values.put(language + ":languagecode", code);
        return language;
    }

    /** The annotation strokes (lists of points) kept for a screen-sharing view model's pointer. */
    @SuppressWarnings("unchecked")
    public static java.util.List<java.util.List<float[]>> strokes(Object viewModel) {
        return (java.util.List<java.util.List<float[]>>) NativeCore.values.computeIfAbsent(viewModel + ":strokes", k -> new java.util.ArrayList<>());
    }

    /** A new frame of the expert's shared screen is ready: the core asks the app's view to draw it. */
    public static int screenFrame() {
        return NativeCore.fire("ScreenSharingViewModelNative_RegisterForRenderRequests");
    }

    /** The number a DyngateID pointer holds (0 for one not made from a number). */
    private static long dyngateId(Object pointer) {
        return (Long) NativeCore.values.getOrDefault(pointer + ":id", 0L);
    }

    /** A participant writes in the chat: the core hands the message to the app's incoming-message callbacks. */
    public static long chatMessage(String participant, String text) {
        return chatMessage(participant, 0, text);
    }

    /** As chatMessage, in a ParticipantChatColor; a header (the sender's name) starts each run of one sender's messages. */
    private static long chatMessage(String participant, int color, String text) {
        long message = NativeCore.freshPointer();
        NativeCore.values.put(message + ":participantname", participant);
        NativeCore.values.put(message + ":participantcolor", color);
        NativeCore.values.put(message + ":showheader", !participant.equals(lastChatSender));
        NativeCore.values.put(message + ":text", text);
        lastChatSender = participant;
        NativeCore.fire("ChatViewModelNative_RegisterForIncomingMessage", message);
        return message;
    }

    /** The messages the app sent in the chat of this pointer, in order. */
    @SuppressWarnings("unchecked")
    public static java.util.List<String> sentMessages(Object chat) {
        return (java.util.List<String>) NativeCore.values.computeIfAbsent(chat + ":sentmessages", k -> new java.util.ArrayList<String>());
    }

    /** Whether the session's chats allow sending (raised when a session opens, dropped when it is left). */
    private static void chatSendAllowed(boolean allowed) {
        for (long flag : chatSendFlags) {
            NativeCore.setValue(flag, allowed);
        }
    }

    /** The supporter sends a file: the core reports the download as started, then as finished. */
    public static long fileDownload(String filePath) {
        return fileDownload(filePath, null);
    }

    /** As fileDownload, sent by a participant of the session with this name (its DyngateID on the start). */
    public static long fileDownload(String filePath, String sender) {
        long download = NativeCore.freshPointer();
        NativeCore.values.put(download + ":filepath", filePath);
        if (sender != null) {
            long participant = NativeCore.freshPointer();
            long name = NativeCore.freshPointer();
            NativeCore.values.put(name, sender);
            NativeCore.values.put(participant + ":name", name);
            NativeCore.values.put("participant:" + participant, participant);
            NativeCore.values.put(download + ":senderdyngateid", participant);
        }
        NativeCore.fire("ClassicalFileTransferViewModelNative_RegisterForDownloadStarted", download);
        NativeCore.fire("ClassicalFileTransferViewModelNative_RegisterForDownloadFinished");
        return download;
    }

    /** The session's live captions (transcription) start (the expert starts them) or stop. */
    public static void transcriptionRunning(boolean running) {
        for (long flag : transcriptionFlags) {
            NativeCore.setValue(flag, running);
        }
    }

    private static long transcriptionFlag(long flag) {
        if (!transcriptionFlags.contains(flag)) {
            transcriptionFlags.add(flag);
        }
        return flag;
    }

    /** The core's view manager shows a view (SessionViewType's value: 0 none, 2 the presenter) in its session data. */
    public static void sessionView(int view) {
        long data = NativeCore.freshPointer();
        NativeCore.values.put(data + ":currentview", view);
        NativeCore.setValue(NativeCore.stablePointer("viewmanager:sessiondata"), data);
    }

    /** The core's view manager shows the presenter view and opens the session window through the app's callback. */
    public static void openSessionWindow() {
        sessionView(2);
        chatSendAllowed(true);
        if (viewManagerCallback != null) {
            NativeCore.perform(viewManagerCallback, SESSION_ID);
        }
    }

    /** The waiting session request is answered (a SessionRequestResultCode, e.g. no expert took it): the flag drops, the app is told. */
    public static void sessionRequestAnswer(int code) {
        pendingSessionRequest(false);
        NativeCore.fire("SessionRequestPilotServerViewModelNative_RegisterOnSessionRequest", code);
    }

    /** The core's flag of a waiting request (GetHasPendingSessionRequest) of the view model that sent it. */
    private static void pendingSessionRequest(boolean pending) {
        Object model = NativeCore.values.get("sessionrequest:model");
        if (model != null) {
            NativeCore.setValue(NativeCore.stablePointer("SessionRequestPilotServerViewModelNative_GetHasPendingSessionRequest@" + model), pending);
        }
    }

    /**
     * A supporter of this name calls in: the core tells the app through the callback kept at start; the call's
     * view model (MainWindowViewModelFactory_GetIncomingCallViewModel of the request) gives the name.
     */
    public static void incomingCall(String partnerName) {
        if (incomingCallCallback == null) {
            throw new IllegalStateException("native core stand-in: no incoming-call callback (onCreate not called)");
        }
        long call = NativeCore.stablePointer("MainWindowViewModelFactory_GetIncomingCallViewModel@" + SESSION_ID);
        NativeCore.values.put(call + ":partnername", partnerName);
        NativeCore.perform(incomingCallCallback, SESSION_ID);
    }

    /**
     * The core shows a message box (e.g. a notice from its server): a MessageBoxData with these info, caption and
     * default-button texts is handed to the message-box callback kept at start (none kept: nothing shows).
     */
    public static long messageBox(String info, String caption, String button) {
        long data = NativeCore.freshPointer();
        NativeCore.values.put(data + ":infotext", info);
        NativeCore.values.put(data + ":captiontext", caption);
        NativeCore.values.put(data + ":defaultbuttontext", button);
        if (messageBoxCallback != null) {
            NativeCore.perform(messageBoxCallback, data);
        }
        return data;
    }

    /**
     * The core's signal to the session's marking view model (what an expert's marking does), e.g.
     * markingSignal("RegisterForMarking", "markertype", 0, "x", 0.5, "y", 0.5, "participantid", 2L): a
     * data object with these fields is handed to the callbacks kept by MarkingViewModelNative_ + register.
     */
    public static long markingSignal(String register, Object... fields) {
        long data = NativeCore.freshPointer();
        for (int i = 0; i < fields.length; i += 2) {
            NativeCore.values.put(data + ":" + fields[i], fields[i + 1]);
        }
        NativeCore.fire("MarkingViewModelNative_" + register, data);
        return data;
    }
}
