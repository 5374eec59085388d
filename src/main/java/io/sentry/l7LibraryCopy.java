// Lines of the merged l7 that copy zxing's (QR bit-matrix parser), a disk LRU cache's (editor) and
// ML Kit's (legacy text recognizer delegate, task queue) internals; kept out of the build: build/left-out.txt
package io.sentry;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import java.nio.ByteBuffer;
import java.util.AbstractList;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;
import io.sentry.android.core.SentryLogcatAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.core.AppBroadcastReceiver;
import app.core.ArrayUtil;
import core.BinaryImage;
import core.BinderObjectWrapper;
import app.core.BinderProxyBase;
import app.core.BitmapHolder;
import core.CacheEntry;
import app.core.CameraFrame;
import core.Checks;
import core.CodeChecksumException;
import core.CodeNotFoundException;
import core.CodeReader;
import app.core.ComposableFunction;
import app.core.KeepAliveController;
import core.CreatorStub;
import core.CropRect;
import app.core.DetectorException;
import core.DiskCache;
import core.DynamicModule;
import core.ElementFunction;
import core.EntryComparators;
import app.core.FieldDescriptorFactory;
import core.FilePath;
import core.FileUtils;
import core.FixedList;
import core.FixedListIterator;
import app.core.FormatException;
import core.FormatInfo;
import core.FrameAnalyzer;
import app.core.FrameInfo;
import core.Geometry;
import core.ImagePlane;
import core.ImmutableLists;
import core.LineBox;
import core.LineTextFunction;
import core.ListTransforms;
import core.LuminanceBinarizer;
import core.ModuleLoadException;
import core.ModuleMatrix;
import core.NativeTextRecognizer;
import app.core.ObjectUtils;
import core.OptionalModules;
import core.ParcelUtils;
import core.ParcelWriter;
import app.core.Platform;
import core.QrVersion;
import core.RecognizedText;
import core.RecognizerOptions;
import core.ResultStore;
import core.RotatedRect;
import core.ScanResult;
import core.StateOwner;
import core.StringUtil;
import core.TaskEntry;
import core.TaskRunnable;
import core.TaskTracker;
import core.TextDelegate;
import core.TextElement;
import core.TextFunction;
import core.TextJoiner;
import core.TextLine;
import core.TextRecognizerCreator;
import core.TextRecognizerCreatorProxy;
import core.YuvLuminanceSource;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

class l7LibraryCopy implements TextDelegate {
    int mode;
    Object config;
    Object source;
    Object state;
    boolean active;

    public l7LibraryCopy(Context context) {
        mode = 10;
        config = new RecognizerOptions(null);
        source = context;
    }

