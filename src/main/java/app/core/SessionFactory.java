/*
 * Builds a SessionHandler for a given SessionContext.
 */
package app.core;

public interface SessionFactory {
    SessionHandler createHandler(SessionContext context);
}
