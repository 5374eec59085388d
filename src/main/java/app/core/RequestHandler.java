/*
 * Handles a request via a completer, possibly failing as request-failed or surface-closed.
 */
package app.core;

public interface RequestHandler {
    Object handle(CompleterHandle completer) throws RequestFailedException, SurfaceClosedException;
}
