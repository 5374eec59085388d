/*
 * Immutable pair of a label and an action callback, compared by value: equality and hash code
 * combine both fields, and either field may be null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
public final class AccessibilityAction {
    public final ActionCallback action;
    public final String label;

    public AccessibilityAction(String label, ActionCallback action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction other = (AccessibilityAction) obj;
        // Both fields must match; Intrinsics.areEqual treats two nulls as equal, so two actions
        // with null labels and the same callback are equal.
        return Intrinsics.areEqual(this.label, other.label) && Intrinsics.areEqual(this.action, other.action);
    }

    @Override
    public final int hashCode() {
        String label = this.label;
        int hashCode = (label != null ? label.hashCode() : 0) * 31;
        ActionCallback action = this.action;
        return hashCode + (action != null ? action.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
