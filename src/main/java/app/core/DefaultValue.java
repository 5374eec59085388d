package app.core;

/** The one default value that providers hand out when they have no other. */
public enum DefaultValue {
    VALUE;

    public static final DefaultValue INSTANCE = VALUE;
}
