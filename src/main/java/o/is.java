/*
 * Pairs a network connection type with a mobile subtype. Either may be null, and equals, hashCode
 * and toString all handle null.
 */
package o;

import app.core.ConnectionInfo;
import app.core.ConnectionSubtype;
import app.core.ConnectionType;

public final class is extends ConnectionInfo {
    public final ConnectionType a;
    public final ConnectionSubtype b;

    public is(ConnectionType networkType, ConnectionSubtype mobileSubtype) {
        this.a = networkType;
        this.b = mobileSubtype;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ConnectionInfo) {
            ConnectionInfo other = (ConnectionInfo) obj;
            ConnectionType a = this.a;
            // Each field matches when both sides are null or when equals holds.
            if (a == null ? ((is) other).a == null : a.equals(((is) other).a)) {
                ConnectionSubtype b = this.b;
                if (b == null ? ((is) other).b == null : b.equals(((is) other).b)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        ConnectionType a = this.a;
        // A null field hashes as 0, so with both fields null the result is 1000003 * 1000003
        // wrapped to int, XOR 0.
        int hashCode = ((a == null ? 0 : a.hashCode()) ^ 1000003) * 1000003;
        ConnectionSubtype b = this.b;
        return (b != null ? b.hashCode() : 0) ^ hashCode;
    }

    @Override
    public String toString() {
        return "NetworkConnectionInfo{networkType=" + this.a + ", mobileSubtype=" + this.b + "}";
    }
}
