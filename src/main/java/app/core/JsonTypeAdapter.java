/*
 * Base for converters that read an object from JsonInput and write one to JsonOutput. toWrapper
 * returns this when it is already a NullSafeJsonAdapter, so repeated calls never nest wrappers.
 */
package app.core;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public abstract class JsonTypeAdapter {
    public abstract Object read(JsonInput jsonInput) throws MalformedURLException, UnknownHostException, StreamIoException;

    public abstract void write(JsonOutput jsonOutput, Object obj) throws IOException;

    public final NullSafeJsonAdapter toWrapper() {
        if (this instanceof NullSafeJsonAdapter) {
            return (NullSafeJsonAdapter) this;
        }
        return new NullSafeJsonAdapter(this);
    }
}
