/*
 * Abstract Closeable base whose static map is shared by every subclass and instance.
 */
package app.core;

import java.io.Closeable;
import java.util.HashMap;

public abstract class CloseableRegistry implements Closeable {
    public static final HashMap closeables = new HashMap<>();
}
