package com.ixnevan.teamviewerlib.bcommands;

import app.core.ByteEnum;

/**
 * A command that the native core hands the app, held by its native pointer (BCommandHandler wraps each one it gets).
 */
public final class BCommandNativeImpl {
    public final long nativePointer;

    public BCommandNativeImpl(long nativePointer) {
        this.nativePointer = nativePointer;
    }

    /** The command's parameter of the given kind (its code is the parameter's id in the native command). */
    public final Param getParam(ByteEnum kind) {
        return new Param(jniGetParam(nativePointer, kind.getCode()));
    }

    /** Frees the native command once its parameters are read. */
    public final void release() {
        jniRelease(nativePointer);
    }

    private static native byte[] jniGetParam(long pointer, byte kind);

    private static native void jniRelease(long pointer);

    /** One parameter of a command, its value as the native core stores it. */
    public static final class Param {
        public final Object value;

        public Param(Object value) {
            this.value = value;
        }
    }
}
