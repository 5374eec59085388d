// Kinds of the merged SwitchFunction that nothing in the build makes: their makers (ReadOnlyMap 2, ElementFactory 3,
// LambdaDispatcherUnreached 6, ComposeLambda2Unreached 11 and 23, ComposeLambdaDispatcherUnreached 17, DelegatingStateMap
// 26, TouchListenerComposables 28, and the EditCommand constructor's 16) are left out, the others are made nowhere in
// the tree; only kinds 12 (the chat screen's top bar switches) and 27 (the licence agreement's view model, made by
// EulaScreen) stay in SwitchFunction. Moved back when their makers
// come in; kept out of the build: build/left-out.txt
package app.core;

import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LiveData;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.LiveCaptionsLanguageChanged;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import org.json.JSONArray;
import org.json.JSONObject;

class SwitchFunctionUnreached {
    public int kind;
    public Object target;

    /**
     * Only the edit command is kept. The kind is fixed to 16, and the command becomes the one
     * marked as current when commands are formatted.
     */
    public SwitchFunctionUnreached(EditCommand editCommand, RouteDependencies routeDependencies) {
        this.kind = 16;
        this.target = editCommand;
    }

    Object unreached(Object obj) {
            switch (this.kind) {
                case 0: {
                    ArCoreSupportedHolder arCoreSupportedHolder = (PilotArCoreSupportedHolder) this.target;
                    String blockedDevices = (String) obj;
                    // getClass throws NullPointerException on a null list. Elsewhere in this
                    // method it serves the same purpose as a null check.
                    blockedDevices.getClass();
                    String device = Build.DEVICE;
                    // A device is blocked only if its Build.DEVICE equals one of the
                    // comma-separated entries.
                    boolean contains = StringsKt.split(blockedDevices, new String[]{","}, false, 0).contains(device);
                    LiveData<Boolean> liveData = arCoreSupportedHolder.supported;
                    // postValue may be called from any thread, and the value reaches observers
                    // later on the main thread.
                    if (contains) {
                        liveData.postValue(Boolean.TRUE);
                        Platform.logInfo("ARCoreSupportedProviderPilot", "Enforced compatibility mode as ARCore is blocked for this device :" + device);
                    } else {
                        liveData.postValue(Boolean.FALSE);
                        Platform.logInfo("ARCoreSupportedProviderPilot", "ARCore is not blocked for this device :" + device);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    String text;
                    // Comparison is by identity, so a collection that contains itself prints a
                    // placeholder instead of recursing into its own toString.
                    if (obj == ((SelfReferenceCollection) this.target)) {
                        text = "(this Collection)";
                    } else {
                        text = String.valueOf(obj);
                    }
                    return text;
                }
                case 2: {
                    ReadOnlyMap readOnlyMap = (ReadOnlyMap) this.target;
                    Map.Entry entry = (Map.Entry) obj;
                    entry.getClass();
                    StringBuilder sb = new StringBuilder();
                    Object key = entry.getKey();
                    // Keys and values that are the map itself print as a placeholder, which stops
                    // endless recursion. Each entry renders as key=value.
                    sb.append(key == readOnlyMap ? "(this Map)" : String.valueOf(key));
                    sb.append('=');
                    Object value = entry.getValue();
                    sb.append(value == readOnlyMap ? "(this Map)" : String.valueOf(value));
                    return sb.toString();
                }
                case 3: {
                    ComposeBinding composeBinding = (ComposeBinding) this.target;
                    BindingArgument bindingArgument = (BindingArgument) obj;
                    // The composition local is read each time the callback runs, not when this
                    // function is created.
                    composeBinding.callback.invoke(bindingArgument, MathUtils.readLocal(composeBinding, AndroidCompositionLocals_androidKt.b));
                    return Unit.INSTANCE;
                }
                case 4: {
                    TimestampProvider timestampProvider = (TimestampProvider) this.target;
                    WorkSpecSink workSpecSink = (WorkSpecSink) obj;
                    WorkInfoState workInfoState = TextRangeUtils.SELECTION_KEY;
                    // The timestamp is taken at invocation, so each call records its own time.
                    long current = timestampProvider.current();
                    WorkPriority workPriority = WorkPriority.Middle;
                    SelectionHandle selectionHandle = SelectionHandle.Cursor;
                    workSpecSink.set(workInfoState, new WorkQueryOptions(selectionHandle, current, workPriority, true));
                    return Unit.INSTANCE;
                }
                case 5: {
                    LinkedHashMap licensesById = (LinkedHashMap) this.target;
                    JSONObject jsonObject = (JSONObject) obj;
                    jsonObject.getClass();
                    JSONArray licenseIds = jsonObject.optJSONArray("licenses");
                    // The shared empty list is the default for missing licenses and developers.
                    // Reassigning list later to hold funding does not change those two.
                    List list = EmptyLists.EMPTY;
                    Iterable licenses;
                    if (licenseIds == null) {
                        licenses = list;
                    } else {
                        ArrayList foundLicenses = new ArrayList();
                        int length = licenseIds.length();
                        for (int i = 0; i < length; i++) {
                            String licenseId = licenseIds.getString(i);
                            licenseId.getClass();
                            // Ids with no entry in licensesById yield null, and the null is
                            // dropped below.
                            foundLicenses.add((LicenseEntry) licensesById.get(licenseId));
                        }
                        licenses = foundLicenses;
                    }
                    ArrayList knownLicenses = new ArrayList();
                    Iterator it = licenses.iterator();
                    while (it.hasNext()) {
                        LicenseEntry next = (LicenseEntry) it.next();
                        if (next != null) {
                            knownLicenses.add(next);
                        }
                    }
                    int capacity = MapCapacity.forSize(CollectionsKt.collectionSizeOrDefault(knownLicenses, 12));
                    // The HashSet removes duplicate license entries.
                    HashSet licenseSet = new HashSet(capacity);
                    CollectionsKt.toCollection(knownLicenses, licenseSet);
                    JSONArray developerArray = jsonObject.optJSONArray("developers");
                    List developers;
                    if (developerArray == null) {
                        developers = list;
                    } else {
                        ArrayList developerList = new ArrayList();
                        int length = developerArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject developerObject = developerArray.getJSONObject(i);
                            developerObject.getClass();
                            developerList.add(new Developer(developerObject.optString("name"), developerObject.optString("organisationUrl")));
                        }
                        developers = developerList;
                    }
                    JSONObject organizationObject = jsonObject.optJSONObject("organization");
                    Organization organization;
                    if (organizationObject == null) {
                        organization = null;
                    } else {
                        String organizationName = organizationObject.optString("name");
                        // A missing organisation name becomes an empty string. The url is passed
                        // through as returned.
                        if (organizationName == null) {
                            organizationName = "";
                        }
                        organization = new Organization(organizationName, organizationObject.optString("url"));
                    }
                    JSONObject scmObject = jsonObject.optJSONObject("scm");
                    Scm scm = null;
                    if (scmObject != null) {
                        scm = new Scm(scmObject.optString("connection"), scmObject.optString("developerConnection"), scmObject.optString("url"));
                    }
                    JSONArray fundingArray = jsonObject.optJSONArray("funding");
                    if (fundingArray != null) {
                        ArrayList fundingList = new ArrayList();
                        int length = fundingArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject fundingObject = fundingArray.getJSONObject(i);
                            fundingObject.getClass();
                            // getString throws JSONException when platform or url is missing. One
                            // bad funding entry fails the whole project.
                            fundingList.add(new Funding(fundingObject.getString("platform"), fundingObject.getString("url")));
                        }
                        list = fundingList;
                    }
                    Set fundingSet = CollectionsKt.toSet(list);
                    // uniqueId is required and throws when absent. name falls back to uniqueId.
                    String uniqueId = jsonObject.getString("uniqueId");
                    return new ProjectInfo(Objects.requireNonNull(uniqueId), jsonObject.optString("artifactVersion"), Objects.requireNonNull(jsonObject.optString("name", uniqueId)), jsonObject.optString("description"), jsonObject.optString("website"), AssetReader.readList(developers), organization, scm, AssetReader.readSet(licenseSet), AssetReader.readSet((Iterable) fundingSet), jsonObject.optString("tag"));
                }
                case 6: {
                    TutorialInfoFragment tutorialInfoFragment = (TutorialInfoFragment) this.target;
                    ToolType toolType = (ToolType) obj;
                    toolType.getClass();
                    CameraZoomController cameraZoomController = tutorialInfoFragment.cameraZoomController;
                    // Without a zoom controller nothing is changed, and Unit is still returned.
                    if (cameraZoomController != null) {
                        List tools = CollectionsKt.listOf(toolType);
                        BooleanPreference drawingPreference = cameraZoomController.drawingPreference;
                        SettingsStore settingsStore = cameraZoomController.settingsStore;
                        Iterator it = tools.iterator();
                        while (it.hasNext()) {
                            // Ordinal 0 maps to the pointer, 1 to the arrow, and 2 and 3 both to
                            // drawing. Any other ordinal fails, and null is returned before the
                            // rest of the list.
                            int ordinal = ((ToolType) it.next()).ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            FirebaseAdapter.fail();
                                            return null;
                                        }
                                        // The setting is turned off before updateCursor runs, so
                                        // the cursor update reads the new value.
                                        settingsStore.drawingEnabled.setValue(Boolean.FALSE);
                                        cameraZoomController.updateCursor(true, CursorType.DRAWING, drawingPreference, settingsStore.drawingEnabled);
                                    } else {
                                        settingsStore.drawingEnabled.setValue(Boolean.FALSE);
                                        cameraZoomController.updateCursor(true, CursorType.DRAWING, drawingPreference, settingsStore.drawingEnabled);
                                    }
                                } else {
                                    settingsStore.arrowEnabled.setValue(Boolean.FALSE);
                                    cameraZoomController.updateCursor(true, CursorType.ARROW, cameraZoomController.arrowPreference, settingsStore.arrowEnabled);
                                }
                            } else {
                                settingsStore.pointerEnabled.setValue(Boolean.FALSE);
                                cameraZoomController.updateCursor(true, CursorType.POINTER, cameraZoomController.pointerPreference, settingsStore.pointerEnabled);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    ComposeEntry composeEntry = (ComposeEntry) this.target;
                    Object otherKey = ((ComposeEntry) obj).key;
                    Object ownKey = composeEntry.key;
                    // Entries match by key alone. The other fields of ComposeEntry are not
                    // compared.
                    if (Intrinsics.areEqual(otherKey, ownKey)) {
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                }
                case 8: {
                    ColumnSpec columnSpec = (ColumnSpec) this.target;
                    return new Wrapper(5, columnSpec);
                }
                case 9: {
                    ProgressStateHolder progressStateHolder = (ProgressStateHolder) this.target;
                    return new Wrapper(6, progressStateHolder);
                }
                case 10: {
                    StateHolder5 stateHolder5 = (StateHolder5) this.target;
                    ((ViewModelExtras) obj).getClass();
                    ExtractionHolder extractionHolder = new ExtractionHolder((MetaData) stateHolder5.state);
                    // The second argument is true only on API 33 and later.
                    boolean atLeastApi33 = Build.VERSION.SDK_INT >= 33;
                    return new PreviewViewModel(extractionHolder, atLeastApi33);
                }
                case 11: {
                    // Builds the cached border drawing for the outline of the current shape.
                    BorderDrawNode borderNode = (BorderDrawNode) this.target;
                    DrawCacheScope cacheScope = (DrawCacheScope) obj;
                    float borderWidth = borderNode.width;
                    ComponentDescriptor drawResult;
                    // A negative scaled width or an empty size skips the border, and only the
                    // node's own draw is returned.
                    if (cacheScope.getDensity() * borderWidth >= 0.0f && SizeUnits.minDimension(cacheScope.delegate.size()) > 0.0f) {
                        float strokeWidth;
                        // A width that is nearly zero still draws as a 1px hairline. Otherwise the
                        // width is scaled by density and rounded up, so 1 at density 2.75 gives
                        // 3px.
                        if (FloatUtils.nearlyEquals(borderNode.width, 0.0f)) {
                            strokeWidth = 1.0f;
                        } else {
                            strokeWidth = (float) Math.ceil(cacheScope.getDensity() * borderNode.width);
                        }
                        // The stroke is capped at half the smaller side, rounded up, so a wide
                        // border cannot overrun the shape. For a 10x5 size, ceil(5/2) is 3, so a
                        // 4px stroke becomes 3px.
                        float min = Math.min(strokeWidth, (float) Math.ceil(SizeUnits.minDimension(cacheScope.delegate.size()) / ((float) 2)));
                        float halfStroke = min / ((float) 2);
                        // Sizes and offsets are packed as two floats in one long: x or width in
                        // the high 32 bits, y or height in the low 32 bits. The low half is masked
                        // so a negative bit pattern cannot sign-extend over the high half.
                        long insetOffset = (long) Float.floatToRawIntBits(halfStroke) << 32
                                | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                        float insetWidth = Float.intBitsToFloat((int) (cacheScope.delegate.size() >> 32)) - min;
                        float insetHeight = Float.intBitsToFloat((int) (cacheScope.delegate.size() & 0xffffffffL)) - min;
                        long insetWidthBits = Float.floatToRawIntBits(insetWidth);
                        long insetSize = Float.floatToRawIntBits(insetHeight) & 0xffffffffL | insetWidthBits << 32;
                        float doubledStroke = min * ((float) 2);
                        boolean fillsShape;
                        // When twice the stroke exceeds the smaller side, the border would cover
                        // the whole shape, so it is filled instead of stroked. For 10x5 with a 3px
                        // stroke, 6 is greater than 5, so the shape fills.
                        if (doubledStroke > SizeUnits.minDimension(cacheScope.delegate.size())) {
                            fillsShape = true;
                        } else {
                            fillsShape = false;
                        }
                        OutlineResult outline = borderNode.shape.createOutline(cacheScope.delegate.size(), cacheScope.delegate.getLayoutDirection(), cacheScope);
                        if (outline instanceof ImageOutline) {
                            BrushSpec brushSpec = borderNode.brush;
                            ImageOutline imageOutline = (ImageOutline) outline;
                            PathShape pathShape = imageOutline.path;
                            if (fillsShape) {
                                drawResult = cacheScope.onDraw(new ScopeAction(7, imageOutline, brushSpec));
                            } else {
                                int bitmapConfig;
                                ColorFilterSpec colorFilterSpec;
                                if (brushSpec != null) {
                                    // A brush is drawn as its colour at full alpha through a
                                    // colour filter, and the mask bitmap takes config 1. Without a
                                    // brush there is no filter and config 0 is used.
                                    long tint = ComposeColor.withAlpha(1.0f, brushSpec.color);
                                    colorFilterSpec = new ColorFilterSpec(5, tint);
                                    bitmapConfig = 1;
                                } else {
                                    bitmapConfig = 0;
                                    colorFilterSpec = null;
                                }
                                BoundsRect bounds = pathShape.bounds();
                                float top = bounds.top;
                                float left = bounds.left;
                                // The cache holder and its path are created once and reused. The
                                // path is reset before each rebuild.
                                if (borderNode.cache == null) {
                                    borderNode.cache = new CacheHolder();
                                }
                                CacheHolder cacheHolder = borderNode.cache;
                                cacheHolder.getClass();
                                PathShape borderPath = cacheHolder.path;
                                if (borderPath == null) {
                                    borderPath = PathFactory.create();
                                    cacheHolder.path = borderPath;
                                }
                                borderPath.reset();
                                PathShape.addRect(borderPath, bounds);
                                borderPath.op(borderPath, pathShape, 0);
                                BitmapHolder bitmapHolder = new BitmapHolder();
                                int bitmapWidth = (int) (float) Math.ceil(bounds.right - left);
                                long bitmapSize = (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL | (long) bitmapWidth << 32;
                                CacheHolder bitmapCache = borderNode.cache;
                                bitmapCache.getClass();
                                ShapeClip shapeClip = bitmapCache.bitmap;
                                ImageCache imageCache = bitmapCache.canvas;
                                ImageFlags currentFlags;
                                if (shapeClip != null) {
                                    currentFlags = new ImageFlags(shapeClip.config());
                                } else {
                                    currentFlags = null;
                                }
                                boolean configMatches;
                                // A cached config value of 0 always counts as matching. Any other
                                // cached value must equal the config requested for this draw.
                                if (currentFlags == null || currentFlags.value != 0) {
                                    ImageFlags flags;
                                    if (shapeClip != null) {
                                        flags = new ImageFlags(shapeClip.config());
                                    } else {
                                        flags = null;
                                    }
                                    if (flags == null || bitmapConfig != flags.value) {
                                        configMatches = false;
                                    } else {
                                        configMatches = true;
                                    }
                                } else {
                                    configMatches = true;
                                }
                                // The cached bitmap is reused only if it is large enough and has a fitting config.
                                boolean reusable = false;
                                if (shapeClip != null && imageCache != null) {
                                    float drawWidth = (float) (int) (bitmapSize >> 32);
                                    Bitmap bitmap = shapeClip.bitmap;
                                    if (!(drawWidth > bitmap.getWidth())
                                            && !((float) (int) (bitmapSize & 0xffffffffL) > bitmap.getHeight())
                                            && configMatches) {
                                        reusable = true;
                                    }
                                }
                                if (!reusable) {
                                    shapeClip = ThemeUtils.createBitmap((int) (bitmapSize >> 32), (int) (bitmapSize & 0xffffffffL), bitmapConfig);
                                    bitmapCache.bitmap = shapeClip;
                                    imageCache = CanvasFactory.create(shapeClip);
                                    bitmapCache.canvas = imageCache;
                                }
                                OffscreenCanvasScope canvasScope = bitmapCache.canvasScope;
                                if (canvasScope == null) {
                                    canvasScope = new OffscreenCanvasScope();
                                    bitmapCache.canvasScope = canvasScope;
                                }
                                BarcodeEncoding drawContext = canvasScope.commands;
                                DrawParams drawParams = canvasScope.params;
                                long canvasSize = IntSizes.toSize(bitmapSize);
                                LayoutDir layoutDirection = cacheScope.delegate.getLayoutDirection();
                                DrawOps drawOps = canvasScope;
                                // The draw parameters are swapped to the offscreen canvas and
                                // restored after drawing, so the shared canvas scope can be reused
                                // on the next pass.
                                DensityInfo previousDensity = drawParams.density;
                                LayoutDir previousLayoutDirection = drawParams.layoutDirection;
                                DrawTarget previousCanvas = drawParams.canvas;
                                long previousSize = drawParams.size;
                                drawParams.density = cacheScope;
                                drawParams.layoutDirection = layoutDirection;
                                drawParams.canvas = imageCache;
                                drawParams.size = canvasSize;
                                imageCache.save();
                                DrawOps.fillRect(drawOps, ComposeColor.DEFAULT, 0L, canvasSize, 0.0f, 58);
                                // Drawing is shifted by the negative top-left corner of the
                                // bounds, so the path bounds start at the bitmap origin.
                                float translateX = -left;
                                float translateY = -top;
                                ((ComponentDescriptor) drawContext.second).translate(translateX, translateY);
                                try {
                                    DrawOps.drawPathShape(drawOps, imageOutline.path, brushSpec, 0.0f, new ScopeAction2(doubledStroke, 0.0f, 0, 0, 30), 52);
                                    float drawWidth = Float.intBitsToFloat((int) (drawOps.size() >> 32));
                                    // These factors grow the drawing by one pixel in each
                                    // dimension about the pivot. A width of 100 gives a factor of
                                    // 1.01.
                                    float scaleX = (drawWidth + 1.0f) / Float.intBitsToFloat((int) (drawOps.size() >> 32));
                                    float scaleY = (Float.intBitsToFloat((int) (drawOps.size() & 0xffffffffL)) + 1.0f) / Float.intBitsToFloat((int) (drawOps.size() & 0xffffffffL));
                                    long pivot = drawOps.pivot();
                                    long savedState = drawContext.getState();
                                    drawContext.canvas().save();
                                    // The canvas and state are restored in finally, so a failed
                                    // draw does not leave the scale applied. The outer finally
                                    // undoes the translation in the same way.
                                    try {
                                        ((ComponentDescriptor) drawContext.second).scale(scaleX, scaleY, pivot);
                                        DrawOps.drawPathShape(drawOps, borderPath, brushSpec, 0.0f, null, 28);
                                    } finally {
                                        drawContext.canvas().restore();
                                        drawContext.setState(savedState);
                                    }
                                } finally {
                                    ((ComponentDescriptor) drawContext.second).translate(-translateX, -translateY);
                                }
                                imageCache.restore();
                                drawParams.density = previousDensity;
                                drawParams.layoutDirection = previousLayoutDirection;
                                drawParams.canvas = previousCanvas;
                                drawParams.size = previousSize;
                                // Bitmap.prepareToDraw builds the bitmap's drawing caches ahead of
                                // the first draw from this cache.
                                shapeClip.bitmap.prepareToDraw();
                                bitmapHolder.value = shapeClip;
                                drawResult = cacheScope.onDraw(new ScopeAction3(bounds, bitmapHolder, bitmapSize, colorFilterSpec));
                            }
                        } else if (outline instanceof SpanKeyWrapper) {
                            BrushSpec brushSpec = borderNode.brush;
                            Path2 roundRect = ((SpanKeyWrapper) outline).roundRect;
                            // A simple round rect draws directly from its first corner radius,
                            // with no path built.
                            if (IsoUtils.isSimple(roundRect)) {
                                long corner = roundRect.firstCorner;
                                ScopeAction2 stroke = new ScopeAction2(min, 0.0f, 0, 0, 30);
                                drawResult = cacheScope.onDraw(new ScopeAction4(fillsShape, brushSpec, corner, halfStroke, min, insetOffset, insetSize, stroke));
                            } else {
                                if (borderNode.cache == null) {
                                    borderNode.cache = new CacheHolder();
                                }
                                CacheHolder cacheHolder = borderNode.cache;
                                cacheHolder.getClass();
                                PathShape borderPath = cacheHolder.path;
                                if (borderPath == null) {
                                    borderPath = PathFactory.create();
                                    cacheHolder.path = borderPath;
                                }
                                borderPath.reset();
                                PathShape.addRoundRect(borderPath, roundRect);
                                // Only a stroked border cuts out the inner round rect. It is inset
                                // by the stroke on each side, and each corner radius is shrunk by
                                // the same amount. A filled border keeps the whole shape.
                                if (!fillsShape) {
                                    PathShape innerPath = PathFactory.create();
                                    float innerRight = roundRect.width() - min;
                                    float innerBottom = roundRect.height() - min;
                                    long firstCorner = CornerRadii.shrink(min, roundRect.firstCorner);
                                    long secondCorner = CornerRadii.shrink(min, roundRect.secondCorner);
                                    long fourthCorner = CornerRadii.shrink(min, roundRect.fourthCorner);
                                    long thirdCorner = CornerRadii.shrink(min, roundRect.thirdCorner);
                                    PathShape.addRoundRect(innerPath, new Path2(min, min, innerRight, innerBottom, firstCorner, secondCorner, thirdCorner, fourthCorner));
                                    borderPath.op(borderPath, innerPath, 0);
                                }
                                drawResult = cacheScope.onDraw(new ScopeAction(6, borderPath, brushSpec));
                            }
                        } else if (outline instanceof RectOutline) {
                            BrushSpec brushSpec = borderNode.brush;
                            // A stroke is centred on its rectangle, so it is drawn on a rectangle
                            // inset by half the stroke. For 100x40 with a 4px stroke, the
                            // rectangle is 96x36 at (2,2) and the stroke covers 0 to 4 and 96 to
                            // 100.
                            long rectOffset = fillsShape ? 0L : insetOffset;
                            long rectSize = fillsShape ? cacheScope.delegate.size() : insetSize;
                            PaintStyle paintStyle = fillsShape ? SolidFill.INSTANCE : new ScopeAction2(min, 0.0f, 0, 0, 30);
                            drawResult = cacheScope.onDraw(new ScopeAction6(brushSpec, rectOffset, rectSize, paintStyle));
                        } else {
                            FirebaseAdapter.fail();
                            drawResult = null;
                        }
                    } else {
                        drawResult = cacheScope.onDraw(new ScopeAction7(12));
                    }
                    return drawResult;
                }
                case 13: {
                    ChatViewModel2 chatViewModel2 = (ChatViewModel2) this.target;
                    Boolean checked = (Boolean) obj;
                    // Only the first item's state follows the checkbox. A null value throws before
                    // the state is set.
                    MutableValue state = (MutableValue) ((ChatPreviewItem) chatViewModel2.items.get(0)).state;
                    checked.getClass();
                    state.setValue(checked);
                    return Unit.INSTANCE;
                }
                case 14: {
                    CompatibilityViewModel compatibilityViewModel = (CompatibilityViewModel) this.target;
                    ReportEvent reportEvent = (ReportEvent) obj;
                    boolean enabled = reportEvent.enabled;
                    compatibilityViewModel.enabledState.setValue(enabled);
                    // update receives true only when the event is enabled and the controller is
                    // ready.
                    compatibilityViewModel.update(reportEvent.enabled && compatibilityViewModel.controller.isReady());
                    return Unit.INSTANCE;
                }
                case 15: {
                    IoFailureTracker ioFailureTracker = (IoFailureTracker) this.target;
                    IOException exception = (IOException) obj;
                    // Only the fact of a failure is recorded. The exception itself is not kept.
                    ioFailureTracker.failed = true;
                    return Unit.INSTANCE;
                }
                case 16: {
                    EditCommand current = (EditCommand) this.target;
                    EditCommand command = (EditCommand) obj;
                    // The current command is marked with " > ". The others get three spaces so the
                    // columns line up.
                    String prefix = "   ";
                    if (current == command) {
                        prefix = " > ";
                    }
                    String text;
                    if (command instanceof TextInputEvent) {
                        // Committed and composing text is reported by length only, so its content
                        // stays out of the output.
                        StringBuilder sb = new StringBuilder("CommitTextCommand(text.length=");
                        TextInputEvent commit = (TextInputEvent) command;
                        sb.append(commit.text.content.length());
                        sb.append(", newCursorPosition=");
                        text = StringBuilders.appendTail(sb, commit.newCursorPosition, ')');
                    } else if (command instanceof SetComposingTextCommand) {
                        StringBuilder sb = new StringBuilder("SetComposingTextCommand(text.length=");
                        SetComposingTextCommand composing = (SetComposingTextCommand) command;
                        sb.append(composing.text.content.length());
                        sb.append(", newCursorPosition=");
                        text = StringBuilders.appendTail(sb, composing.newCursorPosition, ')');
                    } else if (command instanceof SelectionCommand) {
                        text = ((SelectionCommand) command).toString();
                    } else if (command instanceof SurroundingTextDeletion) {
                        text = ((SurroundingTextDeletion) command).toString();
                    } else if (command instanceof CursorCommand) {
                        text = ((CursorCommand) command).toString();
                    } else if (command instanceof ReplaceCommand) {
                        text = ((ReplaceCommand) command).toString();
                    } else if (command instanceof FinishComposingTextCommand) {
                        text = "FinishComposingTextCommand()";
                    } else if (command instanceof DeleteAllCommand) {
                        text = "DeleteAllCommand()";
                    } else {
                        // A class with no simple name, such as an anonymous one, is shown with a
                        // fixed placeholder.
                        String simpleName = Reflection.getOrCreateKotlinClass(command.getClass()).simpleName();
                        if (simpleName == null) {
                            simpleName = "{anonymous EditCommand}";
                        }
                        text = "Unknown EditCommand: ".concat(simpleName);
                    }
                    return prefix.concat(text);
                }
                case 17: {
                    BarcodeEncoding registry = (BarcodeEncoding) this.target;
                    // The provider is looked up by the exact runtime class, so a subclass does not
                    // match its parent's entry.
                    Object provider = ((LinkedHashMap) registry.third).get(Reflection.getOrCreateKotlinClass(obj.getClass()));
                    EntryClassProvider entryClassProvider;
                    if (provider instanceof EntryClassProvider) {
                        entryClassProvider = (EntryClassProvider) provider;
                    } else {
                        entryClassProvider = null;
                    }
                    ((LinkedHashMap) registry.first).get(obj);
                    ComposeEntry composeEntry;
                    if (entryClassProvider != null) {
                        Object key = entryClassProvider.clazzContentKey.invoke(obj);
                        composeEntry = new ComposeEntry(obj, key, EmptyCollections.EMPTY, entryClassProvider.content);
                    } else {
                        // Without a provider, the registry's fallback function builds the entry.
                        composeEntry = (ComposeEntry) ((Function1) registry.second).invoke(obj);
                    }
                    return composeEntry;
                }
                case 18: {
                    ActivityHelper activityHelper = (ActivityHelper) this.target;
                    Boolean value = (Boolean) obj;
                    // The value is null-checked even when no listener is set.
                    value.getClass();
                    TextEditCommand textEditCommand = activityHelper.listener;
                    if (textEditCommand != null) {
                        textEditCommand.invoke(value);
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    NodeOwnerHolder nodeOwnerHolder = (NodeOwnerHolder) this.target;
                    ((NodeOwner) nodeOwnerHolder).requestLayout(8, false, true);
                    return Unit.INSTANCE;
                }
                case 20: {
                    TaskQueue taskQueue = (TaskQueue) this.target;
                    Object[] items = taskQueue.items;
                    int size = taskQueue.size;
                    // Only the first size slots are run, in order. Slots past size are ignored.
                    for (int i = 0; i < size; i++) {
                        ((Task) items[i]).execute();
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    TypefaceLoader typefaceLoader = (TypefaceLoader) this.target;
                    TypefaceQuery query = (TypefaceQuery) obj;
                    FontSet fontFamily = query.fontFamily;
                    int weight = query.weight;
                    int style = query.style;
                    Object cacheKey = query.cacheKey;
                    // A copy of the query with the first field set to null is loaded. Family,
                    // weight, style and cache key are carried over.
                    return typefaceLoader.load(new TypefaceQuery(null, fontFamily, weight, style, cacheKey)).result;
                }
                case 22: {
                    ClipModifier clipModifier = (ClipModifier) this.target;
                    DrawCacheScope cacheScope = (DrawCacheScope) obj;
                    float thickness = ((FloatUtils) clipModifier.thickness.read()).value;
                    float thicknessPx = cacheScope.getDensity() * thickness;
                    PathShape outlinePath = PathFactory.create();
                    ShapeProvider shapeProvider = clipModifier.shape;
                    if (shapeProvider == null) {
                        shapeProvider = ShapeFactory.resolve((ShapeKey) MathUtils.readLocal(clipModifier, ShapeFactory.LOCAL), ShapeDefaults.DEFAULT);
                    }
                    OutlineResult outline = shapeProvider.createOutline(cacheScope.delegate.size(), cacheScope.delegate.getLayoutDirection(), cacheScope);
                    if (outline instanceof RectOutline) {
                        PathShape.addRect(outlinePath, ((RectOutline) outline).rect);
                    } else if (outline instanceof SpanKeyWrapper) {
                        PathShape.addRoundRect(outlinePath, ((SpanKeyWrapper) outline).roundRect);
                    } else {
                        // An outline that is not a rect, round rect or path fails, and null is
                        // returned.
                        if (!(outline instanceof ImageOutline)) {
                            FirebaseAdapter.fail();
                            return null;
                        }
                        PathShape.addPath(outlinePath, ((ImageOutline) outline).path);
                    }
                    PathShape bottomPath = PathFactory.create();
                    // The strip is the bottom thicknessPx of the size, clipped against the shape
                    // outline. A height of 48 and a thickness of 2 at density 3 give a strip from
                    // 42 to 48.
                    float bottomTop = Float.intBitsToFloat((int) (cacheScope.delegate.size() & 0xffffffffL)) - thicknessPx;
                    float drawWidth = Float.intBitsToFloat((int) (cacheScope.delegate.size() >> 32));
                    float drawHeight = Float.intBitsToFloat((int) (cacheScope.delegate.size() & 0xffffffffL));
                    PathShape.addRect(bottomPath, new BoundsRect(0.0f, bottomTop, drawWidth, drawHeight));
                    PathShape clippedPath = PathFactory.create();
                    clippedPath.op(bottomPath, outlinePath, 1);
                    return cacheScope.onDraw(new ScopeAction(20, clippedPath, clipModifier));
                }
                case 23: {
                    JumpHolder jumpHolder = (JumpHolder) this.target;
                    return new Wrapper(8, jumpHolder);
                }
                case 24: {
                    ItemHolder itemHolder = (ItemHolder) this.target;
                    return new Wrapper(10, itemHolder);
                }
                case 25: {
                    CaptionSession captionSession = (CaptionSession) this.target;
                    // The incoming drag is negated here and the result is negated back on return.
                    // The caller therefore receives the consumed amount in its own sign.
                    float delta = -((Float) obj).floatValue();
                    // Dragging toward an end that cannot scroll further consumes nothing, so 0 is
                    // returned.
                    if (delta < 0.0f && !captionSession.canScrollBackward() || delta > 0.0f && !captionSession.canScrollForward()) {
                        delta = 0.0f;
                    } else {
                        // A pending scroll above half a pixel at entry is only warned about, not
                        // cleared.
                        if (!(Math.abs(captionSession.pendingScroll) <= 0.5f)) {
                            Diagnostics.warn("entered drag with non-zero pending scroll");
                        }
                        captionSession.isDragging = true;
                        // Fractional deltas collect in pendingScroll, and the layout shifts by
                        // whole pixels once the total passes 0.5. For example, 0.3 pending plus
                        // 0.4 gives 0.7, which rounds to a 1px shift.
                        captionSession.pendingScroll += delta;
                        if (Math.abs(captionSession.pendingScroll) > 0.5f) {
                            float pending = captionSession.pendingScroll;
                            int round = Math.round(pending);
                            WrappedLayout shifted = ((WrappedLayout) captionSession.layoutState.getValue()).shiftBy(round, !captionSession.reverseLayout);
                            if (shifted != null) {
                                WrappedLayout prevItem = captionSession.prevItem;
                                if (prevItem != null) {
                                    // The previous item must shift with the current layout. If it
                                    // cannot, the quick shift is dropped and the pending layout is
                                    // disposed.
                                    WrappedLayout shiftedPrev = prevItem.shiftBy(round, true);
                                    if (shiftedPrev != null) {
                                        captionSession.prevItem = shiftedPrev;
                                    } else {
                                        shifted = null;
                                    }
                                }
                            }
                            if (shifted != null) {
                                captionSession.scrollTo(shifted, captionSession.reverseLayout, true);
                                captionSession.result.setValue(Unit.INSTANCE);
                                // The part of the pending amount that was applied is passed on.
                                // Any remainder stays in pendingScroll.
                                captionSession.applyScroll(pending - captionSession.pendingScroll, shifted);
                            } else {
                                LayoutNodeInfo pendingLayout = captionSession.pendingLayout;
                                if (pendingLayout != null) {
                                    pendingLayout.dispose();
                                }
                                captionSession.applyScroll(pending - captionSession.pendingScroll, captionSession.currentItem());
                            }
                        }
                        // A remainder above half a pixel is removed from the delta and cleared.
                        // The returned value then reports only the scroll that was used.
                        if (!(Math.abs(captionSession.pendingScroll) <= 0.5f)) {
                            delta -= captionSession.pendingScroll;
                            captionSession.pendingScroll = 0.0f;
                        }
                    }
                    return Float.valueOf(-delta);
                }
                case 26: {
                    Filter filter = (Filter) this.target;
                    // A null filter accepts every value.
                    if (filter != null && !filter.test(obj)) {
                        return Boolean.FALSE;
                    }
                    return Boolean.TRUE;
                }
                case 28: {
                    ValueHolder valueHolder = (ValueHolder) this.target;
                    return valueHolder.value;
                }
                default: {
                    LanguageHandler languageHandler = (LanguageHandler) this.target;
                    LiveCaptionsLanguageChanged liveCaptionsLanguageChanged = (LiveCaptionsLanguageChanged) obj;
                    liveCaptionsLanguageChanged.getClass();
                    // The coroutine is launched, and invoke returns without waiting for it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(languageHandler), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendAction(languageHandler, liveCaptionsLanguageChanged, null, 11));
                    return Unit.INSTANCE;
                }
            }
    }
}
