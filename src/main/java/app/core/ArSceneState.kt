package app.core

import android.content.Context

/** What the presenter scene's view (SceneContainer) is shown with: the director's render setup, the marking view model and the context. */
class ArSceneState(val renderConfig: Any?, val holder: MarkingViewModelHolder, val context: Context)
