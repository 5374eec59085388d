// Lines of the merged StateHolder5 that copy library internals (Lottie's network fetch and trim paths, Tink's
// Android keystore client, ML Kit's task executor, CameraX, Compose, appcompat menus, Fragment, WorkManager,
// ConstraintLayout, zxing-android-embedded); kept out of the build: build/left-out.txt
package app.core;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.widget.TextView;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.work.impl.WorkDatabase;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.IMarkingViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.MarkingViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.MarkerTypeNative;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.ProviderException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;
import javax.crypto.KeyGenerator;
import kotlin.jvm.functions.Function1;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.parser.moshi.JsonReader;
import io.sentry.instrumentation.file.SentryFileInputStream;
import com.airbnb.lottie.utils.Logger;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.Fragment;
import okio.Okio;

class StateHolder5LibraryCopy {
    /**
     * Guards the lazy creation of `mainInstance` in getOrCreateInstance.
     */
    public static final Object lock = new Object();
    public static StateHolder5 mainInstance;
    public final int kind;
    public Object payload;

    /**
     * Kind 1: the payload is a LooperHandler bound to the given looper.
     */
    public StateHolder5LibraryCopy(final Looper looper) {
        this.kind = 1;
        final LooperHandler handler = new LooperHandler(looper);
        Looper.getMainLooper();
        this.payload = handler;
    }

    /**
     * Kind 9; getClass() makes a null source fail with NullPointerException before it is stored.
     */
    public StateHolder5LibraryCopy(final StateSource source) {
        this.kind = 9;
        source.getClass();
        this.payload = source;
    }

    /**
     * Kind 23; a null database fails at getClass() before it is stored.
     */
    public StateHolder5LibraryCopy(final WorkDatabase database) {
        this.kind = 23;
        database.getClass();
        this.payload = database;
    }

    /**
     * Kind 0; only the cache is kept, and fetchSource is not stored. fetchComposition requires
     * this kind.
     */
    public StateHolder5LibraryCopy(final ComponentDescriptor cache, final FetchSource fetchSource) {
        this.kind = 0;
        this.payload = cache;
    }

    /**
     * Kind 6: one row of ArcSegments per interval between consecutive times. times.length - 1
     * intervals are built, so points needs at least times.length rows and modes at least
     * times.length - 1 codes.
     */
    public StateHolder5LibraryCopy(final int[] modes, final float[] times, final float[][] points) {
        this.kind = 6;
        final int count = times.length - 1;
        final ArcSegment[][] segments = new ArcSegment[count][];
        // lastMode persists across intervals, so code 3 alternates relative to the last 1/2/3
        // choice. For example, codes {3, 3, 1, 3} give modes 2, 1, 1, 2. Code 0 gives mode 3
        // without touching lastMode.
        int lastMode = 1;
        int mode = 1;
        for (int i = 0; i < count; ++i) {
            switch (modes[i]) {
                case 0:
                    mode = 3;
                    break;
                case 1:
                    lastMode = 1;
                    mode = lastMode;
                    break;
                case 2:
                    lastMode = 2;
                    mode = lastMode;
                    break;
                case 3:
                    // alternates between modes 1 and 2 on each such segment
                    lastMode = lastMode == 1 ? 2 : 1;
                    mode = lastMode;
                    break;
                case 4:
                    mode = 4;
                    break;
                case 5:
                    mode = 5;
                    break;
                // An unrecognised code keeps the previous interval's mode, which is 1 for the
                // first interval.
                default:
                    break;
            }
            final float[] start = points[i];
            final float[] end = points[i + 1];
            final float startTime = times[i];
            final float endTime = times[i + 1];
            // One segment per (x, y) coordinate pair. A row of 4 floats gives 2 segments, and the
            // end row must have as many coordinates as the start row.
            final int pairCount = start.length / 2 + start.length % 2;
            final ArcSegment[] row = new ArcSegment[pairCount];
            for (int j = 0; j < pairCount; ++j) {
                final int x = j * 2;
                final int y = x + 1;
                row[j] = new ArcSegment(mode, startTime, endTime, start[x], start[y], end[x], end[y]);
            }
            segments[i] = row;
        }
        this.payload = segments;
    }

    public StateHolder5LibraryCopy(final TextView view) {
        this.kind = 20;
        this.payload = new TextViewHelper(view);
    }

