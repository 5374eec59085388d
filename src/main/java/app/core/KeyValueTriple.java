/*
 * Holds a key and two conflicting values for it, and builds an IllegalArgumentException naming
 * both entries for that key.
 */
package app.core;

public final class KeyValueTriple {
    public final Object key;

    public final Object value;

    public final Object otherValue;

    public KeyValueTriple(Object key, Object value, Object otherValue) {
        this.key = key;
        this.value = value;
        this.otherValue = otherValue;
    }

    /**
     * The exception is returned, not thrown; null parts print as "null" through String.valueOf,
     * and the appended tail reads key=otherValue.
     */
    public final IllegalArgumentException duplicateKeyException() {
        Object obj = this.key;
        Object obj2 = this.value;
        Object obj3 = this.otherValue;
        StringBuilder sq = TextBuilder.start("Multiple entries with same key: ", String.valueOf(obj), "=", String.valueOf(obj2), " and ");
        sq.append(String.valueOf(obj));
        sq.append("=");
        sq.append(String.valueOf(obj3));
        return new IllegalArgumentException(sq.toString());
    }
}
