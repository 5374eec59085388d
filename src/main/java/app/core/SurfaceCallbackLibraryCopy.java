// Lines of the merged SurfaceCallback that copy zxing-android-embedded's internals (BarcodeView's
// surface callback, kind 0); kept out of the build: build/left-out.txt

import com.journeyapps.barcodescanner.BarcodeView;

import app.core.iq4;
import app.core.p80;

// surfaceChanged, case 0
            case 0:
                if (surfaceHolder == null) {
                    int tagCode = p80.u0;
                    io.sentry.android.core.v0.d("", "*** WARNING *** surfaceChanged() gave us a null surface!");
                    return;
                }
                BarcodeView barcodeView = (BarcodeView) this.target;
                barcodeView.j0 = new iq4(width, height);
                barcodeView.f();
                return;

// surfaceCreated, case 0
            case 0:
                return;

// surfaceDestroyed, case 0
            case 0:
                ((BarcodeView) this.target).j0 = null;
                return;
