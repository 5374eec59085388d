/*
 * Immutable value record of two size lists and three frame-rate limits, with field-by-field
 * equality, a multiply-and-XOR hash and a labelled toString.
 */
package app.core;

import java.util.List;

public final class BestSizesConfig {
    public final List bestSizes;
    public final List bestSizesForStreamUseCase;
    public final int maxFpsForAllSizes;
    public final int maxFpsForBestSizes;
    public final int maxFpsForStreamUseCase;

    /**
     * The int arguments are not in field order: i goes to maxFpsForBestSizes, i2 to
     * maxFpsForStreamUseCase and i3 to maxFpsForAllSizes, so swapping them at a call site mixes up
     * the limits without any error.
     */
    public BestSizesConfig(List list, List list2, int i, int i2, int i3) {
        this.bestSizes = list;
        this.bestSizesForStreamUseCase = list2;
        this.maxFpsForBestSizes = i;
        this.maxFpsForStreamUseCase = i2;
        this.maxFpsForAllSizes = i3;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BestSizesConfig) {
            BestSizesConfig bestSizesConfig = (BestSizesConfig) obj;
            List list = bestSizesConfig.bestSizes;
            List list2 = this.bestSizes;
            // Lists are compared null-safely: two nulls match, a null and a non-null list never
            // do, and non-null lists use List.equals, so element order counts.
            if (list2 == null ? list == null : list2.equals(list)) {
                List list3 = bestSizesConfig.bestSizesForStreamUseCase;
                List list4 = this.bestSizesForStreamUseCase;
                if ((list4 == null ? list3 == null : list4.equals(list3)) && this.maxFpsForBestSizes == bestSizesConfig.maxFpsForBestSizes && this.maxFpsForStreamUseCase == bestSizesConfig.maxFpsForStreamUseCase && this.maxFpsForAllSizes == bestSizesConfig.maxFpsForAllSizes) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        List list = this.bestSizes;
        int i = 0;
        // Each field is folded in by multiplying by 1000003 and XORing the next value; a null list
        // adds 0, so a null list and an empty list (hash 1) hash differently.
        int hashCode = (list == null ? 0 : list.hashCode()) ^ 1000003;
        List list2 = this.bestSizesForStreamUseCase;
        if (list2 != null) {
            i = list2.hashCode();
        }
        return ((((((hashCode * 1000003) ^ i) * 1000003) ^ this.maxFpsForBestSizes) * 1000003) ^ this.maxFpsForStreamUseCase) * 1000003 ^ this.maxFpsForAllSizes;
    }

    public final String toString() {
        return SettingsManager.appendAndClose(new StringBuilder("BestSizesAndMaxFpsForConfigs{bestSizes=").append(this.bestSizes).append(", bestSizesForStreamUseCase=").append(this.bestSizesForStreamUseCase).append(", maxFpsForBestSizes=").append(this.maxFpsForBestSizes).append(", maxFpsForStreamUseCase=").append(this.maxFpsForStreamUseCase).append(", maxFpsForAllSizes="), this.maxFpsForAllSizes, "}");
    }
}
