// Lines of the merged MarkerOverlay that copy library internals (the Compose runtime's remember-event
// bookkeeping and the Firebase datatransport uploader); kept out of the build: build/left-out.txt
package app.core;

import kotlin.Pair;
import android.content.Context;
import android.util.Log;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

final class MarkerOverlayLibraryCopy {
    public final Object mapHost;
    public final Object pendingSet;
    public final Object symbolCache;
    public final Object styleSource;
    public final Object scheduler;
    public final Object clock;
    public final Object pendingList;
    public final Object gifAnimation;
    public Object dataSource;

    /**
     * Creates the empty map, node set and working lists that renderMarkers and clearAll rely on.
     */
    public MarkerOverlayLibraryCopy() {
        long[] emptyMetadata = MarkerMapDefaults.emptyMetadata;
        this.mapHost = new MarkerMap();
        NodeSet emptySet = NodeSetDefaults.emptySet;
        pendingSet = new NodeSet();
        symbolCache = new ArrayList<>();
        styleSource = new ArrayList<>();
        scheduler = new ArrayList<>();
        clock = new ArrayList<>();
        pendingList = new ArrayList<>();
        gifAnimation = new OverlayCallback(this);
    }

    /**
     * Wiring for uploadBatch. The registry resolves backends, scheduler runs the store queries,
     * symbolCache reschedules retries, the two clocks bound the metrics window, and gifAnimation
     * is the store handed to the metrics query.
     */
    public MarkerOverlayLibraryCopy(Context context, BackendRegistry backendRegistry, EventStore eventStore, BarcodeEncoding barcodeEncoding, Executor executor, EventStore eventStore2, Clock clock, Clock clock2, EventStore eventStore3) {
        this.mapHost = context;
        this.dataSource = backendRegistry;
        this.pendingSet = eventStore;
        this.symbolCache = barcodeEncoding;
        this.styleSource = executor;
        this.scheduler = eventStore2;
        this.clock = clock;
        this.pendingList = clock2;
        this.gifAnimation = eventStore3;
    }

    public static int advanceOffset(int[] iArr, DrawSequence drawSequence) {
        drawSequence.getClass();
        // Adds the sequence's offset to the running total in iArr[0] and returns that total
        // floored at zero. Only the returned value is floored, not the stored total: with a total
        // of 5 and an offset of -8, iArr[0] becomes -3 and 0 is returned. iArr must have at least
        // one element.
        return Math.max(0, iArr[0] += drawSequence.offset);
    }

    /**
     * Returns 0 when nothing is pending.
     */
    public long getRetryDelay() {
        ArrayList list = (ArrayList) this.pendingList;
        if (list.size() > 0) {
            EncoderBuilder.requireNonNull(list.get(0));
            throw null;
        }
        return 0L;
    }

