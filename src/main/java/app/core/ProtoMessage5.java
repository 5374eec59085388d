/*
 * Message type with three private fields whose operations are reached through dynamicMethod, which
 * dispatches on op - 1. The static block creates DEFAULT_INSTANCE and registers it for the class,
 * so the instance exists before any dispatch returns it.
 */
package app.core;

public final class ProtoMessage5 extends
        GeneratedMessage2 {
    private int zbd;
    private int zbe;
    private long zbf;

    private static final ProtoMessage5
            DEFAULT_INSTANCE;

    public ProtoMessage5() {
    }

    @Override
    public final Object dynamicMethod(int op, GeneratedMessage2 arg) {
        // Offset 0 returns (byte) 1, 2 builds a RawMessageInfo from the default instance, 3 a new
        // instance, 4 a builder over the default, and 5 the default itself. Every other offset, 1
        // included, returns null, so op 1 yields (byte) 1 and op 2 yields null.
        return switch (op - 1) {
            default -> null;

            case 0 -> (byte) 1;

            case 2 -> {
                Object[] infos = {
                        "",
                        "",
                        ValueVerifiers.DEFAULT,
                        ""
                };
                var defaultInstance =
                        ProtoMessage5
                                .DEFAULT_INSTANCE;
                yield new RawMessageInfo
                        (defaultInstance, "", infos);
            }
            case 3 -> new ProtoMessage5();

            case 4 -> new ProtoBuilder(
                    ProtoMessage5
                            .DEFAULT_INSTANCE);

            case 5 -> ProtoMessage5
                    .DEFAULT_INSTANCE;
        };
    }

    static {
        DEFAULT_INSTANCE = new ProtoMessage5();
        registerDefaultInstance(
                ProtoMessage5
                        .class,
                DEFAULT_INSTANCE
        );
    }
}
