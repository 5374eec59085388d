/*
 * Builds a camera capture configuration on a MutableConfig: each constructor either creates the
 * config or takes one in, and the image capture kind stamps it with the image capture use case
 * type, target class and target name. setParameter turns camera2 request keys into options on that
 * same config, getConfig returns the live object, and toCaptureConfig wraps an options bundle made
 * from it in a ReadOnlyConfig.
 */
package app.core;

import android.hardware.camera2.CaptureRequest;

import java.util.UUID;

public final class CameraCaptureRequestBuilder implements ConfigHolder, CaptureConfigBuilder {
    public int kind;
    public final MutableConfig config;

    /**
     * Only kind 1 receives the image capture defaults; any other kind leaves the newly created
     * config as MutableConfig.create returned it.
     */
    public CameraCaptureRequestBuilder(int kind) {
        this.kind = kind;
        this.config = MutableConfig.create();
        if (kind == 1) {
            this.applyImageCaptureDefaults(this.config);
        }
    }

    /**
     * Fixes kind to 1, so a passed-in config that already names a target class other than
     * ImageCaptureUseCase makes this constructor throw.
     */
    public CameraCaptureRequestBuilder(final MutableConfig config) {
        this.kind = 1;
        this.config = config;
        this.applyImageCaptureDefaults(config);
    }

    // Marks the config as an image capture use case and fills in its target class and name.
    private void applyImageCaptureDefaults(final MutableConfig config) {
        final Option targetClassOption = TargetConfig.TARGET_CLASS;
        final Class<?> oldConfigClass = (Class<?>) config.retrieveOption(targetClassOption, null);
        // If the reporting helper ever returns, throw null still ends the call with a
        // NullPointerException, so a mismatched config is never modified.
        if (oldConfigClass != null && !oldConfigClass.equals(ImageCaptureUseCase.class)) {
            FirebaseAdapter.throwInvalidArgumentException(
                    "Invalid target class configuration for ", this, ": ", oldConfigClass);
            throw null;
        }
        config.insertOption(UseCaseConfig.USE_CASE_TYPE, UseCaseType.IMAGE_CAPTURE);
        config.insertOption(targetClassOption, ImageCaptureUseCase.class);
        final Option targetNameOption = TargetConfig.TARGET_NAME;
        // An existing target name is kept; otherwise the canonical class name, a dash and a random
        // UUID give each builder its own name.
        if (config.retrieveOption(targetNameOption, null) == null) {
            config.insertOption(targetNameOption, ImageCaptureUseCase.class.getCanonicalName() + "-" +
                    UUID.randomUUID());
        }
    }

    public void setParameter(CaptureRequest.Key<?> key, Object value) {
        final Option option = KeyConverter.toOption(key);
        this.config.insertOption(option, OptionPriority.REQUIRED, value);
    }

    @Override
    public final MutableConfig getConfig() {
        // Kind 0 ends in a NullPointerException; every other kind returns the same config object
        // that setParameter writes to.
        switch (this.kind) {
            case 0:
                throw null;
            default:
                return this.config;
        }
    }

    @Override
    public UseCaseConfig toCaptureConfig() {
        return new ReadOnlyConfig(OptionsBundleUtils.from(this.config));
    }
}
