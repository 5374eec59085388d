/*
 * Builds a renderer layer whose colors array copies the red, green, blue and alpha values of the
 * given layout, in that order.
 */
package app.core;

public final class GradientLayer extends BaseRenderer {
	public TextRenderer startColor;
	public RotatedRenderNode endColor;
	public final float[] colors;

	public GradientLayer(LayoutVariant drawerFrameLayout) {
		float red = drawerFrameLayout.red;
		float green = drawerFrameLayout.green;
		float blue = drawerFrameLayout.blue;
		float alpha = drawerFrameLayout.alpha;

		this.colors = new float[]{red, green, blue, alpha};
	}
}
