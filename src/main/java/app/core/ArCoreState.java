package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.io.File;

import org.json.JSONObject;

/**
 * The custom module configuration whose service terms the launcher shows: loading it names the
 * configuration; buildNumber is the revision of its terms (0 until one is known). Both come from the
 * configuration the loader (CustomConfigLoader, ViewModelTask kind 28) put into its folder: its JSON's
 * "revision" and its terms text ("serviceTerms", shown in the service terms dialog).
 */
public final class ArCoreState {
    public int buildNumber;
    public String configId = "";
    public String directory = "";
    public final MutableState text = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());

    /** Loads configuration configId from directory (the app's files folder). */
    public final void load(String configId, String directory) {
        this.configId = configId;
        this.directory = directory;
        Platform.logInfo("MainActivity", "Load custom config " + configId);
        CustomConfigLoader loader = new CustomConfigLoader(configId, directory);
        this.buildNumber = loader.getLocalRevision();
        try {
            text.setValue(new JSONObject(kotlin.io.FilesKt.readText(new File(loader.localConfigFile), kotlin.text.Charsets.UTF_8)).optString("serviceTerms"));
        } catch (Exception e) {
            Platform.logError("MainActivity", "No service terms in custom config " + configId + ": " + e.getMessage());
        }
    }
}
