/*
 * Lets one bound reference act as both a Kotlin no-argument function and a ScoStateCallback;
 * either call ends in the service's onBluetoothDisconnected.
 */
package app.core;

import com.ixnevan.pilotsessionlib.service.SessionForegroundService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a no-argument method (Kotlin's FunctionReferenceImpl); kind picks the
 * method: 20 is SessionForegroundService.onBluetoothDisconnected.
 */
public final class BoundMethodReference extends FunctionReferenceImpl implements Function0, ScoStateCallback {
    public final int kind;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * kind is not read here: every call casts the receiver to SessionForegroundService.
     */
    @Override
    public Object invoke() {
        ((SessionForegroundService) receiver).onBluetoothDisconnected();
        return Unit.INSTANCE;
    }

    /**
     * An SCO stop is handled exactly as an invoke.
     */
    @Override
    public void onScoStopped() {
        invoke();
    }
}
