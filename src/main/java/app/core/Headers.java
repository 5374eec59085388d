/*
 * Header name/value pairs stored flat in one array, with names at even indexes and each value
 * right after its name. Lookups by name (get, values) ignore case, while equals and hashCode
 * compare the raw array, so order and case matter there. Index access, iteration and toString all
 * walk pairs through nameAt and valueAt.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Headers implements Iterable, KMappedMarker {
    public static final Headers EMPTY = new Headers(new String[0]);

    public final String[] namesAndValues;

    public Headers(String[] namesAndValues) {
        // getClass() makes a null array fail here with NullPointerException.
        namesAndValues.getClass();
        this.namesAndValues = namesAndValues;
    }

    // Searches the pairs from the last one backwards.
    public String get(String name) {
        String[] namesAndValues = this.namesAndValues;
        // i starts at the final name, and a last above i means no scan and a null result. For
        // [A,1,b,2,a,3], get("A") first checks index 4 "a", matches and returns "3", so the latest
        // duplicate wins.
        int i = namesAndValues.length - 2;
        int last = MathUtils.progressionLastElement(i, 0, -2);
        if (last <= i) {
            for (; !name.equalsIgnoreCase(namesAndValues[i]); i -= 2) {
                if (i == last) {
                    return null;
                }
            }
            return namesAndValues[i + 1];
        }
        return null;
    }

    public String nameAt(int index) {
        String name = (String) ArrayUtils.getOrNull(index * 2, namesAndValues);
        if (name == null)
            throw new IndexOutOfBoundsException("name[" + index + "]");
        return name;
    }

    public HeadersBuilder newBuilder() {
        HeadersBuilder result = new HeadersBuilder(0, false);
        result.namesAndValues.getClass();
        String[] namesAndValues = this.namesAndValues;
        namesAndValues.getClass();
        List<String> elements = Arrays.asList(namesAndValues);
        elements.getClass();
        // Pairs enter the builder in stored order, each name followed by its value.
        result.namesAndValues.addAll(elements);
        return result;
    }

    public String valueAt(int index) {
        String value = (String) ArrayUtils.getOrNull(index * 2 + 1, namesAndValues);
        if (value == null)
            throw new IndexOutOfBoundsException("value[" + index + "]");
        return value;
    }

    public boolean equals(Object other) {
        // Arrays.equals compares element by element, so the same headers in another order or name
        // case are unequal.
        if (other instanceof Headers && Arrays.equals(namesAndValues, ((Headers)other).namesAndValues)) {
            return true;
        }
        return false;
    }

    public List values(String name) {
        int size = this.size();
        List output = null;
        List<String> result = null;

        for (int i = 0; i < size; ++i) {
            // Gathers every value whose name matches ignoring case, in stored order; pairs
            // (A,1),(b,2),(a,3) give [1,3] for "a". With no match, the shared EmptyList.INSTANCE
            // is returned.
            if (name.equalsIgnoreCase(this.nameAt(i))) {
                if (result == null) {
                    result = new ArrayList<String>(2);
                }
                result.add(this.valueAt(i));
            }
        }

        if (result != null) {
            output = Collections.unmodifiableList(result);
            output.getClass();
        }

        if (output == null) {
            return EmptyList.INSTANCE;
        }

        return output;
    }

    public int hashCode() {
        return Arrays.hashCode(namesAndValues);
    }

    @Override
    public Iterator iterator() {
        int size = this.size();
        NamePair[] pairs = new NamePair[size];

        // Pairs are copied into an array up front, and the iterator walks that array.
        for (int i = 0; i < size; ++i) {
            String name = this.nameAt(i);
            String value = this.valueAt(i);
            pairs[i] = new NamePair(name, value);
        }

        return new PairIterator(pairs);
    }

    public int size() {
        // Integer division means that an odd-length array's trailing entry is not counted.
        return namesAndValues.length / 2;
    }

    public String toString() {
        StringBuilder result = new StringBuilder();
        int size = this.size();

        // Each pair becomes one "name: value" line ending in a newline, and no pairs give an empty
        // string.
        for (int i = 0; i < size; ++i) {
            String name = this.nameAt(i);
            String valueLog = this.valueAt(i);
            result.append(name);
            result.append(": ");
            // Values of sensitive headers are masked.
            if (StringUtils2.isSensitiveHeader(name)) {
                valueLog = "\u2588\u2588";
            }

            result.append(valueLog);
            result.append("\n");
        }

        return result.toString();
    }
}
