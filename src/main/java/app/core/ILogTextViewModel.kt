package app.core

/**
 * The in-session debug overlay's controls (ComposeScreens.CameraSettingsPanel's buttons), implemented by
 * LogTextViewModel. The same interface is named LogController (LogTextViewModel's supertype), CameraControls
 * (CameraSettingsPanel's model) and ILogTextViewModel (DebugCoroutine's refresh loop); it stands here once.
 */
interface ILogTextViewModel {
    /** The scene director's depth-map toggle. */
    fun toggleDepthMap()

    /** The scene director's electronic image stabilisation toggle. */
    fun toggleEis()

    /** Shows or hides the video-stream debug configuration sheet (ComposeScreens.ViewModelScreen). */
    fun toggleShowVideoConfig()
}