    /**
     * Kind 16: decodes Base64 with flag 0 (DEFAULT) into a Parcel. The position is reset to 0 so
     * readColorValue and readTextUnit start at the first value.
     */
    public StateHolder5LibraryCopy(final String encoded) {
        this.kind = 16;
        final Parcel parcel = Parcel.obtain();
        this.payload = parcel;
        final byte[] bytes = Base64.decode(encoded, 0);
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
    }

    /**
     * Kind 15; null info fails at getClass(). The ContentInfo accessors and toString rely on this
     * kind.
     */
    public StateHolder5LibraryCopy(final ContentInfo info) {
        this.kind = 15;
        info.getClass();
        this.payload = info;
    }

    /**
     * The type picks the payload. Any kind not listed, such as 4 in createAesKey, gets a loaded
     * AndroidKeyStore, and a load failure is rethrown as IllegalStateException.
     */
    public StateHolder5LibraryCopy(final int type) {
        this.kind = type;
        switch (type) {
            case 7:
                this.payload = new AtomicReference<>(null);
                return;
            case 10:
                // Kind 10: queue of BoundsRequest, starting with an array of 16 slots.
                this.payload = new TaskQueue(new BoundsRequest[16]);
                return;
            case 14:
                this.payload = new ArrayList<>();
                return;
            case 26: {
                final ManagedStore store = new ManagedStore();
                this.payload = store;
                // A released store is never entered. entered is set only after onEnter returns, so
                // it stays false if onEnter throws.
                if (!store.released) {
                    if (store.entered) {
                        RuntimeChecks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.onEnter();
                    store.entered = true;
                }
                return;
            }
            case 27: {
                final ExtraCroppingQuirk quirk = (ExtraCroppingQuirk)QuirkRegistry.quirks.get(ExtraCroppingQuirk.class);
                this.payload = quirk;
                return;
            }
            case 28:
                // Api28Impl from API 28 upward, LegacyImpl below it, both given 18.
                this.payload = Build.VERSION.SDK_INT >= 28 ? new Api28Impl(18) : new LegacyImpl(18);
                return;
            default: {
                KeyStore instance;
                try {
                    instance = KeyStore.getInstance("AndroidKeyStore");
                    instance.load(null);
                }
                catch (final GeneralSecurityException | IOException ex) {
                    throw new IllegalStateException(ex);
                }
                this.payload = instance;
                return;
            }
        }
    }

    /**
     * Returns a kind-19 holder only on API 33+ when the camera reports dynamic range profiles. In
     * every other case it returns the shared DefaultDynamicRanges.instance.
     */
    public static StateHolder5 dynamicRangesOf(final CharacteristicsSource source) {
        final int sdk_INT = Build.VERSION.SDK_INT;
        StateHolder5 dynamicRangesQuirk = null;
        if (sdk_INT >= 33) {
            final DynamicRangeProfiles dynamicRangeProfiles = (DynamicRangeProfiles)source.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (dynamicRangeProfiles != null) {
                ua7.h(sdk_INT >= 33, "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.");
                dynamicRangesQuirk = new StateHolder5(19, (Object)new DynamicRangesWrapper(dynamicRangeProfiles));
            }
        }
        if (dynamicRangesQuirk == null) {
            return DefaultDynamicRanges.instance;
        }
        return dynamicRangesQuirk;
    }

    /**
     * Creates a 256-bit AES key for GCM without padding in AndroidKeyStore. Purpose 3 is encrypt |
     * decrypt (1 | 2). An existing alias goes to ErrorReporter2.fail and no key is generated.
     */
    public static void createAesKey(final String s) throws GeneralSecurityException {
        final StateHolder5 stateHolder5 = new StateHolder5(4);
        // containsKey strips the prefix itself, so the check and the generation use the same
        // alias.
        if (!stateHolder5.containsKey(s)) {
            final String alias = KeyUris.stripPrefix(s);
            final KeyGenerator instance = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            instance.init(new KeyGenParameterSpec.Builder(alias, 3).setKeySize(256).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build());
            instance.generateKey();
            return;
        }
        ErrorReporter2.fail(ff1.l("cannot generate a new key ", s, " because it already exists; please delete it with deleteKey() and try again"));
    }

    /**
     * Creates the shared instance once, on its own started "MLHandler" thread at priority 9.
     * Holding the lock keeps concurrent callers from starting a second thread.
     */
    public static StateHolder5 getOrCreateInstance() {
        synchronized (StateHolder5.lock) {
            if (StateHolder5.mainInstance == null) {
                final HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                // getLooper() blocks until the new thread has prepared its looper.
                final Looper looper = handlerThread.getLooper();
                StateHolder5.mainInstance = new StateHolder5(looper);
            }
            return StateHolder5.mainInstance;
        }
    }

    /**
     * Picks the format from contentType or the URL path with the query removed. Zip types or
     * ".lottie" mean ZIP, checked first; gzip types or ".tgs" mean GZIP; anything else, including
     * a null contentType, is parsed as JSON.
     */
    public LottieResult<LottieComposition> fetchComposition(final Context context, final String url, final InputStream stream, String contentType, final String cacheKey) throws IOException {
        final ComponentDescriptor cache = (ComponentDescriptor)this.payload;
        if (contentType == null) {
            contentType = "application/json";
        }
        final boolean contains = contentType.contains("application/zip");
        final File file = null;
        FileExtension fileType;
        LottieResult<LottieComposition> result;
        if (!contains && !contentType.contains("application/x-zip") && !contentType.contains("application/x-zip-compressed")
                && !url.split("\\?")[0].endsWith(".lottie")) {
            if (!contentType.contains("application/gzip") && !contentType.contains("application/x-gzip")
                    && !url.split("\\?")[0].endsWith(".tgs")) {
                FetchLog.trace();
                fileType = FileExtension.JSON;
                // With a cache key, the stream is first written to a temp cache file and parsed
                // from there, with url passed along. Without one, it is parsed straight from the
                // stream with null.
                if (cacheKey != null) {
                    final File tempFile = cache.writeTempFile(url, stream, fileType);
                    final String absolutePath = tempFile.getAbsolutePath();
                    final FileInputStream fileStream = new FileInputStream(absolutePath);
                    // When tracing is enabled, the file stream is wrapped for instrumentation;
                    // otherwise the plain stream is used.
                    final FileInputStream tracedStream = io.sentry.Sentry.getCurrentScopes().getOptions().isTracingEnabled()
                            ? SentryFileInputStream.Factory.create(fileStream, absolutePath
                            != null ? new File(absolutePath) : file) : fileStream;
                    result = LottieCompositionFactory.fromJsonReaderSync(JsonReader.of(Okio.buffer(Okio.source(tracedStream))), url);
                }
                else {
                    result = LottieCompositionFactory.fromJsonReaderSync(JsonReader.of(Okio.buffer(Okio.source(stream))), null);
                }
            }
            else {
                FetchLog.trace();
                fileType = FileExtension.GZIP;
                if (cacheKey != null) {
                    final File tempFile = cache.writeTempFile(url, stream, fileType);
                    final GZIPInputStream gzipStream = new GZIPInputStream(SentryFileInputStream.Factory.create(new FileInputStream(tempFile), tempFile));
                    result = LottieCompositionFactory.fromJsonReaderSync(JsonReader.of(Okio.buffer(Okio.source(gzipStream))), url);
                }
                else {
                    final GZIPInputStream gzipStream = new GZIPInputStream(stream);
                    result = LottieCompositionFactory.fromJsonReaderSync(JsonReader.of(Okio.buffer(Okio.source(gzipStream))), null);
                }
            }
        }
        else {
            FetchLog.trace();
            fileType = FileExtension.ZIP;
            if (cacheKey != null) {
                final File tempFile = cache.writeTempFile(url, stream, fileType);
                result = LottieCompositionFactory.fromZipStreamSync(context, new ZipInputStream(SentryFileInputStream.Factory.create(new FileInputStream(tempFile), tempFile)), url);
            }
            else {
                result = LottieCompositionFactory.fromZipStreamSync(context, new ZipInputStream(stream), null);
            }
        }
        // The temp file is promoted only when parsing produced a value; a failed parse leaves it
        // under its temp name.
        if (cacheKey != null && result.getValue() != null) {
            final String fileName = ComponentDescriptor.cacheFileName(url, fileType, true);
            final File tempFile = new File(cache.cacheDir(), fileName);
            // The final name is the temp path with ".temp" removed. A failed rename is only
            // logged, and the parsed result is still returned.
            final String finalPath = tempFile.getAbsolutePath().replace(".temp", "");
            final File target = new File(finalPath);
            final boolean renamed = tempFile.renameTo(target);
            target.toString();
            FetchLog.trace();
            if (!renamed) {
                Logger.warning("Unable to rename cache file " + tempFile.getAbsolutePath() + " to " + target.getAbsolutePath() + ".");
            }
        }
        return result;
    }

    /**
     * Builds a cipher over the stripped alias and checks it by encrypting 10 random bytes with
     * empty associated data.
     */
    public synchronized ComponentDescriptor createVerifiedCipher(final String tag) throws GeneralSecurityException {
        final ComponentDescriptor componentDescriptor = new ComponentDescriptor(KeyUris.stripPrefix(tag), (KeyStore)this.payload);
        final byte[] plaintext = RandomBytes.next(10);
        final byte[] array = new byte[0];
        byte[] ciphertext;
        try {
            ciphertext = componentDescriptor.encrypt(plaintext, array);
        }
        catch (final ProviderException | GeneralSecurityException ex) {
            // On the first keystore error it waits a random 0–99 ms and retries once. A second
            // error propagates to the caller.
            io.sentry.android.core.v0.s("mb3", "encountered a potentially transient KeyStore error, will wait and retry", (Throwable)ex);
            try {
                Thread.sleep((int)(Math.random() * 100.0));
            }
            catch (final InterruptedException ex2) {}
            ciphertext = componentDescriptor.encrypt(plaintext, array);
        }
        // round-trip check that the keystore key actually works
        if (Arrays.equals(plaintext, componentDescriptor.decrypt(ciphertext, array))) {
            return componentDescriptor;
        }
        throw new KeyStoreException("cannot use Android Keystore: encryption/decryption of non-empty message and empty aad returns an incorrect result");
    }

    /**
     * A NullPointerException from containsAlias is treated as a temporarily unavailable keystore.
     * The method waits 20 ms, stores a freshly loaded AndroidKeyStore in payload and asks once
     * more.
     */
    public synchronized boolean containsKey(final String s) throws GeneralSecurityException {
        final String alias = KeyUris.stripPrefix(s);
        try {
            return ((KeyStore)this.payload).containsAlias(alias);
        }
        catch (final NullPointerException ex) {
            io.sentry.android.core.v0.q("xb3", "Keystore is temporarily unavailable, wait 20ms, reinitialize Keystore and try again.");
            try {
                Thread.sleep(20L);
                final KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
                this.payload = instance;
                ((KeyStore)instance).load(null);
            }
            catch (final IOException cause) {
                // Only IOException from load is wrapped; GeneralSecurityException from getInstance
                // or load propagates as is.
                throw new GeneralSecurityException(cause);
            }
            catch (final InterruptedException ex2) {}
            return ((KeyStore)this.payload).containsAlias(alias);
        }
    }

    public void sendPreviewFailed() {
        // The started flag is read under the worker's own lock; nothing is posted when the worker
        // has not started.
        synchronized (((ImageAnalysisWorker)this.payload).lock) {
            if (((ImageAnalysisWorker)this.payload).started) {
                ((ImageAnalysisWorker)this.payload).handler.obtainMessage(com.ixnevan.pilot.R.id.zxing_preview_failed).sendToTarget();
            }
        }
    }

    /**
     * Runs the callable on BackgroundExecutor and returns the source's task at once; TaskRunnable
     * (kind 21) works with the callable and that source.
     */
    public static SuccessResult submitAsync(final Callable c) {
        final CompletionSource source = new CompletionSource();
        BackgroundExecutor.INSTANCE.execute(new TaskRunnable(21, c, source));
        return source.task;
    }

    public static MeasuredItem createItem(final StateHolder5 holder, final int index) {
        final ItemLayoutState state = (ItemLayoutState)holder.payload;
        final SnapshotHandle snapshot = SnapshotScopes.current();
        final Function1 readObserver = snapshot != null ? snapshot.readObserver() : null;
        // The previous scope is restored in finally, even if reading contentState throws.
        final SnapshotHandle previous = SnapshotScopes.enter(snapshot);
        ItemContent content;
        try {
            content = (ItemContent)state.contentState.getValue();
        }
        finally {
            SnapshotScopes.restore(snapshot, previous, readObserver);
        }
        return state.itemFactory.create(index, content.keyIndexMap, state.layoutConfig, new ItemContentFactory(index, content));
    }

    @Override
    public String toString() {
        // Only kind 15 (ContentInfo) has its own text form.
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 15: {
                final StringBuilder sb = new StringBuilder();
                sb.append("ContentInfoCompat{");
                sb.append((ContentInfo)this.payload);
                sb.append("}");
                return sb.toString();
            }
        }
    }

