package app.core;

import com.ixnevan.nativelivedatalib.NativeLiveDataWrapper;

/** One participant's values that the participant list follows: role, account picture and colour. */
public final class ParticipantLiveData {
    public final NativeLiveDataWrapper role;
    public final NativeLiveDataWrapper pictureUrl;
    public final NativeLiveDataWrapper color;

    public ParticipantLiveData(NativeLiveDataWrapper role, NativeLiveDataWrapper pictureUrl, NativeLiveDataWrapper color) {
        this.role = role;
        this.pictureUrl = pictureUrl;
        this.color = color;
    }

    /** Stops following the core's values (the participant left). */
    public void unregister() {
        role.unregisterFromNativeValue();
        pictureUrl.unregisterFromNativeValue();
        color.unregisterFromNativeValue();
    }
}
