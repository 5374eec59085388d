package o;

/** A listener of the older typed settings API (Settings.registerListener): a setting's key and new value. */
public interface IPreferenceChangedCallback {
    void onValueChanged(int key, int value);
}
