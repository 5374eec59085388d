/*
 * Robolectric tests of the session window's text recognition. Each test first reuses
 * SessionWindowTest's preparation and code join to open a SessionActivityCompose window, then
 * takes the FrameProcessor and MarkingViewModelHolder from that window's ViewModelStore.
 * Recognised text comes either from ShadowTextRecognition.textInView or from blocks handed
 * straight to a ComposeLambda5 built over the processor. Results are read from the processor's
 * live values, from NativeCore.values and from the editable fields of the shown dialogs. The
 * tear-down empties the shadow text so that no later test sees it.
 */
package com.ixnevan.pilotpresenterlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.ixnevan.pilot.ComposeTree;
import com.ixnevan.pilot.R;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ITextRecognitionStateViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.TextRecognitionStateViewModelNative;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.core.ComposeLambda5;
import app.core.FrameProcessor;
import app.core.MarkingViewModelHolder;
import app.core.NextGrabParameters2;
import app.core.RecognizedBlock;
import app.core.RecognizedLine;
import standin.NativeCore;
import standin.device.ShadowTextRecognition;

/** The presenter scene's text recognition in a session joined by a code: the text in the camera's view is recognised, shown and sent. */
@RunWith(RobolectricTestRunner.class)
public class TextRecognitionTest {
    /**
     * Opened afresh before each test and shared by that test's steps.
     */
    private SessionActivityCompose window;

    @Before
    public void setUp() {
        // Runs the session window test's preparation (core reset, fresh preferences, granted
        // permissions, WorkManager start-up) on a throwaway instance, because joinWithCode relies
        // on that state.
        new SessionWindowTest().setUp();
        window = Robolectric.buildActivity(SessionActivityCompose.class, SessionWindowTest.joinWithCode()).setup().get();
        ComposeTree.settle();
    }

    @After
    public void drain() {
        // textInView is static, so it is emptied here; otherwise the text would reach the next
        // test's recogniser.
        ShadowTextRecognition.textInView = "";
        ComposeTree.settle();
    }

    /**
     * Switched on in the core (as the toolbar's menu does), the scene grabs frames for the recogniser; the text found
     * fills the prompt and switches recognition off; Send hands it to the core.
     */
    @Test
    public void recognisedTextIsShownAndSent() throws InterruptedException {
        FrameProcessor processor = viewModel(FrameProcessor.class);
        ShadowTextRecognition.textInView = "SN 4711\nREV B";
        TextRecognitionStateViewModelNative state = window.sessionActivityViewModel.textRecognitionStateViewModel;
        // Switches recognition on through the core's native call, the same path the toolbar's menu
        // takes, so the scene must react to the core's flag.
        ITextRecognitionStateViewModelSWIGJNI.TextRecognitionStateViewModelNative_SetTextRecognitionEnabled(state.nativePointer, state, true);
        // Polls up to 50 rounds, 20 ms apart (about one second), settling Compose each round until
        // the prompt opens.
        for (int i = 0; i < 50 && !Boolean.TRUE.equals(processor.dialogVisible.getValue()); i++) {
            ComposeTree.settle();
            Thread.sleep(20);
        }
        ComposeTree.settle();
        assertEquals(true, processor.dialogVisible.getValue());
        // Each kept line gets its own newline, so "SN 4711\nREV B" comes back as "SN 4711\nREV
        // B\n".
        assertEquals("SN 4711\nREV B\n", processor.text.getValue());
        assertEquals(Arrays.asList("SN 4711\nREV B\n"), promptField());
        // The core's flag is off again, and the scene grabs no more frames for the recogniser.
        assertEquals(false, NativeCore.values.get(NativeCore.stablePointer("TextRecognitionStateViewModelNative_GetTextRecognitionEnabled@" + state.nativePointer)));
        // Once text is found, the processor's grabber has left the scene director's targets.
        assertFalse(viewModel(MarkingViewModelHolder.class).sceneDirector.grabTargets.contains(processor.grabber));

        SessionWindowTest.clickInDialog(window.getString(R.string.tv_send));
        assertEquals("SN 4711\nREV B\n", NativeCore.values.get(processor.nativeViewModel.nativePtr + ":sentText"));
        assertTrue(ComposeTree.texts(window).contains(window.getString(R.string.text_recognition_text_sent)));
    }

