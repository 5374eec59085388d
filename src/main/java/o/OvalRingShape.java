package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.shapes.OvalShape;

/**
 * The ring of the swipe-to-activate control: an oval with an oval hole of half its size, painted
 * with the drawable's paint, in its own colour once one is set (the paint's alpha is kept).
 */
public final class OvalRingShape extends OvalShape {
    private final Path ring = new Path();
    private Integer color;

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    protected void onResize(float width, float height) {
        super.onResize(width, height);
        ring.reset();
        ring.setFillType(Path.FillType.EVEN_ODD);
        ring.addOval(new RectF(0, 0, width, height), Path.Direction.CW);
        ring.addOval(new RectF(width / 4, height / 4, width * 3 / 4, height * 3 / 4), Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        if (color != null) {
            int alpha = paint.getAlpha();
            paint.setColor(color);
            paint.setAlpha(alpha);
        }
        canvas.drawPath(ring, paint);
    }
}
