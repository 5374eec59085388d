/*
 * Backs a drawing layer inside an AndroidComposeView. Transform properties live on the
 * ShapeClipper's render node; from them computeMatrix builds a 4x4 transform lazily under
 * isMatrixDirty, and getInverseMatrix caches its inverse under isInverseMatrixDirty. invalidate
 * marks the layer through setVisible, which adds it to the view's layer list, or to a pending list
 * while view.z0 is set. updateDisplayList then applies the pivot, configures the layer and clears
 * the mark. Sizes, offsets and positions are longs that pack x or width in the high 32 bits and y
 * or height in the low 32 bits.
 */
package app.core;

import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.jvm.functions.Function0;

public final class GraphicsLayerImpl implements LayerDrawable {
    public boolean isDestroyed;
    public float[] inverseMatrixCache;
    public boolean isVisible;
    public int mutatedFields;
    public LayerOutline outline;
    public boolean isMatrixDirty;
    public boolean isInverseMatrixDirty;
    public boolean isRecording;
    public ShapeClipper layer;
    public final LayerHost layerHost;
    public final AndroidComposeView view;
    public TwoArgFunction drawBlock;
    public Function0 invalidateParentLayer;
    public long size;
    public final float[] matrixCache;
    public ComposeDensity density;
    public LayoutDirectionMode layoutDirection;
    public final DrawScopeHolder drawScope;
    public long origin;
    public boolean isIdentity;
    public final io.sentry.android.replay.n recordLambda;

    public GraphicsLayerImpl(ShapeClipper shapeClipper, LayerHost layerHost, AndroidComposeView view, TwoArgFunction drawBlock, Function0 invalidateParentLayer) {
        this.layer = shapeClipper;
        this.layerHost = layerHost;
        this.view = view;
        this.drawBlock = drawBlock;
        this.invalidateParentLayer = invalidateParentLayer;
        // Packs Integer.MAX_VALUE into both the width and the height halves of size until setSize
        // stores a real size.
        long max = Integer.MAX_VALUE;
        this.size = max & 0xffffffffL | max << 32;
        this.matrixCache = MatrixFactory.identity();
        this.density = DensityFactory.create();
        this.layoutDirection = LayoutDirectionMode.Ltr;
        this.drawScope = new DrawScopeHolder();
        this.origin = Offsets.UNSPECIFIED;
        this.isIdentity = true;
        // Created once and handed to layer.configure on every updateDisplayList pass.
        this.recordLambda = new io.sentry.android.replay.n(21, this);
    }

    /**
     * Returns the cached inverse, or null when the matrix has no usable inverse. Recomputation
     * happens only while isInverseMatrixDirty is set, and that flag is cleared before
     * computeMatrix runs.
     */
    public final float[] getInverseMatrix() {
        float[] inverse = inverseMatrixCache;
        if (inverse == null) {
            inverse = MatrixFactory.identity();
            inverseMatrixCache = inverse;
        }
        if (!isInverseMatrixDirty) {
            // NaN in the first slot marks a matrix that could not be inverted
            if (Float.isNaN(inverse[0])) {
                return null;
            }
        } else {
            isInverseMatrixDirty = false;
            float[] matrix = computeMatrix();
            // An identity matrix is its own inverse, so the transform array itself is returned and
            // the inverse cache is left untouched.
            if (isIdentity) {
                return matrix;
            }
            // When MatrixComparator.matches reports false, the NaN marker is stored, so later
            // calls return null until the inverse is marked dirty again.
            if (!MatrixComparator.matches(matrix, inverse)) {
                inverse[0] = Float.NaN;
                return null;
            }
        }
        return inverse;
    }

