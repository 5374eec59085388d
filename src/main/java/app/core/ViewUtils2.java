/*
 * Holds static helpers: one writes a fixed set of NetworkInfo properties as warning lines under
 * the Connectivity tag, and two change a 4x4 OpenGL matrix in place so that a rotation or a flip
 * acts about the centre of the unit square.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.net.NetworkInfo;
import android.opengl.Matrix;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils2 {
    /**
     * networkInfo must be non-null because its getters are called directly; the first line written
     * is a bare separator.
     */
    public static void logNetworkInfo(String str, NetworkInfo networkInfo) {
        Platform logWriter = Platform.EMPTY;
        logWriter.logWarn("Connectivity", " - ");
        logWriter.logWarn("Connectivity", " - " + str + " network - ");
        logWriter.logWarn("Connectivity", " - Type: " + networkInfo.getTypeName());
        logWriter.logWarn("Connectivity", " - State: " + networkInfo.getState());
        logWriter.logWarn("Connectivity", " - FailOver: " + networkInfo.isFailover());
        logWriter.logWarn("Connectivity", " - Roaming: " + networkInfo.isRoaming());
    }

    public static void rotateAroundCenter(float[] fArr, float f) {
        // android.opengl.Matrix multiplies each step on the right, so points are shifted by (-0.5,
        // -0.5), rotated f degrees about Z, then shifted back; a quarter turn takes (1, 0.5) to
        // (0.5, 1).
        Matrix.translateM(fArr, 0, 0.5f, 0.5f, 0.0f);
        Matrix.rotateM(fArr, 0, f, 0.0f, 0.0f, 1.0f);
        Matrix.translateM(fArr, 0, -0.5f, -0.5f, 0.0f);
    }

    public static void flipVertically(float[] fArr) {
        // The same shift, scale, shift-back pattern mirrors Y about 0.5, so y becomes 1 - y, for
        // example 0.2 becomes 0.8, while x is unchanged.
        Matrix.translateM(fArr, 0, 0.0f, 0.5f, 0.0f);
        Matrix.scaleM(fArr, 0, 1.0f, -1.0f, 1.0f);
        Matrix.translateM(fArr, 0, -0.0f, -0.5f, 0.0f);
    }
}
