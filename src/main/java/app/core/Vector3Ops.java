/*
 * Static helpers for float 3-vectors: sum, difference, dot and cross products, and the angle in
 * degrees between two vectors.
 */
package app.core;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;


import com.ixnevan.pilot.R;
import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;
import com.ixnevan.teamviewerlib.swig.statistics.StatisticsEvent;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

public abstract class Vector3Ops {
    public static Vector3 plus(Vector3 vector1, Vector3 vector2) {
        return new Vector3(vector1.x + vector2.x, vector1.y + vector2.y, vector1.z + vector2.z);
    }

    public static float angleBetween(Vector3 vector1, Vector3 vector2) {
        float length1 = vector1.length();
        float product = vector2.length() * length1;
        float abs = Math.abs(product - 0.0F);
        // A zero or near-zero product of lengths returns 0 instead of being divided by, so any
        // zero vector yields 0 degrees.
        if (abs <= 1e-10F || abs <= Math.max(Math.abs(product), Math.abs(0.0F)) * 1.1920929e-07F) {
            return 0.0F;
        }
        // Clamping the cosine to [-1, 1] keeps rounding from pushing acos to NaN. For example,
        // (1,0,0) and (0,1,0) give dot 0 and product 1, so the result is 90 degrees.
        return (float) Math.toDegrees((float) Math.acos(Math.min(1.0F, Math.max(-1.0F, dot(vector1, vector2) / product))));
    }

    public static Vector3 cross(Vector3 vector1, Vector3 vector2) {
        float x1 = vector1.x;
        float y1 = vector1.y;
        float z1 = vector1.z;
        float x2 = vector2.x;
        float y2 = vector2.y;
        float z2 = vector2.z;
        // Standard component formula: (1,0,0) x (0,1,0) gives (0, 0, 1).
        return new Vector3(y1 * z2 - z1 * y2, z1 * x2 - z2 * x1, x1 * y2 - y1 * x2);
    }

    public static float dot(Vector3 vector1, Vector3 vector2) {
        float sum = vector1.x * vector2.x;
        float sum1 = vector1.y * vector2.y + sum;
        return vector1.z * vector2.z + sum1;
    }

    public static Vector3 minus(Vector3 vector1, Vector3 vector2) {
        return new Vector3(vector1.x - vector2.x, vector1.y - vector2.y, vector1.z - vector2.z);
    }
}
