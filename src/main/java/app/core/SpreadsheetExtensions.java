/*
 * Keeps a list of seven spreadsheet file extensions, each with its leading dot, built once at
 * class load.
 */
package app.core;

import java.util.List;

public abstract class SpreadsheetExtensions {
    public static final List extensions;

    static {
        String[] elements = {".xls", ".xlt", ".xlsx", ".xlsm", ".xlsb", ".xltx", ".ods"};
        extensions = kotlin.collections.CollectionsKt.listOf(elements);
    }
}
