package app.core;

/**
 * The custom module configuration whose service terms the launcher shows: loading it names the
 * configuration; buildNumber is the revision of its terms (0 until one is known). The terms text
 * itself comes from the configuration server, which is not reached here.
 */
public final class ArCoreState {
    public int buildNumber;
    public String configId = "";
    public String directory = "";

    /** Loads configuration configId into directory (the app's files folder). */
    public final void load(String configId, String directory) {
        this.configId = configId;
        this.directory = directory;
        Platform.logInfo("MainActivity", "Load custom config " + configId);
    }
}
