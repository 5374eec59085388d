/*
 * Registers one shared default instance with GeneratedMessage2 in the static initializer;
 * newMessage maps an integer code to a fixed marker byte, an me6 built from that default, a new
 * message, a builder or the default itself.
 */
package app.core;

public final class ScalarMessage extends GeneratedMessage2 {
    private static final ScalarMessage defaultInstance;
    private int zbd;
    private float zbe;

    static {
        ScalarMessage instance = new ScalarMessage();
        defaultInstance = instance;
        GeneratedMessage2.registerDefaultInstance(ScalarMessage.class, instance);
    }

    @Override // app.core.GeneratedMessage2
    public final Object newMessage(int methodToInvoke, GeneratedMessage2 o) {
        // Codes are shifted down by one: 1 returns the byte 1, 3 an me6, 4 a new ScalarMessage, 5
        // a builder over the default, 6 the default instance, and every other code, 2 included,
        // returns null.
        int i = methodToInvoke - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            return i != 3 ? i != 4 ? i != 5 ? null : defaultInstance : new ScalarMessageBuilder(defaultInstance) : new ScalarMessage();
        }
        Object[] objArr = {"", ""};
        return new me6(defaultInstance, "", objArr);
    }
}
