package app.core;

/** A loaded custom configuration (SuspendActionRunner kind 4): how loading ended and the folder it is in. */
public final class ConfigResult {
    public final LoadStatus status;
    public final String directory;

    public ConfigResult(LoadStatus status, String directory) {
        this.status = status;
        this.directory = directory;
    }
}
