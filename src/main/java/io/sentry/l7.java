/*
 * A single class is built in one of several modes chosen by its constructors, and each mode puts
 * different objects into the shared fields source, config and state. The camera frame analyzer
 * path reads a QRCodeReader from source, a text callback from config and an optional normalized
 * crop rectangle from state. It copies the luminance plane of a YUV frame, turns it upright, crops
 * it and decodes it. The active flag keeps a second frame from being processed while one is in
 * progress. Every frame is closed, whether or not it gets processed.
 */
package io.sentry;

import android.content.Context;
import android.graphics.ImageFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.core.ConnectivityReceiver;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.NotFoundException;
import com.google.zxing.qrcode.QRCodeReader;
import kotlin.jvm.functions.Function3;
import app.core.KeepAliveController;
import android.graphics.RectF;
import com.google.zxing.FormatException;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import com.google.zxing.common.HybridBinarizer;
import app.core.Platform;
import core.ResultStore;
import com.google.zxing.Result;
import core.StateOwner;
import core.TaskTracker;
import com.google.zxing.PlanarYUVLuminanceSource;
import kotlin.collections.CollectionsKt;

/**
 * The meaning of each field depends on which constructor set mode, so code that reads a field has
 * to know the mode.
 */
public class l7 implements ImageAnalysis.Analyzer {
    /**
     * The values set here are 3, 4, 5, 6, 7, 8 and 9, plus any other int that reaches the default
     * branch of the int-and-byte constructor.
     */
    public final int mode;
    public Object source;
    public Object config;
    public Object state;
    /**
     * In analyze, false means the analyzer is idle and may take a frame, and true means a frame is
     * being processed and new frames are dropped.
     */
    public boolean active;

    /**
     * The byte argument is not read; it only tells this constructor apart from the one that takes
     * a single int. Mode 6 leaves config, state and active at their defaults (null, null, false),
     * so analyze processes frames without a callback or a crop.
     */
    public l7(int i, byte b) {
        mode = i;
        switch (i) {
            case 3:
                source = new Object();
                config = new ArrayList<>();
                state = new ArrayList<>();
                active = true;
                return;
            case 6:
                source = new QRCodeReader();
                return;
            case 7:
                source = new Object();
                config = new ArrayDeque<>();
                state = new AtomicReference<>();
                return;
            default:
                source = null;
                config = ScopeBindingMode.AUTO;
                active = false;
                state = "manual";
                return;
        }
    }

    /**
     * Mode 8 stores a three-argument function and a one-argument function and starts active.
     */
    public l7(Function3 composable, Function1 function1) {
        mode = 8;
        source = composable;
        config = function1;
        active = true;
    }

    /**
     * Mode 5 keeps the owner, store and tracker in source, config and state, in that order.
     */
    public l7(StateOwner owner, ResultStore store, TaskTracker tracker) {
        mode = 5;
        source = owner;
        config = store;
        state = tracker;
        active = true;
    }

    /**
     * Mode 4 pairs a lock with a long array and a boolean array, both of length i; with i of 3
     * each holds three slots.
     */
    public l7(int i) {
        mode = 4;
        source = new ReentrantLock();
        config = new long[i];
        state = new boolean[i];
    }

    /**
     * Mode 9 builds its receiver with this instance and then logs a snapshot of the connectivity
     * at construction time.
     */
    public l7(KeepAliveController listener, Context context) {
        mode = 9;
        source = listener;
        config = context;
        state = new ConnectivityReceiver(this);
        // The string "connectivity" is the standard Android key for the ConnectivityManager
        // service.
        Object systemService = context.getSystemService("connectivity");
        ConnectivityManager manager;
        // An instanceof test on null is false, so a missing service also leads to manager being
        // null.
        if (systemService instanceof ConnectivityManager) {
            manager = (ConnectivityManager) systemService;
        } else {
            manager = null;
        }
        if (manager != null) {
            NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
            String tag = "Connectivity";
            Platform logger = Platform.EMPTY;
            logger.logWarn(tag, " ------------------- Initial connection info ------------------- ");
            logger.logWarn(tag, "  -");
            // When no network is active, the type and state lines are skipped and an error line is
            // logged in their place.
            if (activeNetworkInfo != null) {
                logger.logWarn(tag, " - Network type: " + activeNetworkInfo.getTypeName());
                logger.logWarn(tag, " - Network state: " + activeNetworkInfo.getState().name());
            } else {
                Platform.logError(tag, "NO NETWORK ACTIVE!");
            }
            logger.logWarn(tag, "  -");
            logger.logWarn(tag, "  - Preferred Network: " + manager.getNetworkPreference());
            logger.logWarn(tag, " ------------------- Initial connection info ------------------- ");
        } else {
            Platform.logError("Connectivity", "could not access connectivity service");
        }
    }

