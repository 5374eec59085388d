package app.core;

import androidx.lifecycle.MutableLiveData;

/** The enabled events (Boolean) that the compatibility view model observes. */
public final class ParentSessionHolder {
    public final MutableLiveData sessionLive = new MutableLiveData();
}
