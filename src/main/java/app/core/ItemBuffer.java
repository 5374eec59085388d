/*
 * Holds one mutable ArrayList of items that starts empty for each new instance.
 */
package app.core;

import java.util.ArrayList;

public final class ItemBuffer {
    public final ArrayList items = new ArrayList<>();

    public ItemBuffer(String str) {
    }
}
