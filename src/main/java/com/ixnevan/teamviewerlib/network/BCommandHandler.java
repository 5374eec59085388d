/*
 * Native-called entry point that wraps the given native handle in a BCommandNativeImpl.
 */
package com.ixnevan.teamviewerlib.network;

import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;

import app.core.UsedByNative;

public final class BCommandHandler {
    @UsedByNative
    public final void handleBCommand(long j) {
        new BCommandNativeImpl(j);
        throw null;
    }
}
