/*
 * Immutable copy of a back-gesture snapshot: the constructor copies touch position, progress,
 * swipe edge and frame time from a BackEventSnapshot into final fields, and toString prints them
 * under the name BackEventCompat.
 */
package app.core;

public final class BackEventData {
    public final float touchX;

    public final float touchY;

    public final float progress;

    public final int swipeEdge;

    public final long frameTimeMillis;

    public BackEventData(BackEventSnapshot backEvent) {
        // getClass() works as a null check here, so a null snapshot throws NullPointerException
        // before any field is read.
        backEvent.getClass();
        float touchX = backEvent.touchX;
        float touchY = backEvent.touchY;
        float progress = backEvent.progress;
        int swipeEdge = backEvent.swipeEdge;
        long frameTime = backEvent.frameTimeMillis;
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
      this.swipeEdge = swipeEdge;
      this.frameTimeMillis = frameTime;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
      String text = builder.append("BackEventCompat(touchX=").append(this.touchX).append(", touchY=").append(this.touchY).append(", progress=").append(this.progress).append(", swipeEdge=").append(this.swipeEdge).append(", frameTimeMillis=").append(this.frameTimeMillis).append(')').toString();

        return text;
    }
}
