package app.core;

/**
 * Listener that ignores every event.
 */
public final class EmptyListener implements TimerTaskListener
{
    /**
     * The body is empty; this can be passed wherever a listener is required and events should have
     * no effect.
     */
    @Override
    public final void onEvent(final TimerTask2 timerTask2) {
    }
}
