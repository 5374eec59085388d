package app.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes the module config id in use (the custom one, else the service terms' one) to the files
 * directory, where the core reads it at its next start.
 */
public final class ConfigWriter {
    public static final String FILE_NAME = "moduleconfigid";

    public final void write(String configId, String directory) {
        try (FileOutputStream out = new FileOutputStream(new File(directory, FILE_NAME))) {
            out.write(configId.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Platform.logError("ConfigWriter", "Could not write the config id: " + e.getMessage());
        }
    }
}
