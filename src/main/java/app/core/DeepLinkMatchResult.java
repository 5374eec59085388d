/*
 * Value object that pairs a serializer with an argument map and builds equals, hashCode and
 * toString from both fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import kotlinx.serialization.KSerializer;

public final class DeepLinkMatchResult {
    public final KSerializer serializer;
    public final Object args;

    public DeepLinkMatchResult(KSerializer serializer, Map args) {
        // throw null raises NullPointerException, so a null serializer fails construction; args is
        // stored without a check.
        if (serializer == null) {
            throw null;
        }
        this.serializer = serializer;
        this.args = args;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DeepLinkMatchResult)) return false;
        DeepLinkMatchResult other = (DeepLinkMatchResult) obj;
        return Intrinsics.areEqual(this.serializer, other.serializer) && this.args.equals(other.args);
    }

    public int hashCode() {
        // Serializer hash times 31 plus the args hash; for example, hashes 2 and 5 give 67. As in
        // equals, args must be non-null.
        return this.args.hashCode() + (this.serializer.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeepLinkMatchResult(serializer=");
        sb.append(this.serializer);
        sb.append(", args=");
        sb.append(this.args);
        sb.append(")");
        return sb.toString();
    }
}
