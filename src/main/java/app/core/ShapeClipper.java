/*
 * Manages the outline and clipping of one render layer held in RenderNodeWrapper, and counts down
 * pauses on child layers drawn into it. Geometry arrives through setGeometry or configure, which
 * mark the outline dirty and call updateOutline; that method pushes either a path-based or a
 * rounded-rectangle Outline to impl and decides whether the render node's own clipping can be
 * used. getShape builds and caches a matching LayerOutline from the same state. recordDrawing runs
 * the draw block with childLayers tracking switched on, then decrements the pause counts of layers
 * left from the previous pass. releaseChildren frees children once the layer is released and no
 * pause remains.
 */
package app.core;

import android.graphics.Outline;
import android.graphics.RectF;
import android.os.Build;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class ShapeClipper {

    /**
     * Single Outline reused across updates; updateOutline creates it on first need.
     */
    public Outline outline;

    /**
     * Corner radius for the rectangle outline; zero or less makes getShape produce a plain
     * rectangle.
     */
    public float cornerRadius;

    /**
     * Shape returned by getShape, kept until setGeometry changes the geometry or drops the path.
     */
    public LayerOutline cachedShape;

    /**
     * Clip path; when non-null it takes precedence over the rectangle geometry in both
     * updateOutline and getShape.
     */
    public PathWrapper clipPath;

    public PathWrapper tempPath;

    /**
     * Set when the path outline cannot clip; while clip is requested this turns render-node
     * clipping off.
     */
    public boolean usePathForClip;

    public CanvasHolder canvasHolder;

    public PaintHolder paintHolder;

    /**
     * Decremented by decrementPauseCount; children are released only once it is zero and released
     * is set.
     */
    public int pauseCount;

    public boolean released;

    public boolean clip;

    /**
     * Bounds buffer for the clip path, allocated on first use and reused afterwards.
     */
    public RectF pathBounds;

    public final RenderNodeWrapper impl;

    public ComposeDensity density;

    public LayoutDir layoutDirection;

    public Function1 drawBlock;

    public final io.sentry.android.replay.n invalidateCallback;

    /**
     * True when updateOutline must recompute; every updateOutline call that runs to its end clears
     * it.
     */
    public boolean outlineDirty;

    /**
     * Packed top-left: the high 32 bits hold the float bits of x, the low 32 bits those of y.
     */
    public long outlineTopLeft;

    /** Packed outline size; 9205357640488583168L marks it as unspecified. */
    public long outlineSize;

    /**
     * Holds the current child layer, the current and previous child sets and a tracking flag, all
     * read and reset by recordDrawing and releaseChildren.
     */
    public final HolderRef childLayers;

    /**
     * Packed integer position, x in the high 32 bits and y in the low 32 bits, as configure splits
     * it.
     */
    public long position;

    /**
     * Layer size as last given to configure; converted by SizeConverter whenever no explicit
     * outline size is set.
     */
    public long size;

    /**
     * Initialised to the same unspecified marker as outlineSize.
     */
    public long pivotOffset;

    static {
        // The result of this check is discarded.
        String fingerprint = Build.FINGERPRINT.toLowerCase(Locale.ROOT);
        fingerprint.equals("robolectric");
    }

    /**
     * Starts with default density, left-to-right layout, a no-op draw block, a dirty outline and
     * an unspecified outline size, so the first outline derives its size from size; render-node
     * clipping starts off.
     */
    public ShapeClipper(RenderNodeWrapper impl) {
        this.impl = impl;
        density = DensityDefaults.DEFAULT;
        layoutDirection = LayoutDir.Ltr;
        drawBlock = NoOpActions.NO_OP;
        invalidateCallback = new io.sentry.android.replay.n(20, this);
        outlineDirty = true;
        outlineTopLeft = 0L;
        outlineSize = 9205357640488583168L;
        childLayers = new HolderRef();
        impl.setClip(false);
        position = 0L;
        size = 0L;
        pivotOffset = 9205357640488583168L;
    }

    /**
     * With neither clip nor a positive shadow elevation, the outline is removed. Otherwise the
     * clip path is used when present, and a rounded rectangle built from the packed top-left, size
     * and radius when not.
     */
    public final void updateOutline() {
        if (outlineDirty) {
            boolean clip = this.clip;
            Outline resultOutline = null;
            RenderNodeWrapper impl = this.impl;
            if (!clip && !(impl.getShadowElevation() > 0.0F)) {
                impl.setClip(false);
                impl.setOutline(null, 0L);
            } else {
                PathWrapper clipPath = this.clipPath;
                if (clipPath != null) {
                    RectF bounds = this.pathBounds;
                    if (bounds == null) {
                        bounds = new RectF();
                        this.pathBounds = bounds;
                    }
                    boolean isPathWrapper = clipPath instanceof PathWrapper;
                    if (!isPathWrapper) {
                        FirebaseAdapter.throwUnsupported("Unable to obtain android.graphics.Path");
                        return;
                    }
                    // The path's bounds supply the size handed to impl along with the outline.
                    clipPath.path.computeBounds(bounds, false);
                    int sdk = Build.VERSION.SDK_INT;
                    Outline pathOutline;
                    // On API 28 and below a non-convex path cannot become an outline, so any
                    // reused outline is emptied and usePathForClip is set instead.
                    if (sdk <= 28 && !clipPath.path.isConvex()) {
                        Outline cached = this.outline;
                        if (cached != null) {
                            cached.setEmpty();
                        }
                        usePathForClip = true;
                        pathOutline = null;
                    } else {
                        pathOutline = this.outline;
                        if (pathOutline == null) {
                            pathOutline = new Outline();
                            this.outline = pathOutline;
                        }
                        // API 30 and later pass the path through setPath; API 29 and below use
                        // setConvexPath.
                        if (sdk >= 30) {
                            if (!isPathWrapper) {
                                FirebaseAdapter.throwUnsupported("Unable to obtain android.graphics.Path");
                                return;
                            }
                            pathOutline.setPath(clipPath.path);
                        } else {
                            if (!isPathWrapper) {
                                FirebaseAdapter.throwUnsupported("Unable to obtain android.graphics.Path");
                                return;
                            }
                            pathOutline.setConvexPath(clipPath.path);
                        }
                        // usePathForClip records whether this outline is unable to clip.
                        usePathForClip = !pathOutline.canClip();
                    }
                    this.clipPath = clipPath;
                    // The outline takes the render node's current alpha before it is handed over.
                    if (pathOutline != null) {
                        pathOutline.setAlpha(impl.getAlpha());
                        resultOutline = pathOutline;
                    }
                    int width = Math.round(bounds.width());
                    // Size is packed width-high, height-low: bounds of 100 by 50 give (100L << 32)
                    // | 50.
                    impl.setOutline(resultOutline, 0xffffffffL & Math.round(bounds.height()) | (long) width << 32);
                    // When the outline cannot clip but clipping is wanted, render-node clipping is
                    // disabled and the display list discarded.
                    if (usePathForClip && this.clip) {
                        impl.setClip(false);
                        impl.discardDisplayList();
                    } else {
                        impl.setClip(this.clip);
                    }
                } else {
                    // Without a path, clipping follows the clip flag directly and the outline is a
                    // rounded rectangle.
                    impl.setClip(this.clip);
                    Outline roundRect = this.outline;
                    if (roundRect == null) {
                        roundRect = new Outline();
                        this.outline = roundRect;
                    }
                    long shapeSize = SizeConverter.toSizeLong(size);
                    long topLeft = this.outlineTopLeft;
                    long explicitSize = this.outlineSize;
                    // An explicit outline size overrides the layer size; the unspecified marker
                    // keeps the size from SizeConverter.
                    if (explicitSize != 9205357640488583168L) {
                        shapeSize = explicitSize;
                    }
                    // Each edge is rounded separately: top-left (10.4, 20.6) with size (100, 50)
                    // gives left 10, top 21, right round(110.4) = 110, bottom round(70.6) = 71.
                    int xBits = (int) (topLeft >> 32);
                    int left = Math.round(Float.intBitsToFloat(xBits));
                    int yBits = (int) (topLeft & 0xffffffffL);
                    int top = Math.round(Float.intBitsToFloat(yBits));
                    float x = Float.intBitsToFloat(xBits);
                    int widthBits = (int) (shapeSize >> 32);
                    int right = Math.round(Float.intBitsToFloat(widthBits) + x);
                    float y = Float.intBitsToFloat(yBits);
                    int heightBits = (int) (shapeSize & 0xffffffffL);
                    roundRect.setRoundRect(left, top, right, Math.round(Float.intBitsToFloat(heightBits) + y), cornerRadius);
                    roundRect.setAlpha(impl.getAlpha());
                    int width = Math.round(Float.intBitsToFloat(widthBits));
                    // The size sent with the outline is the rounded shape size packed width-high,
                    // height-low, not the rounded rectangle's edges.
                    impl.setOutline(roundRect, 0xffffffffL & Math.round(Float.intBitsToFloat(heightBits)) | (long) width << 32);
                }
            }
        }
        // Cleared even when nothing was dirty, so a later call does nothing until geometry marks
        // it dirty again.
        outlineDirty = false;
    }

    /**
     * Runs only once the layer is released and no pause remains. It decrements the current child
     * and every child in the set, and each child may release itself in turn through
     * decrementPauseCount; then it empties the set and discards the display list.
     */
    public final void releaseChildren() {
        if (released && pauseCount == 0) {
            HolderRef childLayers = this.childLayers;
            ShapeClipper current = (ShapeClipper) childLayers.current;
            if (current != null) {
                current.decrementPauseCount();
                childLayers.current = null;
            }
            NodeSet children = (NodeSet) childLayers.children;
            if (children != null) {
                Object[] slots = children.slots;
                long[] controls = children.controls;
                // Control words are scanned in groups of eight slots; lastIndex is the last group
                // examined, and a control array shorter than two words skips the scan.
                int lastIndex = controls.length - 2;
                if (lastIndex >= 0) {
                    int group = 0;
                    while (true) {
                        long control = controls[group];
                        // Groups that fail this mask check are skipped whole; in the others, each
                        // slot whose low control byte is below 128 is treated as holding a child.
                        if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                            // count is 8 for every group before lastIndex and 7 for lastIndex:
                            // when group equals lastIndex, ~0 >>> 31 is 1; when group is below it,
                            // the difference is negative, its complement non-negative, and the
                            // shift gives 0.
                            int count = 8 - (~(group - lastIndex) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                if ((0xffL & control) < 128L) {
                                    ((ShapeClipper) slots[(group << 3) + slot]).decrementPauseCount();
                                }
                                // Shifting by eight brings the next slot's control byte into the
                                // low position.
                                control >>= 8;
                            }
                            // Only the lastIndex group has fewer than eight slots, so a short
                            // count ends the scan.
                            if (count != 8) {
                                break;
                            }
                        }
                        if (group == lastIndex) {
                            break;
                        }
                        group++;
                    }
                }
                // Clearing after the decrements keeps a later call from decrementing the same
                // children again.
                children.clear();
            }
            this.impl.discardDisplayList();
        }
    }

    /**
     * Before drawing, the current child becomes previous and the current set is moved into
     * previousChildren. After the draw block runs with tracking on, whatever still sits in
     * previous and previousChildren has its pause count decremented, and the stale set is emptied.
     */
    public final void recordDrawing(DrawingScope scope) {
        HolderRef childLayers = this.childLayers;
        childLayers.previous = (ShapeClipper) childLayers.current;
        NodeSet children = (NodeSet) childLayers.children;
        if (children != null && children.isNotEmpty()) {
            NodeSet previousChildren = (NodeSet) childLayers.previousChildren;
            if (previousChildren == null) {
                NodeSet empty = SetDefaults.EMPTY;
                previousChildren = new NodeSet();
                childLayers.previousChildren = previousChildren;
            }
            previousChildren.addAll(children);
            children.clear();
        }
        childLayers.tracking = true;
        // The tracking flag is on only while the draw block runs with the given scope.
        this.drawBlock.invoke(scope);
        childLayers.tracking = false;
        // previous is read after drawing, so only the layer still stored there at that point is
        // decremented.
        ShapeClipper previous = (ShapeClipper) childLayers.previous;
        if (previous != null) {
            previous.decrementPauseCount();
        }
        // Same eight-slot group scan as in releaseChildren, applied to the children left over from
        // the last pass.
        NodeSet stale = (NodeSet) childLayers.previousChildren;
        if (stale != null && stale.isNotEmpty()) {
            Object[] slots = stale.slots;
            long[] controls = stale.controls;
            int lastIndex = controls.length - 2;
            if (lastIndex >= 0) {
                int group = 0;
                while (true) {
                    long control = controls[group];
                    if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                        int count = 8 - (~(group - lastIndex) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                            if ((0xffL & control) < 128L) {
                                ((ShapeClipper) slots[(group << 3) + slot]).decrementPauseCount();
                            }
                            control >>= 8;
                        }
                        if (count != 8) {
                            break;
                        }
                    }
                    if (group == lastIndex) {
                        break;
                    }
                    group++;
                }
            }
            stale.clear();
        }
    }

    /**
     * Returns the cached shape when present. Otherwise it builds a PathOutline from the clip path,
     * or without one a rectangle from the packed top-left and size, rounded when the radius is
     * positive, and caches the result.
     */
    public final LayerOutline getShape() {
        LayerOutline cachedShape = this.cachedShape;
        PathWrapper clipPath = this.clipPath;
        if (cachedShape != null) {
            return cachedShape;
        }
        if (clipPath != null) {
            return this.cachedShape = new PathOutline(clipPath);
        }
        // Same size choice as updateOutline: the explicit outline size wins unless it is the
        // unspecified marker.
        long shapeSize = SizeConverter.toSizeLong(size);
        long topLeft = this.outlineTopLeft;
        long explicitSize = this.outlineSize;
        if (explicitSize != 9205357640488583168L) {
            shapeSize = explicitSize;
        }
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        // Right and bottom are left plus width and top plus height, not rounded here: top-left
        // (10, 20) with size (100, 50) spans (10, 20) to (110, 70).
        float right = Float.intBitsToFloat((int) (shapeSize >> 32)) + left;
        float bottom = Float.intBitsToFloat((int) (shapeSize & 0xffffffffL)) + top;
        float radius = this.cornerRadius;
        LayerOutline shape;
        if (radius > 0.0F) {
            // The radius is packed into both halves as x and y radii, then unpacked and repacked,
            // so every corner gets the same radius: radius 8 gives 8 for x and y on all four
            // corners.
            long packedRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
            float radiusX = Float.intBitsToFloat((int) (packedRadius >> 32));
            float radiusY = Float.intBitsToFloat((int) (packedRadius & 0xffffffffL));
            long cornerRadii = (long) Float.floatToRawIntBits(radiusX) << 32
                    | Float.floatToRawIntBits(radiusY) & 0xffffffffL;
            RoundRectData roundRect = new RoundRectData(left, top, right, bottom, cornerRadii, cornerRadii, cornerRadii, cornerRadii);
            shape = new RoundedOutline(roundRect);
        } else {
            RectData rect = new RectData(left, top, right, bottom);
            shape = new RectangleOutline(rect);
        }
        this.cachedShape = shape;
        return shape;
    }

    /**
     * Each decrement rechecks whether children can be released, so for a released layer the
     * decrement that reaches zero frees them.
     */
    public final void decrementPauseCount() {
        pauseCount--;
        releaseChildren();
    }

    /**
     * A new size moves the render node to the unpacked position. Only when no explicit outline
     * size is set is the outline recomputed, since it then derives from size. Density, direction
     * and draw block are always replaced before impl.record gets this clipper and the invalidate
     * callback.
     */
    public final void configure(ComposeDensity density, LayoutDir layoutDirection, long size, Function1 drawBlock) {
        boolean sameSize = ValueComparator.equal(this.size, size);
        RenderNodeWrapper impl = this.impl;
        if (!sameSize) {
            this.size = size;
            long position = this.position;
            impl.setPosition((int) (position >> 32), (int) (position & 0xffffffffL), size);
            if (outlineSize == 9205357640488583168L) {
                outlineDirty = true;
                updateOutline();
            }
        }
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.drawBlock = drawBlock;
        impl.record(density, layoutDirection, this, invalidateCallback);
    }

    /**
     * Returns early when top-left, size and radius are unchanged and no path is set. Otherwise it
     * drops the cached shape and any path, resets usePathForClip, stores the new geometry and
     * recomputes the outline, so new geometry always replaces a path clip.
     */
    public final void setGeometry(long topLeft, long size, float radius) {
        if (Duration.equal(this.outlineTopLeft, topLeft) && SizeUnits.equal(this.outlineSize, size)
                && this.cornerRadius == radius && clipPath == null) {
            return;
        }
        cachedShape = null;
        clipPath = null;
        outlineDirty = true;
        usePathForClip = false;
        this.outlineTopLeft = topLeft;
        this.outlineSize = size;
        this.cornerRadius = radius;
        updateOutline();
    }
}
