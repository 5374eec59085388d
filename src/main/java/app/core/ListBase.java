/*
 * Abstract subtype of ArrayUtil that declares no members of its own.
 */
package app.core;

public abstract class ListBase extends ArrayUtil {
}
