/*
 * Holds an int argument and an untyped payload, and each of its two entry points reads the payload
 * differently. readByte treats payload as a byte array and reads position argument through one of
 * two configuration adapters, chosen by kind. call treats payload as a sentry file object and
 * writes argument to its R stream.
 */
package app.core;

import com.ixnevan.firebaseconfiglib.swig.firebaseconfigadapter.FirebaseConfigurationAdapter;
import com.ixnevan.teamviewerlib.swig.tvconfigadapter.AndroidExtraConfigurationAdapter;

import java.io.IOException;

public final class ConfigAdapterTask implements ByteSource, io.sentry.instrumentation.file.a {
    public final int kind;
    public final Object payload;
    public final int argument;

    public ConfigAdapterTask(int argument, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.argument = argument;
    }

    @Override
    public byte readByte() {
        // Kind 0 uses the extra configuration adapter, and any other kind uses the Firebase
        // adapter.
        switch (kind) {
            case 0:
                return AndroidExtraConfigurationAdapter.byteAt((byte[]) payload, argument);
            default:
                return FirebaseConfigurationAdapter.byteAt((byte[]) payload, argument);
        }
    }

    @Override
    public Object call() throws IOException {
        // The cast fails with ClassCastException when the task was built with a byte array payload
        // for readByte.
        io.sentry.instrumentation.file.f subKey = (io.sentry.instrumentation.file.f) payload;
        int mDataToSend = argument;
        subKey.R.write(mDataToSend);
        // The boxed 1 is the whole result; it carries no count of bytes written.
        return 1;
    }
}
