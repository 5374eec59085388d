/*
 * Value class for a scene light estimate: a direction, an intensity, a validity flag and an
 * optional RGBA colour-correction array. equals, hashCode and toString cover these four fields.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class SceneLight {
    public float[] colorCorrectionRgba;
    public float[] direction;
    public boolean isValid;
    public float[] intensity;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SceneLight) {
            SceneLight sceneLight = (SceneLight) obj;
            // colorCorrectionRgba goes through Intrinsics.areEqual, so two null arrays count as
            // equal.
            if (this.direction.equals(sceneLight.direction) && this.intensity.equals(sceneLight.intensity) && this.isValid == sceneLight.isValid && Intrinsics.areEqual(this.colorCorrectionRgba, sceneLight.colorCorrectionRgba)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Arrays.hashCode hashes by array contents; direction and intensity are read without a
        // null check, so both must be set.
        int iHashCode = Arrays.hashCode(this.direction) * 31;
        int iG = (((Arrays.hashCode(this.intensity) + iHashCode) * 31) + Boolean.hashCode(this.isValid)) * 31;
        float[] fArr = this.colorCorrectionRgba;
        // A null colour-correction array adds 0 to the hash.
        return iG + (fArr == null ? 0 : Arrays.hashCode(fArr));
    }

    public final String toString() {
        String strArrayToString = Arrays.toString(this.direction);
        String strArrayToString2 = Arrays.toString(this.intensity);
        boolean z = this.isValid;
        // Arrays.toString prints "null" for a missing array instead of throwing.
        String strArrayToString3 = Arrays.toString(this.colorCorrectionRgba);
        StringBuilder sbQ = new StringBuilder("SceneLight(direction=").append(strArrayToString).append(", intensity=").append(strArrayToString2).append(", isValid=");
        sbQ.append(z);
        sbQ.append(", colorCorrectionRgba=");
        sbQ.append(strArrayToString3);
        sbQ.append(")");
        return sbQ.toString();
    }
}
