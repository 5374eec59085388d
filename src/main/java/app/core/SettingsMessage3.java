/*
 * Message type holding a token string, a token type and a presence bit field. Its shared default
 * instance is registered with GeneratedMessage2 when the class loads. dispatchMethod answers
 * numbered requests from the base class.
 */
package app.core;

public final class SettingsMessage3 extends GeneratedMessage2
{
    private static final SettingsMessage3 DEFAULT_INSTANCE;
    private int bitField0_;
    private String playbackSettingsToken_;
    private int playbackSettingsTokenType_;
    
    static {
        GeneratedMessage2.registerDefaultInstance(SettingsMessage3.class, DEFAULT_INSTANCE = new SettingsMessage3());
    }
    
    public SettingsMessage3() {
        // Starting the token as an empty string keeps the field non-null in new instances.
        this.playbackSettingsToken_ = "";
    }
    
    @Override
    public final Object dispatchMethod(final int n, final GeneratedMessage2 generatedMessage2) {
        // Requests map through n minus one. n = 1 gives the byte 1, 3 gives the message info, 4 a
        // new instance, 5 a builder over the default instance, and 6 the default instance. 2 and
        // every other value give null. For example, n = 5 makes n2 = 4 and returns a builder.
        final int n2 = n - 1;
        if (n2 != 0) {
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        if (n2 != 5) {
                            return null;
                        }
                        return SettingsMessage3.DEFAULT_INSTANCE;
                    }
                    return new SettingsMessage3Builder(SettingsMessage3.DEFAULT_INSTANCE);
                }
                else {
                    return new SettingsMessage3();
                }
            }
            else {
                return new RawMessageInfo(SettingsMessage3.DEFAULT_INSTANCE, "", new Object[] { "", "", ValueVerifiers.VERIFIER, "" });
            }
        }
        else {
            return (byte)1;
        }
    }
}
