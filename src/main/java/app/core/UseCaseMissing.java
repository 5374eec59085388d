/*
 * A FeatureCheckResult that carries a use-case string and the Feature that needs it; equals,
 * hashCode and toString each use both fields.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

public final class UseCaseMissing implements FeatureCheckResult {
    public final String requiredUseCases;
    public final Feature featureRequiring;

    public UseCaseMissing(String requiredUseCases, Feature featureRequiring) {
        // Only featureRequiring is null-checked. equals and hashCode call methods on
        // requiredUseCases, so it must be non-null for them.
        featureRequiring.getClass();
        this.requiredUseCases = requiredUseCases;
        this.featureRequiring = featureRequiring;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity case returns true at once. Otherwise other must be a UseCaseMissing with an
        // equal string and a feature equal under Intrinsics.areEqual.
        if (this != other) {
            if (other instanceof UseCaseMissing) {
                UseCaseMissing that = (UseCaseMissing) other;
                if (this.requiredUseCases.equals(that.requiredUseCases)
                        && Intrinsics.areEqual(this.featureRequiring, that.featureRequiring)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with a multiplier of 31; for example, hashes 7 and 3 give 7 * 31
        // + 3 = 220.
        int hash = this.requiredUseCases.hashCode();
        hash = hash * 31;
        return hash + this.featureRequiring.hashCode();
    }

    @Override
    public final String toString() {
        return "UseCaseMissing(requiredUseCases=" + this.requiredUseCases
                + ", featureRequiring=" + this.featureRequiring + ")";
    }
}
