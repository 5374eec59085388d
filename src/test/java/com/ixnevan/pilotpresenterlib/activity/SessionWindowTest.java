package com.ixnevan.pilotpresenterlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import com.ixnevan.pilot.ComposeTree;
import com.ixnevan.pilot.R;
import com.ixnevan.pilot.activity.MainActivity;
import com.ixnevan.pilotsessionlib.service.SessionForegroundService;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IToolbarServerViewModel;

import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import core.StorageConfig;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.core.AppPreferences;
import app.core.CommunicationTab;
import app.core.EntryRoute;
import app.core.FileDownloadController;
import app.core.FileListItem;
import app.core.MainRoute;
import app.core.ScreenSharingView;
import app.core.SessionActivityViewModel;
import app.core.SettingsStore;
import app.core.SplitRoute;
import app.core.StreamState;
import app.core.ToolbarViewModel;
import standin.NativeCore;
import standin.Scenarios;

/**
 * The session window as a code opens it: the launcher joins, the core's view manager opens the
 * window; leaving asks first (the session-end dialog).
 */
@RunWith(RobolectricTestRunner.class)
public class SessionWindowTest {
    @Before
    public void setUp() {
        // The callbacks the application handed to the core at start stay; the rest starts afresh.
        Object viewManager = Scenarios.viewManagerCallback;
        NativeCore.reset();
        Scenarios.viewManagerCallback = viewManager;
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("session_window_test", Context.MODE_PRIVATE);
        prefs.edit().clear().commit();
        SettingsStore.INSTANCE = new SettingsStore(prefs);
        SettingsStore.INSTANCE.eulaAccepted.set(true);
        SettingsStore.INSTANCE.shouldShowIntroThisTime.set(false);
        AppPreferences.sharedPreferences = prefs;
        // Installed by hand (no store), as Robolectric otherwise knows no installer of the app.
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), null, null);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT);
        // As Android does at the process's start (Robolectric does not): the app's process is named after the package,
        // and the manifest's start-up provider sets up WorkManager.
        ShadowApplication.setProcessName(app.getPackageName());
        app.getApplicationInfo().processName = app.getPackageName();
        Robolectric.setupContentProvider(InitializationProvider.class);
    }

    @After
    public void drain() {
        ComposeTree.settle();
    }

    /** A valid code joined from the launcher: the core opens the window, as its view manager would. */
    static Intent joinWithCode() {
        Application app = RuntimeEnvironment.getApplication();
        try (ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup()) {
            ComposeTree.settle();
            launcher.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("tvpilotsupport://join?sid=s123456789")));
            // The code screen's spinner never lets the looper idle: run a few tasks only.
            for (int i = 0; i < 20; i++) shadowOf(Looper.getMainLooper()).runOneTask();
        }
        Intent window = shadowOf(app).getNextStartedActivity();
        assertNotNull("the core opened no session window", window);
        assertEquals(SessionActivityCompose.class.getName(), window.getComponent().getClassName());
        // The window's presenter scene asks for a frame on every frame: vsync follows the test's clock instead of every idle.
        ShadowChoreographer.setPaused(true);
        return window;
    }

    @Test
    public void aJoinedCodeOpensTheWindowAndLeavingAsksFirst() {
        Intent intent = joinWithCode();
        ActivityController<SessionActivityCompose> controller = Robolectric.buildActivity(SessionActivityCompose.class, intent).setup();
        ComposeTree.settle();
        SessionActivityCompose window = controller.get();
        SessionActivityViewModel viewModel = window.sessionActivityViewModel;
        assertEquals(Scenarios.SESSION_ID, window.sessionId);
        assertEquals(Boolean.TRUE, viewModel.panelShown.getValue());
        // The session runs: the window keeps it alive in the foreground service.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("no foreground service started", service);
        assertEquals(SessionForegroundService.class.getName(), service.getComponent().getClassName());

        // The presenter's view runs: the core hears the stream runs; in the background it stopped. Granting the camera
        // tells it again, with no "Text sent".
        long video = viewModel.videoStreamViewModel.nativePointer;
        assertEquals(StreamState.StreamRunning.id, NativeCore.values.get(video + ":appstate"));
        controller.pause();
        assertEquals(StreamState.StreamStopped_AppInBackground.id, NativeCore.values.get(video + ":appstate"));
        controller.resume();
        NativeCore.values.remove(video + ":appstate");
        viewModel.onCameraPermissionGranted();
        ComposeTree.settle();
        assertEquals(StreamState.StreamRunning.id, NativeCore.values.get(video + ":appstate"));
        assertFalse(ComposeTree.texts(window).contains(window.getString(R.string.text_recognition_text_sent)));

        // The core shows the presenter view: the window's main route; its leave button asks first.
        assertEquals(Arrays.asList(MainRoute.INSTANCE), viewModel.routes);
        ComposeTree.clickText(window, window.getString(R.string.leave_session));
        assertEquals(Boolean.TRUE, viewModel.sessionEndDialogVisible.getValue());
        assertTrue(NativeCore.journal.stream().noneMatch(c -> c.endsWith("_leaveSession")));

        // The toolbar's chat button carries the core's count of unread messages.
        IToolbarServerViewModel toolbar = ((ToolbarViewModel) window.leaveSessionViewModelDelegate.getValue()).viewModel;
        NativeCore.setValue(NativeCore.stablePointer("IToolbarServerViewModel_UnreadMessageCount@" + toolbar.nativePtr), 3);
        ComposeTree.settle();
        assertTrue(ComposeTree.texts(window).contains("3"));

        // Staying closes the dialog; leaving tells the core.
        clickInDialog(window.getString(R.string.tv_pilot_cancel));
        assertEquals(Boolean.FALSE, viewModel.sessionEndDialogVisible.getValue());
        ComposeTree.clickText(window, window.getString(R.string.leave_session));
        clickInDialog(window.getString(R.string.leave_session_dialog_confirm));
        assertEquals(Boolean.FALSE, viewModel.sessionEndDialogVisible.getValue());
        assertTrue(NativeCore.journal.stream().anyMatch(c -> c.endsWith("LeaveSessionViewModelNative_leaveSession")));
        // The session ended: the core shows no view, the window closes.
        assertEquals(EntryRoute.INSTANCE, viewModel.routes.get(viewModel.routes.size() - 1));
        assertTrue(window.isFinishing());
        controller.pause().stop().destroy();
    }

    /** The window closed in a running session whose core gives no leave-session view model: it closes without leaving. */
    @Test
    public void aWindowClosedWithoutALeaveViewModelStillCloses() {
        ActivityController<SessionActivityCompose> controller = Robolectric.buildActivity(SessionActivityCompose.class, joinWithCode()).setup();
        ComposeTree.settle();
        NativeCore.handlers.put("CommonSessionWindowViewModelFactory_GetLeaveSessionViewModel", args -> 0L);
        controller.get().finish();
        controller.pause().stop().destroy();
        assertTrue(controller.get().isDestroyed());
        assertTrue(NativeCore.journal.stream().noneMatch(c -> c.endsWith("_leaveSession")));
    }

    /** The toolbar's chat button opens the chat route on the chat, its files button on the received files; back leaves each. */
    @Test
    public void theToolbarOpensTheChatAndTheFiles() {
        SessionActivityCompose window = Robolectric.buildActivity(SessionActivityCompose.class, joinWithCode()).setup().get();
        ComposeTree.settle();
        SessionActivityViewModel viewModel = window.sessionActivityViewModel;
        long video = viewModel.videoStreamViewModel.nativePointer;
        String noFiles = window.getString(R.string.empty_files_title);

        AudioTest.clickTag("open_chat");
        assertEquals(Arrays.asList(MainRoute.INSTANCE, new CommunicationTab(0)), viewModel.routes);
        assertTrue(ComposeTree.texts(window).contains(window.getString(R.string.chat_tab_title)));
        assertFalse(ComposeTree.texts(window).contains(noFiles));
        // The presenter's view is not drawn while the chat shows: the core hears the stream stopped in the chat.
        assertEquals(StreamState.StreamStopped_AppInChat.id, NativeCore.values.get(video + ":appstate"));
        window.getOnBackPressedDispatcher().onBackPressed();
        ComposeTree.settle();
        assertEquals(Arrays.asList(MainRoute.INSTANCE), viewModel.routes);

        AudioTest.clickTag("open_files_tab");
        assertEquals(Arrays.asList(MainRoute.INSTANCE, new CommunicationTab(1)), viewModel.routes);
        assertTrue(ComposeTree.texts(window).contains(noFiles));
        window.getOnBackPressedDispatcher().onBackPressed();
        ComposeTree.settle();
        assertEquals(Arrays.asList(MainRoute.INSTANCE), viewModel.routes);
    }

    /** The core ends the session: the window closes, and 5 s later WorkManager moves the session's files to Downloads. */
    @Test
    public void theClosedWindowMovesTheSessionFilesToDownloads() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<SessionActivityCompose> controller = Robolectric.buildActivity(SessionActivityCompose.class, joinWithCode()).setup();
        ComposeTree.settle();
        File folder = new File(app.getExternalFilesDir(null), StorageConfig.folderName);
        folder.mkdirs();
        Files.write(new File(folder, "notes.txt").toPath(), new byte[] {1, 2, 3});

        Scenarios.sessionView(0);
        ComposeTree.settle();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        // The session had ended: the window does not leave it again.
        assertTrue(NativeCore.journal.stream().noneMatch(c -> c.endsWith("_leaveSession")));

        WorkManager workManager = WorkManager.getInstance(app);
        WorkInfo info = workManager.getWorkInfosForUniqueWork("moveFilesToMediaStore").get().get(0);
        for (int i = 0; i < 200 && !info.getState().isFinished(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            info = workManager.getWorkInfoById(info.getId()).get();
        }
        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        assertEquals(0, folder.list().length);
        ShadowContentResolver.InsertStatement insert = shadowOf(app.getContentResolver()).getInsertStatements().get(0);
        assertEquals("notes.txt", insert.getContentValues().getAsString("_display_name"));
        assertEquals("Download/" + StorageConfig.folderName, insert.getContentValues().getAsString("relative_path"));
    }

    /** The received files (the chat's Files tab) follow the shown folder: a new file joins the top of the list, a deleted one leaves it. */
    @Test
    public void theShownFolderIsWatched() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SessionActivityCompose window = Robolectric.buildActivity(SessionActivityCompose.class, joinWithCode()).setup().get();
        ComposeTree.settle();
        File folder = new File(app.getExternalFilesDir(null), StorageConfig.folderName);
        FileDownloadController files = (FileDownloadController) window.chatActions;

        Files.write(new File(folder, "a.txt").toPath(), new byte[] {1});
        awaitNames(files, "a.txt");
        Files.write(new File(folder, "b.txt").toPath(), new byte[] {2});
        awaitNames(files, "b.txt", "a.txt");
        new File(folder, "a.txt").delete();
        awaitNames(files, "b.txt");
    }

    /** The expert shares the screen: the window shows it (the split route's shared-screen view) until sharing ends. */
    @Test
    public void theExpertsSharedScreenShowsWhileShared() {
        ActivityController<SessionActivityCompose> controller = Robolectric.buildActivity(SessionActivityCompose.class, joinWithCode()).setup();
        ComposeTree.settle();
        SessionActivityViewModel viewModel = controller.get().sessionActivityViewModel;
        long sharing = NativeCore.stablePointer("IScreenSharingTriggerViewModel_ScreenSharingActive@" + viewModel.screenSharingTriggerViewModel.nativePointer);
        NativeCore.setValue(sharing, true);
        ComposeTree.settle();
        assertEquals(Arrays.asList(MainRoute.INSTANCE, SplitRoute.INSTANCE), viewModel.routes);
        assertTrue(shows(controller.get().getWindow().getDecorView(), ScreenSharingView.class));
        assertEquals("the shared screen's view asks for the core's frames", 1, Scenarios.screenFrame());
        NativeCore.setValue(sharing, false);
        ComposeTree.settle();
        assertEquals(Arrays.asList(MainRoute.INSTANCE), viewModel.routes);
        assertFalse(shows(controller.get().getWindow().getDecorView(), ScreenSharingView.class));
    }

    /**
     * Nothing granted yet: the window asks for the camera and microphone, and the platform cancels the Bluetooth request
     * made meanwhile; once those are answered Bluetooth is asked, and a first refusal (the platform still allows a
     * rationale) is explained.
     */
    @Test
    public void bluetoothIsAskedAfterTheCameraAndARefusalIsExplained() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_CONNECT, true);
        ActivityController<SessionActivityCompose> controller = Robolectric.buildActivity(SessionActivityCompose.class, joinWithCode()).setup();
        ComposeTree.settle();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), answerAsTheSystem(controller, PackageManager.PERMISSION_GRANTED));
        assertEquals(Arrays.asList(Manifest.permission.BLUETOOTH_CONNECT), answerAsTheSystem(controller, PackageManager.PERMISSION_DENIED));
        assertTrue(SessionToolbarTest.texts().toString(),
                SessionToolbarTest.texts().contains(controller.get().getString(R.string.tv_bluetooth_connect_permission_session_denied_once)));
    }

    /** The system's permission screen over the window answers its open request with this result for each permission; the permissions asked. */
    private static List<String> answerAsTheSystem(ActivityController<SessionActivityCompose> controller, int result) {
        ShadowActivity.IntentForResult request = shadowOf(controller.get()).getNextStartedActivityForResult();
        while (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(request.intent.getAction())) {
            request = shadowOf(controller.get()).getNextStartedActivityForResult();
        }
        String[] names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        Arrays.fill(results, result);
        controller.pause();
        shadowOf(controller.get()).receiveResult(request.intent, android.app.Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        controller.resume();
        ComposeTree.settle();
        return Arrays.asList(names);
    }

    private static boolean shows(View view, Class<?> type) {
        if (type.isInstance(view)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), type)) return true;
        }
        return false;
    }

    private static void awaitNames(FileDownloadController files, String... names) throws InterruptedException {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 100 && !shown.equals(Arrays.asList(names)); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            shown.clear();
            for (Object item : files.actionQueue) shown.add(((FileListItem) item).name);
        }
        assertEquals(Arrays.asList(names), shown);
    }

    static void clickInDialog(String text) {
        for (ViewRootForTest root : ComposeTree.roots(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            List<SemanticsNode> all = new ArrayList<>();
            collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), all);
            for (SemanticsNode n : all) {
                if (!ComposeTree.textsOf(n).contains(text)) continue;
                for (SemanticsNode p = n; p != null; p = p.getParent()) {
                    if (p.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                        p.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                        ComposeTree.settle();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no clickable '" + text + "' in the dialog");
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }
}
