package app.core;

/** Boolean keys of the core's settings (Settings.Companion.getBoolean), each with its setting name. */
public enum BooleanSettingKey {
    P_USE_TESTMASTER_KEYS("UseTestMasterKeys");

    private final String key;

    BooleanSettingKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