    /**
     * The frame is processed only when the analyzer is idle and the image is a three-plane YUV
     * 420, 422 or 444 frame; otherwise it is closed at once.
     */
    @Override
    public void analyze(ImageProxy image) {
        int height = image.getHeight();
        int width = image.getWidth();
        ImageProxy imageProxy = image;
        String string = "";
        final QRCodeReader qrCodeAnalyzer = (QRCodeReader) source;
        if (!active && CollectionsKt.listOf(new Integer[]{
                ImageFormat.YUV_420_888,
                ImageFormat.YUV_422_888,
                ImageFormat.YUV_444_888})
                .contains(imageProxy.getFormat()) && imageProxy.getPlanes().length == 3) {
            // This marks the analyzer busy before the work starts, so frames that arrive during
            // decoding go to the else branch.
            active = true;
            ImageProxy.PlaneProxy plane = imageProxy.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();

            byte[] data = new byte[buffer.remaining()];

            buffer.get(data);

            // Rewinding puts the buffer back at its start after the bulk read, so the plane can
            // still be read again.
            buffer.rewind();
            // The row stride may be larger than the width because of padding, and the pixel stride
            // may be larger than 1, so both are applied when copying.
            int rowStride = plane.getRowStride();
            int pixelStride = plane.getPixelStride();

            // Copy the luminance plane into a tightly packed array
            byte[] rotatedData = new byte[width*height];
            for (int y = 0; y < height; y++) {
                int offset = y * rowStride;
                for (int x = 0; x < width; x++)
                    rotatedData[y * width + x] = data[offset + x * pixelStride];
            }
            int outputWidth = width;
            int outputHeight = height;
            // Only 90, 180 and 270 change the data; other multiples of 90, such as 360, fill the
            // new array with no case and leave it all zeros.
            int rotation = image.getImageInfo().getRotationDegrees();
            if (rotation != 0 && rotation % 90 == 0) {
                byte[] rotated = new byte[width*height];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        switch(rotation) {
                            case 90:
                                // For width 4 and height 2, pixel x=1 y=0 goes to 1*2+2-0-1=3,
                                // which is row 1, column 1 of the upright image that is 2 wide.
                                rotated[x * height + height - y - 1] = rotatedData[y * width + x];
                                break;
                            case 180:
                                rotated[(height - y - 1) * width + width - x - 1] = rotatedData[y * width + x];
                                break;
                            case 270:
                                rotated[x * height + y] = rotatedData[y * width + width - x - 1];
                                break;
                        }
                    }
                }
                rotatedData = rotated;
                // Quarter turns swap the width and height, while a half turn keeps them.
                if (rotation != 180) {
                    outputWidth = height;
                    outputHeight = width;
                }
            }

            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotatedData, outputWidth, outputHeight, 0, 0, outputWidth, outputHeight, false);
            HybridBinarizer bitmap = new HybridBinarizer(source);
            BinaryBitmap binaryBitmap = new BinaryBitmap(bitmap);
            RectF repeatFinderConfig = (RectF) state;
            // The rectangle is a fraction of the upright frame: with 0.25, 0.25, 0.75, 0.75 on
            // 640x480 the crop starts at 160, 120 and is 320 by 240.
            if (repeatFinderConfig != null) {
                // Crop the rect to the target QR shape
                float left = repeatFinderConfig.left * outputWidth;
                float top = repeatFinderConfig.top * outputHeight;
                repeatFinderConfig = (RectF) state;
                float width1 = (repeatFinderConfig.right - repeatFinderConfig.left) * outputWidth;
                repeatFinderConfig = (RectF) state;
                float height1 = (repeatFinderConfig.bottom - repeatFinderConfig.top) * outputHeight;
                // The crop offsets are relative to the bounds of the original source.
                source = (PlanarYUVLuminanceSource) source.crop((int) left, (int) top,
                        (int) width1,
                        (int) height1);
                // Replace with the cropped one.
                binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            }

            try {
                // Passing null hints makes the reader use its default decoding options.
                final Result result = qrCodeAnalyzer.decode(binaryBitmap, null);
                final Function1<String, Unit> listener = (Function1<String, Unit>) config;

                // Without a callback, a successful decode does nothing.
                if (listener != null) {
                    final String content = result.getText();

                    listener.invoke(content);
                }
            } catch (NotFoundException nf) {
                // nothing found
            } catch (FormatException fe) {
                // A null message from a malformed or failed-checksum code is logged as an empty
                // string.
                final String message = fe.getMessage();
                Platform.logInfo("QrCodeAnalyzer", message != null ? message : string);
            } catch (ChecksumException ex) {
                final String message2 = ex.getMessage();
                Platform.logInfo("QrCodeAnalyzer", message2 != null ? message2 : string);
            } finally {
                // The frame is closed on every path through the try, which lets the camera deliver
                // the next image.
                image.close();
            }
            // The flag is cleared only after the decode finishes, so the next eligible frame can
            // be processed.
            active = false;
        } else {
            // Frames that are skipped still need to be closed, or the camera stops delivering new
            // ones.
            image.close();
        }
    }

}
