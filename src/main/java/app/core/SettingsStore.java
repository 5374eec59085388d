/*
 * Binds each app setting to one key in the given SharedPreferences, together with a default value.
 * Most settings go through PreferenceReader.readBoolean. The two service-terms values and the
 * preselected marking action are built directly, each with its own default and its own reader and
 * writer objects. The constructor does all the wiring, so each field is fixed for the life of the
 * instance. INSTANCE is a mutable static and is not assigned in this class.
 */
package app.core;

import android.content.SharedPreferences;

public final class SettingsStore {
    /**
     * Starts as null, as any uninitialized static field does, until some caller assigns it.
     */
    public static SettingsStore INSTANCE;
    public final BooleanPreference advancedEnableEis;
    public final BooleanPreference advancedEnableInstantPlacement;
    public final BooleanPreference advancedEnableShapeDetection;
    public final BooleanPreference advancedForceCompatibilityMode;
    public final BooleanPreference advancedShowInSessionStats;
    public final BooleanPreference advancedUseSimulcast;
    public final BooleanPreference arcoreSupported;
    public final BooleanPreference chatTranslationDialogNeverAgain;
    public final BooleanPreference compatibilityDialogDismissed;
    public final BooleanPreference crashReportEnabled;
    public final BooleanPreference eulaAccepted;
    public final BooleanPreference microphoneDefaultState;
    public final BooleanPreference planeAndFeaturePointsVisible;
    /**
     * Stores a marking action with default 2, converted by MarkingActionParser and
     * MarkingActionFormatter.
     */
    public final BooleanPreference preselectedMarkingAction;
    public final BooleanPreference serviceTermsAvailable;
    /**
     * This field and the next hold strings with an empty default, despite their BooleanPreference
     * type.
     */
    public final BooleanPreference serviceTermsConfigId;
    public final BooleanPreference serviceTermsRevision;
    public final BooleanPreference shouldReadClipboard;
    public final BooleanPreference shouldShowIntroThisTime;
    public final BooleanPreference shouldShowMessageWhenMarkingFailed;
    public final BooleanPreference showAdvancedSettings;
    public final BooleanPreference showArrowMarkingIntro;
    public final BooleanPreference showAudioPermissionSnackbar;
    public final BooleanPreference showCameraPermissionSnackbar;
    public final BooleanPreference showChatPreview;
    public final BooleanPreference showDrawingShapeMarkingIntro;
    public final BooleanPreference showPointerMarkingIntro;
    // The older AR overlay's marking intro and its one-page live marking intro.
    public final BooleanPreference markingIntroSetting;
    public final BooleanPreference showLiveMarkingIntroduction;

