package app.core;

/**
 * Why a tutorial recording ended (TutorialFragment.handleRecordingEvent). The order matters there:
 * the stop button opens the player over the tutorial, an exit or an external stop opens it and
 * ends the tutorial, and a pause leaves the file for TutorialActivity to open once resumed. A stop
 * confirmed after the back button, or made because storage ran low, ends the tutorial too.
 */
public enum RecordingEvent {
   USER_PRESSED_STOP_BUTTON,
   USER_PRESSED_TOOLBAR_EXIT_BUTTON,
   STOPPED_EXTERNALLY,
   ON_PAUSED_EVENT,
   USER_PRESSED_BACK,
   STOPPED_ON_LOW_MEMORY
}