    /**
     * Requires kind 14, a list of TrimSegment. Walks from last to first and skips null or hidden
     * entries.
     */
    public void applyMarkerTransforms(final Path path) {
        for (int i = -1 + ((ArrayList)this.payload).size(); i >= 0; --i) {
            final TrimSegment segment = (TrimSegment)((ArrayList)this.payload).get(i);
            final Matrix matrix = PathUtils.matrix;
            if (segment != null) {
                if (!segment.hidden) {
                    // Percentages and degrees become fractions: start 25, end 75 and offset 90
                    // give 0.25, 0.75 and 0.25.
                    PathUtils.applyTrim(path, segment.start.currentValue() / 100.0f, segment.end.currentValue() / 100.0f, segment.offset.currentValue() / 360.0f);
                }
            }
        }
    }

    @Override
    public ClipData getClip2() {
        return ((ContentInfo)this.payload).getClip();
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo)this.payload;
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo)this.payload).getFlags();
    }

    @Override
    public int getSource2() {
        return ((ContentInfo)this.payload).getSource();
    }

    @Override
    public Object attachCompleter(final CallbackToFutureAdapter.Completer obj) {
        final ListenableFutureWrapper wrapper = (ListenableFutureWrapper)this.payload;
        ua7.h(wrapper.listener == null, "The result can only set once!");
        wrapper.listener = obj;
        // The returned string is only a label for the attached wrapper.
        return "FutureChain[" + wrapper + "]";
    }

    @Override
    public boolean isInHierarchy(final MenuModel menu) {
        final ActionMenuHost host = (ActionMenuHost)this.payload;
        if (menu != host.menu) {
            final SubMenuModel subMenu = (SubMenuModel)menu;
            subMenu.item.getClass();
            final MenuPresenterListener v = host.callback;
            if (v != null) {
                return v.isInHierarchy(menu);
            }
        }
        return false;
    }

    @Override
    public void onFailure(final Throwable t) {
        if (t instanceof TimeoutException) {
            ((CallbackToFutureAdapter.Completer)this.payload).setException(t);
            return;
        }
        ((CallbackToFutureAdapter.Completer)this.payload).set(Collections.EMPTY_LIST);
    }

    @Override
    public void onPermissionsResult(final Object o) {
        final Map map = (Map)o;
        final String[] array = (String[])map.keySet().toArray(new String[0]);
        final ArrayList list = new ArrayList(map.values());
        // Builds one entry per permission: 0 if granted and -1 if denied, the PackageManager grant
        // values.
        final int[] array2 = new int[list.size()];
        for (int i = 0; i < list.size(); ++i) {
            final boolean booleanValue = ((ArrayList<Boolean>)list).get(i);
            int n = -1;
            if (booleanValue) {
                n = 0;
            }
            array2[i] = n;
        }
        // Results are matched to the oldest launched record. With no record, or a fragment that is
        // no longer active, the result is only logged.
        final LaunchedFragmentRecord record = (LaunchedFragmentRecord)((FragmentHost)this.payload).launchedFragments.pollFirst();
        if (record == null) {
            final StringBuilder sb = new StringBuilder();
            sb.append("No permissions were requested for ");
            sb.append(this);
            io.sentry.android.core.v0.q("FragmentManager", sb.toString());
            return;
        }
        final String who = record.who;
        final Fragment fragment = ((FragmentHost)this.payload).fragmentStore.findActiveFragment(who);
        if (fragment == null) {
            final StringBuilder sb2 = new StringBuilder();
            sb2.append("Permission request result delivered for unknown Fragment ");
            sb2.append(who);
            io.sentry.android.core.v0.q("FragmentManager", sb2.toString());
            return;
        }
        fragment.onRequestPermissionsResult(record.requestCode, array, array2);
    }

    @Override
    public void onSuccess(final Object o) {
        final List list = (List)o;
        list.getClass();
        // Completes with a copy, so later changes to the input list do not reach the completer; a
        // null list throws.
        final ArrayList list2 = new ArrayList(list);
        ((CallbackToFutureAdapter.Completer)this.payload).set(list2);
    }

    @Override
    public void removeCallbacks(final MenuModel menu, final MenuItem menuItem) {
        ((CascadingMenu)this.payload).handler.removeCallbacksAndMessages((Object)menu);
    }

    /**
     * Requires kind 10. Resumes each pending request in queue order, then empties the queue. If
     * the range is empty (first > last), nothing is resumed but the queue is still cleared.
     */
    public void resumeAll() {
        final TaskQueue taskQueue = (TaskQueue)this.payload;
        final p82 range = RangeUtils.range(0, taskQueue.size);
        final int first = range.R;
        final int last = range.S;
        if (first <= last) {
            int n = first;
            while (true) {
                ((BoundsRequest)taskQueue.requests[n]).continuation.resumeWith(Unit.INSTANCE);
                if (n == last) {
                    break;
                }
                ++n;
            }
        }
        taskQueue.clear();
    }

    public void cancelAll(final CancellationException cause) {
        final TaskQueue taskQueue = (TaskQueue)this.payload;
        final int size = taskQueue.size;
        // Continuations are copied out first because cancelling is expected to remove requests
        // from the queue, as the size check after shows. Indexing requests while they are removed
        // would skip entries.
        final PendingContinuation[] continuations = new PendingContinuation[size];
        for (int i = 0; i < size; ++i) {
            continuations[i] = ((BoundsRequest)taskQueue.requests[i]).continuation;
        }
        for (int i = 0; i < size; ++i) {
            continuations[i].cancel(cause);
        }
        if (taskQueue.size == 0) {
            return;
        }
        QueueChecks.fail("uncancelled requests present");
    }

    @Override
    public void scheduleDelayed(final MenuModel menu, final FilterInput filterInput) {
        final CascadingMenu cascadingMenu = (CascadingMenu)this.payload;
        // A null token clears every pending callback. An earlier hover is dropped even when the
        // menu is not found and nothing new is scheduled.
        cascadingMenu.handler.removeCallbacksAndMessages((Object)null);
        int n = -1;
        int n2 = 0;
        ArrayList list;
        while (true) {
            list = cascadingMenu.menuEntries;
            if (n2 >= list.size()) {
                break;
            }
            if (menu == ((MenuEntry)list.get(n2)).menu) {
                n = n2;
                break;
            }
            ++n2;
        }
        if (n == -1) {
            return;
        }
        MenuEntry nextEntry;
        if (n + 1 < list.size()) {
            nextEntry = (MenuEntry)list.get(n + 1);
        }
        else {
            nextEntry = null;
        }
        // Runs 200 ms later with the entry after this menu, or null for the last one. The post
        // uses the menu as token so removeCallbacks(menu) can cancel it.
        cascadingMenu.handler.postAtTime((Runnable)new HoverRunnable(this, nextEntry, filterInput, menu), (Object)menu, 200L + SystemClock.uptimeMillis());
    }

    @Override
    public void dispatchState(final MenuModel menu, final boolean b) {
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel)menu).parentMenu.getRootMenu().close(false);
        }
        final MenuPresenterListener v = ((ActionMenuHost)this.payload).callback;
        if (v != null) {
            v.dispatchState(menu, b);
        }
    }

    public long readColorValue() {
        final int defaultSpace = ColorValues.defaultSpace;
        final long packed = ((Parcel)this.payload).readLong();
        // the low six bits hold an id that is shifted up by one from 16 on
        final long spaceId = 0x3fL & packed;
        // Ids 0–15 pass through unchanged. A stored id of 16 comes back as 17, and 18 as 19, with
        // the upper bits kept.
        if (spaceId < 16L) {
            return packed;
        }
        return packed & ~0x3fL | spaceId + 1L;
    }

    public long readTextUnit() {
        // Type byte 1 gives 1L << 32 (4294967296), and 2 gives 2L << 32. Any other byte means
        // unspecified, in which case no float is read, so the writer must omit it too.
        final Parcel parcel = (Parcel)this.payload;
        final byte type = parcel.readByte();
        long unitType;
        if (type == 1) {
            unitType = 4294967296L;
        }
        else if (type == 2) {
            unitType = 8589934592L;
        }
        else {
            unitType = 0L;
        }
        if (UnitTypes.isSame(unitType, 0L)) {
            return TextUnitValues.unspecified;
        }
        return TextUnitFactory.create(parcel.readFloat(), unitType);
    }
}
