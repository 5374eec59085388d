/*
 * Pairs a non-null ContextKey with a mapping function; wrapping a MappingWrapper reuses its
 * upstream key, so wrappers do not chain.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class MappingWrapper implements ContextKey {
    public final Function1 mapping;
    public final ContextKey upstream;

    public MappingWrapper(ContextKey me, Function1 mapping) {
        me.getClass();
        this.mapping = mapping;
        this.upstream = me instanceof MappingWrapper ? ((MappingWrapper) me).upstream : me;
    }
}
