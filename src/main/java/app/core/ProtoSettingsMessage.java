/*
 * Generated message type holding a nested message, an int, a boolean, a double and a settings
 * submessage, with one shared default instance registered when the class loads. dynamicMethod
 * answers numbered requests from the message runtime. It can return the memoized init state,
 * layout info, a new instance, a builder or the default instance.
 */
package app.core;

public final class ProtoSettingsMessage extends GeneratedMessage2
{
    private static final ProtoSettingsMessage defaultInstance = new ProtoSettingsMessage();
    private NestedMessage nested;
    private int value;
    private boolean enabled;
    private double ratio;
    private SettingsMessage settings;
    private byte memoizedIsInitialized;
    
    static {
        GeneratedMessage2.registerDefaultInstance(ProtoSettingsMessage.class, defaultInstance);
    }
    
    public ProtoSettingsMessage() {
        // Starts at 2 and stays there until the default branch of dynamicMethod sets it to 1 or 0.
        this.memoizedIsInitialized = 2;
    }
    
    public static ProtoSettingsMessage getDefaultInstance() {
        return ProtoSettingsMessage.defaultInstance;
    }
    
    // Dispatches the generated-message operations; unknown operations record the initialization state.
    @Override
    public final Object dynamicMethod(final int n, final GeneratedMessage2 generatedMessage2) {
        // Operations are numbered from 1, so n - 1 picks the case; for example, n = 4 returns a
        // new empty message. n = 2 and values outside 1..6 fall to the default branch.
        switch (n - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                final Object[] array = { "", "", "", "", "" };
                final ProtoSettingsMessage defaultInstance = ProtoSettingsMessage.defaultInstance;
                return new MessageLayoutInfo(defaultInstance, "", array);
            }
            case 3: {
                return new ProtoSettingsMessage();
            }
            case 4: {
                return new MessageBuilder(ProtoSettingsMessage.defaultInstance);
            }
            case 5: {
                return ProtoSettingsMessage.defaultInstance;
            }
            default: {
                // A non-null argument records 1 and null records 0.
                this.memoizedIsInitialized = ((generatedMessage2 == null) ? ((byte)0) : 1);
                return null;
            }
        }
    }
    
    public final SettingsMessage getSettings() {
        final SettingsMessage settings = this.settings;
        // Never returns null: an unset settings field reads as the default SettingsMessage.
        return (settings == null) ? SettingsMessage.getDefaultInstance() : settings;
    }
}
