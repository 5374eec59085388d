/*
 * Abstract subtype of AbstractTask that declares no members of its own.
 */
package app.core;

public abstract class BaseTask extends AbstractTask {
}
