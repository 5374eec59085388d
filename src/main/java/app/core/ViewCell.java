/*
 * Declares ViewCell as an IteratorBase subclass that adds no members, so all its behaviour comes
 * from IteratorBase.
 */
package app.core;

public final class ViewCell extends IteratorBase {
}
