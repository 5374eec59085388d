/*
 * Sends LogEvents through an EventTransport that is built lazily. The constructor initializes the
 * transport runtime registry with the application context and obtains a factory for the default
 * settings. It then wraps a FactoryProvider built from that factory and 5 in a Lazy, so the
 * transport is first created on the first send.
 */
package app.core;

import android.content.Context;

import com.google.firebase.components.Lazy;

public final class TransportLogger implements EventSink {
    public final TransportCallback callback;
    public final Lazy transport;

    public TransportLogger(Context applicationContext, TransportCallback kitCallback) {
        this.callback = kitCallback;
        TransportSettings settings = TransportSettings.DEFAULT;
        TransportRuntimeRegistry.initialize(applicationContext);
        EventTransportFactory factory = TransportRuntimeRegistry.getInstance().newFactory(settings);
        if (TransportSettings.SUPPORTED_ENCODINGS.contains(new TransportEncoding("json"))) {
            new Lazy<>(new FactoryProvider(factory, 4));
        }
        this.transport = new Lazy<>(new FactoryProvider(factory, 5));
    }

    @Override
    public final void send(LogEvent logEvent) {
        // The first send builds the transport through the Lazy, and later sends reuse it.
        EventTransport eventTransport = (EventTransport) this.transport.get();
        TransportEvent event;
        // A non-zero priorityFlag sends the event's bytes at DEFAULT priority, and zero sends them
        // at VERY_LOW.
        if (logEvent.priorityFlag != 0) {
            byte[] bytes = logEvent.bytes();
            event = new TransportEvent(bytes, EventPriority.DEFAULT, null);
        } else {
            byte[] bytes2 = logEvent.bytes();
            event = new TransportEvent(bytes2, EventPriority.VERY_LOW, null);
        }
        eventTransport.send(event);
    }
}
