/*
 * Group node in a tree of shape content: it turns group data into child content nodes and, when
 * the items include a TrimPath, builds a TransformAnimation from the first one, attaches it to the
 * parent and listens for its changes. Drawing, bounds and path building combine the children under
 * the group's matrix, walking contents from last to first, while key-path lookups walk them first
 * to last. The matrix, path, bounds rectangles and layer paint are scratch state overwritten on
 * every call, so a returned Path holds only until the next getPath.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeGroupContent implements DrawableContent, ContentModel, KeyPathContent, KeyPathElement
{
    /**
     * Scratch matrix rebuilt at the start of getBounds, getPath and draw.
     */
    public final Matrix matrix;
    public final String name;
    public final ArrayList contents;
    public final LottieDrawable drawable;
    public final RectF contentBounds;
    public final Path path;
    /**
     * Layer paint: first holds the group alpha and second the color filter used when draw opens an
     * offscreen layer.
     */
    public final Runnable4 paint;
    public final RectF tempBounds;
    public final LayerRenderer layerRenderer;
    public final boolean hidden;
    /**
     * Filled on the first getPathContents call and kept afterward.
     */
    public ArrayList cachedContents;
    /**
     * Null when the group data has no TrimPath; every use checks for that.
     */
    public TransformAnimation transformAnimation;

    public ShapeGroupContent(LottieDrawable drawable, GroupContext parent, ShapeGroupData data, LottieComposition composition)
    {
        // Children come only from items whose toContent returns non-null, so contents can be
        // shorter than items.
        this(drawable, parent, data.name, data.hidden, createContents(drawable, composition, parent, data.items), findTrimPath(data.items));
    }

    public ShapeGroupContent(LottieDrawable drawable, GroupContext backgroundAnimation, String name, boolean hidden, ArrayList contents, TrimPath trimPath)
    {
        this.matrix = new Matrix();
        this.path = new Path();
        this.paint = new Runnable4(5, (byte) 0);
        this.contentBounds = new RectF();
        this.tempBounds = new RectF();
        this.layerRenderer = new LayerRenderer();
        this.name = name;
        this.drawable = drawable;
        this.hidden = hidden;
        this.contents = contents;
        // The group becomes a listener of its own animation so its changes reach invalidate.
        if (trimPath != null) {
            TransformAnimation transformAnimation = new TransformAnimation(trimPath);
            this.transformAnimation = transformAnimation;
            transformAnimation.attach(backgroundAnimation);
            this.transformAnimation.addListener(this);
        }
        // ContentsModifier children are gathered from the end of contents, and the second loop
        // walks that list from its end, so attachContents runs in original forward order, each
        // time with an iterator positioned after the last child.
        ArrayList trimPathContentsMaybe = new ArrayList();
        int i = contents.size() - 1;
        while (i >= 0) {
            ContentNode content = (ContentNode) contents.get(i);
            if (content instanceof ContentsModifier) {
                trimPathContentsMaybe.add((ContentsModifier) content);
            }
            i--;
        }
        int i2 = trimPathContentsMaybe.size() - 1;
        while (i2 >= 0) {
            ContentsModifier pathContent = (ContentsModifier) trimPathContentsMaybe.get(i2);
            pathContent.attachContents(contents.listIterator(contents.size()));
            i2--;
        }
    }

    @Override
    public final void invalidate()
    {
        // Called back by the animation; asks the owning drawable to redraw.
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter)
    {
        // Capacity covers contentsBefore plus every child.
        int size = contentsBefore.size() + this.contents.size();
        ArrayList newContents = new ArrayList(size);
        newContents.addAll(contentsBefore);
        // Children are visited from last to first: for [A, B, C] with outer [P], C gets [P] and
        // [A, B], B gets [P, C] and [A], A gets [P, C, B] and [].
        for (int i = this.contents.size() - 1; i >= 0; i--) {
            ContentNode content = (ContentNode) this.contents.get(i);
            content.setContents(newContents, this.contents.subList(0, i));
            newContents.add(content);
        }
    }

    @Override
    public final void setValueCallback(Object property, ValueCallback callback)
    {
        TransformAnimation m = this.transformAnimation;
        // Without a transform animation the callback is dropped.
        if (m != null) {
            m.setValueCallback(property, callback);
        }
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean includeStrokes)
    {
        // preConcat applies the group transform before the parent matrix, so child bounds land in
        // the parent's space.
        this.matrix.set(parentMatrix);
        TransformAnimation m = this.transformAnimation;
        if (m != null) {
            this.matrix.preConcat(m.getMatrix());
        }
        this.tempBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
        for (int i = this.contents.size() - 1; i >= 0; i--) {
            ContentNode content = (ContentNode) this.contents.get(i);
            if (content instanceof DrawableContent) {
                ((DrawableContent) content).getBounds(this.tempBounds, this.matrix, includeStrokes);
                // outBounds is only unioned, never cleared here; draw clears contentBounds before
                // calling, and tempBounds is reused for every child.
                outBounds.union(this.tempBounds);
            }
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList list, KeyPath currentPartialKeyPath)
    {
        // The __container group is walked through even when its name does not match, and it never
        // adds itself to the partial path.
        if (!keyPath.matches(depth, this.name)) {
            if (!"__container".equals(this.name)) {
                return;
            }
        }
        if (!"__container".equals(this.name)) {
            // Copies leave the caller's partial path unchanged for sibling searches.
            currentPartialKeyPath = new KeyPath(currentPartialKeyPath);
            currentPartialKeyPath.keys.add(this.name);
            if (keyPath.fullyResolvesTo(depth, this.name)) {
                KeyPath newSearchPathCopyHook = new KeyPath(currentPartialKeyPath);
                newSearchPathCopyHook.resolvedElement = this;
                list.add(newSearchPathCopyHook);
            }
        }
        if (keyPath.propagatesTo(depth, this.name)) {
            // Children search at depth plus the increment keyPath reports for this name.
            int newDepth = keyPath.getIncrement(depth, this.name) + depth;
            int i = 0;
            while (true) {
                ArrayList arrayList = this.contents;
                if (i >= arrayList.size()) {
                    break;
                }
                ContentNode content = (ContentNode) arrayList.get(i);
                if (content instanceof KeyPathElement) {
                    ((KeyPathElement) content).resolveKeyPath(keyPath, newDepth, list, currentPartialKeyPath);
                }
                i++;
            }
        }
    }

    public final List getPathContents()
    {
        // Built once; later changes to contents do not show up in the cached list.
        if (this.cachedContents == null) {
            this.cachedContents = new ArrayList();
            for (int i = 0; i < this.contents.size(); i++) {
                ContentNode content = (ContentNode) this.contents.get(i);
                if (content instanceof ContentModel) {
                    this.cachedContents.add((ContentModel) content);
                }
            }
        }
        return this.cachedContents;
    }

    @Override
    public final Path getPath()
    {
        // Unlike draw and getBounds, only the group transform is applied here, with no parent
        // matrix.
        this.matrix.reset();
        TransformAnimation m = this.transformAnimation;
        if (m != null) {
            this.matrix.set(m.getMatrix());
        }
        this.path.reset();
        // A hidden group yields the just-reset, empty path.
        if (this.hidden) {
            return this.path;
        }
        for (int i = this.contents.size() - 1; i >= 0; i--) {
            ContentNode content = (ContentNode) this.contents.get(i);
            if (content instanceof ContentModel) {
                // Each child path is copied into this.path through the transform, last child
                // first.
                this.path.addPath(((ContentModel) content).getPath(), this.matrix);
            }
        }
        return this.path;
    }

    @Override
    public final String getName()
    {
        throw null;
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int alpha, ColorFilterEffect colorFilterEffect)
    {
        // Hidden groups draw nothing.
        if (this.hidden) {
            return;
        }
        this.matrix.set(parentMatrix);
        TransformAnimation m = this.transformAnimation;
        if (m != null) {
            this.matrix.preConcat(m.getMatrix());
            // Scales incoming alpha by the opacity percentage, defaulting to 100: opacity 50 and
            // alpha 200 give 0.5 × 200 / 255 × 255 = 100.
            alpha = (int) ((((m.opacity == null ? 100 : ((Integer)m.opacity.getValue()).intValue()) / 100.0f) * alpha / 255.0f) * 255.0f);
        }
        // An offscreen layer is used only with at least two drawable children, either when alpha
        // is below 255 and the drawable applies opacity to layers, or when a color filter is
        // present and maskedLayers is set.
        boolean drawLayer = (this.drawable.applyOpacityToLayers && hasMultipleShapes() && alpha != 255) || (colorFilterEffect != null && this.drawable.maskedLayers && hasMultipleShapes());
        // Inside a layer children draw fully opaque and the group alpha goes once onto the layer
        // paint, so overlapping children do not compound transparency.
        int childAlpha = drawLayer ? 255 : alpha;

        if (drawLayer) {
            this.contentBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
            // Bounds start from parentMatrix because getBounds adds the group transform itself.
            getBounds(this.contentBounds, parentMatrix, true);
            ((Runnable4) this.paint).first = alpha;
            if (colorFilterEffect != null) {
                // A filter whose color has zero alpha is not put on the layer paint; in both cases
                // the children then draw without it.
                if (Color.alpha(colorFilterEffect.color) > 0) {
                    ((Runnable4) this.paint).second = colorFilterEffect;
                } else {
                    ((Runnable4) this.paint).second = null;
                }
                colorFilterEffect = null;
            } else {
                ((Runnable4) this.paint).second = null;
            }
            // Children draw into the canvas returned for the layer until endLayer.
            canvas = this.layerRenderer.beginLayer(canvas, this.contentBounds, this.paint);
        } else if (colorFilterEffect != null) {
            // Without a layer the filter is copied before its alpha is set to childAlpha, leaving
            // the caller's object unchanged.
            colorFilterEffect = new ColorFilterEffect(colorFilterEffect);
            colorFilterEffect.setAlpha(childAlpha);
        }

        for (int i = this.contents.size() - 1; i >= 0; i--) {
            Object content = this.contents.get(i);
            if (content instanceof DrawableContent) {
                ((DrawableContent) content).draw(canvas, this.matrix, childAlpha, colorFilterEffect);
            }
        }
        if (drawLayer) {
            this.layerRenderer.endLayer();
        }
    }

    public final boolean hasMultipleShapes()
    {
        // Stops counting at two drawable children, since only whether there is more than one
        // matters.
        int shapeCount = 0;
        for (int i = 0; i < this.contents.size(); i++) {
            if (this.contents.get(i) instanceof DrawableContent) {
                shapeCount++;
                if (shapeCount >= 2) {
                    return true;
                }
            }
        }
        return false;
    }

    private static ArrayList createContents(LottieDrawable drawable, LottieComposition composition, GroupContext parent, List items)
    {
        // Keeps the non-null results of toContent in item order.
        ArrayList shapes = new ArrayList(items.size());
        for (int i = 0; i < items.size(); i++) {
            ContentNode tmpContent = ((ContentFactory) items.get(i)).toContent(drawable, composition, parent);
            if (tmpContent != null) {
                shapes.add(tmpContent);
            }
        }
        return shapes;
    }

    private static TrimPath findTrimPath(List items)
    {
        // Returns the first TrimPath item, or null when there is none.
        for (int i = 0; i < items.size(); i++) {
            ContentFactory item = (ContentFactory) items.get(i);
            if (item instanceof TrimPath) {
                return (TrimPath) item;
            }
        }
        return null;
    }
}
