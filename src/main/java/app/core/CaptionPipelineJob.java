package app.core;

import android.graphics.Bitmap;

import com.google.mlkit.vision.text.Text;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.LiveCaptionsResult;

import java.nio.IntBuffer;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched by MultiCallback kind 0 in the caption view model's scope: puts one live-captions result into its feed and shows the captions.
 * Launched by FunctionAdapter dispatch 3 for a frame the scene grabbed for the text recognition (FrameProcessor): the frame goes to
 * its recogniser, whose text blocks are handed to ComposeLambda5 kind 16 (on the main thread, where the recogniser's task answers).
 */
public final class CaptionPipelineJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final CaptionViewModel viewModel;
   public final LiveCaptionsResult result;
   public final FrameProcessor processor;
   public final IntBuffer pixels;
   public final int width;
   public final int height;

   public CaptionPipelineJob(CaptionViewModel viewModel, LiveCaptionsResult result, Continuation<?> completion) {
      this.viewModel = viewModel;
      this.result = result;
      this.processor = null;
      this.pixels = null;
      this.width = 0;
      this.height = 0;
   }

   public CaptionPipelineJob(FrameProcessor processor, IntBuffer pixels, int width, int height, Continuation<?> completion) {
      this.viewModel = null;
      this.result = null;
      this.processor = processor;
      this.pixels = pixels;
      this.width = width;
      this.height = height;
   }

   @Override
   public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      if (this.processor != null) {
         Bitmap frame = ScreenshotJob.Companion.toBitmap(this.pixels, this.width, this.height);
         Function3 onTextBlocks = new ComposeLambda5(16, this.processor);
         this.processor.recognizer.process(frame, 0)
               .addOnSuccessListener(text -> onTextBlocks.invoke(blocksOf(text), this.width, this.height))
               .addOnFailureListener(error -> Platform.logError("FrameProcessor", "TextRecognizer exception = " + error));
         return Unit.INSTANCE;
      }
      this.viewModel.captionsFeed.setValue(this.result);
      this.viewModel.showLiveCaptions.setValue(Boolean.TRUE);
      return Unit.INSTANCE;
   }

   private static ArrayList<RecognizedBlock> blocksOf(Text text) {
      ArrayList<RecognizedBlock> blocks = new ArrayList<>();
      for (Text.TextBlock block : text.getTextBlocks()) {
         ArrayList<RecognizedLine> lines = new ArrayList<>();
         for (Text.Line line : block.getLines()) {
            lines.add(new RecognizedLine(line.getText(), line.getBoundingBox()));
         }
         blocks.add(new RecognizedBlock(lines));
      }
      return blocks;
   }
}