    public l7LibraryCopy(ModuleMatrix matrix) {
        try {
            mode = 1;
            int dimension = matrix.dimension;
            // Only sizes of the form 4k+1 from 21 upward are accepted: 21, 25 and 29 pass, while
            // 17, 23 and 24 throw before any bit is read.
            if (dimension < 21 || (dimension & 3) != 1) {
                throw FormatException.getInstance();
            }
            source = matrix;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public l7LibraryCopy(DiskCache cache, CacheEntry entry) {
        mode = 2;
        state = cache;
        source = entry;
        config = new boolean[2];
    }

    public int accumulateBit(int i, int i1, int i2) {
        boolean z = active;
        ModuleMatrix matrix = (ModuleMatrix) source;
        // When active is set, the row and column are swapped, so the same walk reads the
        // transposed matrix. The result is the accumulator shifted left with the read bit
        // appended: starting at 0 and reading set, clear, set gives 0b101 = 5.
        if (z ? matrix.get(i1, i) : matrix.get(i, i1)) {
            return i2 << 1 | 1;
        }
        return i2 << 1;
    }

    @Override
    public RecognizedText processImage(BitmapHolder image) {
        try {
            // Loading is attempted lazily on every call until a recognizer exists. Until then,
            // callers get error code 14 and are expected to retry later.
            if ((NativeTextRecognizer) state == null) {
                loadModule();
            }

            if ((NativeTextRecognizer) state == null) {
                throw new DetectorException(
                        "Waiting for the text recognition module to be downloaded. Please wait.",
                        14);
            }

            int format = image.format;
            Bitmap internalImage;
            if (format == -1) {
                internalImage = image.bitmap;
            } else {
                if (format != -1) {
                    if (format == 17) {
                        Checks.checkNotNull(null);
                        throw null;
                    }
                    if (format == 35) {
                        Checks.checkNotNull(null);
                        throw null;
                    }
                    if (format != 842094169) {
                        throw new DetectorException("Unsupported image format", 13);
                    }
                    Checks.checkNotNull(null);
                    throw null;
                }
                Bitmap bitmap = image.bitmap;
                Checks.checkNotNull(bitmap);
                internalImage = Bitmap.createBitmap(bitmap, 0, 0, image.width, image.height);
            }
            BinderObjectWrapper bitmapWrapper = new BinderObjectWrapper(internalImage);
            int width = image.width;
            int height = image.height;
            LineBox[] lines;

            try {
                BinderProxyBase recognizer = (NativeTextRecognizer) state;
                Checks.checkNotNull(recognizer);
                Parcel parcel = recognizer.obtainParcel();
                int parcelVersion = ParcelUtils.VERSION;
                // The write order must match the order the remote recognizer reads: bitmap binder,
                // presence marker 1, then the frame object with fields 2 to 6. Fields 2 to 4 and 6
                // take 4 bytes each, and field 5 takes 8.
                parcel.writeStrongBinder(bitmapWrapper);
                parcel.writeInt(1);
                // Frame metadata written as a safe-parcelable object
                int header = ParcelWriter.beginObjectHeader(20293, parcel);
                ParcelWriter.writeHeader(parcel, 2, 4);
                parcel.writeInt(width);
                ParcelWriter.writeHeader(parcel, 3, 4);
                parcel.writeInt(height);
                ParcelWriter.writeHeader(parcel, 4, 4);
                parcel.writeInt(0);
                ParcelWriter.writeHeader(parcel, 5, 8);
                parcel.writeLong(0L);
                ParcelWriter.writeHeader(parcel, 6, 4);
                parcel.writeInt(0);
                ParcelWriter.finishObjectHeader(header, parcel);
                Parcel reply = recognizer.transact(1, parcel);

                // The typed array is built before the reply is recycled, because a recycled parcel
                // can no longer be read.
                lines = reply.createTypedArray(LineBox.CREATOR);

                reply.recycle();
            } catch (RemoteException e) {
                throw new DetectorException("Failed to run legacy text recognizer.", e);
            }

            // Group the recognized lines by line number, ordered by position in the line
            SparseArray lineGroups = new SparseArray<>();
            for (LineBox line : lines) {
                SparseArray group = (SparseArray) lineGroups.get(line.lineNumber);
                if (group == null) {
                    group = new SparseArray<>();
                    lineGroups.append(line.lineNumber, group);
                }
                group.append(line.positionInLine, line);
            }

            Object[] blocks = new Object[4];
            int groupIndex = 0;
            int blockCount = 0;
            while (groupIndex < lineGroups.size()) {
                SparseArray group = (SparseArray) lineGroups.valueAt(groupIndex);
                Object[] groupLines = new Object[4];
                int lineIndex = 0;
                int lineCount = 0;
                while (lineIndex < group.size()) {
                    LineBox line = (LineBox) group.valueAt(lineIndex);
                    int newCount = lineCount + 1;
                    int length = groupLines.length;
                    if (length < newCount) {
                        // Capacity grows by half plus one: 4, 7, 11, 17. A negative result from
                        // int overflow is clamped to Integer.MAX_VALUE.
                        int newLength = length + (length >> 1) + 1;
                        if (newLength < newCount) {
                            int highestOneBit = Integer.highestOneBit(lineCount);
                            newLength = highestOneBit + highestOneBit;
                        }
                        groupLines = Arrays.copyOf(groupLines, newLength < 0 ? Integer.MAX_VALUE : newLength);
                    }
                    groupLines[lineCount] = line;
                    lineIndex++;
                    lineCount = newCount;
                }
                FixedList lineList = ImmutableLists.of(lineCount, groupLines);
                AbstractList elements = ListTransforms.transform(lineList, new ElementFunction(26));
                // The rotation angle is that of the first line.
                RotatedRect firstBox = ((LineBox) lineList.get(0)).box;
                FixedListIterator lineIterator = lineList.listIterator(0);
                int maxX = Integer.MIN_VALUE;
                int maxY = Integer.MIN_VALUE;
                int minY = Integer.MAX_VALUE;
                int minX = Integer.MAX_VALUE;
                // Rotate each box into the frame of the first line and collect the enclosing bounds
                while (lineIterator.hasNext()) {
                    // Each box's top-left is shifted so the first line's top-left becomes the
                    // origin, then rotated by minus the first line's angle. Width and height are
                    // added after rotation, so all boxes are axis-aligned in that frame. At angle
                    // 0, sin is 0 and cos is 1, and the bounds are simply the min and max of the
                    // box edges.
                    RotatedRect box = ((LineBox) lineIterator.next()).box;
                    int originX = firstBox.left;
                    float angle = firstBox.angle;
                    int offsetY = -firstBox.top;
                    double angleDegrees = angle;
                    double sin = Math.sin(Math.toRadians(angleDegrees));
                    double cos = Math.cos(Math.toRadians(angleDegrees));
                    Point[] corners = new Point[4];
                    int left = box.left;
                    int boxHeight = box.height;
                    int boxWidth = box.width;
                    int top = box.top;
                    (corners[0] = new Point(left, top)).offset(-originX, offsetY);
                    Point topLeft = corners[0];
                    int x = topLeft.x;
                    double y = topLeft.y;
                    int rotatedX = (int) (x * cos + y * sin);
                    topLeft.x = rotatedX;
                    int rotatedY = (int) (-x * sin + y * cos);
                    topLeft.y = rotatedY;
                    int right = boxWidth + rotatedX;
                    corners[1] = new Point(right, rotatedY);
                    int bottom = rotatedY + boxHeight;
                    corners[2] = new Point(right, bottom);
                    corners[3] = new Point(rotatedX, bottom);
                    for (int c = 0; c < 4; c++) {
                        Point corner = corners[c];
                        minX = Math.min(minX, corner.x);
                        maxX = Math.max(maxX, corner.x);
                        minY = Math.min(minY, corner.y);
                        maxY = Math.max(maxY, corner.y);
                    }
                }
                // Rotate the bounds back into image coordinates
                int originX = firstBox.left;
                float angle = firstBox.angle;
                int originY = firstBox.top;
                double angleDegrees = angle;
                double sin = Math.sin(Math.toRadians(angleDegrees));
                double cos = Math.cos(Math.toRadians(angleDegrees));
                Point[] bounds = {new Point(minX, minY), new Point(maxX, minY), new Point(maxX, maxY), new Point(minX, maxY)};
                // This rotates by plus the angle and shifts back by the first line's origin,
                // undoing the transform above. The int casts truncate toward zero, so corners can
                // move by up to one pixel.
                for (int c = 0; c < 4; c++) {
                    Point point = bounds[c];
                    double px = point.x;
                    double py = point.y;
                    point.x = (int) (px * cos - py * sin);
                    point.y = (int) (px * sin + py * cos);
                    point.offset(originX, originY);
                }
                List cornerPoints = Arrays.asList(bounds);
                String text = TextJoiner.join(ListTransforms.transform(elements, new TextFunction(26)));
                Rect rect = Geometry.boundingRect(cornerPoints);
                // Count the languages of the elements to pick the most frequent one
                HashMap counts = new HashMap<>();
                Iterator elementIterator = elements.iterator();
                while (elementIterator.hasNext()) {
                    String language = (String) ((TextElement) elementIterator.next()).language;
                    int count;
                    if (counts.containsKey(language)) {
                        count = (Integer) counts.get(language);
                    } else {
                        count = 0;
                    }
                    count++;
                    counts.put(language, count);
                }
                Set entries = counts.entrySet();
                String key;
                // The most frequent language wins, and ties follow HashMap iteration order. If
                // there are no elements or the winning key is empty, "und" is used.
                if (entries.isEmpty() || StringUtil.isEmpty(key = (String) ((Map.Entry) Collections.max(entries, EntryComparators.BY_COUNT)).getKey())) {
                    key = "und";
                }
                TextLine textLine = new TextLine(text, rect, cornerPoints, key, elements);
                int newBlockCount = blockCount + 1;
                int length = blocks.length;
                if (length < newBlockCount) {
                    int newLength = length + (length >> 1) + 1;
                    if (newLength < newBlockCount) {
                        int highestOneBit = Integer.highestOneBit(blockCount);
                        newLength = highestOneBit + highestOneBit;
                    }
                    blocks = Arrays.copyOf(blocks, newLength < 0 ? Integer.MAX_VALUE : newLength);
                }
                blocks[blockCount] = textLine;
                groupIndex++;
                blockCount = newBlockCount;
            }
            FixedList list = ImmutableLists.of(blockCount, blocks);
            TextJoiner.join(ListTransforms.transform(list, new LineTextFunction(25)));
            return new RecognizedText(list);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This needs readFormatInfo to have run first, and does nothing while no format info is
     * cached. Every module selected by the mask pattern is flipped, so calling it twice restores
     * the matrix.
     */
    public void applyMask() {
        if ((FormatInfo) state != null) {
            ModuleMatrix matrix = (ModuleMatrix) source;
            int i = FieldDescriptorFactory.values(8)[((FormatInfo) state).dataMask];
            int i2 = matrix.dimension;
            for (int i3 = 0; i3 < i2; i3++) {
                for (int i4 = 0; i4 < i2; i4++) {
                    if (FieldDescriptorFactory.isMasked(i, i3, i4)) {
                        matrix.flip(i4, i3);
                    }
                }
            }
        }
    }

    public void commit(boolean success) {
        DiskCache cache = (DiskCache) state;
        synchronized (cache.lock) {
            // The editor is single-use. Committing or reading an entry after a commit throws.
            if (active) {
                throw new IllegalStateException("editor is closed");
            }
            // The edit is completed only if this editor is still the entry's current one.
            // Otherwise it is just marked closed.
            if (Intrinsics.areEqual(((CacheEntry) source).currentEditor, this)) {
                DiskCache.completeEdit(cache, this, success);
            }
            active = true;
        }
    }

    public void execute(Runnable runnable, Executor executor) {
        // Only one task is in flight at a time. The first caller claims the slot, and later ones
        // are queued in arrival order under the same lock.
        synchronized (source) {
            if (!active) {
                active = true;
            } else {
                ((ArrayDeque) config).add(new TaskEntry(runnable, executor));
                return;
            }
        }
        // Dispatch happens outside the lock so the executor never runs while the lock is held.
        runOnExecutor(runnable, executor);
    }

    public FilePath getEntry(int i) {
        DiskCache cache = (DiskCache) state;
        FilePath file;
        synchronized (cache.lock) {
            if (active) {
                throw new IllegalStateException("editor is closed");
            }
            ((boolean[]) config)[i] = true;
            Object obj = ((CacheEntry) source).dirtyFiles.get(i);
            FileUtils.ensureExists(cache.fileSystem, (FilePath) obj);
            file = (FilePath) obj;
        }
        return file;
    }

    @Override
    public void loadModule() throws DetectorException {
        Context context = (Context) source;
        BinderProxyBase iNativeTextRecognizer = (NativeTextRecognizer) state;
        if (iNativeTextRecognizer == null) {
            try {
                IBinder load = DynamicModule.load(context, DynamicModule.DEFAULT_POLICY, "com.google.android.gms.vision.dynamite")
                        .instantiate("com.google.android.gms.vision.text.ChimeraNativeTextRecognizerCreator");
                int stubVersion = CreatorStub.VERSION;
                TextRecognizerCreator iNativeTextRecognizerCreator;
                if (load == null) {
                    iNativeTextRecognizerCreator = null;
                } else {
                    // A binder living in this process yields its local interface directly. A
                    // remote one is wrapped in a proxy.
                    final IInterface nativeTextRecognizerCreator = load.queryLocalInterface("com.google.android.gms.vision.text.internal.client.INativeTextRecognizerCreator");
                    if (nativeTextRecognizerCreator instanceof TextRecognizerCreator) {
                        iNativeTextRecognizerCreator = (TextRecognizerCreator) nativeTextRecognizerCreator;
                    } else {
                        iNativeTextRecognizerCreator = new TextRecognizerCreatorProxy(load, "com.google.android.gms.vision.text.internal.client.INativeTextRecognizerCreator", 2);
                    }
                }
                BinderObjectWrapper contextWrapper = new BinderObjectWrapper(context);
                RecognizerOptions options = (RecognizerOptions) config;
                iNativeTextRecognizer = ((TextRecognizerCreatorProxy) iNativeTextRecognizerCreator).newTextRecognizer(contextWrapper, options);
                state = iNativeTextRecognizer;
                // The optional module download is requested at most once per instance. Later calls
                // with no recognizer only retry creation.
                if (state == null && !active) {
                    // The recognizer is not available yet: request the optional module download once.
                    Log.d("LegacyTextDelegate", "Request OCR optional module download.");
                    OptionalModules.requestDownload(context);
                    active = true;
                }
            } catch (RemoteException e) {
                throw new DetectorException("Failed to create legacy text recognizer.", e);
            } catch (ModuleLoadException e2) {
                throw new DetectorException("Failed to load deprecated vision dynamite module.", e2);
            }
        }
    }

    public void runOnExecutor(Runnable runnable, Executor executor) {
        TaskRunnable task = new TaskRunnable(
                29, this,
                runnable);

        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            // On rejection, the queue advances to the next task instead of stalling with the busy
            // flag still set.
            release();
        }
    }

    @Override
    public void release() {
        switch (mode) {
            case 7:
                Runnable runnable;
                Executor executor;
                Object o = source;
                synchronized (o) {
                    // An empty queue clears the busy flag, so the next execute() runs immediately.
                    // Otherwise the head task is taken under the lock and dispatched outside it.
                    if (((ArrayDeque) config).isEmpty()) {
                        active = false;
                        return;
                    }
                    final TaskEntry localTaskWrapper = (TaskEntry) ((ArrayDeque) config).remove();
                    runnable = localTaskWrapper.runnable;
                    executor = localTaskWrapper.executor;
                }
                runOnExecutor(runnable, executor);
                return;
            default:
                BinderProxyBase iNativeTextRecognizer = (NativeTextRecognizer) state;
                if (iNativeTextRecognizer != null) {
                    try {
                        Parcel parcel = iNativeTextRecognizer.obtainParcel();
                        // The recognizer reference is dropped even if the release call fails, so a
                        // later loadModule creates a fresh one.
                        iNativeTextRecognizer.transactOneway(2, parcel);
                    } catch (RemoteException e) {
                        SentryLogcatAdapter.e("LegacyTextDelegate",
                                "Failed to release legacy text recognizer.", e);
                    }

                    state = null;
                }
        }
    }

    public FormatInfo readFormatInfo() {
        try {
            if ((FormatInfo) state != null) {
                return (FormatInfo) state;
            }

            int formatInfo = 0;
            // This reads 15 bits around the top-left corner: six along one edge, three near the
            // corner and six along the other. Later steps depend on this order.
            for (int i = 0; i < 6; i++) {
                formatInfo = accumulateBit(i, 8, formatInfo);
            }
            formatInfo = accumulateBit(7, 8, formatInfo);
            formatInfo = accumulateBit(8, 8, formatInfo);
            formatInfo = accumulateBit(8, 7, formatInfo);
            for (int i = 5; i >= 0; --i) {
                formatInfo = accumulateBit(8, i, formatInfo);
            }

            final ModuleMatrix matrix = (ModuleMatrix) source;
            final int width = matrix.dimension;
            int formatInfo2 = 0;
            // The second 15-bit copy is split over two edges of the matrix: 7 bits, then 8.
            for (int i = width - 1; i >= width - 7; --i) {
                formatInfo2 = accumulateBit(8, i, formatInfo2);
            }
            for (int i = width - 8; i < width; ++i) {
                formatInfo2 = accumulateBit(i, 8, formatInfo2);
            }

            FormatInfo parsed = FormatInfo.decode(formatInfo, formatInfo2);
            if (parsed == null) {
                // Retry with the bits unmasked
                parsed = FormatInfo.decode(formatInfo ^ 0x5412, formatInfo2 ^ 0x5412);
            }
            // A null result is stored too, so a later call reads the bits again instead of
            // returning a cached failure.
            state = parsed;
            if (parsed != null) {
                return parsed;
            }
            throw FormatException.getInstance();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public QrVersion readVersion() {
        try {
            if ((QrVersion) config != null) {
                return (QrVersion) config;
            }
            int numModules = ((ModuleMatrix) source).dimension;
            // The version is derived from the size. For example, 45 modules gives (45-17)/4 = 7,
            // so the version bits are read, while 41 modules gives 6 and returns without reading
            // them.
            int provisionalVersion = (numModules - 17) / 4;
            if (provisionalVersion <= 6) {
                return QrVersion.forNumber(provisionalVersion);
            }

            // Read the first copy of the version bits
            int versionBits = 0;
            // This reads an 18-bit block of 6 by 3 modules, starting at dimension-9 and ending at
            // dimension-11.
            int ijMin = numModules - 11;
            for (int j = 5; j >= 0; j--) {
                for (int i = numModules - 9; i >= ijMin; i--) {
                    versionBits = accumulateBit(i, j, versionBits);
                }
            }

            QrVersion theParsedVersion = QrVersion.decodeVersion(versionBits);
            // A decoded version is accepted only if it reproduces the size. For example, version 7
            // must give 7*4+17 = 45 modules.
            if (theParsedVersion != null && theParsedVersion.number * 4 + 17 == numModules) {
                config = theParsedVersion;
                return theParsedVersion;
            }

            // Fall back to the second copy of the version bits
            versionBits = 0;
            // The second copy is the transposed block, read with row and column roles swapped.
            for (int i = 5; i >= 0; i--) {
                for (int j = numModules - 9; j >= ijMin; j--) {
                    versionBits = accumulateBit(i, j, versionBits);
                }
            }

            theParsedVersion = QrVersion.decodeVersion(versionBits);
            if (theParsedVersion != null && theParsedVersion.number * 4 + 17 == numModules) {
                config = theParsedVersion;
                return theParsedVersion;
            }
            throw FormatException.getInstance();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
