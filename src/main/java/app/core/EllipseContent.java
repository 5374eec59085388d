/*
 * Builds and caches an ellipse outline for an animated vector drawing. The constructor creates
 * size and position animations from the ellipse properties, adds them to the layer and listens to
 * them. Any change then calls invalidate, which clears the cache and asks the drawable to redraw.
 * getPath rebuilds the path lazily from the current animated size and position, in one of two
 * winding directions, and applies the collected trim paths before caching it.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class EllipseContent implements ContentModel, KeyPathElement, DrawingContent {
    public final String name;
    public final LottieDrawable drawable;
    public final KeyframeAnimation sizeAnimation;
    public final EllipseProperties properties;
    public final PositionAnimatable positionAnimation;
    public final Path path = new Path();
    /**
     * Its payload list holds the trim paths gathered by setContents, and applyTo applies them to
     * the built path.
     */
    public final StateHolder5 trimPaths = new StateHolder5(14);
    /**
     * True while path matches the current animation values; invalidate resets it so the next
     * getPath rebuilds.
     */
    public boolean pathCached;

    public EllipseContent(LottieDrawable lottieDrawable, AnimationLayer layer, EllipseProperties ellipse) {
        name = ellipse.name;
        drawable = lottieDrawable;
        sizeAnimation = (KeyframeAnimation) ellipse.size.createAnimation();
        positionAnimation = ellipse.position.createAnimation();
        properties = ellipse;
        // Adding both animations to the layer makes them advance with it. The listeners make each
        // value change invalidate this content.
        layer.addAnimation(sizeAnimation);
        layer.addAnimation(positionAnimation);
        sizeAnimation.addUpdateListener(this);
        positionAnimation.addUpdateListener(this);
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void invalidate() {
        pathCached = false;
        drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            ShapeContent content = (ShapeContent) contentsBefore.get(i);
            if (content instanceof TrimPathContent trimPath) {
                // Only trim paths of type 1 are collected. This content listens to each of them,
                // so their changes also clear the cached path.
                if (trimPath.type == 1) {
                    ((ArrayList) trimPaths.payload).add(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public final void addValueCallback(Object property, ValueCallback callback) {
        // Properties are compared by identity, and any property other than size or position is
        // ignored.
        if (property == AnimationProperty.SIZE) {
            sizeAnimation.setValueCallback(callback);
        } else if (property == AnimationProperty.POSITION) {
            positionAnimation.setValueCallback(callback);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath parentKeyPath) {
        AlphaUtil.resolveKeyPath(keyPath, depth, accumulator, parentKeyPath, this);
    }

    @Override
    public final Path getPath() {
        if (pathCached) {
            return path;
        }
        path.reset();
        // A hidden ellipse yields the empty path, which is still marked cached so it is not
        // rebuilt until the next invalidate.
        if (properties.hidden) {
            pathCached = true;
            return path;
        }

        PointF size = (PointF) sizeAnimation.getValue();
        // Example: a size of 100 by 60 gives half sizes of 50 and 30, and control offsets of about
        // 27.6 and 16.6.
        float halfWidth = size.x / 2.0f;
        float halfHeight = size.y / 2.0f;
        // Bezier control point factor for approximating a quarter ellipse.
        float controlOffsetX = halfWidth * 0.55228f;
        float controlOffsetY = halfHeight * 0.55228f;
        path.reset();

        // Both branches start at the top point (0, -halfHeight) and draw four cubic quarter arcs
        // back to it. The reversed branch passes the left point first and the other branch passes
        // the right point first, which flips the winding direction.
        if (properties.reversed) {
            path.moveTo(0.0f, -halfHeight);
            path.cubicTo(0.0f - controlOffsetX, -halfHeight, -halfWidth, 0.0f - controlOffsetY, -halfWidth, 0.0f);
            path.cubicTo(-halfWidth, 0.0f + controlOffsetY, 0.0f - controlOffsetX, halfHeight, 0.0f, halfHeight);
            path.cubicTo(0.0f + controlOffsetX, halfHeight, halfWidth, 0.0f + controlOffsetY, halfWidth, 0.0f);
            path.cubicTo(halfWidth, 0.0f - controlOffsetY, 0.0f + controlOffsetX, -halfHeight, 0.0f, -halfHeight);
        } else {
            path.moveTo(0.0f, -halfHeight);
            path.cubicTo(0.0f + controlOffsetX, -halfHeight, halfWidth, 0.0f - controlOffsetY, halfWidth, 0.0f);
            path.cubicTo(halfWidth, 0.0f + controlOffsetY, 0.0f + controlOffsetX, halfHeight, 0.0f, halfHeight);
            path.cubicTo(0.0f - controlOffsetX, halfHeight, -halfWidth, 0.0f + controlOffsetY, -halfWidth, 0.0f);
            path.cubicTo(-halfWidth, 0.0f - controlOffsetY, 0.0f - controlOffsetX, -halfHeight, 0.0f, -halfHeight);
        }

        PointF position = (PointF) positionAnimation.getValue();
        // The shape is built around the origin and then moved so that its center sits at the
        // animated position.
        path.offset(position.x, position.y);
        path.close();
        // Trimming runs after offset and close, so it acts on the final placed outline.
        trimPaths.applyTo(path);
        pathCached = true;
        return path;
    }
}
