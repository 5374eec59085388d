/*
 * Single ComponentFactory used for three Firebase registrations: type picks whether create
 * delegates to DefaultHeartBeatController.c, FirebaseMessagingRegistrar.a or
 * RemoteConfigRegistrar.a, each given the stored Qualified and the component container.
 */
package app.core;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class FirebaseComponentFactory implements ComponentFactory {
    public final int type;
    public final Qualified q;

    public FirebaseComponentFactory(Qualified qualified, int type) {
        this.type = type;
        this.q = qualified;
    }

    @Override
    public final Object create(ComponentContainer component) {
        switch (this.type) {
            case 0: return DefaultHeartBeatController.c(this.q, component);
            case 1: return FirebaseMessagingRegistrar.a(this.q, component);
            // Every type other than 0 and 1, negatives included, goes to remote config.
            default: return RemoteConfigRegistrar.a(this.q, component);
        }
    }
}
