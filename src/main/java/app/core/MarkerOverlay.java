/*
 * Loads 3D marker models and a GIF animation from app assets, then builds AR markers and freehand
 * drawings from screen touches. The asset-loading constructor parses every OBJ file listed in
 * AssetRegistry.paths into per-group drawables. It stores them in an AssetRegistry held in
 * symbolCache and decodes pointerHighlight.gif into a FrameDecoder kept in gifAnimation. The
 * marker methods later fetch drawables from that registry by AssetType, give each new node its own
 * ObjectRenderer built from the shared one in styleSource, and place it by unprojecting a screen
 * point with the SceneDirector's camera projection. A drawing is started by createDrawingMarker,
 * extended by moveDrawing and closed by finishDrawing, in that order.
 */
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
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import de.javagl.obj.Obj;
import de.javagl.obj.ObjData;
import de.javagl.obj.ObjGroup;
import de.javagl.obj.ObjReader;
import de.javagl.obj.ObjUtils;

/**
 * Every field is declared Object, and each constructor fills the fields with different types. The
 * methods cast them back, so a method only works on an instance built by the constructor whose
 * types it expects; any other pairing fails with ClassCastException. The marker methods expect the
 * model-loading form.
 */
public class MarkerOverlay {
    /**
     * In the asset-loading form mapHost holds the SceneDirector, pendingSet the IconComponent, and
     * the fields below hold the AssetRegistry, ObjectRenderer, TextRenderer2, MatrixHolder,
     * PointerAnimationRenderer and FrameDecoder in declaration order.
     */
    public final Object mapHost;
    public final Object pendingSet;
    public final Object symbolCache;
    public final Object styleSource;
    public final Object scheduler;
    public final Object clock;
    public final Object pendingList;
    public final Object gifAnimation;
    /**
     * Not final, unlike the others. It holds the TextView in the view form and the ImageSet in the
     * model form; createDrawingMarker copies that ImageSet's first and second renderers.
     */
    public Object dataSource;

    /**
     * Stores scrollView, the six buttons and group into mapHost through gifAnimation, in that
     * order, and textView into dataSource.
     */
    public MarkerOverlay(ConstraintLayout layout, ScrollView scrollView, TextView textView, MaterialButton firstButton,
            MaterialButton secondButton, MaterialButton thirdButton, MaterialButton fourthButton,
            MaterialButton fifthButton, MaterialButton sixthButton, Group group, TextView labelView) {
        this.mapHost = scrollView;
        this.dataSource = textView;
        this.pendingSet = firstButton;
        symbolCache = secondButton;
        this.styleSource = thirdButton;
        this.scheduler = fourthButton;
        this.clock = fifthButton;
        this.pendingList = sixthButton;
        this.gifAnimation = group;
    }

