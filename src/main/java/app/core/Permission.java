/*
 * Immutable value describing one permission request: its name, the rationale text, and callbacks
 * for acceptance and for permanent refusal. equals and hashCode cover all four fields. Two
 * Permissions with equal strings but distinct callback objects are equal only if those callbacks
 * themselves compare equal.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class Permission {
    public final String name;
    public final Function0 onAccepted;
    public final Function0 onDeclinedPermanently;
    public final String rationalMessage;

    /**
     * getClass on each argument throws NullPointerException for a null one before any field is
     * set, so no field is ever null.
     */
    public Permission(String name, String rationalMessage, Function0 onAccepted, Function0 onDeclinedPermanently) {
        name.getClass();
        rationalMessage.getClass();
        onAccepted.getClass();
        onDeclinedPermanently.getClass();
        this.name = name;
        this.rationalMessage = rationalMessage;
        this.onAccepted = onAccepted;
        this.onDeclinedPermanently = onDeclinedPermanently;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Permission)) {
            return false;
        }
        Permission permission = (Permission) obj;
        if (!Intrinsics.areEqual(this.name, permission.name) || !Intrinsics.areEqual(this.rationalMessage, permission.rationalMessage) || !Intrinsics.areEqual(this.onAccepted, permission.onAccepted) || !Intrinsics.areEqual(this.onDeclinedPermanently, permission.onDeclinedPermanently)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over name, rationalMessage, onAccepted and onDeclinedPermanently,
        // in that order. Example: field hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return this.onDeclinedPermanently.hashCode() + ((this.onAccepted.hashCode() + (this.name.hashCode() * 31 + this.rationalMessage.hashCode()) * 31) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Permission(name=").append(this.name).append(", rationalMessage=").append(this.rationalMessage).append(", onAccepted=");
        builder.append(this.onAccepted);
        builder.append(", onDeclinedPermanently=");
        builder.append(this.onDeclinedPermanently);
        builder.append(")");
        return builder.toString();
    }
}
