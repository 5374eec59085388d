/*
 * Builds an io.sentry.transport.p by wiring a graph of providers around the given Android Context.
 * build throws IllegalStateException unless context has been set first. The providers in slots S,
 * U, W and X are wrapped with Providers.memoize. Later objects reuse earlier ones, notably the
 * ContextProvider stored in T and the memoized lazyHolder, which feeds W and several options
 * slots.
 */
package app.core;

import android.content.Context;

public final class SentryTransportBuilder {
    public Context context;

    public io.sentry.transport.p build() {
        Context context = this.context;
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        } else {
            io.sentry.transport.p factory = new io.sentry.transport.p();
            factory.S = Providers.memoize(DefaultProviderFactory.INSTANCE);
            // factory.T is assigned here and read back at later steps, so these assignments must
            // keep their order.
            ContextProvider provider = new ContextProvider(context);
            factory.T = provider;
            IndexedProvider negotiator = new IndexedProvider(17, provider);
            factory.U = Providers.memoize(new CombinedHandler(29, provider, negotiator));
            ContextProvider sharedProvider = (ContextProvider) factory.T;
            factory.V = new ProviderHolder(sharedProvider);
            CachedProvider lazyDescriptor = Providers.memoize(new IndexedProvider(23, sharedProvider));
            ProviderHolder holder = (ProviderHolder) factory.V;
            CachedProvider lazyHolder = Providers.memoize(new IndexedPairProvider(17, holder, lazyDescriptor));
            factory.W = lazyHolder;
            IndexedFactory defaults = new IndexedFactory(20);
            sharedProvider = (ContextProvider) factory.T;
            Multiplexer multiplexer = new Multiplexer(sharedProvider, lazyHolder, defaults, 18);
            CachedProvider lazyS = (CachedProvider) factory.S;
            CachedProvider lazyU = (CachedProvider) factory.U;
            ProviderBundle navigator = new ProviderBundle(lazyS, lazyU, multiplexer, lazyHolder, lazyHolder);
            // The io.sentry.android.core.d options receive the same shared providers as the
            // factory, not new instances.
            io.sentry.android.core.d androidOptions = new io.sentry.android.core.d();
            androidOptions.R = sharedProvider;
            androidOptions.S = lazyU;
            androidOptions.T = lazyHolder;
            androidOptions.U = multiplexer;
            androidOptions.V = lazyS;
            androidOptions.W = lazyHolder;
            androidOptions.X = lazyHolder;
            ProviderGroup viewModelFactory = new ProviderGroup(lazyS, lazyHolder, multiplexer, lazyHolder);
            // X is built last because it depends on the bundle, the options and the group
            // assembled above.
            factory.X = Providers.memoize(new Multiplexer(navigator, androidOptions, viewModelFactory, 26));
            return factory;
        }
    }
}
