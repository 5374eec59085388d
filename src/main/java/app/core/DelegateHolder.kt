package app.core

/**
 * A merged holder (kind picks the role; target is the role's object). Kind 0: the shared-screen GL
 * view's renderer delegate (ScreenSharingView.openGLViewRenderer), whose target is the shared-screen
 * view model (ScreenSharingHolder); ScreenSharingRenderer hands the view's surface and frames to it.
 * The other roles stand in DelegateHolderLibraryCopy.kt and DelegateHolderUnreached.kt.
 */
class DelegateHolder {
    val kind: Int
    @JvmField var target: Any? = null

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }
}
