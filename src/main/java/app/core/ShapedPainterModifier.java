/*
 * Draws a background color and an optional painter in a shape, then the wrapped content on top,
 * and reports the shape to semantics. Rectangle shapes are drawn directly. Any other shape needs
 * an Outline, which is cached with the size, layout direction and shape it was built for. It is
 * rebuilt only when one of those changes. A rebuild runs OutlineCache.updateOutline with a lambda
 * over this node and the draw scope, and the result is taken from pendingOutline. onReset empties
 * the cache so a reused node starts fresh.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

public final class ShapedPainterModifier extends NodeChain2 implements DrawModifierNode, SemanticsModifierNode, ResettableNode {
    public float alpha;
    public long cachedSize;
    public LayoutDirection cachedLayoutDirection;
    public Outline cachedOutline;
    public Shape cachedShape;
    public long color;
    public Outline pendingOutline;
    public Painter painter;
    public Shape shape;

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onReset() {
        this.cachedSize = 9205357640488583168L;
        this.cachedLayoutDirection = null;
        this.cachedOutline = null;
        this.cachedShape = null;
        ComposeComponents2.focusIfNeeded(this);
    }

    @Override
    public final void draw(DrawScope drawScope) {
        Outline outline;
        ContentDrawScope contentDrawScope = drawScope.content;
        // This is a reference check against the singleton. The rectangle path needs no outline and
        // never touches the cache.
        if (this.shape == RectangleShape.INSTANCE) {
            if (!ComposeColor.colorsEqual(this.color, ComposeColor.UNSPECIFIED)) {
                ContentDrawScope.drawRect(drawScope, this.color, 0L, 0L, 0.0f, 126);
            }
            Painter painter = this.painter;
            if (painter != null) {
                ContentDrawScope.drawPainter(drawScope, painter, 0L, 0L, this.alpha, null, 118);
            }
        } else {
            boolean isSameSize = SizeUnits.isSameSize(contentDrawScope.getSize(), this.cachedSize);
            // Reuse needs all three to match. Any change, such as a resize or a shape swap, forces
            // a rebuild.
            if (isSameSize && drawScope.getLayoutDirection() == this.cachedLayoutDirection && Intrinsics.areEqual(this.cachedShape, this.shape)) {
                outline = this.cachedOutline;
                // Throws NullPointerException if the cache matched but no outline was stored.
                outline.getClass();
            } else {
                OutlineCache.updateOutline(this, new ChatLambdaFactory(6, this, drawScope));
                outline = this.pendingOutline;
                // Cleared after reading, so the pending slot holds an outline only during a
                // rebuild.
                this.pendingOutline = null;
            }
            this.cachedOutline = outline;
            this.cachedSize = contentDrawScope.getSize();
            this.cachedLayoutDirection = drawScope.getLayoutDirection();
            this.cachedShape = this.shape;
            outline.getClass();
            if (!ComposeColor.colorsEqual(this.color, ComposeColor.UNSPECIFIED)) {
                OutlineDrawer.drawOutline(drawScope, outline, this.color);
            }
            Painter painter = this.painter;
            if (painter != null) {
                float alpha = this.alpha;
                if (outline instanceof RectOutline) {
                    ComposeRect composeRect = ((RectOutline) outline).rect;
                    // The offset packs left into the high 32 bits and top into the low 32 bits as
                    // raw float bits. A rect at left 0 and top 0 packs to 0.
                    drawScope.drawPainter(painter, ((long) Float.floatToRawIntBits(composeRect.left) << 32) | (Float.floatToRawIntBits(composeRect.top) & 4294967295L), OutlineDrawer.rectSize(composeRect), alpha, DrawOptions.DEFAULT);
                } else if (outline instanceof SpanKeyWrapper) {
                    SpanKeyWrapper spanKeyWrapper = (SpanKeyWrapper) outline;
                    ImageBitmap imageBitmap = spanKeyWrapper.handle;
                    if (imageBitmap == null) {
                        RoundRect roundRect = spanKeyWrapper.key;
                        // The high 32 bits of radiusBits hold one corner radius, which is reused
                        // for both halves of the packed radius below.
                        float radius = Float.intBitsToFloat((int) (roundRect.radiusBits >> 32));
                        // The size is right minus left by bottom minus top, so left 10 and right
                        // 50 give a width of 40.
                        drawScope.drawPainterRoundRect(painter, (Float.floatToRawIntBits(roundRect.top) & 4294967295L) | ((long) Float.floatToRawIntBits(roundRect.left) << 32), ((long) Float.floatToRawIntBits(roundRect.getRight() - roundRect.left) << 32) | (Float.floatToRawIntBits(roundRect.getBottom() - roundRect.top) & 4294967295L), ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 4294967295L), alpha, DrawOptions.DEFAULT);
                    } else {
                        drawScope.drawImage(imageBitmap, painter, alpha, DrawOptions.DEFAULT, 3);
                    }
                } else if (outline instanceof ImageOutline) {
                    ImageBitmap image = ((ImageOutline) outline).image;
                    drawScope.drawImage(image, painter, alpha, DrawOptions.DEFAULT, 3);
                } else {
                    FirebaseAdapter.fail();
                    // Any other outline type returns here, before drawContent.
                    return;
                }
            }
        }
        drawScope.drawContent();
    }

    @Override
    public final void applySemantics(WorkSpecSink workSpecSink) {
        SemanticsHelper.setShape(workSpecSink, this.shape);
    }
}
