package o;

import android.view.LayoutInflater;
import android.view.View;

import com.ixnevan.pilot.R;

/** View binding of the file browser's window as DeliverFileBrowserActivity uses it: a toolbar over the fragment's container. */
public final class ActivityDeliverFileBrowserBinding {
    private final View root;

    private ActivityDeliverFileBrowserBinding(View root) {
        this.root = root;
    }

    public static ActivityDeliverFileBrowserBinding inflate(LayoutInflater inflater) {
        return new ActivityDeliverFileBrowserBinding(inflater.inflate(R.layout.activity_single_fragment, null, false));
    }

    public View getRoot() {
        return root;
    }
}
