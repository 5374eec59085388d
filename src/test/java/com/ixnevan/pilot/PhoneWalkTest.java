/*
 * Walks the app by synthetic touches on a 360 x 740 dp screen using native graphics. It starts
 * from MainActivity, goes through the licence and intro screens to home, and then on to the
 * tutorial, settings and log files. touch finds a label in the topmost live window through Compose
 * semantics or classic Views and taps its centre. It can also require a follow-up label, and after
 * each touch it checks that every visible control and text has a nonzero size and lies inside its
 * window. follow builds the activity that a touch started, and leave returns to an earlier one.
 * Both keep the left list in step, so that windows() knows which window is on top.
 */
package com.ixnevan.pilot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import app.core.CursorType;
import app.core.TutorialFragment;
import com.ixnevan.pilot.activity.KnowledgeBaseActivity;
import com.ixnevan.pilot.activity.MainActivity;
import com.ixnevan.pilot.activity.SettingsActivity;
import com.ixnevan.pilot.activity.TutorialActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import standin.NativeCore;

/**
 * The app on a 360 x 740 dp phone, walked by touch from its first start: each control a step touches, and each
 * control and text on the screens it passes, has a size and lies on the screen; a touch at a control's centre reaches
 * it (the screen it leads to follows).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneWalkTest {
    /**
     * These are the decor views of activities the walk has moved away from. Robolectric keeps them
     * attached, so windows() must skip them for the current activity's window to count as the top
     * window.
     */
    private final List<View> left = new ArrayList<>();
    /**
     * The activity whose started intents follow() reads next.
     */
    private Activity current;

    @Before
    public void freshCore() {
        NativeCore.reset();
        // Installed by hand (no store), as Robolectric otherwise knows no installer of the app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setInstallSourceInfo(RuntimeEnvironment.getApplication().getPackageName(), null, null);
    }

    @Test
    public void firstStartToHomeAndOnToTheTutorialSettingsAndLogFiles() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup drives the activity through create, start and resume, so its first screen is
        // composed.
        current = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ComposeTree.settle();
        MainActivity main = (MainActivity) current;
        // Each touch names the label to tap and, when not null, the label the next screen must
        // show.
        touch("Dismiss", "Accept"); // the AR notice over the licence agreement
        touch("Accept", app(R.string.intro_skip_button));
        touch(app(R.string.intro_skip_button), app(R.string.your_id));

        touch(app(R.string.launcher_home_tutorial), null);
        TutorialActivity tutorial = (TutorialActivity) follow();
        touch("drawing", null);
        TutorialFragment fragment = (TutorialFragment) tutorial.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Touching "drawing" is expected to switch the tutorial's camera state to the drawing
        // cursor.
        assertEquals(CursorType.DRAWING, fragment.tutorialViewModel.cameraState.getValue());
        touch("close_session", null);
        assertTrue(tutorial.isFinishing());
        // The tutorial has finished, so its window is marked as left and main becomes current
        // again.
        leave(main);

        touch(app(R.string.launcher_home_settings), null);
        assertTrue(follow() instanceof SettingsActivity);
        touch(app(R.string.settings_about), app(R.string.settings_logfiles));
        touch(app(R.string.settings_logfiles), null);
        assertTrue(follow() instanceof KnowledgeBaseActivity);
    }

    private static String app(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Touches the control showing {@code label} (its text or description) in the top window; {@code next} must show. */
    private void touch(String label, String next) {
        List<View> windows = windows();
        // The last view in the window manager's list is taken as the top window.
        View top = windows.get(windows.size() - 1);
        float[] at = find(top, label);
        assertNotNull("'" + label + "' is not in the top window of " + current, at);
        long t = SystemClock.uptimeMillis();
        // Down and up share the same down time and point, and arrive 50 ms apart on the looper
        // clock, so the pair counts as one tap.
        top.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        top.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0], at[1], 0));
        ComposeTree.settle();
        if (next != null) {
            windows = windows();
            // The follow-up label is looked for only in the window that is on top after the tap.
            assertNotNull("'" + label + "' led to no '" + next + "'", find(windows.get(windows.size() - 1), next));
        }
        // After every touch every live window is checked, not only the top one.
        for (View w : windows()) checkPlaces(w);
    }

    /** The activity a touch started, started as the system would (its window then lies over the last one). */
    private Activity follow() {
        // Drains the started intents in order; the first one with a component is the activity the
        // touch opened.
        for (Intent next = shadowOf(current).getNextStartedActivity(); next != null; next = shadowOf(current).getNextStartedActivity()) {
            if (next.getComponent() == null) continue; // a permission request
            // The old window is marked as left before the new activity is built, so the new window
            // becomes the top one.
            left.add(current.getWindow().getDecorView());
            try {
                current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            ComposeTree.settle();
            for (View w : windows()) checkPlaces(w);
            return current;
        }
        throw new AssertionError("no activity started from " + current);
    }

    /** Back on {@code back} once the current activity finished. */
    private void leave(Activity back) {
        left.add(current.getWindow().getDecorView());
        // The window of the activity being returned to is taken out of left, so it counts as live
        // again.
        left.remove(back.getWindow().getDecorView());
        current = back;
    }

    private List<View> windows() {
        List<View> out = new ArrayList<>();
        for (View w : WindowManagerGlobal.getInstance().getWindowViews()) {
            // A window counts only when it is attached, visible and not marked as left.
            if (!left.contains(w) && w.isAttachedToWindow() && w.getVisibility() == View.VISIBLE) out.add(w);
        }
        return out;
    }

    /** The centre of the shown control with that text or description in window {@code w}, or null. */
    private static float[] find(View w, String label) {
        // Compose nodes are searched first: a node matches when its content descriptions or its
        // texts contain the label, and the first match in tree order wins.
        for (SemanticsNode n : ComposeTree.nodes(w)) {
            boolean described = n.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())
                    && n.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()).contains(label);
            if (!described && !ComposeTree.textsOf(n).contains(label)) continue;
            Rect b = n.getBoundsInWindow();
            // The centre is the midpoint of the bounds, so a node spanning 100 to 300 px across is
            // tapped at 200.
            return new float[] {(b.getLeft() + b.getRight()) / 2, (b.getTop() + b.getBottom()) / 2};
        }
        // Classic Views are searched next; a null content description is replaced so that
        // contentEquals can compare it.
        for (View v : views(w, new ArrayList<>())) {
            if (v.isShown() && (label.contentEquals(v.getContentDescription() == null ? "" : v.getContentDescription())
                    || v instanceof TextView && label.contentEquals(((TextView) v).getText()))) {
                int[] at = new int[2];
                v.getLocationInWindow(at);
                // getLocationInWindow gives the top-left corner, and half the width and height are
                // added to reach the centre.
                return new float[] {at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f};
            }
        }
        return null;
    }

    /** Every shown control and text of the window has a size and lies within the window. */
    private static void checkPlaces(View w) {
        for (SemanticsNode n : ComposeTree.nodes(w)) {
            boolean control = n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick());
            // Only nodes that are clickable or show text are checked.
            if (!control && ComposeTree.textsOf(n).isEmpty()) continue;
            Rect b = n.getBoundsInWindow();
            check(n.getConfig() + " of " + w, b.getLeft(), b.getTop(), b.getRight(), b.getBottom(), w);
        }
        for (View v : views(w, new ArrayList<>())) {
            boolean text = v instanceof TextView && ((TextView) v).getText().length() > 0;
            // Hidden views, WebViews, and views neither clickable nor showing text are skipped.
            if (!v.isShown() || v instanceof WebView || !(v.hasOnClickListeners() || text)) continue; // no web engine here
            int[] at = new int[2];
            v.getLocationInWindow(at);
            check(v + " of " + w, at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight(), w);
        }
    }

    private static void check(String what, float left, float top, float right, float bottom, View w) {
        // Zero width or zero height fails the check.
        assertTrue(what + " is 0 px", right > left && bottom > top);
        // The bounds must lie between 0 and the window's size in pixels; a right edge at 361 in a
        // 360 px window fails.
        assertTrue(what + " is off the screen", left >= 0 && top >= 0 && right <= w.getWidth() && bottom <= w.getHeight());
    }

    private static List<View> views(View v, List<View> out) {
        // Each view is added before its children, in the same order as ComposeTree's walk.
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }
}
