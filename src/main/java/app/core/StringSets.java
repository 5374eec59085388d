/*
 * Loads ConstantsHolder.INSTANCE.allNames() once into a shared HashSet, dropping duplicates.
 */
package app.core;

import java.util.Arrays;
import java.util.HashSet;

public abstract class StringSets {

    public static final HashSet values = new HashSet(Arrays.asList(ConstantsHolder.INSTANCE.allNames()));

}
