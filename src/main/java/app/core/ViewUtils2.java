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
    public static final WindowSizeInfo computeWindowSize(View view) {
        Context context = view.getContext();
        // Unwrap to the nearest Activity, InputMethodService or Application context, if any.
        Context unwrapped = context;
        while (true) {
            if (!(unwrapped instanceof ContextWrapper)) {
                unwrapped = null;
                break;
            }
            if (unwrapped instanceof Activity) {
                break;
            }
            if (unwrapped instanceof InputMethodService) {
                break;
            }
            if (unwrapped instanceof Application) {
                break;
            }
            ContextWrapper contextWrapper = (ContextWrapper) unwrapped;
            if (contextWrapper.getBaseContext() == null) {
                unwrapped = null;
                break;
            }
            unwrapped = contextWrapper.getBaseContext();
        }
        if (unwrapped != null) {
            WindowSizeCompanion.INSTANCE.getClass();
            ExecutorProvider2 provider = ExecutorProviders.current;
            provider.getClass();
            int i = Build.VERSION.SDK_INT;
            ViewContextFactory viewContextFactory = i >= 34 ? j11.S : i >= 30 ? WindowBoundsCalculator.LEGACY : LegacyViewContextFactory.INSTANCE;
            ViewCallback viewCallback = provider.executor;
            ViewHandle window = viewContextFactory.createForContextWrapper((ContextWrapper) unwrapped, viewCallback);
            int width = window.getBounds().width();
            long packed = 0xffffffffL & window.getBounds().height() | (long) width << 32;
            return new WindowSizeInfo(packed, DensityProvider.fromContext(unwrapped).toDpSize(IntSizes.toSize(packed)));
        }
        Configuration configuration = context.getResources().getConfiguration();
        ComposeDensity density = DensityProvider.fromContext(context);
        long unpacked = DpSizeFactory.of(configuration.screenWidthDp, configuration.screenHeightDp);
        long pixels = density.toSize(unpacked);
        int width = (int) Float.intBitsToFloat((int) (pixels >> 32));
        long pixelSize = (int) Float.intBitsToFloat((int) (pixels & 4294967295L)) & 4294967295L | (long) width << 32;
        return new WindowSizeInfo(pixelSize, unpacked);
    }

    public static void logNetworkInfo(String str, NetworkInfo networkInfo) {
        LogWriter logWriter = LogWriter.EMPTY;
        logWriter.logWarn("Connectivity", " - ");
        logWriter.logWarn("Connectivity", " - " + str + " network - ");
        logWriter.logWarn("Connectivity", " - Type: " + networkInfo.getTypeName());
        logWriter.logWarn("Connectivity", " - State: " + networkInfo.getState());
        logWriter.logWarn("Connectivity", " - FailOver: " + networkInfo.isFailover());
        logWriter.logWarn("Connectivity", " - Roaming: " + networkInfo.isRoaming());
    }

    public static void rotateAroundCenter(float[] fArr, float f) {
        Matrix.translateM(fArr, 0, 0.5f, 0.5f, 0.0f);
        Matrix.rotateM(fArr, 0, f, 0.0f, 0.0f, 1.0f);
        Matrix.translateM(fArr, 0, -0.5f, -0.5f, 0.0f);
    }

    public static void flipVertically(float[] fArr) {
        Matrix.translateM(fArr, 0, 0.0f, 0.5f, 0.0f);
        Matrix.scaleM(fArr, 0, 1.0f, -1.0f, 1.0f);
        Matrix.translateM(fArr, 0, -0.0f, -0.5f, 0.0f);
    }
}
