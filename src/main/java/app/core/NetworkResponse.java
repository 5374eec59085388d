/*
 * Immutable value holder for an HTTP response: status code, request and response times, headers,
 * an optional body and an opaque delegate object. equals, hashCode and toString are written by
 * hand over all six fields.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkResponse {
    public final int code;
    public final long requestMillis;
    public final long responseMillis;
    public final ResponseHeaders headers;
    public final BodyContent body;
    public final Object delegate;

    /**
     * The parameters are stored in order as code, requestMillis, responseMillis, headers, body and
     * delegate.
     */
    public NetworkResponse(int i, long j, long j2, ResponseHeaders responseHeaders, BodyContent bodyContent, Object obj) {
        this.code = i;
        this.requestMillis = j;
        this.responseMillis = j2;
        this.headers = responseHeaders;
        this.body = bodyContent;
        this.delegate = obj;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkResponse)) {
            return false;
        }
        NetworkResponse networkResponse = (NetworkResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal, so a missing body or delegate compares
        // correctly.
        if (this.code != networkResponse.code || this.requestMillis != networkResponse.requestMillis || this.responseMillis != networkResponse.responseMillis || !Intrinsics.areEqual(this.headers, networkResponse.headers) || !Intrinsics.areEqual(this.body, networkResponse.body) || !Intrinsics.areEqual(this.delegate, networkResponse.delegate)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each field is folded in with the usual 31 multiplier: code first, then both timestamps
        // through Long.hashCode.
        int iF = (((this.code * 31) + Long.hashCode(this.requestMillis)) * 31 + Long.hashCode(this.responseMillis)) * 31;
        // Reads headers.entries directly, so headers must be non-null whenever hashCode is called.
        int iHashCode = (this.headers.entries.hashCode() + iF) * 31;
        BodyContent bodyContent = this.body;
        // A null body adds 0; otherwise the hash of its source is used.
        int iHashCode2 = (iHashCode + (bodyContent == null ? 0 : bodyContent.source.hashCode())) * 31;
        Object obj = this.delegate;
        return iHashCode2 + (obj != null ? obj.hashCode() : 0);
    }

    public final String toString() {
        return "NetworkResponse(code=" + this.code + ", requestMillis=" + this.requestMillis + ", responseMillis=" + this.responseMillis + ", headers=" + this.headers + ", body=" + this.body + ", delegate=" + this.delegate + ")";
    }
}
