/*
 * Provides EMPTY, one shared ColorsDefaults instance whose class adds no members.
 */
package app.core;

public final class EmptySpec extends ColorsDefaults {
    public static final EmptySpec EMPTY = new EmptySpec();
}