    /**
     * The key strings are what ties each setting to its stored value: renaming one detaches it
     * from values already saved under the old name.
     */
    public SettingsStore(SharedPreferences prefs) {
        this.showCameraPermissionSnackbar = PreferenceReader.readBoolean(prefs, "KEY_SHOW_CAMERA_PERMISSION_SNACKBAR", false);
        this.showAudioPermissionSnackbar = PreferenceReader.readBoolean(prefs, "KEY_SHOW_AUDIO_PERMISSION_SNACKBAR", false);
        PreferenceReader.readBoolean(prefs, "KEY_IS_SESSION_MINIMIZE_SCREEN_MODE_ENABLED", false);
        PreferenceReader.readBoolean(prefs, "CRASH_OCCURED", false);
        this.planeAndFeaturePointsVisible = PreferenceReader.readBoolean(prefs, "KEY_PLANE_AND_FEATURE_POINTS_VISIBILITY", false);
        // Intro and hint flags default to true, so a fresh store starts with them set.
        this.shouldShowIntroThisTime = PreferenceReader.readBoolean(prefs, "KEY_SHOULD_SHOW_INTRO_THIS_TIME", true);
        this.shouldShowMessageWhenMarkingFailed = PreferenceReader.readBoolean(prefs, "KEY_SHOULD_SHOW_MESSAGE_WHEN_MARKING_FAILED", true);
        this.arcoreSupported = PreferenceReader.readBoolean(prefs, "KEY_ARCORE_SUPPORTED", false);
        this.compatibilityDialogDismissed = PreferenceReader.readBoolean(prefs, "KEY_COMPATIBILITY_DIALOG_DISMISSED", false);
        EditorPutStringFunction fv;
        // fv is assigned inline here and reused on the next line, so both service-terms strings
        // share the PUT_STRING writer; each one gets its own ContextHolder(3).
        this.serviceTermsRevision = new BooleanPreference(prefs, "KEY_SERVICE_TERMS_REVISION", "", new ContextHolder(3), fv = EditorPutStringFunction.PUT_STRING);
        this.serviceTermsConfigId = new BooleanPreference(prefs, "KEY_SERVICE_TERMS_CONFIG_ID", "", new ContextHolder(3), fv);
        this.serviceTermsAvailable = PreferenceReader.readBoolean(prefs, "KEY_SERVICE_TERMS_AVAILABLE", false);
        this.eulaAccepted = PreferenceReader.readBoolean(prefs, "KEY_EULA_ACCEPTED", false);
        // Crash reporting, clipboard reading, the microphone default and the chat preview also
        // start as true.
        this.crashReportEnabled = PreferenceReader.readBoolean(prefs, "KEY_CRASH_REPORT", true);
        this.shouldReadClipboard = PreferenceReader.readBoolean(prefs, "KEY_SHOULD_READ_CLIPBOARD", true);
        PreferenceReader.readBoolean(prefs, "KEY_SHOULD_SHOW_TEXT_RECOGNITION_PRIVACY_POPUP", true);
        this.microphoneDefaultState = PreferenceReader.readBoolean(prefs, "KEY_MICROPHONE_DEFAULT_STATE", true);
        this.showChatPreview = PreferenceReader.readBoolean(prefs, "KEY_SHOW_CHAT_PREVIEW", true);
        this.showArrowMarkingIntro = PreferenceReader.readBoolean(prefs, "KEY_SHOW_ARROW_MARKING_INTRO", true);
        this.showDrawingShapeMarkingIntro = PreferenceReader.readBoolean(prefs, "KEY_SHOW_DRAWING_SHAPE_MARKING_INTRO", true);
        this.showPointerMarkingIntro = PreferenceReader.readBoolean(prefs, "KEY_SHOW_POINTER_MARKING_INTRO", true);
        this.markingIntroSetting = PreferenceReader.readBoolean(prefs, "KEY_SHOW_MARKING_INTRO", true);
        this.showLiveMarkingIntroduction = PreferenceReader.readBoolean(prefs, "KEY_SHOW_LIVE_MARKING_INTRODUCTION", true);
        // Advanced options default to false, except advancedUseSimulcast, which defaults to true.
        this.showAdvancedSettings = PreferenceReader.readBoolean(prefs, "KEY_SHOW_ADVANCED_SETTINGS", false);
        this.advancedShowInSessionStats = PreferenceReader.readBoolean(prefs, "KEY_ADVANCED_SHOW_IN_SESSION_STATS", false);
        this.advancedForceCompatibilityMode = PreferenceReader.readBoolean(prefs, "KEY_ADVANCED_FORCE_COMPATIBLITY_MODE", false);
        this.advancedEnableShapeDetection = PreferenceReader.readBoolean(prefs, "KEY_ADVANCED_ENABLE_SHAPE_DETECTION", false);
        this.advancedEnableInstantPlacement = PreferenceReader.readBoolean(prefs, "KEY_ADVANCED_ENABLE_INSTANT_PLACEMENT", false);
        this.advancedEnableEis = PreferenceReader.readBoolean(prefs, "KEY_ADVANCED_ENABLE_EIS", false);
        this.advancedUseSimulcast = PreferenceReader.readBoolean(prefs, "KEY_ADVANCED_USE_SIMULCAST", true);
        // Unlike the flags, this preference takes a numeric default and a parser/formatter pair in
        // place of a boolean reader.
        this.preselectedMarkingAction = new BooleanPreference(prefs, "KEY_PRESELECTED_MARKING_ACTION", 2, MarkingActionParser.INSTANCE, MarkingActionFormatter.INSTANCE);
        this.chatTranslationDialogNeverAgain = PreferenceReader.readBoolean(prefs, "KEY_CHAT_TRANSLATION_DIALOG_NEVER_AGAIN", false);
    }
}
