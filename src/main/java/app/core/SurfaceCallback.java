package app.core;

import android.view.SurfaceHolder;

import com.journeyapps.barcodescanner.BarcodeView;

import app.core.iq4;
import app.core.p80;

public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final int kind;
    public final Object target;

    public SurfaceCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void onSurface(SurfaceHolder surfaceHolder) {}

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        switch (this.kind) {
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
            default:
                Platform.logInfo("MediaPlayerFragment",
                        "surfaceChanged: holder=" + surfaceHolder + ", width=" + width + ", height=" + height);
                return;
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        switch (this.kind) {
            case 0:
                return;
            default:
                Platform.logInfo("MediaPlayerFragment", "surfaceCreated: holder=" + surfaceHolder);
                MediaPlayerFragment fragment = (MediaPlayerFragment) this.target;
                fragment.surfaceReady = true;
                fragment.attachSurface();
                return;
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        switch (this.kind) {
            case 0:
                ((BarcodeView) this.target).j0 = null;
                return;
            default:
                Platform.logInfo("MediaPlayerFragment", "surfaceDestroyed: holder=" + surfaceHolder);
                MediaPlayerFragment fragment = (MediaPlayerFragment) this.target;
                fragment.surfaceReady = false;
                fragment.detachSurface();
                return;
        }
    }
}