    /** The scene is granted a frame for the recogniser at most every 250 ms. */
    @Test
    public void framesAreGrabbedAtMostEvery250Ms() {
        FrameProcessor processor = viewModel(FrameProcessor.class);
        // The first call grants a grab, and an immediate second call is refused. Moving
        // lastTimestamp back by 250 ms makes the next call count as a full 250 ms later, so it
        // grants a grab again.
        assertTrue(((NextGrabParameters2) processor.grabber.paramSource.invoke()).doNextGrab);
        assertFalse(((NextGrabParameters2) processor.grabber.paramSource.invoke()).doNextGrab);
        processor.lastTimestamp -= 250;
        assertTrue(((NextGrabParameters2) processor.grabber.paramSource.invoke()).doNextGrab);
    }

    /** Of the recognised lines only those with a place in the frame count; finding none leaves the prompt closed and recognition on. */
    @Test
    public void linesWithoutPlaceAreDroppedAndNoTextKeepsRecognising() {
        FrameProcessor processor = viewModel(FrameProcessor.class);
        TextRecognitionStateViewModelNative state = window.sessionActivityViewModel.textRecognitionStateViewModel;
        ITextRecognitionStateViewModelSWIGJNI.TextRecognitionStateViewModelNative_SetTextRecognitionEnabled(state.nativePointer, state, true);
        // Built directly over the processor so that recognised blocks can be fed in without any
        // camera frames.
        ComposeLambda5 onTextBlocks = new ComposeLambda5(16, processor);

        // The only line has no bounding rectangle, so it is dropped and nothing is found. The
        // prompt stays closed and the core's flag stays on.
        onTextBlocks.invoke(new ArrayList<>(Arrays.asList(new RecognizedBlock(new ArrayList<>(Arrays.asList(new RecognizedLine("smudge", null)))))), 1280, 720);
        assertEquals(false, processor.dialogVisible.getValue());
        assertEquals(true, NativeCore.values.get(NativeCore.stablePointer("TextRecognitionStateViewModelNative_GetTextRecognitionEnabled@" + state.nativePointer)));

        // The placeless line is dropped again, while the line placed in the top half of the
        // 1280×720 frame is kept and gives "SN 4711\n".
        onTextBlocks.invoke(new ArrayList<>(Arrays.asList(new RecognizedBlock(new ArrayList<>(Arrays.asList(
                new RecognizedLine("smudge", null), new RecognizedLine("SN 4711", new Rect(0, 0, 1280, 360))))))), 1280, 720);
        assertEquals("SN 4711\n", processor.text.getValue());
        assertEquals(true, processor.dialogVisible.getValue());
    }

    /** The texts in the fields of the dialogs shown (the prompt's). */
    private static List<String> promptField() {
        List<String> out = new ArrayList<>();
        // getShownDialogs can still list dismissed dialogs, which is why those not showing are
        // skipped below.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            for (ViewRootForTest root : ComposeTree.roots(dialog.getWindow().getDecorView())) {
                field(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
            }
        }
        return out;
    }

    private static void field(SemanticsNode node, List<String> out) {
        // Only nodes with editable text are collected, so labels and buttons do not count.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText())) {
            out.add(node.getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        }
        for (SemanticsNode child : node.getChildren()) field(child, out);
    }

    private <T> T viewModel(Class<T> type) {
        // The key follows ViewModelProvider's default-key format, so it finds the view model the
        // window created for that class.
        return type.cast(window.getViewModelStore().get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + type.getName()));
    }
}
