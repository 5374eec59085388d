/*
 * Abstract base for action handlers: subclasses supply handle, while onEventReceived only rejects
 * a null sink.
 */
package app.core;

public abstract class ActionHandler {
    public static final DefaultActionHandler defaultHandler = new DefaultActionHandler();
    public abstract void handle(ActionArgs args);

    public void onEventReceived(ActionEvent event, EventSink2 sink) {
        sink.getClass();
    }

}
