/*
 * A generated message with three int fields, width, height and depth, each starting at 0. Loading
 * the class registers a shared default instance, and dynamicMethod answers numbered requests about
 * it.
 */
package app.core;

public final class ThreeIntMessage extends GeneratedMessage2 {
    private static final ThreeIntMessage DEFAULT_INSTANCE = new ThreeIntMessage();

    private int width = 0;
    private int height = 0;
    private int depth = 0;

    static {
        GeneratedMessage2.registerDefaultInstance(ThreeIntMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int code, GeneratedMessage2 arg) {
        // Codes start at 1: 1 gives 1, 2 null, 3 the field layout, 4 a new instance, 5 a parser, 6
        // the default instance; others give null.
        switch (code - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ThreeIntMessage();
            case 4:
                return new MessageParser(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
