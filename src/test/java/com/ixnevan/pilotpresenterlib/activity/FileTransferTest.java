package com.ixnevan.pilotpresenterlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.lifecycle.ViewModelStore;

import com.ixnevan.pilot.ComposeTree;
import com.ixnevan.pilot.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.core.ErrorState;
import app.core.FileDownloadController;
import app.core.MessagesViewModel;
import standin.NativeCore;
import standin.Scenarios;

/** The session window's Files tab: the files the supporter sends show there, open, and folders open and close. */
@RunWith(RobolectricTestRunner.class)
public class FileTransferTest {
    private ActivityController<SessionActivityCompose> controller;
    private SessionActivityCompose window;
    private File root;

    @Before
    public void openFilesTab() {
        new SessionWindowTest().setUp();
        controller = Robolectric.buildActivity(SessionActivityCompose.class, SessionWindowTest.joinWithCode()).setup();
        ComposeTree.settle();
        window = controller.get();
        root = ((FileDownloadController) window.chatActions).rootFile;
        // The core shows the main view (its view manager); the toolbar's files button opens the chat route on its files.
        AudioTest.clickTag("open_files_tab");
    }

    @After
    public void closeWindow() {
        controller.pause().stop().destroy();
        ComposeTree.settle();
    }

    @Test
    public void aReceivedFileShowsWithItsSenderAndOpensInAViewer() throws IOException {
        assertTrue(texts().contains(window.getString(R.string.empty_files_title)));
        File report = write(new File(root, "report.pdf"));

        Scenarios.fileDownload(report.getPath(), "Supporter");
        awaitText("report.pdf");
        assertTrue(texts().toString(), texts().contains(window.getString(R.string.files_sender_shared_by) + " Supporter"));
        // Its row's date is the file's.
        assertTrue(texts().toString(), texts().contains(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(report.lastModified()))));

        ComposeTree.clickText(window, "report.pdf");
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no viewer started", view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
    }

    @Test
    public void aReceivedFolderOpensAndItsBackRowLeavesIt() throws IOException {
        File photos = new File(root, "photos");
        write(new File(photos, "valve.txt"));
        Scenarios.fileDownload(photos.getPath(), "Supporter");
        awaitText("photos");

        ComposeTree.clickText(window, "photos");
        awaitText("valve.txt");
        // Its rows came from the folder's sender.
        String sharedBy = window.getString(R.string.files_sender_shared_by);
        assertTrue(texts().toString(), texts().contains(sharedBy + " Supporter") && !texts().contains(sharedBy + " "));
        // The folder's header: its name on a back row.
        ComposeTree.clickText(window, "photos");
        awaitText("photos");
        assertTrue(texts().toString(), !texts().contains("valve.txt"));
    }

    @Test
    public void aDownloadErrorOfTheCoreIsKeptForTheChat() {
        assertTrue(NativeCore.fire("ClassicalFileTransferViewModelNative_RegisterForDownloadError", 1) > 0);
        ViewModelStore store = window.getViewModelStore();
        MessagesViewModel messages = (MessagesViewModel) store.get(store.keys().stream()
                .filter(k -> k.endsWith(MessagesViewModel.class.getName())).findFirst().orElseThrow());
        assertNotNull(((ErrorState) messages.errorState.getValue()).message);
    }

    private static File write(File file) throws IOException {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), "content");
        return file;
    }

    private List<String> texts() {
        return ComposeTree.texts(window);
    }

    /** The list is read on an IO thread and rebuilt on the main thread: waits for the text to show. */
    private void awaitText(String text) {
        for (int i = 0; i < 50 && !texts().contains(text); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ComposeTree.settle();
            // Compose lays out a changed list when the window draws, which the host never does: as Compose's test rule.
            for (ViewRootForTest root : ComposeTree.roots(window.getWindow().getDecorView())) root.measureAndLayoutForTest();
        }
        assertTrue(texts().toString(), texts().contains(text));
    }
}
