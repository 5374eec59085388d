package app.core

// The session window's routes that ProviderFactory gives object serializers for; each route's
// serial name is the one its serializer is made with.

/** No session view shown (serial name ...pilotpresenterlib.viewmodel.None). */
object NoneRoute {
    override fun toString() = "None"
}

/** The main window's overview (serial name ...pilot.viewmodel.mainwindow.Overview). */
object OverviewRoute {
    override fun toString() = "Overview"
}

/** The presenter view (serial name ...pilotpresenterlib.viewmodel.Presenter). */
object PresenterRoute {
    override fun toString() = "Presenter"
}

/** The participant list in full screen (serial name ...pilotpresenterlib.viewmodel.ParticipantListFullScreen). */
object ParticipantListFullScreenRoute {
    override fun toString() = "ParticipantListFullScreen"
}

/** Screen sharing (serial name ...pilotpresenterlib.viewmodel.ScreenSharing). */
object ScreenSharingRoute {
    override fun toString() = "ScreenSharing"
}
