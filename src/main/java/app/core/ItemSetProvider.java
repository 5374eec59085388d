/*
 * Declares one method, getItems, which returns a Set of items.
 */
package app.core;

import java.util.Set;

public interface ItemSetProvider {
    Set getItems();
}
