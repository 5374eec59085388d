/*
 * Wraps one of three Firebase calls as a Provider, so the call runs only when get() is asked for a
 * value. kind picks the call, and first and second hold its two arguments.
 */
package app.core;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class ComponentProviderAdapter implements Provider {
    /**
     * Set once in the constructor. get() casts first and second to the types that kind's call
     * expects.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ComponentProviderAdapter(
            int kind,
            Object first,
            Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        // Kind 0 calls ComponentRuntime.a and kind 1 calls DefaultHeartBeatController.b. Every
        // other kind, negatives included, calls FirebaseApp.b. A wrong argument type fails with
        // ClassCastException here, not in the constructor.
        switch (kind) {
            case 0:
                return ComponentRuntime.a(
                    (ComponentRuntime) first,
                    (Component) second);
            case 1:
                return DefaultHeartBeatController.b(
                    (Context) first,
                    (String) second);
            default:
                return FirebaseApp.b(
                    (FirebaseApp) first,
                    (Context) second);
        }
    }
}
