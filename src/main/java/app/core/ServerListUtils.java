package app.core;

import java.util.ArrayList;
import java.util.List;

/** A configured server list: entries separated by semicolons, as the other configured lists, whitespace ignored. */
public final class ServerListUtils {
    private ServerListUtils() {
    }

    /** The list without whitespace; "" for none. */
    public static String normalize(String servers) {
        return servers == null ? "" : servers.replaceAll("\\s", "");
    }

    /** The non-empty entries of a normalized list. */
    public static String[] split(String servers) {
        List<String> entries = new ArrayList<>();
        for (String entry : servers.split(";")) {
            if (!entry.isEmpty()) {
                entries.add(entry);
            }
        }
        return entries.toArray(new String[0]);
    }
}
