/*
 * Exercises the session window's toolbar. The covered paths are the captions sheets and language
 * choice, stopping the captions, text recognition, screenshots for the core and from the menu, and
 * the bandwidth warning. The core's answers are set as NativeCore values under stable pointers
 * keyed on view model pointers. The tests then find Compose nodes by text or tag across every
 * window WindowManagerGlobal holds, and click them. The static nodes, texts and click helpers are
 * reused by AudioTest, ArSceneTest's callers and others, and every click settles Compose before it
 * returns.
 */
package com.ixnevan.pilotpresenterlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.ixnevan.pilot.ComposeTree;
import com.ixnevan.pilot.R;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.factory.PilotPresenterViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.CommonSessionWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IToolbarServerViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.MainRoute;
import app.core.SecondaryRoute;
import app.core.SessionActivityViewModel;
import app.core.TakeScreenshotViewModel;
import app.core.ToolbarViewModel;
import standin.NativeCore;
import standin.Scenarios;
import standin.device.DeviceMediaStore;

/**
 * The session window's toolbar, in a session joined with a code: the captions button's menu (screenshot, text
 * recognition, the live captions sheet, stopping the captions), screenshots and the bandwidth warning.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionToolbarTest {
    /**
     * The window under test, rebuilt for each test by openSessionWindow.
     */
    private SessionActivityCompose window;
    /**
     * The toolbar's native view model; its nativePtr keys the core values these tests set.
     */
    private IToolbarServerViewModel toolbar;

    @Before
    public void openSessionWindow() {
        // Borrows SessionWindowTest's setUp for the shared session preparation before the window
        // is built.
        new SessionWindowTest().setUp();
        window = Robolectric.buildActivity(SessionActivityCompose.class, SessionWindowTest.joinWithCode()).setup().get();
        ComposeTree.settle();
        // The leave-session delegate holds the ToolbarViewModel here, and its native view model's
        // pointer keys the core's toolbar values.
        toolbar = ((ToolbarViewModel) window.leaveSessionViewModelDelegate.getValue()).viewModel;
        // The core offers live captions: the toolbar shows the captions button.
        NativeCore.setValue(NativeCore.stablePointer("IToolbarServerViewModel_GetLiveCaptionsAvailable@" + toolbar.nativePtr), true);
        // Recomposes so the captions button is there before any test opens its menu.
        ComposeTree.settle();
    }

    @Test
    public void liveCaptionsFromTheMenuOpenTheirSheets() {
        // The core asks to confirm the captions' language first.
        NativeCore.handlers.put("ILiveCaptionsSettingsViewModel_ShouldAskForLanguageConfirmation", args -> true);
        // The captions button must already be shown, which setup ensures by turning on live
        // captions.
        openMenu();
        click(window.getString(R.string.live_captions_bottom_sheet_title));
        assertTrue(texts().toString(), texts().contains(window.getString(R.string.live_captions_bottom_sheet_one_time_description)));
        click(window.getString(R.string.live_captions_bottom_sheet_confirm));
        // Confirming the language tells the core, seen as a _ChangeLanguageSettings call in the
        // journal.
        assertTrue(NativeCore.journal.stream().anyMatch(c -> c.endsWith("_ChangeLanguageSettings")));
        // Next, the captions sheet with its translation option is shown.
        assertTrue(texts().toString(), texts().contains(window.getString(R.string.live_captions_sheet_translation)));
        click(window.getString(R.string.live_captions_sheet_save));
        // Saving the sheet sends _UpdateLiveCaptionsState to the core.
        assertTrue(NativeCore.journal.stream().anyMatch(c -> c.endsWith("_UpdateLiveCaptionsState")));
    }

    @Test
    public void changeOnTheCaptionsSheetChoosesTheLanguageFromTheCoresList() {
        // The languages the core supports for captions.
        long settings = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_GetLiveCaptionsSettingsViewModel(Scenarios.SESSION_ID);
        List<Object> languages = new ArrayList<>();
        for (String[] language : new String[][] {{"de", "German"}, {"fr", "French"}}) {
            // Each language is a fresh pointer whose code and name are stored under
            // ":languagecode" and ":languagename".
            long pointer = NativeCore.freshPointer();
            NativeCore.values.put(pointer + ":languagecode", language[0]);
            NativeCore.values.put(pointer + ":languagename", language[1]);
            languages.add(pointer);
        }
        long list = NativeCore.freshPointer();
        // The list pointer carries its entries under ":vector", the form the window reads the
        // core's list in.
        NativeCore.values.put(list + ":vector", languages);
        NativeCore.setValue(NativeCore.stablePointer("ILiveCaptionsSettingsViewModel_GetLiveCaptionsSupportedLanguages@" + settings), list);
        openMenu();
        click(window.getString(R.string.live_captions_bottom_sheet_title));
        click(window.getString(R.string.tv_live_captions_change));
        // Change pushes SecondaryRoute; the last entry of routes is the route being shown.
        assertEquals(SecondaryRoute.INSTANCE, window.sessionActivityViewModel.routes.get(window.sessionActivityViewModel.routes.size() - 1));
        // Compose lays out the changed list when the window draws, which the host never does: as Compose's test rule.
        for (ViewRootForTest root : ComposeTree.roots(window.getWindow().getDecorView())) root.measureAndLayoutForTest();
        // Picking a language returns to MainRoute, as the next assert checks.
        click("French");
        // The core keeps the chosen language: back on the main route, the captions sheet shows it.
        assertEquals(MainRoute.INSTANCE, window.sessionActivityViewModel.routes.get(window.sessionActivityViewModel.routes.size() - 1));
        assertTrue(texts().toString(), texts().contains(window.getString(R.string.live_captions_bottom_sheet_language_title) + ": French"));
    }

    @Test
    public void stoppingTheCaptionsTellsTheCoreAndSaysSo() {
        // With a transcription running, the menu offers the stop-captions entry.
        Scenarios.transcriptionRunning(true);
        ComposeTree.settle();
        openMenu();
        click(window.getString(R.string.toolbar_menu_stop_captions));
        assertTrue(NativeCore.journal.stream().anyMatch(c -> c.endsWith("_StopTranscription")));
        assertTrue(texts().toString(), texts().contains(window.getString(R.string.transcription_stopped_by_self)));
    }

    @Test
    public void textRecognitionFromTheMenuIsSwitchedOnInTheCore() {
        // Switches on text recognition the same way setup switches on captions, through a stable
        // pointer keyed on the toolbar's native pointer.
        NativeCore.setValue(NativeCore.stablePointer("IToolbarServerViewModel_GetClientHasTextRecognitionFeature@" + toolbar.nativePtr), true);
        ComposeTree.settle();
        openMenu();
        click(window.getString(R.string.toolbar_menu_text_recognition));
        SessionActivityViewModel viewModel = window.sessionActivityViewModel;
        // Choosing text recognition shows the window's banner.
        assertEquals(Boolean.TRUE, viewModel.bannerShown.getValue());
    }

    /**
     * The scene grabs a frame for the core when it asks (the picture goes to the core with its request), and for the
     * menu's screenshot, which is saved to the pictures and said so; the capture then ends. Both have the scene's size.
     */
    @Test
    public void screenshotsAreTakenForTheCoreAndFromTheMenu() throws Exception {
        // Installs a media store, so the saved picture can be read back through pictures.file.
        DeviceMediaStore pictures = DeviceMediaStore.install();
        TakeScreenshotViewModel screenshots = (TakeScreenshotViewModel) window.usageViewModelDelegate.getValue();
        // The key under which NativeCore keeps what the core received from the screenshot view
        // model.
        String sent = screenshots.nativeViewModel.nativePointer + ":screenshot";
        NativeCore.fire("TakeScreenshotViewModelNative_RegisterOnTakeScreenshot", "request-7");
        waitFor(() -> NativeCore.values.containsKey(sent));
        // The sent list holds the JPEG bytes at index 0, the width and height as longs at 1 and 2,
        // and the request id at 4.
        List<?> screenshot = (List<?>) NativeCore.values.get(sent);
        assertTrue(((byte[]) screenshot.get(0)).length > 0);
        assertEquals("request-7", screenshot.get(4));
        // The scene view's surface size is what both screenshots are compared against.
        android.graphics.Rect scene = ArSceneTest.find(window.getWindow().getDecorView()).getHolder().getSurfaceFrame();
        assertTrue(scene.width() > 1 && scene.height() > 1);
        assertEquals(List.of((long) scene.width(), (long) scene.height()), screenshot.subList(1, 3));
        // Decoding the JPEG checks its real size, not only the size sent beside it.
        assertEquals(scene.width() + "x" + scene.height(), size((byte[]) screenshot.get(0)));

        openMenu();
        click(window.getString(R.string.toolbar_menu_screenshot));
        waitFor(() -> texts().contains(window.getString(R.string.window_image_saved)));
        // Capturing is false again once the picture is saved.
        assertEquals(Boolean.FALSE, screenshots.capturing.getValue());
        assertTrue(NativeCore.reports.contains("TakeScreenshotViewModelNative_OnLocalScreenshotTaken"));
        // The saved picture is expected as row 1 of the freshly installed media store.
        Uri saved = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        assertEquals("image/jpeg", window.getContentResolver().getType(saved));
        assertEquals(scene.width() + "x" + scene.height(), size(java.nio.file.Files.readAllBytes(pictures.file(saved).toPath())));
    }

    /**
     * Decodes only the bounds, not the pixels, and returns them as width x height; for example, a
     * 640 by 480 JPEG gives "640x480".
     */
    private static String size(byte[] jpeg) {
        android.graphics.BitmapFactory.Options bounds = new android.graphics.BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, bounds);
        return bounds.outWidth + "x" + bounds.outHeight;
    }

    @Test
    public void aBadConnectionShowsTheBandwidthWarning() {
        // The bandwidth observer's pointer for this session keys the bad-connection flag.
        long observer = PilotPresenterViewModelFactorySWIGJNI.PilotPresenterViewModelFactoryNative_GetBandwidthObserverViewModel(Scenarios.SESSION_ID);
        NativeCore.setValue(NativeCore.stablePointer("BandwidthObserverViewModelNative_ShouldShowLocalBadConnectionNotification@" + observer), true);
        ComposeTree.settle();
        // The snackbar's text is its title and message joined by " - ".
        String warning = window.getString(R.string.tv_low_bandwidth_snackbar_title) + " - " + window.getString(R.string.tv_low_bandwidth_snackbar_message);
        assertTrue(texts().toString(), texts().contains(warning));
    }

    /**
     * Up to 50 rounds of settle and a 20 ms sleep (about 1 s). A final settle before the assert
     * lets a condition met in the last round still pass.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            ComposeTree.settle();
            Thread.sleep(20);
        }
        ComposeTree.settle();
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Clicks the captions button, tagged "open_transcription", and settles so its menu is
     * composed. Throws with the shown texts when the button is absent.
     */
    private void openMenu() {
        for (SemanticsNode node : nodes()) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getTestTag())
                    && "open_transcription".equals(node.getConfig().get(SemanticsProperties.INSTANCE.getTestTag()))) {
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                ComposeTree.settle();
                return;
            }
        }
        throw new AssertionError("no captions button in " + texts());
    }

    /** The nodes of every window shown (the session window, its menus, sheets and dialogs). */
    static List<SemanticsNode> nodes() {
        List<SemanticsNode> out = new ArrayList<>();
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            for (ViewRootForTest root : ComposeTree.roots(view)) collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        return out;
    }

    /**
     * Pre-order, depth-first: each node comes before its children.
     */
    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    /**
     * Collects every text from every node of every shown window, in the order nodes() returns
     * them.
     */
    static List<String> texts() {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes()) out.addAll(ComposeTree.textsOf(node));
        return out;
    }

    /**
     * Takes the first node whose texts contain text exactly and walks up to the nearest ancestor
     * with an OnClick action, since a text is often inside a clickable row. A match with no
     * clickable ancestor is skipped in favour of the next node.
     */
    static void click(String text) {
        for (SemanticsNode node : nodes()) {
            if (!ComposeTree.textsOf(node).contains(text)) continue;
            for (SemanticsNode p = node; p != null; p = p.getParent()) {
                if (p.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    p.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    ComposeTree.settle();
                    return;
                }
            }
        }
        // Reached only when no matching text has a clickable node on its path to the root.
        throw new AssertionError("no clickable '" + text + "' in " + texts());
    }
}
