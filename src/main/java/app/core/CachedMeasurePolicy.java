/*
 * Measures one child and reports its size packed into a long, width in the high 32 bits and height
 * in the low 32. The size is the child's own, or the value sharedCache returns for it when
 * sharedCache is set. Unless scope.X() holds, the chosen size is kept in cachedRange, which
 * resetState sets back to kh.a.
 */
package app.core;

public final class CachedMeasurePolicy extends uf2 {
    public kf5 sharedCache;
    public ValueSetter sizeSource;
    public AnimatedValueHolder cacheHelper;
    public long cachedRange;

    @Override
    public final void resetState() {
        this.cachedRange = kh.a;
    }

    @Override
    public final nz2 measure(oz2 scope, IntrinsicSizeSource measurable, long constraints) {
        hr3 placeable = measurable.B(constraints);
        long packedSize;

        // Width is packed into the high 32 bits, height into the low 32 bits.
            if (scope.X()) {
      packedSize = (long) placeable.R << 32 | placeable.S & 0xffffffffL; } else {
if (sharedCache == null) {
          packedSize = (long) placeable.R << 32 | placeable.S & 0xffffffffL;
          cachedRange = packedSize;
        } else {
          long sizePack = placeable.S & 0xffffffffL | (long) placeable.R << 32;
          qh keyMaker = new qh(this, sizePack, 0);
          qh valueMaker = new qh(this, sizePack, 1);
          jf5 lazyValue = sharedCache.a(keyMaker, valueMaker);
          cacheHelper.getClass();
          packedSize = ((w82) lazyValue.getValue()).a;
          cachedRange = ((w82) lazyValue.getValue()).a; } }

        // For example, width 100 and height 50 pack to (100 << 32) | 50; the shift gives back 100
        // and the mask gives back 50.
        int width = (int) (packedSize >> 32);
        int height = (int) (0xffffffffL & packedSize);
        io.sentry.android.replay.j callback = new io.sentry.android.replay.j(this, placeable, packedSize);
        return scope.t(width, height, fc1.R, callback);
    }
}
