// Kind 0 of the merged SurfaceCallback: zxing-android-embedded's BarcodeView surface callback, on its obfuscated
// fields (j0, f()) and logger; the app shows no BarcodeView. Kept out of the build: build/left-out.txt
package app.core;

import android.view.SurfaceHolder;

import com.journeyapps.barcodescanner.BarcodeView;

import app.core.iq4;
import app.core.p80;

final class SurfaceCallbackLibraryCopy {
    public final Object target;

    SurfaceCallbackLibraryCopy(Object target) {
        this.target = target;
    }

    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                if (surfaceHolder == null) {
                    int tagCode = p80.u0;
                    io.sentry.android.core.v0.d("", "*** WARNING *** surfaceChanged() gave us a null surface!");
                    return;
                }
                BarcodeView barcodeView = (BarcodeView) this.target;
                barcodeView.j0 = new iq4(width, height);
                barcodeView.f();
                return;
    }

    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                ((BarcodeView) this.target).j0 = null;
                return;
    }
}
