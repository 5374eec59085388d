package app.core

// The routes of the launcher's back stack (MainScreenViewModel): the last entry is the screen on
// top. getName is the route's name as the serial names give it (routes.ClientID, routes.Eula ...).

/** A route of the main screen's back stack. */
interface ConfigId {
    fun getName(): String
}

/** Home: the own ID with the scan and request buttons (route ClientID). */
object ScreenViewEvent : ConfigId {
    override fun getName() = "ClientID"
    override fun toString() = "ClientID"
}

/** The licence agreement, on top while it is not accepted (route Eula). */
object Eula : ConfigId {
    override fun getName() = "Eula"
    override fun toString() = "Eula"
}

/** The QR code scanner (route QrScanner). */
object QrScanned : ConfigId {
    override fun getName() = "QrScanner"
    override fun toString() = "QrScanner"
}

/** Home while a session request configuration is set: request a session (route SessionRequest). */
object SessionRequestEvent : ConfigId {
    override fun getName() = "SessionRequest"
    override fun toString() = "SessionRequest"
}

/** A sent session request, waiting for an expert. */
data class PendingSessionRequestEvent(@JvmField val configId: String) : ConfigId {
    override fun getName() = "PendingSessionRequest"
}

/** The service terms of the custom module configuration configId, to be accepted. */
data class TodoSessionCode(@JvmField val configId: String) : ConfigId {
    override fun getName() = "TodoSessionCode"
}

/** A link "<config>_<code>": a session code that needs a custom configuration's terms first. */
data class ExternalLink(@JvmField val url: String) : ConfigId {
    override fun getName() = "ExternalLink"
}

/** Joining a session with the code sessionCode (route SessionCode). */
data class SessionCodeEvent(@JvmField val sessionCode: String) : ConfigId {
    override fun getName() = "SessionCode"
}

/** An after-sales session to start for configId; startImmediately when the link asked for it. */
data class DeepLinkTarget(@JvmField val configId: String, @JvmField val startImmediately: Boolean)
