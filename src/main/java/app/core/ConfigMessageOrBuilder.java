/*
 * Interface that adds no members of its own to MessageContract.
 */
package app.core;

public interface ConfigMessageOrBuilder extends MessageContract {
}
