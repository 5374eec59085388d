package shared;

/** A listener of the older typed settings API (Settings.registerListener): a setting's old and new value. */
public interface SettingsChangeListener {
    void onChanged(int last, int current);
}
