package com.ixnevan.pilotpresenterlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.ixnevan.pilot.ComposeTree;
import com.ixnevan.pilot.R;
import com.ixnevan.pilot.activity.MainActivity;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.factory.PilotPresenterViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IToolbarServerViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;

import app.core.AppPreferences;
import app.core.SessionActivityViewModel;
import app.core.SettingsStore;
import app.core.TakeScreenshotViewModel;
import app.core.ToolbarViewModel;
import standin.NativeCore;
import standin.Scenarios;

/**
 * The session window's toolbar, in a session joined with a code: the captions button's menu (screenshot, text
 * recognition, the live captions sheet, stopping the captions) and the bandwidth warning.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionToolbarTest {
    private SessionActivityCompose window;
    private IToolbarServerViewModel toolbar;

    @Before
    public void openSessionWindow() {
        Object viewManager = Scenarios.viewManagerCallback;
        NativeCore.reset();
        Scenarios.viewManagerCallback = viewManager;
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("session_toolbar_test", Context.MODE_PRIVATE);
        prefs.edit().clear().commit();
        SettingsStore.INSTANCE = new SettingsStore(prefs);
        SettingsStore.INSTANCE.eulaAccepted.set(true);
        SettingsStore.INSTANCE.shouldShowIntroThisTime.set(false);
        AppPreferences.sharedPreferences = prefs;
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), null, null);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT);
        ShadowApplication.setProcessName(app.getPackageName());
        // The launcher joins with a code; the core's view manager opens the window.
        try (ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup()) {
            ComposeTree.settle();
            launcher.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("tvpilotsupport://join?sid=s123456789")));
            // The code screen's spinner never lets the looper idle: run a few tasks only.
            for (int i = 0; i < 20; i++) shadowOf(Looper.getMainLooper()).runOneTask();
        }
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SessionActivityCompose.class.getName(), intent.getComponent().getClassName());
        // The window's presenter scene asks for a frame on every frame: vsync follows the test's clock instead of every idle.
        ShadowChoreographer.setPaused(true);
        window = Robolectric.buildActivity(SessionActivityCompose.class, intent).setup().get();
        ComposeTree.settle();
        toolbar = ((ToolbarViewModel) window.leaveSessionViewModelDelegate.getValue()).viewModel;
        // The core offers live captions: the toolbar shows the captions button.
        NativeCore.setValue(NativeCore.stablePointer("IToolbarServerViewModel_GetLiveCaptionsAvailable@" + toolbar.nativePtr), true);
        ComposeTree.settle();
    }

    @Test
    public void liveCaptionsFromTheMenuOpenTheirSheets() {
        // The core asks to confirm the captions' language first; what it does with the answers is only recorded.
        NativeCore.handlers.put("ILiveCaptionsSettingsViewModel_ShouldAskForLanguageConfirmation", args -> true);
        NativeCore.handlers.put("ILiveCaptionsSettingsViewModel_ChangeLanguageSettings", args -> null);
        openMenu();
        click(window.getString(R.string.live_captions_bottom_sheet_title));
        assertTrue(texts().toString(), texts().contains(window.getString(R.string.live_captions_bottom_sheet_one_time_description)));
        click(window.getString(R.string.live_captions_bottom_sheet_confirm));
        assertTrue(NativeCore.journal.stream().anyMatch(c -> c.endsWith("_ChangeLanguageSettings")));
        assertTrue(texts().toString(), texts().contains(window.getString(R.string.live_captions_sheet_translation)));
        click(window.getString(R.string.live_captions_sheet_save));
        assertTrue(NativeCore.journal.stream().anyMatch(c -> c.endsWith("_UpdateLiveCaptionsState")));
    }

    @Test
    public void stoppingTheCaptionsTellsTheCoreAndSaysSo() {
        Scenarios.transcriptionRunning(true);
        ComposeTree.settle();
        openMenu();
        click(window.getString(R.string.toolbar_menu_stop_captions));
        assertTrue(NativeCore.journal.stream().anyMatch(c -> c.endsWith("_StopTranscription")));
        assertTrue(texts().toString(), texts().contains(window.getString(R.string.transcription_stopped_by_self)));
    }

    @Test
    public void textRecognitionFromTheMenuIsSwitchedOnInTheCore() {
        NativeCore.setValue(NativeCore.stablePointer("IToolbarServerViewModel_GetClientHasTextRecognitionFeature@" + toolbar.nativePtr), true);
        ComposeTree.settle();
        openMenu();
        click(window.getString(R.string.toolbar_menu_text_recognition));
        SessionActivityViewModel viewModel = window.sessionActivityViewModel;
        assertEquals(Boolean.TRUE, viewModel.bannerShown.getValue());
    }

    @Test
    public void aScreenshotFromTheMenuIsCaptured() {
        TakeScreenshotViewModel screenshots = (TakeScreenshotViewModel) window.usageViewModelDelegate.getValue();
        assertEquals(Boolean.FALSE, screenshots.capturing.getValue());
        openMenu();
        click(window.getString(R.string.toolbar_menu_screenshot));
        assertEquals(Boolean.TRUE, screenshots.capturing.getValue());
    }

    @Test
    public void aBadConnectionShowsTheBandwidthWarning() {
        long observer = PilotPresenterViewModelFactorySWIGJNI.PilotPresenterViewModelFactoryNative_GetBandwidthObserverViewModel(Scenarios.SESSION_ID);
        NativeCore.setValue(NativeCore.stablePointer("BandwidthObserverViewModelNative_ShouldShowLocalBadConnectionNotification@" + observer), true);
        ComposeTree.settle();
        String warning = window.getString(R.string.tv_low_bandwidth_snackbar_title) + " - " + window.getString(R.string.tv_low_bandwidth_snackbar_message);
        assertTrue(texts().toString(), texts().contains(warning));
    }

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
    private static List<SemanticsNode> nodes() {
        List<SemanticsNode> out = new ArrayList<>();
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            for (ViewRootForTest root : ComposeTree.roots(view)) collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        return out;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    private static List<String> texts() {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes()) out.addAll(ComposeTree.textsOf(node));
        return out;
    }

    private static void click(String text) {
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
        throw new AssertionError("no clickable '" + text + "' in " + texts());
    }
}
