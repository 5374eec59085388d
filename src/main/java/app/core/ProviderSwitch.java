/*
 * Provider whose get result depends on type. 0 gives the immutable empty set, 1 through 4 call
 * ExecutorsRegistrar methods, and 5 calls FirebaseMessaging.d. Any other value calls
 * RemoteConfigComponent.a and returns null.
 */
package app.core;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;

public final class ProviderSwitch implements Provider {
    public final int type;

    public ProviderSwitch(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return Collections.EMPTY_SET;
            case 1:
                return ExecutorsRegistrar.f();
            case 2:
                return ExecutorsRegistrar.c();
            case 3:
                return ExecutorsRegistrar.h();
            case 4:
                return ExecutorsRegistrar.b();
            case 5:
                return FirebaseMessaging.d();
            default:
                RemoteConfigComponent.a();
                return null;
        }
    }
}
