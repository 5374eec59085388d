package com.ixnevan.teamviewerlib.bcommands;

/**
 * A command that the native core hands the app, held by its native pointer (BCommandHandler wraps each one it gets).
 */
public final class BCommandNativeImpl {
    public final long nativePointer;

    public BCommandNativeImpl(long nativePointer) {
        this.nativePointer = nativePointer;
    }
}
