/*
 * Immutable holder for a request's url, method, headers and extras, with value equality and a
 * readable string form.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
public final class NetworkRequest2 {
    public final String url;
    public final String method;
    public final RequestHeaders headers;
    public final RequestExtras extras;

    public NetworkRequest2(String url, String method, RequestHeaders headers, RequestExtras extras) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof NetworkRequest2) {
            NetworkRequest2 that = (NetworkRequest2) other;
            // url and headers are compared with equals, so both must be non-null; method and
            // extras are compared null-tolerantly.
            return this.url.equals(that.url)
                    && Intrinsics.areEqual(this.method, that.method)
                    && this.headers.equals(that.headers)
                    && Intrinsics.areEqual(this.extras, that.extras);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The result is (EncoderBuilder.hash(url.hashCode()*31, 31, method) +
        // headers.values.hashCode()) * 961 + extras.values.hashCode(). Because extras and headers
        // are dereferenced here, neither may be null.
        return (this.extras.values.hashCode()
                + ((this.headers.values.hashCode()
                        + EncoderBuilder.hash(this.url.hashCode() * 31, 31, this.method))
                * 31
                * 31));
    }

    @Override
    public final String toString() {
        // The text always contains body=null, because the class has no body field.
        return "NetworkRequest(url="
                + this.url
                + ", method="
                + this.method
                + ", headers="
                + this.headers
                + ", body=null, extras="
                + this.extras
                + ")";
    }
}
