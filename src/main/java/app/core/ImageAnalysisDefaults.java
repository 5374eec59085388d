/*
 * Builds the default image-analysis configuration once, when the class loads. It sets a 640x480
 * target resolution, priority 1, rotation 0, a resolution selector using the default strategy
 * bounded by the maximum resolution, and standard dynamic range, then wraps everything in an
 * AnalysisConfig.
 */
package app.core;

import android.util.Size;

public final class ImageAnalysisDefaults {
    public static final AnalysisConfig IMAGE_ANALYSIS_CONFIG;

    static {
        Size DEFAULT_TARGET_RESOLUTION_VALUE = new Size(640, 480);
        ResolutionStrategy DEFAULT_RESOLUTION_STRATEGY = ResolutionStrategy.DEFAULT_STRATEGY;
        Size DEFAULT_MAX_RESOLUTION_VALUE = SizeConstants.MAX_RESOLUTION;
        ResolutionBound maxResolutionBound = new ResolutionBound();
        maxResolutionBound.size = DEFAULT_MAX_RESOLUTION_VALUE;
        maxResolutionBound.rule = 1;
        ResolutionChooser DEFAULT_RESOLUTION_SELECTOR = new ResolutionChooser(DEFAULT_RESOLUTION_STRATEGY, maxResolutionBound);
        ConfigBuilder configBuilder = new ConfigBuilder(2);
        OptionKey targetResolutionOption = OutputOptions.TARGET_RESOLUTION;
        MutableOptions mutableConfig = configBuilder.options;
        mutableConfig.put(targetResolutionOption, DEFAULT_TARGET_RESOLUTION_VALUE);
        mutableConfig.put(UseCaseOptions.PRIORITY, 1);
        mutableConfig.put(OutputOptions.TARGET_ROTATION, 0);
        mutableConfig.put(OutputOptions.RESOLUTION_SELECTOR, DEFAULT_RESOLUTION_SELECTOR);
        DynamicRangeValue ANALYSIS_DYNAMIC_RANGE = DynamicRangeValue.SDR;

        DynamicRangeValue sdr = DynamicRangeValue.SDR;
        // Only SDR is accepted. Any other dynamic range aborts class initialization with the error
        // built by FirebaseAdapter.throwUnsupported.
        if (ANALYSIS_DYNAMIC_RANGE.equals(sdr)) {
            mutableConfig.put(InputOptions.DYNAMIC_RANGE, ANALYSIS_DYNAMIC_RANGE);
            // The config is created only after every option, including the dynamic range, has been
            // put.
            IMAGE_ANALYSIS_CONFIG = new AnalysisConfig(ImmutableOptions.from(mutableConfig));
        } else {
            throw FirebaseAdapter.throwUnsupported("ImageAnalysis currently only supports SDR");
        }
    }
}