    /**
     * Rebuilds matrixCache from the render node's translation, rotation and scale only while
     * isMatrixDirty is set. It then clears the flag and records whether the result is the
     * identity; otherwise the cached array is returned as it is.
     */
    public final float[] computeMatrix() {
        boolean dirty = this.isMatrixDirty;
        float[] matrix = matrixCache;
        if (dirty) {
            ShapeClipper shapeClipper = layer;
            long pivot = shapeClipper.lastLayerSize;
            RenderNodeImpl renderNode = shapeClipper.renderNode;
            // an unspecified pivot falls back to one derived from the layer size
            if ((0x7fffffff7fffffffL & pivot) == 9205357640488583168L) {
                pivot = SizeConverter.toOffset(SizeUnpacker.unpack(size));
            }
            float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
            float pivotY = Float.intBitsToFloat((int) (pivot & 0xffffffffL));
            float translationX = renderNode.getTranslationX();
            float translationY = renderNode.getTranslationY();
            float rotationX = renderNode.getRotationX();
            float rotationY = renderNode.getRotationY();
            float rotationZ = renderNode.getRotationZ();
            float scaleX = renderNode.getScaleX();
            float scaleY = renderNode.getScaleY();
            // Angles come from the render node in degrees and are converted to radians by this
            // factor.
            double rotationXRad = rotationX * 0.017453292519943295;
            float sinX = (float) Math.sin(rotationXRad);
            float cosX = (float) Math.cos(rotationXRad);
            float negSinX = -sinX;
            // The translation is rotated about X and then about Y, with zero as its Z component.
            float rotatedTranslationY = translationY * cosX - 0.0F * sinX;
            float rotatedTranslationZ = 0.0F * cosX + translationY * sinX;
            double rotationYRad = rotationY * 0.017453292519943295;
            float sinY = (float) Math.sin(rotationYRad);
            float cosY = (float) Math.cos(rotationYRad);
            float negSinY = -sinY;
            float sinXSinY = sinX * sinY;
            float sinXCosY = sinX * cosY;
            float cosXSinY = cosX * sinY;
            float cosXCosY = cosX * cosY;
            float rotatedTranslationX = rotatedTranslationZ * sinY + translationX * cosY;
            float finalTranslationZ = rotatedTranslationZ * cosY + -translationX * sinY;
            double rotationZRad = rotationZ * 0.017453292519943295;
            float sinZ = (float) Math.sin(rotationZRad);
            float cosZ = (float) Math.cos(rotationZRad);
            float negSinZ = -sinZ;
            float m00 = (sinXSinY * sinZ + cosY * cosZ) * scaleX;
            float m01 = sinZ * cosX * scaleX;
            float m02 = (sinZ * sinXCosY + cosZ * negSinY) * scaleX;
            float m10 = (cosZ * sinXSinY + negSinZ * cosY) * scaleY;
            float m11 = cosX * cosZ * scaleY;
            float m12 = (cosZ * sinXCosY + negSinZ * negSinY) * scaleY;
            float m20 = cosXSinY * 1.0F;
            float m21 = negSinX * 1.0F;
            float m22 = cosXCosY * 1.0F;
            // Entries are written only when the array has room for all sixteen; the dirty flag is
            // cleared either way.
            if (matrix.length >= 16) {
                matrix[0] = m00;
                matrix[1] = m01;
                matrix[2] = m02;
                matrix[3] = 0.0F;
                matrix[4] = m10;
                matrix[5] = m11;
                matrix[6] = m12;
                matrix[7] = 0.0F;
                matrix[8] = m20;
                matrix[9] = m21;
                matrix[10] = m22;
                matrix[11] = 0.0F;
                float negPivotX = -pivotX;
                // Entries 12 to 14 move the pivot to the origin, apply the transform, move it back
                // and add the translation. Example: with no rotation, scaleX 2, pivotX 10 and
                // translationX 0, m00 is 2 and entry 12 is -20 + 10 = -10, so x 10 maps to 2 × 10
                // - 10 = 10 and the pivot stays fixed.
                matrix[12] = m00 * negPivotX - pivotY * m10 + rotatedTranslationX + pivotX;
                matrix[13] = m01 * negPivotX - pivotY * m11 + rotatedTranslationY + pivotY;
                matrix[14] = negPivotX * m02 - pivotY * m12 + finalTranslationZ;
                matrix[15] = 1.0F;
            }
            this.isMatrixDirty = false;
            isIdentity = MatrixChecks.isIdentity(matrix);
        }
        return matrix;
    }

