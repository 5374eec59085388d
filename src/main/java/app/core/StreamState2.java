/*
 * Groups a stream's buffer, closed flag and listener; bufferAlias shares buffer's object.
 */
package app.core;

public final class StreamState2 {
    public final StateHolder5 buffer = new StateHolder5(26);
    public final StateHolder5 bufferAlias = buffer;
    public boolean closed;
    public FrameHandle listener;
}
