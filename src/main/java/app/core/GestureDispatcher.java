/*
 * Forwards each gesture, with its target, result and callback, unchanged to the TouchDispatcher it
 * owns.
 */
package app.core;

public final class GestureDispatcher extends BaseGestureHandler {
    public final TouchDispatcher dispatcher = new TouchDispatcher();

    public final void dispatch(GestureEvent event, GestureTarget target, GestureResult result,
                               GestureCallback callback) {
        dispatcher.route(event, target, result, callback);
    }
}