    public final void invalidate() {
        // Does nothing while the layer is already marked or destroyed, so repeated calls between
        // two updateDisplayList passes invalidate the view only once.
        if (!isVisible && !isDestroyed) {
            view.invalidate();
            setVisible(true);
        }
    }

    /**
     * The render node moves only when position differs from shapeClipper.pivotOffset, where the
     * last position is kept. The view's parent is still told of the invalidation on every call.
     */
    public final void setPosition(long position) {
        AndroidComposeView view = this.view;
        if (view.f0) {
            view.J(-4.0F);
        }
        ShapeClipper shapeClipper = layer;
        if (!IntOffsets.equal(shapeClipper.pivotOffset, position)) {
            shapeClipper.pivotOffset = position;
            long lastSize = shapeClipper.lastSize;
            shapeClipper.renderNode.setPosition((int) (position >> 32), (int) (position & 0xffffffffL), lastSize);
        }
        ViewParent parent = view.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(view, view);
        }
    }

    public final void setSize(long size) {
        // Equal sizes are ignored; a new size is stored and the layer invalidated, so that
        // updateDisplayList reconfigures with it.
        if (!SizeValues.equal(size, this.size)) {
            AndroidComposeView view = this.view;
            if (view.f0) {
                view.J(-4.0F);
            }
            this.size = size;
            invalidate();
        }
    }

    /**
     * While view.z0 is set, a newly marked layer goes into the pending list view.y0, created on
     * demand, instead of view.x0, and unmarking changes neither list. Otherwise x0 is updated
     * directly, and an unmarked layer is also dropped from y0.
     */
    public final void setVisible(boolean visible) {
        if (visible != this.isVisible) {
            this.isVisible = visible;
            AndroidComposeView view = this.view;
            LayerList layerList = view.x0;
            boolean locked = view.z0;
            if (!visible) {
                if (!locked) {
                    layerList.remove(this);
                    LayerList pendingList = view.y0;
                    if (pendingList != null) {
                        pendingList.remove(this);
                        return;
                    }
                }
            } else {
                if (!locked) {
                    layerList.add(this);
                    return;
                }
                LayerList pendingList = view.y0;
                if (pendingList == null) {
                    pendingList = new LayerList();
                    view.y0 = pendingList;
                }
                pendingList.add(this);
            }
        }
    }

    public final void updateDisplayList() {
        if (isVisible) {
            // The pivot is recomputed only when origin is specified and the size differs from
            // layer.lastSize. Example: origin (0.5, 0.5) with a size of 200 by 100 gives pivot
            // (100, 50), packed as float bits with x high and y low.
            if (!Offsets.equal(origin, Offsets.UNSPECIFIED) && !SizeValues.equal(layer.lastSize, size)) {
                ShapeClipper shapeClipper = layer;
                float pivotX = Float.intBitsToFloat((int) (origin >> 32)) * (int) (size >> 32);
                float pivotY = Float.intBitsToFloat((int) (origin & 0xffffffffL)) * (int) (size & 0xffffffffL);
                long pivotXBits = Float.floatToRawIntBits(pivotX);
                long pivot = Float.floatToRawIntBits(pivotY) & 0xffffffffL | pivotXBits << 32;
                if (!OffsetValues.matches(shapeClipper.lastLayerSize, pivot)) {
                    shapeClipper.lastLayerSize = pivot;
                    shapeClipper.renderNode.setPivotOffset(pivot);
                }
            }
            layer.configure(density, layoutDirection, size, recordLambda);
            // Clearing the mark afterwards takes the layer out of the view's list, so the next
            // invalidate can register it again.
            setVisible(false);
        }
    }
}
