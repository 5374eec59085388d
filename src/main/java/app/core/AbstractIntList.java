/*
 * An abstract, random-access, array-backed list base that leaves removeAt and setAt to subclasses.
 */
package app.core;

import java.util.RandomAccess;

public abstract class AbstractIntList extends AbstractArrayList implements RandomAccess, Listable {

	public abstract void removeAt(int size);

	public abstract void setAt(int index);

}
