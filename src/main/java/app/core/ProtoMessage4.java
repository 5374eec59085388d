/*
 * Message class with one shared default instance, registered with od6 when the class loads. Its
 * dispatch method answers requests by method number, and most requests are served from that
 * default instance.
 */
package app.core;

public final class ProtoMessage4 extends od6 {
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    private int zbd;
    private int zbe;
    private int zbh;
    private int zbi;
    private float zbj;
    private String zbf = "";
    private rd6 zbg = hd6.U;

    static {
        ProtoMessage4 protoMessage4 = new ProtoMessage4();
        DEFAULT_INSTANCE = protoMessage4;
        od6.d(ProtoMessage4.class, protoMessage4);
    }

    @Override
    public final Object i(int method, od6 other) {
        // The method number is shifted down by one. After the shift, 0 gives byte 1, 2 a me6 over
        // the default, 3 a fresh message, 4 a zb6 on the default and 5 the default itself. Any
        // other number gives null; for example, method 4 gives 3 and a new message.
        int i2 = method - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objects = {"", "", "", "", "", "", ""};
            return new me6(DEFAULT_INSTANCE, "", objects);
        }
        if (i2 == 3) {
            return new ProtoMessage4();
        }
        if (i2 == 4) {
            return new zb6(DEFAULT_INSTANCE);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
