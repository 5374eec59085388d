/*
 * Holds a crash reporting setup read through Gson: an upload URL plus two switches for attaching
 * the view hierarchy and a screenshot. Its equality, hash and string form are all built from these
 * same three fields.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class CrashReportingConfiguration {

    @SerializedName("url") @androidx.annotation.NonNull
    private String url;

    @SerializedName("attachViewHierarchy")
    private boolean attachViewHierarchy;

    @SerializedName("attachScreenShot")
    private boolean attachScreenShot;

    public final boolean isAttachScreenShot() {
        return this.attachScreenShot;
    }

    public final boolean isAttachViewHierarchy() {
        return this.attachViewHierarchy;
    }

    @androidx.annotation.NonNull
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(@androidx.annotation.Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CrashReportingConfiguration)) {
            return false;
        }
        CrashReportingConfiguration other = (CrashReportingConfiguration) object;
        // The URL is compared with a null-safe helper, then the two booleans are compared.
        if (!Intrinsics.areEqual(this.url, other.url) || this.attachViewHierarchy != other.attachViewHierarchy) {
            return false;
        }
        return this.attachScreenShot == other.attachScreenShot;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences url, so url must be non-null, as its annotation says. With url
        // hash h, attachViewHierarchy true and attachScreenShot false, the result is (h*31 +
        // 1231)*31 + 1237, using Boolean.hashCode values 1231 and 1237.
        return Boolean.hashCode(this.attachScreenShot) + (this.url.hashCode() * 31 + Boolean.hashCode(this.attachViewHierarchy)) * 31;
    }

    @Override
    public final String toString() {
        return "CrashReportingConfiguration(url=" + this.url + ", attachViewHierarchy=" + this.attachViewHierarchy + ", attachScreenShot=" + this.attachScreenShot + ")";
    }

}
