/*
 * Holds one shared vj0 instance, built once at class initialization around the shared default
 * content lambda.
 */
package app.core;

import app.core.vj0;

public abstract class CachedDefaults {
    public static final vj0 defaultCache;

    static {
        SharedLambdas sharedLambdas = SharedLambdas.defaultContent;
        defaultCache = new vj0(210148896, sharedLambdas, false);
    }
}