    /**
     * Does all asset I/O up front on the calling thread: each OBJ model first, then the GIF. Any
     * failure, including a checked IOException or a malformed model, reaches the caller unchanged
     * through sneakyThrow, so no partly built instance is returned.
     */
    public MarkerOverlay(Context context, SceneDirector sceneDirector, Object viewConfig, Object genericHelper, ImageSet imageSet, IconComponent imageSet2) {
        try {
            // Throws NullPointerException at once if context is null, before any field is set.
            context.getClass();
            this.mapHost = sceneDirector;
            this.dataSource = imageSet;
            this.pendingSet = imageSet2;
            AssetRegistry assetRegistry = new AssetRegistry();
            this.symbolCache = assetRegistry;
            this.styleSource = new ObjectRenderer(context);
            this.scheduler = new TextRenderer2(context);
            this.clock = new MatrixHolder(context);
            // One ItemBuffer is built per registered asset type; each entry's objFile is an asset
            // path opened through the AssetManager.
            for (Map.Entry entry : (Set<Map.Entry>) AssetRegistry.paths.entrySet()) {
                AssetType key = (AssetType) entry.getKey();
                ModelFilePaths value = (ModelFilePaths) entry.getValue();
                String name = key.name();
                String objFile = value.objFile;
                name.getClass();
                InputStream open = context.getAssets().open(objFile);
                open.getClass();
                Obj objModel;
                try {
                    // The stream is closed in finally, so the asset stream is released even when
                    // ObjReader fails on a bad file.
                    objModel = ObjReader.read(new InputStreamReader(open, StandardCharsets.US_ASCII));
                } finally {
                    open.close();
                }
                ItemBuffer itemBuffer = new ItemBuffer(name);
                int groupCount = objModel.getNumGroups();
                for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                    ObjGroup objGroup = objModel.getGroup(groupIndex);
                    // Groups without faces are skipped, so an asset's ItemBuffer can hold fewer
                    // parts than the file has groups, or none at all.
                    if (objGroup.getNumFaces() > 0) {
                        Obj groupMesh = ObjUtils.groupToObj(objModel, objGroup, null);
                        // Triangles with one texture coordinate and one normal per vertex.
                        Obj finalMesh = ObjUtils.convertToRenderable(groupMesh);
                        // Three indices per triangle; convertToShortBuffer then narrows them to
                        // 16-bit values for the index list built below.
                        IntBuffer asIntBuffer = ObjData.getFaceVertexIndices(finalMesh, 3);
                        FloatBuffer asFloatBuffer = ObjData.getVertices(finalMesh);
                        FloatBuffer asFloatBuffer2 = ObjData.getTexCoords(finalMesh, 2);
                        FloatBuffer asFloatBuffer3 = ObjData.getNormals(finalMesh);
                        ShortBuffer asShortBuffer = ObjData.convertToShortBuffer(asIntBuffer);
                        ArrayList vertices = new ArrayList<>();
                        ArrayList indices = new ArrayList<>();
                        int limit = asFloatBuffer.limit();
                        int limit2 = asFloatBuffer2.limit();
                        // Each check below throws IllegalStateException and aborts the whole
                        // constructor. For limit 9 and limit2 6, all four pass, giving three
                        // vertices.
                        if (asFloatBuffer3.limit() != limit) {
                            Intrinsics.throwIllegalState("Vertices and normals buffer need to have the same size.");
                            throw null;
                        } else if (limit % 3 != 0) {
                            Intrinsics.throwIllegalState("The length of the vertices and normals buffers needs to be a multiply of 3");
                            throw null;
                        } else if (limit2 % 2 != 0) {
                            Intrinsics.throwIllegalState("The length of the textureCoords buffers needs to be a multiply of 2");
                            throw null;
                        } else if (limit / 3 != limit2 / 2) {
                            Intrinsics.throwIllegalState("There need to be the same amount of elements for vertices as well as for textureCoords");
                            throw null;
                        } else {
                            ArrayList vertexPositions = new ArrayList<>();
                            ArrayList vertexNormals = new ArrayList<>();
                            // Walks indices 2, 5, 8 and so on below limit, so each pass reads the
                            // triple ending at first; for limit 9 it reads 0-2, 3-5 and 6-8. When
                            // limit is 0 the progression is empty and the guard skips the loop.
                            IntProgression step = RangesKt.step(RangesKt.until(2, limit), 3);
                            int first = step.getFirst();
                            int last = step.getLast();
                            int stepSize = step.getStep();
                            if ((stepSize > 0 && first <= last) || (stepSize < 0 && last <= first)) {
                                while (true) {
                                    int middle = first - 1;
                                    int start = first - 2;
                                    vertexPositions.add(new Vector3(asFloatBuffer.get(start), asFloatBuffer.get(middle), asFloatBuffer.get(first)));
                                    vertexNormals.add(new Vector3(asFloatBuffer3.get(start), asFloatBuffer3.get(middle), asFloatBuffer3.get(first)));
                                    if (first == last) {
                                        break;
                                    }
                                    first += stepSize;
                                }
                            }
                            ArrayList vertexTexCoords = new ArrayList<>();
                            // Same walk for pairs: indices 1, 3, 5 and so on, so limit2 6 yields
                            // the pairs 0-1, 2-3 and 4-5.
                            IntProgression step2 = RangesKt.step(RangesKt.until(1, limit2), 2);
                            int first2 = step2.getFirst();
                            int last2 = step2.getLast();
                            int stepSize2 = step2.getStep();
                            if ((stepSize2 > 0 && first2 <= last2) || (stepSize2 < 0 && last2 <= first2)) {
                                while (true) {
                                    vertexTexCoords.add(new Vector2(asFloatBuffer2.get(first2 - 1), asFloatBuffer2.get(first2)));
                                    if (first2 == last2) {
                                        break;
                                    }
                                    first2 += stepSize2;
                                }
                            }
                            // Positions, texture coordinates and normals share index k; the size
                            // checks above make the three lists equally long.
                            int vertexCount = vertexPositions.size();
                            for (int k = 0; k < vertexCount; k++) {
                                // Each vertex copies the position into the builder's existing
                                // Vector3 but stores the texCoord and normal objects themselves.
                                EventPayloadBuilder eventPayloadBuilder = new EventPayloadBuilder(1);
                                Object obj = vertexPositions.get(k);
                                obj.getClass();
                                Vector3 vector3 = (Vector3) obj;
                                ((Vector3) eventPayloadBuilder.position).set(vector3);
                                Object obj2 = vertexTexCoords.get(k);
                                obj2.getClass();
                                eventPayloadBuilder.texCoord = (Vector2) obj2;
                                Object obj3 = vertexNormals.get(k);
                                obj3.getClass();
                                eventPayloadBuilder.normal = (Vector3) obj3;
                                vertices.add(new ComponentBundle(eventPayloadBuilder));
                            }
                            int limit3 = asShortBuffer.limit();
                            // Index order is kept as read, so every three entries form one
                            // triangle over the vertices list.
                            for (int k = 0; k < limit3; k++) {
                                indices.add(Integer.valueOf(asShortBuffer.get(k)));
                            }
                            if (groupMesh.getNumGroups() > 0) {
                                ObjGroup firstGroup = groupMesh.getGroup(0);
                            }
                            GradientShapeDrawable gradientShapeDrawable = new GradientShapeDrawable(11);
                            gradientShapeDrawable.setGeometry(vertices, indices);
                            // requireNonNull makes a group with no name fail the constructor with
                            // NullPointerException.
                            ModelPart modelPart = new ModelPart(Objects.requireNonNull(objGroup.getName()), gradientShapeDrawable);
                            itemBuffer.items.add(modelPart);
                        }
                    }
                }
                // Put after all groups are processed, so the registry gets an ItemBuffer for this
                // key even when every group was skipped.
                assetRegistry.models.put(key, itemBuffer);
            }
            new Matrix4();
            ByteBuffer.allocateDirect(0).getClass();
            AssetReader.readText(context, "shaders/texture_renderer.vert");
            AssetReader.readText(context, "shaders/texture_renderer.frag");
            this.pendingList = new PointerAnimationRenderer(context);
            ((SceneDirector) this.mapHost).onTextureReady = new CallbackAdapter(7, this);
            // The GIF is opened only after all models are loaded, so a missing model file fails
            // before this asset is touched.
            InputStream gifStream = context.getAssets().open("pointerHighlight.gif");
            gifStream.getClass();
            int i = 0;
            BufferedReplayStream bufferedReplayStream = new BufferedReplayStream(gifStream, null, new ReplayCursor(0));
            Object result;
            // Parses the GIF, closes the stream and keeps a failure instead of throwing
            parsed: {
                Throwable failure;
                failed: {
                    try {
                        StringBuilder sb = new StringBuilder();
                        // Reads the six header bytes one at a time as characters.
                        for (; i < 6; i++) {
                            sb.append((char) bufferedReplayStream.read());
                        }
                        String header = sb.toString();
                        int gifVersion;
                        // Maps the 87a header to 1 and the 89a header to 2; any other header
                        // throws AppException, which is caught below and kept as a failure.
                        if (header.equals("GIF87a")) {
                            gifVersion = 1;
                        } else {
                            if (!header.equals("GIF89a")) {
                                throw new AppException(header.concat(" is not a valid GIF header"));
                            }
                            gifVersion = 2;
                        }
                        LogicalScreenDescriptor readLogicalScreenDescriptor = GifParser.readLogicalScreenDescriptor(bufferedReplayStream);
                        // The global color table has 2^(n+1) entries, where n is the descriptor's
                        // size field; for n equal to 7 that is 1 << 8, or 256 colors. Without a
                        // global table the array is null.
                        int[] readColorTable = readLogicalScreenDescriptor.hasGlobalColorTable
                                ? GifParser.readColorTable(bufferedReplayStream, 1 << ((readLogicalScreenDescriptor.sizeOfGlobalColorTable & 0xff) + 1))
                                : null;
                        Serializable readFrames = GifParser.readFrames(bufferedReplayStream);
                        // readFrames returns either a frame result or a Result.Failure; this
                        // rethrows the failure into the catch below.
                        ResultKt.throwOnFailure(readFrames);
                        Pair namePair = (Pair) readFrames;
                        Integer num = (Integer) namePair.getFirst();
                        List list = (List) namePair.getSecond();
                        // The Integer from the pair is passed only when there is more than one
                        // frame; a single-frame GIF gets null.
                        result = new DecoderFrame(gifVersion, readLogicalScreenDescriptor, readColorTable, list.size() <= 1 ? null : num, list, bufferedReplayStream);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            try {
                                CloseableKt.closeFinally(bufferedReplayStream, th);
                                throw th2;
                            } catch (Throwable th3) {
                                failure = th3;
                                break failed;
                            }
                        }
                    }
                    // On the success path, closing the stream leaves the labeled block with result
                    // set; a close error still becomes a failure.
                    try {
                        bufferedReplayStream.close();
                        break parsed;
                    } catch (Throwable th) {
                        failure = th;
                    }
                }
                result = ResultKt.createFailure(failure);
            }
            // Only a successful parse is wrapped in a FrameDecoder; a failure passes through
            // unchanged.
            if (!(result instanceof Result.Failure)) {
                DecoderFrame gifMetadata = (DecoderFrame) result;
                result = new FrameDecoder(gifMetadata);
            }
            // Rethrows any kept failure, so the constructor still fails on a bad GIF.
            ResultKt.throwOnFailure(result);
            this.gifAnimation = (FrameDecoder) result;
        } catch (Throwable thrown) {
            // Lets checked exceptions such as IOException leave the constructor without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Needs both TEXT_INDICATOR and TEXT_INDICATOR_BACKGROUND loaded; if either is missing it
     * returns null and the marker is left as it was. Only the first ModelPart of each asset is
     * used, so an empty parts list makes get(0) throw.
     */
    public TextIndicator addTextIndicator(Marker2 marker2, ImageTextureUploader imageTextureUploader, CameraProjection cameraProjection) {
        ObjectRenderer objectRenderer = (ObjectRenderer) this.styleSource;
        // cameraProjection must be non-null. imageTextureUploader may be null, and both callers in
        // this class pass null.
        cameraProjection.getClass();
        AssetRegistry assetRegistry = (AssetRegistry) this.symbolCache;
        ItemBuffer itemBuffer = assetRegistry.get(AssetType.TEXT_INDICATOR);
        ItemBuffer itemBuffer2 = assetRegistry.get(AssetType.TEXT_INDICATOR_BACKGROUND);
        if (itemBuffer != null && itemBuffer2 != null) {
            GradientShapeDrawable gradientShapeDrawable = ((ModelPart) itemBuffer2.items.get(0)).drawable;
            objectRenderer.getClass();
            // Background and indicator each get a new ObjectRenderer built from styleSource,
            // instead of sharing it.
            TextBackground textBackground = new TextBackground(gradientShapeDrawable, new ObjectRenderer(objectRenderer), cameraProjection, imageTextureUploader);
            GradientShapeDrawable gradientShapeDrawable2 = ((ModelPart) itemBuffer.items.get(0)).drawable;
            TextIndicator textIndicator = new TextIndicator(marker2, textBackground, gradientShapeDrawable2, new ObjectRenderer(objectRenderer), cameraProjection, imageTextureUploader);
            // Disposes any renderer the marker already had, so only the newest indicator is kept
            // in activeRenderer.
            BaseRenderer baseRenderer = marker2.activeRenderer;
            if (baseRenderer != null) {
                baseRenderer.dispose();
            }
            marker2.activeRenderer = textIndicator;
            textIndicator.setPosition(marker2.getPosition());
            marker2.add(textIndicator);
            // activeRenderer is now the new indicator, so it is attached hidden and returned
            // hidden.
            BaseRenderer baseRenderer2 = marker2.activeRenderer;
            if (baseRenderer2 != null) {
                baseRenderer2.setVisible(false);
            }
            return textIndicator;
        }
        return null;
    }

    /**
     * Returns null only when the ARROW_PILOT model is missing. The marker is placed at the screen
     * point (x, y), unprojected by the current projection and scaled by 0.8, with billboarding
     * off. dispatcherRef must be non-null.
     */
    public ArMarker createArrowMarker(float x, float y, int number, LayoutVariant layoutVariant, LayoutVariant layoutVariant2, ToolMode toolMode2, DispatcherRef dispatcherRef, boolean fromUser) {
        dispatcherRef.getClass();
        CameraProjection renderConfig = ((SceneDirector) this.mapHost).getRenderConfig();
        ItemBuffer itemBuffer = ((AssetRegistry) this.symbolCache).get(AssetType.ARROW_PILOT);
        if (itemBuffer == null) {
            return null;
        }
        ObjectRenderer objectRenderer = (ObjectRenderer) this.styleSource;
        objectRenderer.getClass();
        ObjectRenderer objectRenderer2 = new ObjectRenderer(objectRenderer);
        renderConfig.getClass();
        ArMarker arMarker = new ArMarker(((ModelPart) itemBuffer.items.get(0)).drawable, objectRenderer2, layoutVariant, layoutVariant2, renderConfig, null, toolMode2);
        arMarker.setWorldPosition(renderConfig.unproject(x, y).scale(0.8f));
        arMarker.billboard = false;
        // Arrow mode adds the numbered labels and a hidden text indicator. FadingArrow mode
        // instead schedules a fade to start 1500 ms from now. Other modes get neither.
        if (toolMode2 == ToolMode.Arrow) {
            ArrowSegment createNumberMarker = createNumberMarker(arMarker, number, true, renderConfig, null);
            ArrowSegment createNumberMarker2 = createNumberMarker(arMarker, number, false, renderConfig, null);
            // Both faces are added or none. If number is outside 1 to 9, the factory returns null
            // for both and no label is added.
            if (createNumberMarker != null && createNumberMarker2 != null) {
                arMarker.add(createNumberMarker);
                arMarker.add(createNumberMarker2);
            }
            addTextIndicator(arMarker, null, renderConfig);
        } else if (toolMode2 == ToolMode.FadingArrow) {
            arMarker.fadeStart = System.currentTimeMillis() + 1500;
            arMarker.fading = true;
        }
        // The transform is computed last, after any children have been added.
        arMarker.setTransform(NodeUtil.computeTransform(arMarker, renderConfig, false));
        return arMarker;
    }

    /**
     * Maps each number from 1 to 9 to its NUMBER_n model. Any other value, including 0 and
     * negatives, returns null, as does a digit whose model was not loaded.
     */
    public ArrowSegment createNumberMarker(ArMarker arMarker, int number, boolean front, CameraProjection cameraProjection, ImageTextureUploader imageTextureUploader) {
        AssetRegistry assetRegistry = (AssetRegistry) this.symbolCache;
        ItemBuffer itemBuffer;
        switch (number) {
            case 1:
                itemBuffer = assetRegistry.get(AssetType.NUMBER_1);
                break;
            case 2:
                itemBuffer = assetRegistry.get(AssetType.NUMBER_2);
                break;
            case 3:
                itemBuffer = assetRegistry.get(AssetType.NUMBER_3);
                break;
            case 4:
                itemBuffer = assetRegistry.get(AssetType.NUMBER_4);
                break;
            case 5:
                itemBuffer = assetRegistry.get(AssetType.NUMBER_5);
                break;
            case 6:
                itemBuffer = assetRegistry.get(AssetType.NUMBER_6);
                break;
            case 7:
                itemBuffer = assetRegistry.get(AssetType.NUMBER_7);
                break;
            case 8:
                itemBuffer = assetRegistry.get(AssetType.NUMBER_8);
                break;
            case 9:
                itemBuffer = assetRegistry.get(AssetType.NUMBER_9);
                break;
            default:
                itemBuffer = null;
                break;
        }
        if (itemBuffer == null) {
            return null;
        }
        GradientShapeDrawable gradientShapeDrawable = ((ModelPart) itemBuffer.items.get(0)).drawable;
        ObjectRenderer objectRenderer = (ObjectRenderer) this.styleSource;
        objectRenderer.getClass();
        ArrowSegment arrowSegment = new ArrowSegment(gradientShapeDrawable, arMarker, new ObjectRenderer(objectRenderer), cameraProjection, imageTextureUploader);
        // Front and back labels sit 0.037 on either side of the marker along z and 0.79 up along
        // y, scaled 1.4 in x and y.
        float f = front ? 0.037f : -0.037f;
        arrowSegment.setPosition(new Vector3(0.0f, 0.79f, f));
        Vector3 vector3 = arrowSegment.scale;
        vector3.getClass();
        vector3.x = 1.4f;
        vector3.y = 1.4f;
        vector3.z = 1.0f;
        arrowSegment.update();
        if (!front) {
            // Half a turn around the y axis
            Quaternion quaternion = new Quaternion();
            // Half of 180 degrees is pi/2, so sin is 1 and cos is about 0, giving (0, 1, 0, about
            // 0): a half turn about y, so the back label faces the opposite way.
            double halfAngle = Math.toRadians(180.0f) / 2.0;
            double sin = Math.sin(halfAngle);
            float zero = quaternion.x = (float) (0.0f * sin);
            quaternion.y = (float) (1.0f * sin);
            quaternion.z = zero;
            quaternion.w = (float) Math.cos(halfAngle);
            quaternion.normalize();
            arrowSegment.orientation.copyFrom(quaternion); // the segment's own orientation is still the identity
            arrowSegment.update();
        }
        return arrowSegment;
    }

    /**
     * Unlike arrows, a drawing takes its renderers from the ImageSet in dataSource, building a new
     * ObjectRenderer from its first and a new SimpleRenderer from its second. It is then moved to
     * the unprojected touch point scaled by 0.8.
     */
    public PlaneTracker createDrawingMarker(float x, float y, LayoutVariant layoutVariant, LayoutVariant layoutVariant2, ToolMode toolMode2, DispatcherRef dispatcherRef, boolean fromUser) {
        dispatcherRef.getClass();
        CameraProjection renderConfig = ((SceneDirector) this.mapHost).getRenderConfig();
        ImageSet imageSet = (ImageSet) this.dataSource;
        renderConfig.getClass();
        Vector3 scale = renderConfig.unproject(x, y).scale(0.8f);
        ObjectRenderer objectRenderer = (ObjectRenderer) imageSet.first;
        objectRenderer.getClass();
        ObjectRenderer objectRenderer2 = new ObjectRenderer(objectRenderer);
        Vector3 origin = new Vector3();
        SimpleRenderer simpleRenderer = (SimpleRenderer) imageSet.second;
        simpleRenderer.getClass();
        SimpleRenderer simpleRenderer2 = new SimpleRenderer(simpleRenderer);
        PlaneTracker planeTracker = new PlaneTracker(origin, null, 0.8f, objectRenderer2, simpleRenderer2, null, layoutVariant, layoutVariant2, renderConfig, null, toolMode2);
        planeTracker.setPosition(scale);
        planeTracker.billboard = false;
        // Only Drawing mode gets a text indicator, shrunk to 0.1 on each axis. Its transform is
        // computed with the true flag, while markers use false.
        if (toolMode2 == ToolMode.Drawing) {
            BaseRenderer textIndicator = addTextIndicator(planeTracker, null, renderConfig);
            if (textIndicator != null) {
                Vector3 vector3 = textIndicator.scale;
                vector3.getClass();
                vector3.x = 0.1f;
                vector3.y = 0.1f;
                vector3.z = 0.1f;
                textIndicator.update();
                textIndicator.setTransform(NodeUtil.computeTransform(textIndicator, renderConfig, true));
            }
        }
        return planeTracker;
    }

    /**
     * Adds the final point first, then freezes and smooths the last segment and flags it for
     * rebuild. Throws NoSuchElementException if the tracker has no segments. Returns true when the
     * tracker holds at least two points; with fewer it returns false and no fade is set.
     */
    public boolean finishDrawing(PlaneTracker planeTracker, float x, float y, DispatcherRef dispatcherRef, boolean force, boolean lastPoint) {
        dispatcherRef.getClass();
        moveDrawing(planeTracker, x, y, force);
        TrailRenderer trailRenderer = (TrailRenderer) CollectionsKt.last(planeTracker.segments);
        trailRenderer.frozen = true;
        trailRenderer.smooth = true;
        trailRenderer.needsUpdate = true;
        boolean finished;
        if (planeTracker.getPointCount() >= 2) {
            finished = true;
        } else {
            finished = false;
        }
        if (finished && planeTracker.type == ToolMode.FadingDrawing) { // a fading drawing, as FadingArrow for arrows
            planeTracker.fadeStart = System.currentTimeMillis() + 1500;
            planeTracker.fading = true;
        }
        return finished;
    }

    /**
     * Repositions an existing marker the same way createArrowMarker places a new one, then
     * recomputes its transform.
     */
    public void moveMarker(ArMarker arMarker, float x, float y) {
        arMarker.getClass();
        CameraProjection renderConfig = ((SceneDirector) this.mapHost).getRenderConfig();
        if (arMarker instanceof ArMarker) {
            renderConfig.getClass();
            arMarker.setWorldPosition(renderConfig.unproject(x, y).scale(0.8f));
            arMarker.billboard = false;
            arMarker.setTransform(NodeUtil.computeTransform(arMarker, renderConfig, false));
            return;
        }
        Intrinsics.throwIllegalState("Moving an unknown DraggableMarker");
    }

    /**
     * Same move as moveMarker; dispatcherRef must not be null.
     */
    public void dragMarker(ArMarker arMarker, float x, float y, DispatcherRef dispatcherRef) {
        arMarker.getClass();
        dispatcherRef.getClass();
        CameraProjection renderConfig = ((SceneDirector) this.mapHost).getRenderConfig();
        if (arMarker instanceof ArMarker) {
            renderConfig.getClass();
            arMarker.setWorldPosition(renderConfig.unproject(x, y).scale(0.8f));
            arMarker.billboard = false;
            arMarker.setTransform(NodeUtil.computeTransform(arMarker, renderConfig, false));
            return;
        }
        Intrinsics.throwIllegalState("Moving an unknown DraggableMarker");
    }

    public void onFrame(MultiCallback multiCallback) {
    }

    /**
     * Unprojects with the tracker's own anchorFactory and planeExtent, not the SceneDirector
     * projection. force is passed through to addPoint.
     */
    public void moveDrawing(PlaneTracker planeTracker, float x, float y, boolean force) {
        planeTracker.addPoint(planeTracker.anchorFactory.unproject(x, y).scale(planeTracker.planeExtent), force, false);
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
     * return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
