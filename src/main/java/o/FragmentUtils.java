package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Fragment transactions of the older activities. */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    /** Adds fragment to the container containerId in one committed transaction, under tag if one is given. */
    public static void addFragment(Fragment fragment, int containerId, FragmentManager fragmentManager, String tag) {
        fragmentManager.beginTransaction().add(containerId, fragment, tag).commit();
    }

    /** addFragment with its default argument as Kotlin compiles the call: bit 8 of mask leaves tag null. */
    public static void addFragment$default(Fragment fragment, int containerId, FragmentManager fragmentManager, String tag, int mask, Object marker) {
        addFragment(fragment, containerId, fragmentManager, (mask & 8) != 0 ? null : tag);
    }
}
