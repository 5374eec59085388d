package app.core;

import android.content.SharedPreferences;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.List;
import kotlin.jvm.functions.Function3;

/**
 * One setting bound to a SharedPreferences key: get() reads it through the reader (the default
 * while the key is absent), set() writes it through the writer and applies the edit. Built with a
 * kind (11), it is instead a triangle mesh of the AR renderers, filled by setGeometry.
 */
public class BooleanPreference {
    public final SharedPreferences preferences;
    public final String key;
    public final Object defaultValue;
    public final PreferenceReader reader;
    /** Called as (editor, key, value). */
    public final Function3 writer;

    public BooleanPreference(SharedPreferences preferences, String key, Object defaultValue, PreferenceReader reader, Function3 writer) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
        this.reader = reader;
        this.writer = writer;
    }

    public FloatBuffer vertices;
    public ShortBuffer indices;
    public FloatBuffer texCoords;
    public FloatBuffer normals;

    public BooleanPreference(int kind) {
        this(null, null, null, null, null);
    }

    /**
     * Packs the points (ComponentBundles) into position, texture-coordinate and normal buffers and
     * the triangle indices into a short buffer; a point without a normal or texture coordinate
     * gets zeros.
     */
    public final void setGeometry(List points, List indices) {
        int count = points.size();
        vertices = floats(count * 3);
        texCoords = floats(count * 2);
        normals = floats(count * 3);
        for (Object item : points) {
            ComponentBundle point = (ComponentBundle) item;
            vertices.put(point.localState.x).put(point.localState.y).put(point.localState.z);
            Vector2 texCoord = point.config instanceof Vector2 ? (Vector2) point.config : new Vector2(0.0f, 0.0f);
            texCoords.put(texCoord.x).put(texCoord.y);
            Vector3 normal = point.second != null ? point.second : new Vector3();
            normals.put(normal.x).put(normal.y).put(normal.z);
        }
        this.indices = ByteBuffer.allocateDirect(indices.size() * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
        for (Object index : indices) {
            this.indices.put(((Number) index).shortValue());
        }
        vertices.rewind();
        texCoords.rewind();
        normals.rewind();
        this.indices.rewind();
    }

    private static FloatBuffer floats(int size) {
        return ByteBuffer.allocateDirect(size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    }

    public final Object get() {
        return reader.read(preferences, key, defaultValue);
    }

    public final Object getValue() {
        return get();
    }

    public final void set(Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        writer.invoke(editor, key, value);
        editor.apply();
    }
}