    /**
     * Sends the pending events for sessionEvent batch by batch until the store reports none are
     * left. Response codes used here are 1 for success, 2 for retry later, 3 for discard, and 4
     * for a rejected request whose events are counted as dropped.
     */
    public void uploadBatch(SessionEvent sessionEvent, int attempt) {
        byte[] payload = sessionEvent.payload;
        EventStore eventStore = (EventStore) this.scheduler;
        TransportBackend backend = ((BackendRegistry) this.dataSource).getBackend(sessionEvent.backend);
        long maxWaitMs = 0L;
        while ((Boolean) eventStore.execute(new EventQueryAction(this, sessionEvent, 0))) {
            Iterable iterable = (Iterable) eventStore.execute(new EventQueryAction(this, sessionEvent, 1));
            // An empty batch returns without the final RetryAction.
            if (!iterable.iterator().hasNext()) {
                return;
            }
            BackendResponse send;
            // An unknown backend is answered with code 3 without sending anything.
            if (backend == null) {
                Logs.info("Uploader", "Unknown backend for %s, deleting event batch for it...", sessionEvent);
                send = new BackendResponse(3, -1L);
            } else {
                ArrayList events = new ArrayList<>();
                for (EventRecord eventRecord : (Iterable<EventRecord>) iterable) {
                    events.add(eventRecord.databaseEvent);
                }
                // A payload adds a client-metrics event to the batch and later overrides the
                // endpoint and API key.
                if (payload != null) {
                    EventStore metricsStore = (EventStore) this.gifAnimation;
                    Objects.requireNonNull(metricsStore);
                    ClientMetrics metrics = (ClientMetrics) eventStore.execute(new ConfigQueryAction(metricsStore, 0));
                    ClientMetricsBuilder clientMetricsBuilder = new ClientMetricsBuilder();
                    clientMetricsBuilder.attributes = new HashMap<>();
                    clientMetricsBuilder.windowStart = ((Clock) this.clock).getTime();
                    // The metrics window runs from the first clock's time to the second clock's
                    // time.
                    clientMetricsBuilder.windowEnd = ((Clock) this.pendingList).getTime();
                    clientMetricsBuilder.eventName = "GDT_CLIENT_METRICS";
                    Encoding encoding = new Encoding("proto");
                    metrics.getClass();
                    byte[] encoded = ClientMetricsEncoder.encoder.encode(metrics);
                    clientMetricsBuilder.payload = new EncodedPayload(encoding, encoded);
                    DatabaseEvent build = clientMetricsBuilder.build();
                    events.add(((CctTransportBackend) backend).encode(build));
                }
                CctTransportBackend cctTransportBackend = (CctTransportBackend) backend;
                // Events are grouped by transport name. Each group becomes one request entry, and
                // its device fields come from the first event in the group.
                HashMap eventsByTransport = new HashMap<>();
                for (DatabaseEvent databaseEvent : (ArrayList<DatabaseEvent>) events) {
                    String transportName = databaseEvent.transportName;
                    if (!eventsByTransport.containsKey(transportName)) {
                        ArrayList transportEvents = new ArrayList<>();
                        transportEvents.add(databaseEvent);
                        eventsByTransport.put(transportName, transportEvents);
                        continue;
                    }
                    ((List) eventsByTransport.get(transportName)).add(databaseEvent);
                }
                ArrayList requestEvents = new ArrayList<>();
                for (Map.Entry entry : (Set<Map.Entry>) eventsByTransport.entrySet()) {
                    DatabaseEvent firstEvent = (DatabaseEvent) ((List) entry.getValue()).get(0);
                    Priority priority = Priority.DEFAULT;
                    long requestTimeMs = cctTransportBackend.wallClock.getTime();
                    long requestUptimeMs = cctTransportBackend.monotonicClock.getTime();
                    Integer sdkVersion = firstEvent.getInt("sdk-version");
                    String model = firstEvent.getString("model");
                    String hardware = firstEvent.getString("hardware");
                    String device = firstEvent.getString("device");
                    String product = firstEvent.getString("product");
                    String osBuild = firstEvent.getString("os-uild");
                    String manufacturer = firstEvent.getString("manufacturer");
                    String fingerprint = firstEvent.getString("fingerprint");
                    String country = firstEvent.getString("country");
                    String locale = firstEvent.getString("locale");
                    String mccMnc = firstEvent.getString("mcc_mnc");
                    String applicationBuild = firstEvent.getString("application_build");
                    AndroidClientInfo androidClientInfo = new AndroidClientInfo(sdkVersion, model, hardware, device, product, osBuild, manufacturer, fingerprint, locale, country, mccMnc, applicationBuild);
                    ClientInfoWrapper clientInfoWrapper = new ClientInfoWrapper(androidClientInfo);
                    Integer logSource;
                    String logSourceName;
                    // Numeric transport names are sent as log source numbers; any other name is
                    // sent as a log source name.
                    try {
                        logSource = Integer.parseInt((String) entry.getKey());
                        logSourceName = null;
                    } catch (NumberFormatException ignored) {
                        logSourceName = (String) entry.getKey();
                        logSource = null;
                    }
                    ArrayList logEvents = new ArrayList<>();
                    for (DatabaseEvent databaseEvent : (List<DatabaseEvent>) entry.getValue()) {
                        EncodedPayload encodedPayload = databaseEvent.payload;
                        Encoding encoding = encodedPayload.encoding;
                        byte[] bytes = encodedPayload.bytes;
                        io.sentry.android.core.d builder;
                        if (encoding.equals(new Encoding("proto"))) {
                            builder = new io.sentry.android.core.d();
                            builder.U = bytes;
                        } else {
                            // Encodings other than proto and json are skipped with a warning, and
                            // the rest of the group is still sent.
                            if (!encoding.equals(new Encoding("json"))) {
                                String tag = "TRuntime.".concat("CctTransportBackend");
                                if (Log.isLoggable(tag, 5)) {
                                    io.sentry.android.core.v0.q(tag,
                                            "Received event of unsupported encoding " + encoding + ". Skipping...");
                                }
                                continue;
                            }
                            Charset charset = Charset.forName("UTF-8");
                            String json = new String(bytes, charset);
                            builder = new io.sentry.android.core.d();
                            builder.V = json;
                        }
                        builder.R = databaseEvent.eventTimeMs;
                        builder.T = databaseEvent.uptimeMs;
                        String tzOffset = (String) databaseEvent.extras.get("tz-offset");
                        // A missing tz-offset sends 0. A value that is present must parse as a
                        // long, or NumberFormatException is thrown.
                        builder.W = tzOffset == null ? 0L : Long.valueOf(tzOffset).longValue();
                        int netType = databaseEvent.getInt("net-type");
                        NetworkType networkType = (NetworkType) NetworkType.byId.get(netType);
                        int mobileSubtype = databaseEvent.getInt("mobile-subtype");
                        MobileSubtype subtype = (MobileSubtype) MobileSubtype.byId.get(mobileSubtype);
                        builder.X = new NetworkConnectionInfo(networkType, subtype);
                        Integer code = databaseEvent.code;
                        if (code != null) {
                            builder.S = code;
                        }
                        String missing;
                        if ((Long) builder.R == null) {
                            missing = " eventTimeMs";
                        } else {
                            missing = "";
                        }
                        if ((Long) builder.T == null) {
                            missing = missing.concat(" eventUptimeMs");
                        }
                        if ((Long) builder.W == null) {
                            missing = missing.concat(" timezoneOffsetSeconds");
                        }
                        if (!missing.isEmpty()) {
                            Intrinsics.throwIllegalState("Missing required properties:".concat(missing));
                            return;
                        }
                        long eventTimeMs = (Long) builder.R;
                        Integer eventCode = (Integer) builder.S;
                        long eventUptimeMs = (Long) builder.T;
                        byte[] sourceExtension = (byte[]) builder.U;
                        String sourceExtensionJson = (String) builder.V;
                        long timezoneOffsetSeconds = (Long) builder.W;
                        NetworkConnectionInfo networkConnectionInfo = (NetworkConnectionInfo) builder.X;
                        logEvents.add(new LogEvent(eventTimeMs, eventCode, eventUptimeMs, sourceExtension, sourceExtensionJson, timezoneOffsetSeconds, networkConnectionInfo));
                    }
                    requestEvents.add(new LogRequestEvent(requestTimeMs, requestUptimeMs, clientInfoWrapper, logSource, logSourceName, logEvents));
                }
                LogRequest logRequest = new LogRequest(requestEvents);
                URL url = cctTransportBackend.endpoint;
                String apiKey = null;
                request: {
                    if (payload != null) {
                        try {
                            // If the payload cannot be parsed, the response is code 3 and no
                            // request is made.
                            EndpointParser parse = EndpointParser.parse(payload);
                            apiKey = parse.token;
                            url = CctTransportBackend.toUrl(parse.urlText);
                        } catch (IllegalArgumentException ignored) {
                            send = new BackendResponse(3, -1L);
                            break request;
                        }
                    }
                    try {
                        BarcodeEncoding httpRequest = new BarcodeEncoding(url, logRequest, apiKey, 13);
                        io.sentry.z6 requester = new io.sentry.z6(19, cctTransportBackend);
                        // The counter allows five requests in total: the first one plus four
                        // redirects. After the fifth request the loop ends, and that response's
                        // status is used.
                        int redirectsLeft = 5;
                        HttpResult post;
                        // Follows at most five redirects
                        do {
                            post = requester.j(httpRequest);
                            URL redirect = (URL) post.redirectUrl;
                            if (redirect != null) {
                                Logs.info("CctTransportBackend", "Following redirect to: %s", redirect);
                                LogRequest requestBody = (LogRequest) httpRequest.requestBody;
                                String key = (String) httpRequest.apiKey;
                                httpRequest = new BarcodeEncoding(redirect, requestBody, key, 13);
                            } else {
                                httpRequest = null;
                            }
                        } while (httpRequest != null && --redirectsLeft >= 1);
                        int status = post.status;
                        // A 200 response keeps the server's wait time. A 400 maps to 4, and any
                        // other status below 500 except 404 maps to 3. A 404, any status of 500 or
                        // above, and an IOException all map to 2.
                        if (status == 200) {
                            send = new BackendResponse(1, post.retryMs);
                        } else if (status < 500 && status != 404) {
                            if (status == 400) {
                                send = new BackendResponse(4, -1L);
                            } else {
                                send = new BackendResponse(3, -1L);
                            }
                        } else {
                            send = new BackendResponse(2, -1L);
                        }
                    } catch (IOException e) {
                        Logs.error("CctTransportBackend", "Could not make request to the backend", e);
                        send = new BackendResponse(2, -1L);
                    }
                }
            }
            int code = send.code;
            // Code 2 stores the events back, reschedules with attempt + 1 and returns before the
            // final RetryAction, so any wait gathered from earlier batches is not applied.
            if (code == 2) {
                eventStore.execute(new RetryEventsTask(this, iterable, sessionEvent, maxWaitMs));
                ((BarcodeEncoding) this.symbolCache).schedule(sessionEvent, attempt + 1, true);
                return;
            }
            eventStore.execute(new io.sentry.a7(29, this, iterable));
            if (code == 1) {
                // Keeps the largest wait among successful responses.
                maxWaitMs = Math.max(maxWaitMs, send.waitMs);
                if (payload != null) {
                    eventStore.execute(new DispatchingCallback(7, this));
                }
            } else if (code == 4) {
                // Counts dropped events per transport name. Three events on one name and one on
                // another give counts of 3 and 1.
                HashMap droppedCounts = new HashMap<>();
                for (EventRecord eventRecord : (Iterable<EventRecord>) iterable) {
                    String transportName = eventRecord.databaseEvent.transportName;
                    if (!droppedCounts.containsKey(transportName)) {
                        droppedCounts.put(transportName, 1);
                        continue;
                    }
                    droppedCounts.put(transportName, ((Integer) droppedCounts.get(transportName)).intValue() + 1);
                }
                eventStore.execute(new DropEventsAction(this, droppedCounts));
            }
        }
        // Runs only after every batch has been handled. It passes the largest wait from successful
        // responses, or 0 if there were none.
        eventStore.execute(new RetryAction(maxWaitMs, this, sessionEvent));
    }

