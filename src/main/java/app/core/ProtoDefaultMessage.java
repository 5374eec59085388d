package app.core;

public final class ProtoDefaultMessage extends GeneratedMessage2 {

    private static final ProtoDefaultMessage DEFAULT_INSTANCE = new ProtoDefaultMessage();

    static {
        GeneratedMessage2.registerDefaultInstance(ProtoDefaultMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int methodToInvoke, GeneratedMessage2 arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                break;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new ProtoDefaultMessage();
            case 4:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
