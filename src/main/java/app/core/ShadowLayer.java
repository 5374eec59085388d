/*
 * Draws a layer as a solid-color rectangle of the model's solidWidth by solidHeight. getBounds
 * maps that rectangle through the inherited boundsMatrix. drawLayer combines the color's alpha,
 * the transform opacity and the parent alpha into one paint alpha, applies an optional shadow and
 * color filter, and fills the rectangle's four corners mapped through the given matrix. A
 * registered value callback can replace the fill color or color filter.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class ShadowLayer extends DrawableLayer {
	public final RectF rect;
	public final LegacyAlphaPaint shadowPaint;
	public final float[] points;
	public final Path path;
	public final LayerModel layerModel;
	public ValueCallbackAnimation colorAnimation;
	public ValueCallbackAnimation colorFilterAnimation;

	public ShadowLayer(CompositionDrawable drawable, LayerModel layer) {
		super(drawable, layer);
		this.rect = new RectF();
		this.shadowPaint = new LegacyAlphaPaint();
		this.points = new float[8];
		this.path = new Path();
		this.layerModel = layer;
		// The paint starts fully transparent, and drawLayer sets the real color and alpha on every
		// draw.
		this.shadowPaint.setAlpha(0);
		this.shadowPaint.setStyle(Paint.Style.FILL);
		this.shadowPaint.setColor(layer.solidColor);
	}

	@Override
	public final void addValueCallback(Object obj, ValueCallback callback) {
		super.addValueCallback(obj, callback);
		// The Integer.valueOf(1) key is matched by identity, which works because small boxed
		// Integers come from a shared cache.
		if (obj == LayerProperty.COLOR_FILTER) {
			this.colorFilterAnimation = new ValueCallbackAnimation(null, callback);
		} else if (obj == Integer.valueOf(1)) {
			this.colorAnimation = new ValueCallbackAnimation(null, callback);
		}
	}

	@Override
	public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
		super.getBounds(rectF, matrix, z);
		LayerModel layer = this.layerModel;
		float f = layer.solidWidth;
		float f2 = layer.solidHeight;
		this.rect.set(0f, 0f, f, f2);
		this.boundsMatrix.mapRect(this.rect);
		rectF.set(this.rect);
	}

	@Override
	public final void drawLayer(Canvas canvas, Matrix matrix, int i, ShadowSpec shadow) {
		KeyframeAnimation opacity;
		LayerModel layer = this.layerModel;
		int alpha = Color.alpha(layer.solidColor);
		// A layer color with zero alpha draws nothing, not even a shadow.
		if (alpha != 0) {
			ValueCallbackAnimation animation = this.colorAnimation;
			Integer num = animation == null ? null : (Integer) animation.getValue();
			LegacyAlphaPaint legacyAlphaPaint = this.shadowPaint;
			if (num != null) {
				legacyAlphaPaint.setColor(num.intValue());
			} else {
				legacyAlphaPaint.setColor(layer.solidColor);
			}
			// Percent opacity defaults to 100 when no opacity animation exists. For example, color
			// alpha 255, opacity 50 and parent alpha 255 give (1 * 50 / 100) * 1 * 255 = 127.5,
			// truncated to 127. setAlpha comes after setColor, so this value replaces the color's
			// own alpha.
			int intValue = (int) ((((alpha / 255.0f) * ((opacity = this.transform.opacity) == null ? 100 : ((Integer) opacity.getValue()).intValue())) / 100.0f) * (i / 255.0f) * 255.0f);
			legacyAlphaPaint.setAlpha(intValue);
			if (shadow != null) {
				if (Color.alpha(shadow.color) > 0) {
					// The radius is kept above zero because Android's Paint.setShadowLayer removes
					// the shadow when the radius is 0.
					legacyAlphaPaint.setShadowLayer(Math.max(shadow.radius, Float.MIN_VALUE), shadow.dx, shadow.dy, shadow.color);
				} else {
					legacyAlphaPaint.clearShadowLayer();
				}
			} else {
				legacyAlphaPaint.clearShadowLayer();
			}
			ValueCallbackAnimation filterAnimation = this.colorFilterAnimation;
			if (filterAnimation != null) {
				legacyAlphaPaint.setColorFilter((ColorFilter) filterAnimation.getValue());
			}
			// Corners are written in the order (0,0), (w,0), (w,h), (0,h) and mapped by the draw
			// matrix. The path then follows them, so rotation or skew still fills the right
			// quadrilateral.
			if (intValue > 0) {
				float[] fArr = this.points;
				fArr[0] = 0.0f;
				fArr[1] = 0.0f;
				float f2 = layer.solidWidth;
				fArr[2] = f2;
				fArr[3] = 0.0f;
				fArr[4] = f2;
				float f3 = layer.solidHeight;
				fArr[5] = f3;
				fArr[6] = 0.0f;
				fArr[7] = f3;
				matrix.mapPoints(fArr);
				Path path = this.path;
				path.reset();
				path.moveTo(fArr[0], fArr[1]);
				path.lineTo(fArr[2], fArr[3]);
				path.lineTo(fArr[4], fArr[5]);
				path.lineTo(fArr[6], fArr[7]);
				path.lineTo(fArr[0], fArr[1]);
				path.close();
				canvas.drawPath(path, legacyAlphaPaint);
			}
		}
	}
}
