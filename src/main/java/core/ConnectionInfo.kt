package core

import app.core.KeepAliveManager

/** Whether the app is online: the state of the keep-alive connection to the servers, as its tracker holds it. */
object ConnectionInfo {
    enum class ConnectionStatus { Online, Offline }

    val connectionStatus: ConnectionStatus
        get() {
            val tracker = KeepAliveManager.getTracker() ?: return ConnectionStatus.Offline
            return synchronized(tracker) {
                if (tracker.state == KeepAliveState.Online) ConnectionStatus.Online else ConnectionStatus.Offline
            }
        }
}
