package app.core;

import android.content.Context;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads the app's assets (the renderers' shader sources). */
public final class AssetReader {
    private AssetReader() {
    }

    /** The whole asset as UTF-8 text. */
    public static String readText(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read asset " + path, e);
        }
    }
}
