/*
 * Abstract random-access list base; subclasses implement addFloat.
 */
package app.core;

import java.util.RandomAccess;

public abstract class FloatArrayList extends AbstractArrayList implements RandomAccess, Listable {

    public abstract void addFloat(float f);
}
