/*
 * Selects proxies for connection attempts. The constructor resolves the proxy list for the address
 * URL between proxySelectStart and proxySelectEnd events on the call's listener. hasNextRoute
 * reports whether a proxy is left to try or a failed route remains.
 */
package app.core;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public final class RouteSelector {
    public final Address address;
    public final ConnectionPool connectionPool;
    public final Call call;
    public final boolean fastFallback;
    public List proxies = EmptyList.INSTANCE;
    public Object nextProxy;
    public final ArrayList failedRoutes = new ArrayList<>();
    public int nextProxyIndex;

    public RouteSelector(Address address, ConnectionPool connectionPool, Call call, boolean fastFallback) {
        this.address = address;
        this.connectionPool = connectionPool;
        this.call = call;
        this.fastFallback = fastFallback;
        List proxiesOrNull = EmptyList.INSTANCE;
        this.nextProxy = proxiesOrNull;
        Request request = address.url;
        EventListener2 eventListener2 = call.eventListener;
        eventListener2.proxySelectStart(call, request);
        URI urlObject = request.uri();
        // A URI without a host, or a selector answer that is null or empty, falls back to a single
        // direct Proxy.NO_PROXY entry.
        if (urlObject.getHost() == null) {
            proxiesOrNull = ProxyUtils.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
        } else {
            List<Proxy> proxiesOrNull2 = this.address.proxySelector.select(urlObject);
            if (proxiesOrNull2 != null && !proxiesOrNull2.isEmpty()) {
                proxiesOrNull = ProxyUtils.toImmutableList(proxiesOrNull2);
            } else {
                proxiesOrNull = ProxyUtils.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
            }
        }
        this.proxies = proxiesOrNull;
        this.nextProxyIndex = 0;
        eventListener2.proxySelectEnd(call, request, this.proxies);
    }

    public final boolean hasNextRoute() {
        // Failed routes keep this true even after every proxy index has been used.
        return this.nextProxyIndex < this.proxies.size() || !this.failedRoutes.isEmpty();
    }
}
