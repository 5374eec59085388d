/*
 * Reads Compose UIs under Robolectric without the Compose test library. It finds every Compose
 * root view under a view, walks each root's unmerged semantics tree depth first, and reads the
 * text of the nodes. On top of that it clicks by text through a node's onClick action and saves a
 * window to a PNG file through PixelCopy. settle runs between steps so that recomposition and
 * layout have finished before the tree is read again.
 */
package com.ixnevan.pilot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import org.robolectric.shadows.ShadowChoreographer;

/** Minimal Compose-semantics walker (no ui-test needed): texts, click by text, PNG screenshot. */
public final class ComposeTree {
    private ComposeTree() {}

    /**
     * Let recomposition, layout and Choreographer frames run for half a second. Meanwhile frames follow the test's
     * clock, so an endless animation (a spinner) can't keep the idle from ending; afterwards they run as before.
     */
    public static void settle() {
        // The earlier pause state is saved so the finally block restores it even if idling throws.
        boolean paused = ShadowChoreographer.isPaused();
        ShadowChoreographer.setPaused(true);
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        } finally {
            ShadowChoreographer.setPaused(paused);
        }
    }

    public static List<ViewRootForTest> roots(View v) {
        List<ViewRootForTest> out = new ArrayList<>();
        collectRoots(v, out);
        return out;
    }

    private static void collectRoots(View v, List<ViewRootForTest> out) {
        // A Compose root can sit anywhere in the view tree, so every branch is searched; the roots
        // come back in depth-first order.
        if (v instanceof ViewRootForTest) out.add((ViewRootForTest) v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectRoots(g.getChildAt(i), out);
        }
    }

    public static List<SemanticsNode> nodes(Activity a) {
        return nodes(a.getWindow().getDecorView());
    }

    /** The semantics nodes of every Compose root under {@code v} (a window's decor view, say), in tree order. */
    public static List<SemanticsNode> nodes(View v) {
        List<SemanticsNode> out = new ArrayList<>();
        for (ViewRootForTest r : roots(v)) {
            // The unmerged tree keeps a button's text node apart from the button, so a text can be
            // found on its own node; clickText then climbs to the clickable parent.
            walk(r.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        return out;
    }

    private static void walk(SemanticsNode n, List<SemanticsNode> out) {
        // Each node is added before its children, which gives pre-order.
        out.add(n);
        for (SemanticsNode c : n.getChildren()) walk(c, out);
    }

    public static List<String> textsOf(SemanticsNode n) {
        List<String> out = new ArrayList<>();
        SemanticsConfiguration cfg = n.getConfig();
        // A node without a Text property adds nothing, and one node may carry several strings.
        if (cfg.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : cfg.get(SemanticsProperties.INSTANCE.getText())) out.add(s.getText());
        }
        return out;
    }

    /** Visible texts in tree order. */
    public static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode n : nodes(a)) out.addAll(textsOf(n));
        return out;
    }

    /** Clicks the nearest clickable ancestor-or-self of the node showing {@code text}. */
    public static void clickText(Activity a, String text) {
        for (SemanticsNode n : nodes(a)) {
            if (!textsOf(n).contains(text)) continue;
            // Starts at the matching node itself and climbs until getParent returns null at the
            // root.
            for (SemanticsNode p = n; p != null; p = p.getParent()) {
                SemanticsConfiguration cfg = p.getConfig();
                if (cfg.contains(SemanticsActions.INSTANCE.getOnClick())) {
                    AccessibilityAction<Function0<Boolean>> action = cfg.get(SemanticsActions.INSTANCE.getOnClick());
                    // The click runs the node's own onClick lambda directly rather than through a
                    // touch event.
                    action.getAction().invoke();
                    // Settling before the return lets callers see the screen the click produced.
                    settle();
                    return;
                }
            }
        }
        // When nothing matches, the error lists every text found, which helps in choosing the
        // right label.
        throw new AssertionError("no clickable node with text '" + text + "' in " + texts(a));
    }

    /** PixelCopy of the activity window (Robolectric hardware-rendering screenshot under NATIVE graphics). */
    public static File screenshot(Activity a, File png) throws IOException {
        View decor = a.getWindow().getDecorView();
        // The bitmap takes the decor view's size; a window not yet laid out (width or height 0)
        // makes createBitmap throw.
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // A one-element array lets the callback write its result; -1 means the callback has not
        // run yet.
        int[] result = {-1};
        PixelCopy.request(a.getWindow(), bmp, r -> result[0] = r, new Handler(Looper.getMainLooper()));
        // The callback is posted to the main looper, so it runs only during this idle; if it never
        // runs, the value stays -1 and an IOException is thrown.
        shadowOf(Looper.getMainLooper()).idle();
        if (result[0] != PixelCopy.SUCCESS) throw new IOException("PixelCopy failed: " + result[0]);
        File dir = png.getAbsoluteFile().getParentFile();
        // getAbsoluteFile gives even a bare file name a parent directory, which is created if
        // missing.
        if (dir != null) dir.mkdirs();
        try (OutputStream os = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return png;
    }
}
