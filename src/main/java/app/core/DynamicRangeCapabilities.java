/*
 * Reports which dynamic range profiles a camera supports, overall and per format.
 */
package app.core;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

public interface DynamicRangeCapabilities {
   Set getSupportedProfiles();

   DynamicRangeProfiles getDynamicRangeProfiles();

   Set getProfilesFor(DynamicRangeFormat format);
}
