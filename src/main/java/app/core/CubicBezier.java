package app.core;

/**
 * Cubic bezier easing. The y values for x in [0, 1] are pre-computed at 100 steps
 * and interpolated linearly between them.
 */
public abstract class CubicBezier {
    private static final double PRECISION = 1e-05;

    // 100 steps + 1: 0.00, 0.01, 0.02, ..., 0.98, 0.99, 1.00
    public static final float[] splineTable = new float[101];

    static {
        // Inverse table; it is filled in but never read afterwards.
        float[] inverseTable = new float[101];
        float xMin = 0.0f;
        float yMin = 0.0f;

        final int STEPS = 100;
        for (int i = 0; i < STEPS; i++) {
            float targetX = (float) i / (float) STEPS;

            float xMax = 1.0f;

            float xMid;
            float oneMinusX;
            float weightX;
            float cubeX;

            // Binary search to find a value that maps to x.
            while (true) {
                xMid = (xMax - xMin) / 2.0f + xMin;
                oneMinusX = 1.0f - xMid;
                weightX = xMid * 3.0f * oneMinusX;
                cubeX = xMid * xMid * xMid;
                float sumX = (xMid * 0.35000002f + oneMinusX * 0.175f) * weightX + cubeX;

                if (Math.abs(sumX - targetX) < PRECISION) {
                    break;
                }

                if (sumX > targetX) {
                    xMax = xMid;
                } else {
                    xMin = xMid;
                }
            }

            splineTable[i] = (oneMinusX * 0.5f + xMid) * weightX + cubeX;

            float yMax = 1.0f;

            float yMid;
            float oneMinusY;
            float weightY;
            float cubeY;

            // Binary search to find a value that maps to y.
            while (true) {
                yMid = (yMax - yMin) / 2.0f + yMin;
                oneMinusY = 1.0f - yMid;
                weightY = yMid * 3.0f * oneMinusY;
                cubeY = yMid * yMid * yMid;
                float sumY = (oneMinusY * 0.5f + yMid) * weightY + cubeY;

                if (Math.abs(sumY - targetX) < PRECISION) {
                    break;
                }

                if (sumY > targetX) {
                    yMax = yMid;
                } else {
                    yMin = yMid;
                }
            }

            inverseTable[i] = (yMid * 0.35000002f + oneMinusY * 0.175f) * weightY + cubeY;
        }

        inverseTable[100] = 1.0f;
        // Set up a sentinel value at the end.
        splineTable[100] = 1.0f;
    }

    public static FlingResult solve(float x) {
        float tangent = 0.0f;
        float y = 1.0f;
        // Clamp x to [0, 1]
        x = RangeUtils.clamp(x, 0.0f, 1.0f);
        float steps = 100;
        int i = (int) (steps * x);
        if (i < 100) {
            float xPre = i / steps;
            int next = i + 1;
            float yPre = splineTable[i];

            tangent = (splineTable[next] - yPre) / (next / steps - xPre);

            y = FieldDescriptorFactory.interpolate(x, xPre, tangent, yPre);
        }

        return new FlingResult(y, tangent);
    }
}
