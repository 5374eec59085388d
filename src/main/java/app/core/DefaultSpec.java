/*
 * BaseSpec with no added members, shared through the static INSTANCE.
 */
package app.core;

public final class DefaultSpec extends BaseSpec {
    public static final DefaultSpec INSTANCE = new DefaultSpec();
}
