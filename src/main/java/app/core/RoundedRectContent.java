/*
 * Builds a rectangle Path with rounded corners from animated size, position and corner radius.
 * Each animation is registered with the layer and reports back to onValueChanged. That call drops
 * the cached path and redraws the drawable, so getPath rebuilds only after a change. setContents
 * gathers trim modifiers, which are applied to the finished path, and a roundness that is used
 * when the own radius is zero.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class RoundedRectContent implements ValueChangeListener, KeyPathResolvable, PathSource {
    public final Path path;
    public final RectF rect;
    public final PathModifierGroup pathPool;
    /**
     * When true, getPath returns an empty path and never reads the animations.
     */
    public final boolean isEmpty;
    public final CompositionDrawable drawable;
    public final AnimatedValue size;
    public final AnimatedValue position;
    public final AnimatedFloat radius;
    public final String name;
    /**
     * Roundness taken from a CornerRounding content; it is used only when the rectangle's own
     * radius is zero.
     */
    public AnimatedValue cornerRadius;
    /**
     * True while path matches the current animated values; onValueChanged clears it.
     */
    public boolean pathCached;

    public RoundedRectContent(CompositionDrawable drawable, DrawingLayer layer, RectangleShape shape) {
        Path path = new Path();
        this.path = path;
        this.rect = new RectF();
        this.pathPool = new PathModifierGroup(14);
        this.cornerRadius = null;
        this.name = shape.name;
        this.isEmpty = shape.isEmpty;
        this.drawable = drawable;
        this.position = shape.position.createAnimation();
        AnimatedValue sizeAnimation = ((AnimatablePoint) shape.size).createAnimation();
        this.size = sizeAnimation;
        this.radius = shape.cornerRadius.createAnimation();
        // Each animation is added to the layer and reports to this object, so a change to any of
        // the three invalidates the cached path.
        layer.addAnimation(this.position);
        layer.addAnimation(sizeAnimation);
        layer.addAnimation(this.radius);
        this.position.addListener(this);
        sizeAnimation.addListener(this);
        this.radius.addListener(this);
    }

    @Override
    public final void onValueChanged() {
        this.pathCached = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // Only contentsBefore is scanned. Trim contents with mode 1 join pathPool and are listened
        // to. If several CornerRounding entries appear, the last one wins.
        for (int i = 0; i < ((ArrayList) contentsBefore).size(); i++) {
            ShapeContent content = (ShapeContent) ((ArrayList) contentsBefore).get(i);
            if (content instanceof TrimContent && ((TrimContent) content).mode == 1) {
                TrimContent trimContent = (TrimContent) content;
                ((ArrayList) this.pathPool.modifiers).add(trimContent);
                trimContent.addListener(this);
            } else if (content instanceof CornerRounding) {
                this.cornerRadius = ((CornerRounding) content).roundness;
            }
        }
    }

    @Override
    public final void addValueCallback(Object property, PropertyCallback callback) {
        // The property is matched by identity against the three constants; any other property is
        // ignored.
        if (property == AnimatableProperty.SIZE) {
            this.size.setCallback(callback);
        } else if (property == AnimatableProperty.POSITION) {
            this.position.setCallback(callback);
        } else if (property == AnimatableProperty.CORNER_RADIUS) {
            this.radius.setCallback(callback);
        }
    }

    @Override
    public final void resolveKeyPath(PropertyPath path, int depth, ArrayList results, PropertyPath currentPath) {
        AlphaUtil.resolvePath(path, depth, results, currentPath, this);
    }

    @Override
    public final Path getPath() {
        float radiusValue;
        if (this.pathCached) {
            return this.path;
        }
        this.path.reset();
        if (this.isEmpty) {
            this.pathCached = true;
            return this.path;
        }
        // Worked case: size 100x40 centered at (0,0) with radius 8 gives halfWidth 50 and
        // halfHeight 20. The path starts at (50,-12) and runs to (50,12), then takes the
        // bottom-right arc in the oval (34,4,50,20).
        PointF sizePoint = (PointF) this.size.getValue();
        float halfWidth = sizePoint.x / 2.0f;
        float halfHeight = sizePoint.y / 2.0f;
        AnimatedFloat radiusAnimation = this.radius;
        if (radiusAnimation == null) {
            radiusValue = 0.0f;
        } else {
            radiusValue = radiusAnimation.floatValue();
        }
        // The fallback roundness is used only when the own radius is exactly 0, and it is capped
        // at half the smaller side.
        if (radiusValue == 0.0f) {
            AnimatedValue roundedCorners = this.cornerRadius;
            if (roundedCorners != null) {
                radiusValue = Math.min(((Float) roundedCorners.getValue()).floatValue(), Math.min(halfWidth, halfHeight));
            }
        }
        // Clamps the radius so opposite arcs never overlap; a radius of 30 on a 100x40 rectangle
        // becomes 20, which shrinks the straight right and left edges to zero length.
        float min = Math.min(halfWidth, halfHeight);
        if (radiusValue > min) {
            radiusValue = min;
        }
        PointF center = (PointF) this.position.getValue();
        // The outline starts on the right edge just below the top-right corner. It runs down that
        // edge, then along the bottom, up the left edge and across the top. The arcs start at 0,
        // 90, 180 and 270 degrees, each sweeping 90.
        this.path.moveTo(center.x + halfWidth, (center.y - halfHeight) + radiusValue);
        this.path.lineTo(center.x + halfWidth, (center.y + halfHeight) - radiusValue);
        // With a zero radius every arc is skipped and the corners are plain line joins.
        if (radiusValue > 0.0f) {
            float right = center.x + halfWidth;
            float diameter = radiusValue * 2.0f;
            float bottom = center.y + halfHeight;
            // The single rect field is reset for each corner to the square oval of side twice the
            // radius, set in that corner.
            this.rect.set(right - diameter, bottom - diameter, right, bottom);
            this.path.arcTo(this.rect, 0.0f, 90.0f, false);
        }
        this.path.lineTo((center.x - halfWidth) + radiusValue, center.y + halfHeight);
        if (radiusValue > 0.0f) {
            float left = center.x - halfWidth;
            float bottom = center.y + halfHeight;
            float diameter = radiusValue * 2.0f;
            this.rect.set(left, bottom - diameter, left + diameter, bottom);
            this.path.arcTo(this.rect, 90.0f, 90.0f, false);
        }
        this.path.lineTo(center.x - halfWidth, (center.y - halfHeight) + radiusValue);
        if (radiusValue > 0.0f) {
            float left = center.x - halfWidth;
            float top = center.y - halfHeight;
            float diameter = radiusValue * 2.0f;
            this.rect.set(left, top, left + diameter, top + diameter);
            this.path.arcTo(this.rect, 180.0f, 90.0f, false);
        }
        this.path.lineTo((center.x + halfWidth) - radiusValue, center.y - halfHeight);
        if (radiusValue > 0.0f) {
            float right = center.x + halfWidth;
            float diameter = radiusValue * 2.0f;
            float top = center.y - halfHeight;
            this.rect.set(right - diameter, top, right, top + diameter);
            this.path.arcTo(this.rect, 270.0f, 90.0f, false);
        }
        this.path.close();
        // Trim modifiers are applied after close so they act on the complete outline; the cache
        // flag is set only after that.
        this.pathPool.applyTo(this.path);
        this.pathCached = true;
        return this.path;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
