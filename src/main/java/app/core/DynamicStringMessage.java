/*
 * Message type holding a string, a double that starts at 1.0 and an ExtrasList, and answering
 * GeneratedMessage2 dynamicMethod calls from its registered default instance.
 */
package app.core;

import app.core.me6;

public final class DynamicStringMessage extends GeneratedMessage2 {

    private static final DynamicStringMessage defaultInstance;
    private int flags;
    private String label = "";
    private double ratio = 1.0;
    private ExtrasList extras = ExtrasFactory.EMPTY;

    static {
        defaultInstance = new DynamicStringMessage();
        GeneratedMessage2.registerDefaultInstance(DynamicStringMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage2 instance) {
        switch (method - 1) {
            case 0:
                // Method 1 always yields 1 here, and the default branch returns null without
                // storing any state.
                return (byte) 1;
            case 2:
                Object[] fieldInfo = new Object[]{"", "", "", ""};
                return new me6(defaultInstance, "", fieldInfo);
            case 3:
                return new DynamicStringMessage();
            case 4:
                return new DynamicStringBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
