package app.core;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The marker models: paths gives each asset type its OBJ file in the app's assets (models/, named
 * after the type), models holds what MarkerOverlay loaded from them.
 */
public final class AssetRegistry {
    public static final Map paths = new LinkedHashMap();

    static {
        for (AssetType type : AssetType.values()) {
            paths.put(type, new ModelFilePaths("models/" + type.name().toLowerCase() + ".obj"));
        }
    }

    public final Map models = new EnumMap(AssetType.class);

    /** The loaded parts of the type's model, or null when it was not loaded. */
    public final ItemBuffer get(AssetType type) {
        return (ItemBuffer) models.get(type);
    }
}
