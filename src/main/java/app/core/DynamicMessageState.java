/*
 * Message type with six scalar fields and a DynamicOptions field, whose registered default
 * instance answers GeneratedMessage2 dynamicMethod calls by method number with field info, new
 * instances, a DynamicBuilder or the default itself.
 */
package app.core;

import app.core.me6;

public final class DynamicMessageState extends GeneratedMessage2 {

    private static final DynamicMessageState defaultInstance;
    private int flags;
    private int sessionId;
    private int scale;
    private int payload;
    private int updatedAt;
    private float opacity;
    private DynamicOptions options;
    /**
     * Starts at 2 and is returned for method 1; the default branch sets it to 1 when an instance
     * is passed and 0 when the instance is null.
     */
    private byte memoizedState = 2;

    static {
        defaultInstance = new DynamicMessageState();
        GeneratedMessage2.registerDefaultInstance(DynamicMessageState.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage2 instance) {
        // The switch is on method - 1: method 1 returns memoizedState, 3 the me6 field info, 4 a
        // new message, 5 a builder and 6 the default instance. Method 2 and all other values fall
        // to the default branch.
        switch (method - 1) {
            case 0:
                return memoizedState;
            case 2:
                Object[] fieldInfo = new Object[]{"", "", "", "", "", "", ""};
                return new me6(defaultInstance, "", fieldInfo);
            case 3:
                return new DynamicMessageState();
            case 4:
                return new DynamicBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                memoizedState = instance == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
