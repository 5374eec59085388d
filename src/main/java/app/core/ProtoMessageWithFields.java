/*
 * Message type that registers its default instance with ProtoMessage at class load. dynamicMethod
 * answers the runtime's numbered requests. After the code is shifted down by one, case 0 returns
 * 1, case 2 returns schema info, case 3 a new message, case 4 a builder on the default instance
 * and case 5 the default instance itself.
 */
package app.core;

public final class ProtoMessageWithFields extends ProtoMessage {
    private static final ProtoMessageWithFields DEFAULT_INSTANCE;
    private int presenceBits;
    private FirstFieldMessage firstField;
    private SecondFieldMessage secondField;

    static {
        ProtoMessageWithFields protoMessage = new ProtoMessageWithFields();
        DEFAULT_INSTANCE = protoMessage;
        ProtoMessage.registerDefaultInstance(ProtoMessageWithFields.class, protoMessage);
    }

    @Override
    public final Object dynamicMethod(int method, ProtoMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] objects = {"", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new ProtoMessageWithFields();

            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            // Any other code returns null; for example method 2 lands on the missing case 1.
            default:
                return null;
        }
    }
}
