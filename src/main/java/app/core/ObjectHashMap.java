/*
 * HashMap subclass that adds no members of its own.
 */
package app.core;

import java.util.HashMap;

public final class ObjectHashMap extends HashMap {
}
