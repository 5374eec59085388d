/*
 * Callback that takes a TransferPayload and whose accept may throw any checked Exception.
 */
package app.core;

public interface ThrowingConsumer {
    void accept(TransferPayload transferPayload) throws Exception;
}
