/*
 * Declares folding through apply, access by ContextKey through wrap and build, and joining through
 * combine.
 */
package app.core;

public interface Pipeline {
    Object apply(Object acc, PairFunction operation);

    Pipeline wrap(ContextKey contextKey);

    CoroutineElement build(ContextKey contextKey);
    
    Pipeline combine(Pipeline pipeline);
}
