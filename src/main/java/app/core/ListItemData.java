package app.core;

/** One row of a TV list (ComposeScreens2.TvListItem): its title, an optional subtitle and icon. */
public final class ListItemData {
    public final String title;
    public final String subtitle;
    public final Integer icon;

    public ListItemData(String title, String subtitle, Integer icon) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    /** Kotlin's default-argument constructor: bit 1 of defaults leaves the subtitle out. */
    public ListItemData(String title, String subtitle, Integer icon, int defaults) {
        this(title, (defaults & 2) != 0 ? null : subtitle, (defaults & 4) != 0 ? null : icon);
    }
}
