/*
 * Describes a generated message type with a bit field, a color spec, an alpha and an item list
 * that starts empty. All reflective work goes through dynamicMethod: a numeric operation code
 * selects whether to return the initialization marker, the schema, a new instance, a builder or
 * the shared default instance. The default instance is registered once when the class loads.
 */
package app.core;

public final class AnimationConfigMessage extends GeneratedMessage2 {
    private static final AnimationConfigMessage defaultInstance = new AnimationConfigMessage();
    private int bitField;
    private ColorSpec colorSpec;
    private float alpha;
    private ItemList items = EmptyLists.EMPTY;

    static {
        registerDefaultInstance(AnimationConfigMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage2 o) {
        // The code is shifted down by one, so method 1 hits case 0, 3 builds the schema, 4 a new
        // message, 5 a builder and 6 the default instance. Method 2 and any unknown code return
        // null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // The schema lists ItemMessage as the element type of the repeated item field,
                // paired with the layout strings passed to MessageInfo.
                Object[] objectInfoFields = {"", "", "", ItemMessage.class, ""};
                return new MessageInfo(defaultInstance, "", objectInfoFields);
            }
            case 3: {
                return new AnimationConfigMessage();
            }
            case 4: {
                return new Builder(defaultInstance);
            }
            case 5: {
                return defaultInstance;
            }
            default: {
                return null;
            }
        }
    }
}
