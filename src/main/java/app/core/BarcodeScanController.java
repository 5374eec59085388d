/*
 * Runs a barcode capture screen. The constructor adds a state callback to the barcode view and
 * starts an activity monitor with a timeout task. showErrorDialog reports a camera problem only
 * while the screen is still live. pauseCapture stops capture: it either finishes the activity at
 * once or sets finishPending while the camera is still open, and it cancels the monitor in both
 * cases.
 */
package app.core;

import android.app.AlertDialog;
import android.os.Handler;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.ixnevan.pilot.R;

public final class BarcodeScanController {

  public static final int DEFAULT_CODE = 0;
  public final CaptureActivity activity;
  public final DecoratedBarcodeView decoratedView;
  public final io.sentry.android.core.u0 sentryTracker;
  public final Handler handler;
  public final ActivityMonitor monitor;
  public int lockedOrientation = -1;
  public boolean destroyed = false;
  public boolean askForPermission = true;
  public boolean closed;
  public String message = "";
  public boolean returnImage = false;
  /**
   * pauseCapture sets this while the camera is still open, and showErrorDialog stays silent while
   * it is true.
   */
  public boolean finishPending = false;
  public final CallbackAdapter resultCallback = new CallbackAdapter(12, this);

  public BarcodeScanController(CaptureActivity captureActivity, DecoratedBarcodeView decoratedBarcodeView) {
    StateCallback callback = new StateCallback(1, this);
    this.closed = false;
    this.activity = captureActivity;
    this.decoratedView = decoratedBarcodeView;
    decoratedBarcodeView.getBarcodeView().d0.add(callback);
    this.handler = new Handler();
    this.monitor = new ActivityMonitor(captureActivity, new ScanTimeoutTask(this, 0));
    this.sentryTracker = new io.sentry.android.core.u0(captureActivity);
  }

  public final void showErrorDialog(String str) {
    CaptureActivity captureActivity = this.activity;
    // No dialog is shown once the screen is going away, whether it is finishing, destroyed or
    // waiting for the camera to close.
    if (captureActivity.isFinishing() || this.destroyed || this.finishPending) {
      return;
    }
    CharSequence string = str;
    // An empty message falls back to the generic camera-framework error text.
    if (str.isEmpty()) {
      string = this.activity.getString(R.string.zxing_msg_camera_framework_bug);
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
    builder.setTitle(this.activity.getString(R.string.zxing_app_name));
    builder.setMessage(string);
    builder.setPositiveButton(R.string.zxing_button_ok, new DialogClickListener(1, this));
    builder.setOnCancelListener(new DialogCancelListener(this));
    builder.show();
  }

  public final void pauseCapture() {
    boolean z;
    CameraSession cameraInstance = this.decoratedView.getBarcodeView().R;
    if (cameraInstance != null && !cameraInstance.closed) {
      z = true;
    } else {
      z = false;
    }
    // An open camera finishes the activity later, once it has closed.
    if (z) {
      this.finishPending = true;
    } else {
      this.activity.finish();
    }
    this.decoratedView.R.i();
    // The monitor is cancelled on both paths, whether the finish happens now or later.
    this.monitor.cancel();
  }
}
