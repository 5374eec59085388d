// Lines of the merged TaskDispatcher that copy library internals (Coil's bitmap decoder and memory cache,
// androidx.sqlite/Room's open helper and driver, Navigation's route parsing, OkHttp's HTTP/2 ping, accompanist's
// drawable painter callback, Compose animation and input-method internals); kept out of the build: build/left-out.txt
package app.core;

import androidx.compose.runtime.ProvidedValue;
import kotlin.Unit;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;
import com.google.accompanist.drawablepainter.DrawablePainter;
import com.ixnevan.pilot.application.PilotApplication;
import com.ixnevan.pilot.service.PendingIncomingCallService;
import java.io.File;
import java.io.IOException;
import java.util.Objects;
import java.util.regex.Matcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

class TaskDispatcherLibraryCopy {
   int type;
   Object target;
   Object unit = Unit.INSTANCE;

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> void throwUnchecked(Throwable t) throws T {
      throw (T) t;
   }

   public final Object invoke() {
         switch (this.type) {
            case 5: {
               // Decodes the image with BitmapFactory, applying EXIF orientation and sampling.
               BitmapDecoder decoder = (BitmapDecoder) target;
               BitmapFactory.Options options = new BitmapFactory.Options();
               DecodeOptions decodeOptions = decoder.options;
               ByteSource byteSource = ((ImageSource) decoder.source).source();
               // Read failures land on catchingSource rather than passing through BitmapFactory,
               // so the code checks the field after each decode pass.
               CatchingSource catchingSource = new CatchingSource(byteSource);
               BufferedByteSource buffered = new BufferedByteSource(catchingSource);
               options.inJustDecodeBounds = true;
               // The bounds pass reads from a peek, so the buffered bytes are still there for the
               // full decode below.
               BufferedByteSource boundsPeek = buffered.peek();
               BitmapFactory.decodeStream(new SourceInputStream(boundsPeek), null, options);
               // A read error during the bounds pass is rethrown here so that a partial header is
               // never taken as valid bounds.
               Exception boundsException = catchingSource.exception;
               if (boundsException != null) {
                  TaskDispatcherLibraryCopy.<RuntimeException>throwUnchecked(boundsException);
               }
               options.inJustDecodeBounds = false;
               Paint paint = BitmapPaints.PAINT;
               String outMimeType = options.outMimeType;
               ExifInfo exifInfo;
               // Only these formats are read for EXIF; every other type gets no rotation and no
               // flip.
               if (outMimeType != null && (outMimeType.equals("image/jpeg")
                     || outMimeType.equals("image/webp") || outMimeType.equals("image/heic")
                     || outMimeType.equals("image/heif"))) {
                  boolean exifEnabled = ExifReader.ENABLED;
                  // EXIF is also read from a peek, leaving the stream at its start.
                  BufferedByteSource exifPeek = buffered.peek();
                  SourceInputStream exifInput = new SourceInputStream(exifPeek);
                  ExifSourceStream exifStream = new ExifSourceStream(exifInput);
                  ExifReader exifReader = new ExifReader(exifStream);
                  int orientation = exifReader.readInt(1, "Orientation");
                  // Orientations 2, 4, 5 and 7 are mirrored. Rotation is 180 for 3 and 4, 270 for
                  // 5 and 8, and 90 for 6 and 7; orientation 7, for instance, is flipped and
                  // turned 90.
                  boolean flippedOrientation = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                  int rotationDegrees;
                  switch (exifReader.readInt(1, "Orientation")) {
                     case 3:
                     case 4:
                        rotationDegrees = 180;
                        break;
                     case 5:
                     case 8:
                        rotationDegrees = 270;
                        break;
                     case 6:
                     case 7:
                        rotationDegrees = 90;
                        break;
                     default:
                        rotationDegrees = 0;
                        break;
                  }
                  exifInfo = new ExifInfo(rotationDegrees, flippedOrientation);
               } else {
                  exifInfo = ExifInfo.NONE;
               }
               int rotation = exifInfo.rotationDegrees;
               boolean flipped = exifInfo.isFlipped;
               Exception exifException = catchingSource.exception;
               if (exifException != null) {
                  TaskDispatcherLibraryCopy.<RuntimeException>throwUnchecked(exifException);
               }
               options.inMutable = false;
               OptionKey colorSpaceKey = DecodeKeys.COLOR_SPACE;
               ColorSpace colorSpace = (ColorSpace) OptionValues.get(decodeOptions, colorSpaceKey);
               Context context = decodeOptions.context;
               if (colorSpace != null) {
                  options.inPreferredColorSpace = (ColorSpace) OptionValues.get(decodeOptions, colorSpaceKey);
               }
               options.inPremultiplied = (Boolean) OptionValues.get(decodeOptions, DecodeKeys.PREMULTIPLIED);
               Bitmap.Config config = (Bitmap.Config) OptionValues.get(decodeOptions, DecodeKeys.BITMAP_CONFIG);
               // The transform at the end draws this bitmap with a software Canvas, which cannot
               // read a HARDWARE bitmap.
               if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                  config = Bitmap.Config.ARGB_8888;
               }
               // RGB_565 has no alpha channel, so it is offered only for JPEG.
               if ((Boolean) OptionValues.get(decodeOptions, DecodeKeys.ALLOW_RGB565) && config == Bitmap.Config.ARGB_8888
                     && Equality.areEqual(options.outMimeType, "image/jpeg")) {
                  config = Bitmap.Config.RGB_565;
               }
               Bitmap.Config outConfig = options.outConfig;
               Bitmap.Config halfFloatConfig = Bitmap.Config.RGBA_F16;
               // An RGBA_F16 source keeps half-float precision unless HARDWARE was asked for.
               options.inPreferredConfig = outConfig == halfFloatConfig && config != Bitmap.Config.HARDWARE ? halfFloatConfig
                     : config;
               int outWidth = options.outWidth;
               int outHeight;
               // If the bounds are unknown (zero or negative), the image is decoded at full size
               // with no scaling.
               if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                  int srcWidth;
                  // For 90 and 270 the sides are swapped so the target is matched against the
                  // upright image: a 4000x3000 source turned 90 becomes 3000x4000.
                  if (rotation != 90 && rotation != 270) {
                     srcWidth = outWidth;
                  } else {
                     srcWidth = outHeight;
                  }
                  int srcHeight = outWidth;
                  if (rotation != 90 && rotation != 270) {
                     srcHeight = outHeight;
                  }
                  TargetSize size = decodeOptions.size;
                  ScaleMode scale = decodeOptions.scale;
                  long dstSize = DecodeSizes.resolve(srcWidth, srcHeight, size, scale,
                        (TargetSize) OptionValues.get(decodeOptions, ImageRequestKeys.MAX_BITMAP_SIZE));
                  // The packed long holds width in the high 32 bits and height in the low 32 bits.
                  int dstWidth = (int) (dstSize >> 32);
                  int dstHeight = (int) (dstSize & 0xffffffffL);
                  // BitmapFactory uses power-of-two sample sizes, so each ratio is rounded down to
                  // one, e.g. 3000/1000 = 3 becomes 2.
                  int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                  int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                  int scaleOrdinal = scale.ordinal();
                  int sampleSize;
                  // Ordinal 0 uses the smaller sample and the larger remaining scale, so the
                  // result covers the target. Ordinal 1 uses the reverse, so the result fits
                  // inside it. For 4000x3000 into 1000x1000 with ordinal 0: samples 4 and 2 give
                  // 2, which decodes 2000x1500; scales 0.5 and 0.667 give 0.667, so the result is
                  // 1333x1000.
                  if (scaleOrdinal != 0) {
                     if (scaleOrdinal != 1) {
                        WhenErrors.noBranchMatched();
                        return null;
                     }
                     sampleSize = Math.max(widthSample, heightSample);
                  } else {
                     sampleSize = Math.min(widthSample, heightSample);
                  }
                  // When the target is larger than the source the ratio is 0, and highestOneBit(0)
                  // is 0.
                  if (sampleSize < 1) {
                     sampleSize = 1;
                  }
                  options.inSampleSize = sampleSize;
                  double sample = sampleSize;
                  double widthPercent = dstWidth / (srcWidth / sample);
                  double heightPercent = dstHeight / (srcHeight / sample);
                  int scaleOrdinal1 = scale.ordinal();
                  double scalePercent;
                  if (scaleOrdinal1 != 0) {
                     if (scaleOrdinal1 != 1) {
                        WhenErrors.noBranchMatched();
                        return null;
                     }
                     scalePercent = Math.min(widthPercent, heightPercent);
                  } else {
                     scalePercent = Math.max(widthPercent, heightPercent);
                  }
                  // INEXACT never scales up past the sampled size.
                  if (decodeOptions.precision == PrecisionMode.INEXACT && scalePercent > 1.0) {
                     scalePercent = 1.0;
                  }
                  boolean unscaled = scalePercent == 1.0;
                  options.inScaled = !unscaled;
                  if (!unscaled) {
                     if (scalePercent > 1.0) {
                        // BitmapFactory scales by inTargetDensity/inDensity. Fixing one side at
                        // Integer.MAX_VALUE keeps that ratio as precise as possible; for 0.5 the
                        // target density is about MAX_VALUE/2.
                        options.inDensity = MathUtils.roundToInt(Integer.MAX_VALUE / scalePercent);
                        options.inTargetDensity = Integer.MAX_VALUE;
                     } else {
                        options.inDensity = Integer.MAX_VALUE;
                        options.inTargetDensity = MathUtils.roundToInt(Integer.MAX_VALUE * scalePercent);
                     }
                  }
               } else {
                  options.inSampleSize = 1;
                  options.inScaled = false;
               }
               Bitmap bitmap;
               try {
                  // If decoding throws, the buffer is closed before the error propagates.
                  bitmap = BitmapFactory.decodeStream(new SourceInputStream(buffered), null, options);
               } catch (Throwable decodeError) {
                  try {
                     throw decodeError;
                  } finally {
                     Closeables.closeFinally(buffered, decodeError);
                  }
               }
               buffered.close();
               // A read error is raised even when a bitmap came back, because it may be
               // incomplete.
               Exception decodeException = catchingSource.exception;
               if (decodeException != null) {
                  TaskDispatcherLibraryCopy.<RuntimeException>throwUnchecked(decodeException);
               }
               DecodeResult result;
               if (bitmap != null) {
                  // Matching the display density keeps BitmapDrawable from scaling the bitmap a
                  // second time.
                  bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                  if (flipped || rotation > 0) {
                     Matrix matrix = new Matrix();
                     float centerX = bitmap.getWidth() / 2.0F;
                     float centerY = bitmap.getHeight() / 2.0F;
                     if (flipped) {
                        // The flip is applied before the rotation; swapping these posts changes
                        // the result for orientations 5 and 7.
                        matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                     }
                     if (rotation > 0) {
                        matrix.postRotate(rotation, centerX, centerY);
                     }
                     float width = bitmap.getWidth();
                     float height = bitmap.getHeight();
                     RectF rect = new RectF(0.0F, 0.0F, width, height);
                     matrix.mapRect(rect);
                     float left = rect.left;
                     // Rotating a non-square bitmap about its center moves it off the origin:
                     // 200x100 turned 90 maps to left 50, top -50. This moves it back.
                     if (left != 0.0F || rect.top != 0.0F) {
                        matrix.postTranslate(-left, -rect.top);
                     }
                     Bitmap rotated;
                     // A turn of 90 or 270 swaps the output width and height.
                     if (rotation != 90 && rotation != 270) {
                        int bitmapWidth = bitmap.getWidth();
                        int bitmapHeight = bitmap.getHeight();
                        Bitmap.Config bitmapConfig = bitmap.getConfig();
                        rotated = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                              bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                     } else {
                        int bitmapHeight = bitmap.getHeight();
                        int bitmapWidth = bitmap.getWidth();
                        Bitmap.Config bitmapConfig = bitmap.getConfig();
                        rotated = Bitmap.createBitmap(bitmapHeight, bitmapWidth,
                              bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                     }
                     new Canvas(rotated).drawBitmap(bitmap, matrix, BitmapPaints.PAINT);
                     // The source is recycled once it has been drawn into the new bitmap.
                     bitmap.recycle();
                     bitmap = rotated;
                  }
                  Resources resources = context.getResources();
                  DecodedImage image = Images.fromDrawable(new BitmapDrawable(resources, bitmap));
                  // Reports whether the image was decoded below full size by sampling or scaling.
                  boolean sampled = options.inSampleSize > 1 || options.inScaled;
                  result = new DecodeResult(image, sampled);
               } else {
                  Errors.illegalState("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                  result = null;
               }
               return result;
            }
            case 12:
               // ":memory:" is SQLite's name for a private in-memory database.
               return ((DatabaseDriver) target).open(":memory:");
            case 14: {
               FloatSpec spec = (FloatSpec) target;
               return new FloatSpecState(spec, 0.0F);
            }
            case 15: {
               RoutePattern pattern = (RoutePattern) target;
               GrowableList segments = ListUtils.createListBuilder();
               Uri uri = pattern.uri;
               RouteDescriptor descriptor = pattern.descriptor;
               for (String segment : uri.getPathSegments()) {
                  RegexHolder regex = pattern.argumentRegex;
                  Matcher matcher = regex.pattern.matcher(segment);
                  RegexMatch match;
                  // A segment the argument pattern matches becomes a placeholder; group 1 is its
                  // name, which must be one of the descriptor's arguments. Any other segment is
                  // kept as a literal and parsed as a string.
                  if (!matcher.find(0)) {
                     match = null;
                  } else {
                     match = new RegexMatch(matcher, segment);
                  }
                  if (match != null) {
                     MatchedGroup group = match.groups.get(1);
                     String name = group.value;
                     int index = 0;
                     while (!name.equals(descriptor.getArguments().get(index).getName())) {
                        index++;
                     }
                     Function1 parser = ArgumentParsers.forType(descriptor.getArguments().get(index).getType());
                     segments.add(new PathSegment(name, true, parser));
                     continue;
                  }
                  Function1 parser = ArgumentParsers.forType(ArgumentTypes.STRING);
                  segments.add(new PathSegment(segment, false, parser));
               }
               return ListUtils.build(segments);
            }
            case 20: {
               DrawablePainter painter = (DrawablePainter) target;
               return new PainterCallback(painter);
            }
            case 21: {
               DatabaseConfig config = (DatabaseConfig) target;
               String name = config.name;
               SQLiteOpenHelper helper;
               // The no-backup directory is used only when a name is given and the flag is set.
               // Otherwise the name is passed as is, and SQLiteOpenHelper treats a null name as an
               // in-memory database.
               if (name != null && config.useNoBackupDirectory) {
                  Context context = config.context;
                  File noBackupFilesDir = context.getNoBackupFilesDir();
                  File file = new File(Objects.requireNonNull(noBackupFilesDir), name);
                  Context helperContext = config.context;
                  String absolutePath = file.getAbsolutePath();
                  OptionKey key = new OptionKey(26);
                  ComponentRef callback = config.callback;
                  boolean allowDataLoss = config.allowDataLossOnRecovery;
                  helper = new OpenHelper(helperContext, absolutePath, key, callback, allowDataLoss);
               } else {
                  Context context = config.context;
                  String helperName = config.name;
                  OptionKey key = new OptionKey(26);
                  ComponentRef callback = config.callback;
                  boolean allowDataLoss = config.allowDataLossOnRecovery;
                  helper = new OpenHelper(context, helperName, key, callback, allowDataLoss);
               }
               helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
               return helper;
            }
            case 23: {
               Connection connection = (Connection) target;
               try {
                  // declares the IOException the writer may throw
                  if (false) {
                     throw (IOException) null;
                  }
                  connection.writer.ping(2, 0, false);
               } catch (IOException e) {
                  ErrorCode code = ErrorCode.PROTOCOL_ERROR;
                  // A failed write fails the whole connection, with PROTOCOL_ERROR given for both
                  // codes.
                  connection.fail(code, code, e);
               }
               return unit;
            }
            case 24: {
               Context context = (Context) ((ContextHolder) target).context;
               // The cache gets 20% of the app's memory class, or 15% on a low-RAM device, and the
               // percentage stays 20% if the lookup throws.
               double percent = 0.2;
               try {
                  ActivityManager manager = context.getSystemService(ActivityManager.class);
                  if (manager.isLowRamDevice()) {
                     percent = 0.15;
                  }
               } catch (Exception e) {}
               Object cache = null;
               // Both possible percentages pass this check.
               if (0.0 <= percent && percent <= 1.0) {
                  ComponentRef ref = new ComponentRef(8, (byte) 0);
                  // The memory class is in megabytes and falls back to 256 if the lookup throws.
                  // At 256 and 0.2 the cache is 0.2 * 268435456 = 53687091 bytes.
                  int memoryClass = 256;
                  try {
                     ActivityManager manager = context.getSystemService(ActivityManager.class);
                     // When the checked flag bit is set, the large memory class is used.
                     memoryClass = (context.getApplicationInfo().flags & 0x100000) != 0
                           ? manager.getLargeMemoryClass() : manager.getMemoryClass();
                  } catch (Exception e) {}
                  StrongCache strongCache = new StrongCache((long) (percent * (memoryClass * 1048576L)), ref);
                  cache = new MemoryCache(strongCache, ref);
               } else {
                  Errors.illegalArgument("percent must be in the range [0.0, 1.0].");
               }
               return cache;
            }
            case 27: {
               Object systemService = ((KeyboardController) target).view.getContext().getSystemService("input_method");
               return (InputMethodManager) systemService;
            }
         }
         return null;
   }
}
