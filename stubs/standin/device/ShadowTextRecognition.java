package standin.device;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;
import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for ML Kit's on-device text recogniser (native OCR code, or Play services' optional OCR module,
 * neither of which runs on the JVM): ML Kit's client hands out this recogniser. There are no pixels to read
 * here (no GPU: the scene's frames come back blank), so what the phone's camera has in view is device data,
 * {@link #textInView}, as a test puts it in front of the camera; each frame given to the recogniser answers
 * with that text, one line per line, laid out over the frame's own size. Nothing in view: no text.
 */
@Implements(value = TextRecognition.class, isInAndroidSdk = false)
public class ShadowTextRecognition {
  /** The text in front of the camera (lines separated by '\n'); "" when there is none. */
  public static volatile String textInView = "";

  @Implementation
  protected static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
    return new DeviceRecognizer();
  }

  static Text recognise(int width, int height) {
    List<String> lines = new ArrayList<>();
    for (String line : textInView.split("\n")) {
      if (!line.trim().isEmpty()) {
        lines.add(line.trim());
      }
    }
    if (lines.isEmpty() || width <= 0 || height <= 0) {
      return new Text("", Collections.emptyList());
    }
    List<Text.Line> found = new ArrayList<>();
    for (int i = 0; i < lines.size(); i++) {
      Rect box = new Rect(0, i * height / lines.size(), width, (i + 1) * height / lines.size());
      found.add(new Text.Line(lines.get(i), box, corners(box), "und", null, Collections.emptyList(), 1f, 0f));
    }
    String all = String.join("\n", lines);
    Rect blockBox = new Rect(0, 0, width, height);
    return new Text(all, Collections.singletonList(new Text.TextBlock(all, blockBox, corners(blockBox), "und", null, found)));
  }

  private static List<Point> corners(Rect box) {
    return Arrays.asList(new Point(box.left, box.top), new Point(box.right, box.top), new Point(box.right, box.bottom),
        new Point(box.left, box.bottom));
  }

  /** The recogniser ML Kit's client returns; every way of handing it a frame ends in {@link #recognise}. */
  static final class DeviceRecognizer implements TextRecognizer {
    @Override
    public Task<Text> process(InputImage image) {
      return Tasks.forResult(recognise(image.getWidth(), image.getHeight()));
    }

    @Override
    public Task<Text> process(MlImage image) {
      return Tasks.forResult(recognise(image.getWidth(), image.getHeight()));
    }

    @Override
    public Task<Text> process(Bitmap bitmap, int rotation) {
      return Tasks.forResult(recognise(bitmap.getWidth(), bitmap.getHeight()));
    }

    @Override
    public Task<Text> process(Image image, int rotation) {
      return Tasks.forResult(recognise(image.getWidth(), image.getHeight()));
    }

    @Override
    public Task<Text> process(Image image, int rotation, Matrix matrix) {
      return Tasks.forResult(recognise(image.getWidth(), image.getHeight()));
    }

    @Override
    public Task<Text> process(ByteBuffer buffer, int width, int height, int rotation, int format) {
      return Tasks.forResult(recognise(width, height));
    }

    @Override
    public int getDetectorType() {
      return TYPE_TEXT_RECOGNITION;
    }

    @Override
    public Feature[] getOptionalFeatures() {
      return new Feature[0];
    }

    @Override
    public void close() {
    }
  }
}
