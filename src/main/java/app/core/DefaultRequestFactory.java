package app.core;

public abstract class DefaultRequestFactory {
    /**
     * One shared instance, created when the class is first loaded.
     */
    public static final ValueWrapper4 DEFAULT = new ValueWrapper4(new CacheStore(25));
}
