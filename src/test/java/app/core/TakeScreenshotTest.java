package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.nio.IntBuffer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import core.SentryHolder;
import standin.NativeCore;
import standin.Scenarios;

/** In session: a frame the scene grabs for a screenshot reaches the window upright, then the core hears it was taken. */
@RunWith(RobolectricTestRunner.class)
public class TakeScreenshotTest {
    @Before
    public void resetCore() {
        NativeCore.reset();
    }

    @Test
    public void grabbedFrameBecomesUprightScreenshot() throws InterruptedException {
        TakeScreenshotViewModel viewModel = (TakeScreenshotViewModel) new PresenterViewModelFactory(Scenarios.SESSION_ID, SentryHolder.config,
                RuntimeEnvironment.getApplication(), 1).invoke(CreationExtras.Empty.INSTANCE);

        // GL hands the pixels over bottom row first, each as RGBA bytes: the bottom row red, the top row blue.
        int red = 0xff0000ff;
        int blue = 0xffff0000;
        viewModel.grabber.holder.consumer.invoke(IntBuffer.wrap(new int[] {red, red, blue, blue}), 2, 2);
        ShadowLooper.idleMainLooper();

        // The screenshot waits for the window (the presenter scene saves it).
        Bitmap shot = (Bitmap) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> viewModel.frameQueue.receive(next));
        ShadowLooper.idleMainLooper();
        assertEquals(Color.BLUE, shot.getPixel(0, 0));
        assertEquals(Color.RED, shot.getPixel(1, 1));
        assertTrue(NativeCore.reports.contains("TakeScreenshotViewModelNative_OnLocalScreenshotTaken"));
    }
}
