/*
 * Deferred call that writes byteCount bytes of data for one stream through the owner's writer, and
 * closes the owner with a protocol error if that write throws.
 */
package app.core;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FrameWriteTask implements Function0 {

    public final ActionEvent owner;

    public final int streamId;

    public final long byteCount;

    public FrameWriteTask(ActionEvent owner, int streamId, long byteCount) {
        this.owner = owner;
        this.streamId = streamId;
        this.byteCount = byteCount;
    }

    @Override
    public final Object invoke() {
        ActionEvent owner = this.owner;
        int streamId = this.streamId;
        long byteCount = this.byteCount;
        try {
            // An IOException here is caught rather than rethrown, so the caller always gets Unit
            // back. PROTOCOL_ERROR is passed as both error codes, with the exception as the cause.
            owner.writer.writeData(streamId, byteCount);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            owner.closeWithError(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }
}
