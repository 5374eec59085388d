/*
 * Holds one mutable list, empty at construction, exposed as a public field.
 */
package app.core;

import java.util.ArrayList;

public final class ItemList {

    public final ArrayList items = new ArrayList();
}
