/*
 * Holds one list-typed field and registers a shared default instance with GeneratedMessage2 at
 * class load; newMessage answers integer codes the same way as the other generated message classes
 * here.
 */
package app.core;

public final class SettingsMessage2 extends GeneratedMessage2 {
    private static final SettingsMessage2 defaultInstance;
    private ud6 zbd;

    static {
        SettingsMessage2 instance = new SettingsMessage2();
        defaultInstance = instance;
        GeneratedMessage2.registerDefaultInstance(SettingsMessage2.class, instance);
    }

    public SettingsMessage2() {
        // The field starts as the shared le6.U value rather than null, so a new message never
        // holds a null list.
        le6 emptyList = le6.U;
        this.zbd = emptyList;
    }

    @Override // app.core.GeneratedMessage2
    public final Object newMessage(int methodToInvoke, GeneratedMessage2 o) {
        // Code 1 returns the byte 1, 3 an me6, 4 a new message, 5 a builder, 6 the default
        // instance, and any other code returns null.
        int i = methodToInvoke - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            return i != 3 ? i != 4 ? i != 5 ? null : defaultInstance : new SettingsMessage2Builder(defaultInstance) : new SettingsMessage2();
        }
        // The array carries SettingsEntryMessage.class alongside the string, tying the list field
        // to that message type.
        Object[] objArr = {"", SettingsEntryMessage.class};
        return new me6(defaultInstance, "", objArr);
    }
}
