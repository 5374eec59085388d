// Lines of the merged QualitySelector that copy CameraX camera2's internals (a stream's surface
// configuration: its category and size tier); kept out of the build: build/left-out.txt
package app.core;

import android.util.Size;

import java.util.Collection;

final class QualitySelectorLibraryCopy {
    public static QualityResult createResult(StreamCategory category, QualityTier tier, ComputeConstraint quality) {
        return new QualityResult(category, tier, quality);
    }

    /**
     * Maps a stream format and size to a category and a size tier. If no threshold fits, the tier
     * stays NOT_SUPPORT.
     */
    public static QualityResult selectQuality(
            int format,
            Size size,
            CameraCapabilities cameraCapabilities,
            int mode,
            CaptureMode captureMode,
            ComputeConstraint quality) {
        // A format with no mapped category is treated as PRIV.
        StreamCategory category = (StreamCategory) QualityResult.CATEGORY_BY_CAMERA.get(format);
        if (category == null) {
            category = StreamCategory.PRIV;
        }
        QualityTier tier = QualityTier.NOT_SUPPORT;
        Size DEFAULT_SIZE = SizeAreas.DEFAULT_SIZE;
        // The size is compared by pixel area. For example, 1280x720 gives 921,600, and 4000x3000
        // gives 12,000,000, well within int range.
        int area = size.getWidth() * size.getHeight();
        // In mode 1 only two tiers exist. An area at most the format's 720p size is S720P_16_9,
        // and up to its 1440p size it is S1440P_4_3.
        if (mode == 1) {
            if (area <= SizeAreas.area((Size) cameraCapabilities.sizes720p.get(format))) {
                tier = QualityTier.S720P_16_9;
            } else if (area <= SizeAreas.area((Size) cameraCapabilities.sizes1440p.get(format))) {
                tier = QualityTier.S1440P_4_3;
            }
        } else {
            Size sizeRemote;
            Collection collection;
            // The combination table needs exact size equality, not an area bound. The first tier
            // in TIERS whose size equals the request wins.
            if (captureMode == CaptureMode.FEATURE_COMBINATION_TABLE) {
                sizeRemote = (Size) cameraCapabilities.combinationSizes.get(format);
                collection = QualityResult.TIERS;
                for (Object qualityTier : collection) {
                    QualityTier qualityTier2 = (QualityTier) qualityTier;
                    if (!size.equals(qualityTier2.size)) {
                        qualityTier2 = null;
                    }
                    if (qualityTier2 != null) {
                        tier = qualityTier2;
                        break;
                    }
                }
                // MAXIMUM is used only when no listed tier matched and the size equals the
                // format's combination size exactly.
                if (tier == QualityTier.NOT_SUPPORT && size.equals(sizeRemote)) {
                    tier = QualityTier.MAXIMUM;
                }
            } else {
                // Bounds are tested from smallest to largest, so the first one that holds decides.
                // For example, 640x480 = 307,200 becomes VGA if the VGA area is at least that.
                if (area <= SizeAreas.area(cameraCapabilities.vgaSize)) {
                    tier = QualityTier.VGA;
                } else if (area <= SizeAreas.area(cameraCapabilities.previewSize)) {
                    tier = QualityTier.PREVIEW;
                } else if (area <= SizeAreas.area(cameraCapabilities.recordSize)) {
                    tier = QualityTier.RECORD;
                } else {
                    sizeRemote = (Size) cameraCapabilities.combinationSizes.get(format);
                    Size sizeCaptureMode = (Size) cameraCapabilities.maximumSizes.get(format);
                    // With no combination size for the format, any area above RECORD counts as
                    // MAXIMUM, except in mode 2.
                    if (sizeRemote == null || area <= sizeRemote.getWidth() * sizeRemote.getHeight()) {
                        // Mode 2 skips MAXIMUM and may only reach ULTRA_MAXIMUM. If that also
                        // fails, it stays NOT_SUPPORT.
                        if (mode != 2) {
                            tier = QualityTier.MAXIMUM;
                            return createResult(category, tier, quality);
                        }
                    }
                    if (sizeCaptureMode != null) {
                        if (area <= sizeCaptureMode.getWidth() * sizeCaptureMode.getHeight()) {
                            tier = QualityTier.ULTRA_MAXIMUM;
                        }
                    }
                }
            }
        }
        return createResult(category, tier, quality);
    }
}
