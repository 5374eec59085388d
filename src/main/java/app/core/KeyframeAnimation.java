/*
 * Interpolates keyframe values of a kind chosen by type: 1 for PointF, 0 for GradientStops and 2
 * for ScaleFactor. The constructor allocates one result object that valueAt and interpolatePoint
 * overwrite and return on every call, so a returned value stays valid only until the next
 * evaluation. For points and scales, an optional valueCallback can supply the value instead, and
 * missing start or end values log a warning and yield null.
 */
package app.core;

import android.graphics.PointF;

import java.util.List;

public final class KeyframeAnimation extends KeyframeAnimationBase {
    public final int type;
    public final Object value;

    public KeyframeAnimation(List list, int type) {
        super(list);
        this.type = type;
        switch (type) {
            case 1:
                this.value = new PointF();
                break;
            case 2:
                this.value = new ScaleFactor();
                break;
            default:
                // The shared gradient gets as many stops as the largest start value among the
                // keyframes, so any pair fits in it; keyframes with 3 and 5 colors give 5 stops.
                int maxShapeVertices = 0;

                for (int i = 0; i < list.size(); i++) {
                    GradientStops shape = (GradientStops) ((KeyframeEntry) list.get(i)).startValue;
                    if (shape != null) {
                        maxShapeVertices = Math.max(maxShapeVertices, shape.colors.length);
                    }
                }

                this.value = new GradientStops(new float[maxShapeVertices], new int[maxShapeVertices]);
        }

    }

    @Override
    public final Object valueAt(KeyframeEntry keyframe, float progress) {
        switch (this.type) {
            case 0: {
                GradientStops result = (GradientStops) this.value;
                GradientStops start = (GradientStops) keyframe.startValue;
                GradientStops end = (GradientStops) keyframe.endValue;
                int[] resultColors = result.colors;
                float[] resultPositions = result.positions;
                // Equal stops, or progress at or outside the 0..1 range, copy an endpoint instead
                // of interpolating.
                boolean equals = start.equals(end);
                int[] startColors = start.colors;

                if (equals) {
                    result.copyFrom(start);
                } else if (progress <= 0.0F) {
                    result.copyFrom(start);
                } else if (progress >= 1.0F) {
                    result.copyFrom(end);
                } else {
                    int[] endColors = end.colors;
                    // Gradients with different stop counts cannot be blended, so the error is
                    // reported and null is returned for this keyframe.
                    if (startColors.length != endColors.length) {
                        ErrorReporter2.reportError(FieldDescriptorFactory.finish(new StringBuilder("Cannot interpolate between gradients. Lengths vary (").append(startColors.length).append(" vs "), endColors.length, ")"));
                        result = null;
                    } else {
                        // Each stop's position goes through AlphaUtil.lerp and its color through
                        // ColorInterpolator.evaluate, both with the same progress.
                        for (int i = 0; i < startColors.length; i++) {
                            resultPositions[i] = AlphaUtil.lerp(start.positions[i], end.positions[i], progress);
                            resultColors[i] = ColorInterpolator.evaluate(progress, startColors[i], endColors[i]);
                        }

                        // Pad the remaining stops with the last interpolated one
                        for (int i = startColors.length; i < resultPositions.length; i++) {
                            // With 3 interpolated stops in a 5-stop result, entries 3 and 4 repeat
                            // entry 2.
                            resultPositions[i] = resultPositions[startColors.length - 1];
                            resultColors[i] = resultColors[startColors.length - 1];
                        }
                    }
                }

                return result;
            }
            case 1:
                // One progress value drives both axes here; valueAtXY passes separate values
                // instead.
                return interpolatePoint(keyframe, progress, progress, progress);
            default: {
                ScaleFactor result = (ScaleFactor) this.value;
                Object start = keyframe.startValue;
                if (start != null) {
                    Object end = keyframe.endValue;
                    if (end != null) {
                        ScaleFactor startScale = (ScaleFactor) start;
                        ScaleFactor endScale = (ScaleFactor) end;

                        // A non-null callback result replaces the built-in blend; a null result
                        // falls through to it.
                        if (this.valueCallback != null) {
                            ScaleFactor value = (ScaleFactor) this.valueCallback.resolveValue(keyframe.startFrame, keyframe.endFrame, startScale, endScale, progress, interpolatedProgress(), this.progress);
                            if (value != null) {
                                return value;
                            }
                        }

                        // Both axes use the same progress and are written into the shared result
                        // object.
                        float scaleX = AlphaUtil.lerp(startScale.scaleX, endScale.scaleX, progress);
                        float scaleY = AlphaUtil.lerp(startScale.scaleY, endScale.scaleY, progress);
                        result.scaleX = scaleX;
                        result.scaleY = scaleY;
                        return result;
                    }
                }

                ErrorReporter2.reportWarning("Missing values for keyframe.");

                return null;
            }
        }
    }

    @Override
    public Object valueAtXY(KeyframeEntry keyframe, float progress, float xProgress, float yProgress) {
        switch (this.type) {
            case 1:
                return interpolatePoint(keyframe, progress, xProgress, yProgress);
            default:
                return super.valueAtXY(keyframe, progress, xProgress, yProgress);
        }
    }

    /**
     * Interpolates x with xProgress and y with yProgress, so each axis can follow its own easing;
     * it returns the shared PointF.
     */
    public PointF interpolatePoint(KeyframeEntry keyframe, float progress, float xProgress, float yProgress) {
        PointF result = (PointF) this.value;
        Object start = keyframe.startValue;
        if (start != null) {
            Object end = keyframe.endValue;
            if (end != null) {
                PointF startPoint = (PointF) start;
                PointF endPoint = (PointF) end;

                if (this.valueCallback != null) {
                    PointF value = (PointF) this.valueCallback.resolveValue(keyframe.startFrame, keyframe.endFrame, startPoint, endPoint, progress, interpolatedProgress(), this.progress);
                    if (value != null) {
                        return value;
                    }
                }

                float x = FieldDescriptorFactory.interpolate(endPoint.x, startPoint.x, xProgress, startPoint.x);
                float y = FieldDescriptorFactory.interpolate(endPoint.y, startPoint.y, yProgress, startPoint.y);
                result.set(x, y);
                return result;
            }
        }

        ErrorReporter2.reportWarning("Missing values for keyframe.");

        return null;
    }
}
