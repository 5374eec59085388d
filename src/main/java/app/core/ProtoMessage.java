/*
 * Empty protobuf-style message type whose static block creates and registers one shared default
 * instance; dynamicMethod answers numbered requests using that instance.
 */
package app.core;

public final class ProtoMessage extends GeneratedMessage2 {
    private static final ProtoMessage defaultInstance;
    private ConfigMessageOrBuilder unknownFields;

    static {
        ProtoMessage instance = new ProtoMessage();
        defaultInstance = instance;
        registerDefaultInstance(ProtoMessage.class, instance);
    }

    public ProtoMessage() {
        ConfigMessageOrBuilder newArray = ProtoLists.EMPTY;
        this.unknownFields = newArray;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage2 arg2) {
        // Codes are shifted down by one: 1 returns byte 1, 3 returns schema info built from the
        // default, 4 returns a new message, 5 returns a builder on the default, and 6 returns the
        // default itself. Code 2 and unknown codes return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectArray = {""};
                ProtoMessage instance = defaultInstance;
                Object newResultArray = new MessageSchemaInfo(instance, "", objectArray);
                return newResultArray;
            case 3:
                return new ProtoMessage();
            case 4:
                ProtoMessage message = defaultInstance;
                Object newResultArray3 = new MessageBuilder(message);
                return newResultArray3;
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
