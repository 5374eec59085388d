package app.core;

/** The value the next StreamState constant takes (SWIG's enum counter): they count on from 0 in declaration order. */
final class IdCounter {
    static int next;

    private IdCounter() {
    }
}
