/*
 * Value key made of an id string, a value class and an optional token (a camera2
 * CaptureRequest.Key in the constructor), with equality and hashing over all three.
 */
package app.core;

import android.hardware.camera2.CaptureRequest;

public final class Option {
    public final String optionId;
    public final Class<?> valueClass;
    public final Object token;

    public Option(String str, Class cls, CaptureRequest.Key key) {
        this.optionId = str;
        // A null class is rejected through FirebaseAdapter.throwNullPointer, and the throw null
        // after it stops execution even if that helper returns. A null optionId is accepted, but
        // it makes equals and hashCode throw NullPointerException.
        if (cls == null) {
            FirebaseAdapter.throwNullPointer("Null valueClass");
            throw null;
        }
        this.valueClass = cls;
        this.token = key;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Option) {
            Option option = (Option) obj;
            if (this.optionId.equals(option.optionId) && this.valueClass.equals(option.valueClass)) {
                Object obj2 = option.token;
                Object obj3 = this.token;
                // Tokens match when both are null or when this token's equals accepts the other
                // one.
                if (obj3 == null) {
                    if (obj2 == null) {
                        return true;
                    }
                } else if (obj3.equals(obj2)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = (((this.optionId.hashCode() ^ 1000003) * 1000003) ^ this.valueClass.hashCode()) * 1000003;
        Object obj = this.token;
        return hashCode ^ (obj == null ? 0 : obj.hashCode());
    }

    public final String toString() {
        return "Option{id=" + this.optionId + ", valueClass=" + this.valueClass + ", token=" + this.token + "}";
    }
}
