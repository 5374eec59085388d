/*
 * Builder for GeneratedMessage2 messages, created from a default instance and relying entirely on
 * MessageBuilderBase.
 */
package app.core;

public final class MessageBuilder extends MessageBuilderBase {
    public MessageBuilder(GeneratedMessage2 defaultInstance) {
        super(defaultInstance);
    }
}