    /**
     * Prepares every draw step, collects the markers that have no draw sequence, draws the
     * scheduled and clock sequences with accumulated offsets, and then merges those sequences into
     * the sequences list.
     */
    public void renderMarkers(int firstSize, int secondSize, ArrayList sequences, ShaderProgram shaderProgram, FrameInfo frameInfo, boolean forward, boolean scrolled, int startOffset, int endOffset) {
        ArrayList styleList = (ArrayList) this.styleSource;
        ArrayList symbolList = (ArrayList) this.symbolCache;
        NodeSet nodeSet = (NodeSet) this.pendingSet;
        MarkerMap markerMap = (MarkerMap) this.mapHost;
        ArrayList clockList = (ArrayList) this.clock;
        ArrayList scheduledList = (ArrayList) this.scheduler;
        ShaderProgram previousProgram = (ShaderProgram) this.dataSource;
        // The previous program sorts the symbol and style lists. The new program sorts the
        // scheduled and clock lists and is kept for the next call.
        this.dataSource = shaderProgram;
        int sequenceCount = sequences.size();
        for (int index = 0; index < sequenceCount; index++) {
            DrawSequence drawSequence = (DrawSequence) sequences.get(index);
            int stepCount = drawSequence.steps.size();
            for (int stepIndex = 0; stepIndex < stepCount; stepIndex++) {
                ((DrawStep) drawSequence.steps.get(stepIndex)).prepare();
            }
        }
        // Nothing is drawn when the map holds no markers; clearAll runs and the call ends.
        if (markerMap.isEmpty()) {
            clearAll();
            return;
        }
        DrawSequence firstSequence = (DrawSequence) FieldDescriptorFactory.firstOrNull(sequences);
        // Offsets are applied with animation unless drawing runs backward after a scroll.
        int animate = !forward && scrolled ? 0 : 1;
        // Collects every key of the map into the node set
        Object[] keys = markerMap.keys;
        long[] metadata = markerMap.metadata;
        // A metadata array of length 1 gives -1 here, and the scan is skipped entirely.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Each metadata long packs eight one-byte slot states. For each byte, the masked
                // expression keeps the top bit only where bit 7 is set and bit 0 is clear. The
                // constant on the right is 0x8080808080808080 written as a signed long, so a group
                // is skipped only when all eight bytes have that pattern and none is below 128,
                // the value that marks a filled slot.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // The last group scans seven slots instead of eight. While group is below
                    // lastGroup, ~(group - lastGroup) is non-negative and the shift gives 0. At
                    // group == lastGroup, ~0 is -1 and the shift gives 1. With a metadata array of
                    // length 4, lastGroup is 2, so groups 0 and 1 scan 8 slots and group 2 scans
                    // 7.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((slots & 0xffL) < 128L) {
                            // The slot index is group * 8 + slot, so group 2, slot 5 reads
                            // keys[21]. The shift below moves the next slot's byte into the low
                            // eight bits.
                            nodeSet.add(keys[(group << 3) + slot]);
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        int count = sequences.size();
        for (int index = 0; index < count; index++) {
            DrawSequence drawSequence = (DrawSequence) sequences.get(index);
            Object key = drawSequence.key;
            List steps = drawSequence.steps;
            // After this loop, the node set holds only the map keys that no sequence in the list
            // refers to.
            nodeSet.remove(key);
            int stepCount = steps.size();
            for (int stepIndex = 0; stepIndex < stepCount; stepIndex++) {
                ((DrawStep) steps.get(stepIndex)).prepare();
            }
            Object sequenceKey = drawSequence.key;
            EncoderBuilder.requireNonNull(((MarkerMap) this.mapHost).find(sequenceKey));
        }
        // A one-element array, so advanceOffset can carry the running offset from one sequence to
        // the next.
        int[] offsets = new int[1];
        if (animate != 0 && previousProgram != null) {
            if (!symbolList.isEmpty()) {
                if (symbolList.size() > 1) {
                    CollectionsSort.sortWith(symbolList, new SequenceComparator(previousProgram, 2));
                }
                if (symbolList.size() > 0) {
                    DrawSequence drawSequence = (DrawSequence) symbolList.get(0);
                    advanceOffset(offsets, drawSequence);
                    Object marker = markerMap.get(drawSequence.key);
                    marker.getClass();
                    EncoderBuilder.requireNonNull(marker);
                    drawSequence.resolve(0);
                    throw null;
                }
                Arrays.fill(offsets, 0, 1, 0);
            }
            if (!styleList.isEmpty()) {
                if (styleList.size() > 1) {
                    CollectionsSort.sortWith(styleList, new SequenceComparator(previousProgram, 0));
                }
                if (styleList.size() > 0) {
                    DrawSequence drawSequence = (DrawSequence) styleList.get(0);
                    advanceOffset(offsets, drawSequence);
                    Object marker = markerMap.get(drawSequence.key);
                    marker.getClass();
                    EncoderBuilder.requireNonNull(marker);
                    drawSequence.resolve(0);
                    throw null;
                }
                Arrays.fill(offsets, 0, 1, 0);
            }
        }
        Object[] elements = nodeSet.elements;
        long[] setMetadata = nodeSet.metadata;
        int lastSetGroup = setMetadata.length - 2;
        if (lastSetGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = setMetadata[group];
                // This is the same slot scan as the one over the marker map above, here over the
                // node set's own metadata.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastSetGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((slots & 0xffL) < 128L) {
                            EncoderBuilder.requireNonNull(markerMap.get(elements[(group << 3) + slot]));
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastSetGroup) {
                    break;
                }
                group++;
            }
        }
        if (!scheduledList.isEmpty()) {
            if (scheduledList.size() > 1) {
                CollectionsSort.sortWith(scheduledList, new SequenceComparator(shaderProgram, 3));
            }
            int size = scheduledList.size();
            for (int index = 0; index < size; index++) {
                DrawSequence drawSequence = (DrawSequence) scheduledList.get(index);
                Object marker = markerMap.get(drawSequence.key);
                marker.getClass();
                EncoderBuilder.requireNonNull(marker);
                int offset = advanceOffset(offsets, drawSequence);
                int base;
                if (forward) {
                    DrawSequence first = (DrawSequence) FieldDescriptorFactory.first(sequences);
                    long packed = first.resolve(0);
                    // Takes one 32-bit half of the resolved long: the low half for vertical
                    // sequences, the high half otherwise. With packed 0x0000000A00000014, a
                    // vertical sequence gives 20 and any other gives 10.
                    base = (int) (first.vertical ? 0xffffffffL & packed : packed >> 32);
                } else {
                    base = 0;
                }
                drawSequence.draw(base - offset, firstSize, secondSize);
                if (animate != 0) {
                    flushMarker(drawSequence, true);
                    throw null;
                }
            }
            // Resets the running offset so the clock list starts from zero.
            Arrays.fill(offsets, 0, 1, 0);
        }
        if (!clockList.isEmpty()) {
            if (clockList.size() > 1) {
                CollectionsSort.sortWith(clockList, new SequenceComparator(shaderProgram, 1));
            }
            int size = clockList.size();
            for (int index = 0; index < size; index++) {
                DrawSequence drawSequence = (DrawSequence) clockList.get(index);
                Object marker = markerMap.get(drawSequence.key);
                marker.getClass();
                EncoderBuilder.requireNonNull(marker);
                int offset = advanceOffset(offsets, drawSequence);
                drawSequence.draw(0 - drawSequence.offset + offset, firstSize, secondSize);
                if (animate != 0) {
                    flushMarker(drawSequence, true);
                    throw null;
                }
            }
        }
        // Scheduled sequences go in front of the existing ones in reverse sorted order, and clock
        // sequences go after them. All working lists and the node set are then emptied for the
        // next call.
        Collections.reverse(scheduledList);
        sequences.addAll(0, scheduledList);
        sequences.addAll(clockList);
        symbolList.clear();
        styleList.clear();
        scheduledList.clear();
        clockList.clear();
        nodeSet.clear();
    }

    /**
     * Does nothing when the map has no entries.
     */
    public void clearAll() {
        MarkerMap markerMap = (MarkerMap) this.mapHost;
        if (markerMap.hasEntries()) {
            Object[] values = markerMap.values;
            long[] metadata = markerMap.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // This is the same slot scan as in renderMarkers, here over the map's
                        // values.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((0xffL & slots) < 128L) {
                                EncoderBuilder.requireNonNull(values[(group << 3) + slot]);
                                throw null;
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
            markerMap.clear();
        }
    }

    public void flushMarker(DrawSequence drawSequence, boolean z) {
        Object obj = ((MarkerMap) this.mapHost).get(drawSequence.key);
        obj.getClass();
        EncoderBuilder.requireNonNull(obj);
        throw null;
    }
}
