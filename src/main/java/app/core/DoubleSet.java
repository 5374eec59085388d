package app.core;

import java.util.Collection;
import java.util.Set;

/**
 * Marker interface joining Set, Collection and Iterator2, with no members of its own.
 */
public interface DoubleSet extends Set, Collection, Iterator2 {
	
}
