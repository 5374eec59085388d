package app.core;

public abstract class SharedConfig {
    /**
     * Built once at class load and shared by every caller.
     */
    public static final ValueWrapper4 config = new ValueWrapper4(new LazyInitializer(19));
}
