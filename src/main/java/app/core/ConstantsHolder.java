package app.core;

import java.util.HashMap;

public abstract class ConstantsHolder {
    public static final int NONE;

    static {
        NONE = 0;
        // The map is created but not kept.
        new HashMap<>();
    }
}
