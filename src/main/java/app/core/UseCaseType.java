/*
 * Names the use-case kinds: image capture, preview, image analysis, video capture, stream sharing
 * and metering repeating.
 */
package app.core;

public enum UseCaseType {
   IMAGE_CAPTURE,
   PREVIEW,
   IMAGE_ANALYSIS,
   VIDEO_CAPTURE,
   STREAM_SHARING,
   METERING_REPEATING;
}
