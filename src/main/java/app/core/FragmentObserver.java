package app.core;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * TutorialFragment's view model observers. Kind 0: the frozen image (isTorchOn) checks the
 * toolbar's freeze button (action 0) and locks the screen orientation while frozen. Kind 1: the
 * hint event (hintState) says that unfreezing cleared the markers.
 */
public final class FragmentObserver implements Function1<Object, Unit> {
    public final TutorialFragment fragment;
    public final int kind;

    public FragmentObserver(TutorialFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (this.kind == 0) {
            boolean frozen = Boolean.TRUE.equals(value);
            SessionToolbarModel toolbar = this.fragment.sessionToolbarModel;
            ToolbarAction freeze = toolbar != null ? toolbar.findAction(0) : null;
            if (freeze != null) {
                freeze.setChecked(frozen);
            }
            Activity activity = this.fragment.getActivity();
            if (activity != null) {
                // SCREEN_ORIENTATION_LOCKED while frozen, SCREEN_ORIENTATION_UNSPECIFIED after.
                activity.setRequestedOrientation(frozen ? 14 : -1);
            }
        } else {
            Context context = this.fragment.getContext();
            if (value != null && context != null) {
                Toast.makeText(context, com.ixnevan.pilot.R.string.unfreeze_clear_markers, Toast.LENGTH_LONG).show();
            }
        }
        return Unit.INSTANCE;
    }
}
