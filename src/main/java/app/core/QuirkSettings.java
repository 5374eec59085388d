/*
 * Decides per quirk class whether a quirk is enabled: a force-enabled class is always enabled, a
 * force-disabled one is not, and any other needs both enabledWhenDeviceHasQuirk and the device
 * having the quirk. equals, hashCode and toString use all three fields.
 */
package app.core;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class QuirkSettings
{
    public final boolean enabledWhenDeviceHasQuirk;
    public final Set forceEnabledQuirks;
    public final Set forceDisabledQuirks;
    
    public QuirkSettings(final boolean enabledWhenDeviceHasQuirk, final HashSet collection, final HashSet collection2) {
        this.enabledWhenDeviceHasQuirk = enabledWhenDeviceHasQuirk;
        Set set;
        // Null sets become the shared empty set; given sets are copied, so the caller's later
        // changes do not reach these settings.
        if (collection == null) {
            set = Collections.EMPTY_SET;
        }
        else {
            set = new HashSet(collection);
        }
        this.forceEnabledQuirks = set;
        Set set2;
        if (collection2 == null) {
            set2 = Collections.EMPTY_SET;
        }
        else {
            set2 = new HashSet(collection2);
        }
        this.forceDisabledQuirks = set2;
    }
    
    public final boolean isEnabledFor(final Class quirkClass, final boolean deviceHasQuirk) {
        // A class in both sets counts as enabled because the enabled set is checked first.
        // Example: with enabledWhenDeviceHasQuirk true, an unlisted class is enabled only when
        // deviceHasQuirk is true.
        return this.forceEnabledQuirks.contains(quirkClass) || (!this.forceDisabledQuirks.contains(quirkClass) && this.enabledWhenDeviceHasQuirk && deviceHasQuirk);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof QuirkSettings)) {
            return false;
        }
        if (this == o) {
            return true;
        }
        final QuirkSettings quirkSettings = (QuirkSettings)o;
        return this.enabledWhenDeviceHasQuirk == quirkSettings.enabledWhenDeviceHasQuirk && Objects.equals(this.forceEnabledQuirks, quirkSettings.forceEnabledQuirks) && Objects.equals(this.forceDisabledQuirks, quirkSettings.forceDisabledQuirks);
    }
    
    @Override
    public final int hashCode() {
        return Objects.hash(this.enabledWhenDeviceHasQuirk, this.forceEnabledQuirks, this.forceDisabledQuirks);
    }
    
    @Override
    public final String toString() {
        final Set forceEnabledQuirks = this.forceEnabledQuirks;
        return "QuirkSettings{enabledWhenDeviceHasQuirk=" + this.enabledWhenDeviceHasQuirk + ", forceEnabledQuirks=" + forceEnabledQuirks + ", forceDisabledQuirks=" + this.forceDisabledQuirks + "}";
    }
}
