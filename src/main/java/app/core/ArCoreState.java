package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The custom module configuration whose service terms the launcher shows: loading it names the
 * configuration; buildNumber is the revision of its terms (0 until one is known). The terms text
 * itself (text, shown in the service terms dialog) comes from the configuration server, which is not
 * reached here.
 */
public final class ArCoreState {
    public int buildNumber;
    public String configId = "";
    public String directory = "";
    public final MutableState text = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());

    /** Loads configuration configId into directory (the app's files folder). */
    public final void load(String configId, String directory) {
        this.configId = configId;
        this.directory = directory;
        Platform.logInfo("MainActivity", "Load custom config " + configId);
    }
}
