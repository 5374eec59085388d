/*
 * Predicate interface: an implementation decides whether a given FilterInput is accepted.
 */
package app.core;

public interface FilterCondition {
    boolean accepts(FilterInput result);
}
