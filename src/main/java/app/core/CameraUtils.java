/*
 * Builds texture coordinates that rotate, mirror and center-crop a camera frame to a target aspect
 * ratio, and packages app log files into a zip that other apps can open through a content URI.
 * textureCoordinates asks computeAspectScale for a crop offset and axis, copies one of the four
 * rotation tables, and has cropCoordinates pull that axis toward the center with shiftCoordinate.
 * createAndPublishLogFilesZip gathers files, writes the archive, and returns a FileProvider URI,
 * which grantUriPermissions can share with every activity that resolves an intent. The remaining
 * instance methods are small fixed-value or delegating callbacks chosen by the int type field.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.hardware.camera2.CameraManager;
import android.media.CamcorderProfile;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Size;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Mac;

import io.sentry.instrumentation.file.SentryFileInputStream;
import io.sentry.instrumentation.file.SentryFileOutputStream;
import kotlin.Pair;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;

public final class CameraUtils {
   /**
    * Each rotation table holds four (x, y) texture-coordinate pairs whose values are only 0 or 1,
    * which is what shiftCoordinate expects.
    */
   public static final float[] ROTATION_0_COORDS = new float[]{0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F};
   public static final float[] ROTATION_90_COORDS = new float[]{1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F};
   public static final float[] ROTATION_180_COORDS = new float[]{1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F};
   public static final float[] ROTATION_270_COORDS = new float[]{0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F};
   public static final CameraUtils TYPE_2 = new CameraUtils(2);
   public static final CameraUtils TYPE_3 = new CameraUtils(3);
   public static final CameraUtils TYPE_4 = new CameraUtils(4);
   public static final CameraUtils TYPE_6 = new CameraUtils(6);
   public static final CameraUtils TYPE_7 = new CameraUtils(7);
   public final int type;

   public CameraUtils(int type) {
      this.type = type;
   }

   /**
    * Fetches the "camera" system service and casts it to CameraManager; the getClass call fails
    * with a NullPointerException when the service is null.
    */
   public CameraUtils(Context context) {
      this.type = 1;
      Object systemService = context.getSystemService("camera");
      systemService.getClass();
      CameraManager manager = (CameraManager)systemService;
   }

   /**
    * Maps a 1 edge to 0.5 + offset and any other value to 0.5 - offset, so the two edges end up
    * centered with a span of 2 * offset; with offset 0.28125 the edges become 0.78125 and 0.21875.
    */
   public static float shiftCoordinate(float coordinate, float offset) {
      if (coordinate == 1.0F) {
         return offset + 0.5F;
      }

      return 0.5F - offset;
   }

   // Moves the y coordinates (odd indices) when vertical, otherwise the x coordinates (even indices).
   public static void cropCoordinates(float[] coords, float offset, boolean vertical) {
      if (vertical) {
         coords[1] = shiftCoordinate(coords[1], offset);
         coords[3] = shiftCoordinate(coords[3], offset);
         coords[5] = shiftCoordinate(coords[5], offset);
         coords[7] = shiftCoordinate(coords[7], offset);
         return;
      }

      coords[0] = shiftCoordinate(coords[0], offset);
      coords[2] = shiftCoordinate(coords[2], offset);
      coords[4] = shiftCoordinate(coords[4], offset);
      coords[6] = shiftCoordinate(coords[6], offset);
   }

   /**
    * Returns half of the visible fraction along the axis that must be cropped, and whether that
    * axis is vertical. Example: a 1920x1080 source shown in a 1080x1080 target has aspect 1;
    * 1920/1080 is not below 1080/1080, so offset = 1080 * 1 / 1920 / 2 = 0.28125 and the
    * horizontal axis is cropped, keeping the central 56.25% of the width.
    */
   public static Pair computeAspectScale(float sourceWidth, float sourceHeight, float targetWidth, float targetHeight) {
      float targetAspect = targetWidth / targetHeight;
      float offset;
      boolean vertical;
      if (sourceWidth / targetWidth < sourceHeight / targetHeight) {
         offset = sourceWidth / targetAspect / sourceHeight / 2;
         vertical = true;
      } else {
         offset = sourceHeight * targetAspect / sourceWidth / 2;
         vertical = false;
      }

      return new Pair(offset, vertical);
   }

   /**
    * Returns a content URI for the zip written under an "export" folder, or null if writing the
    * archive fails with an IOException.
    */
   public static Uri createAndPublishLogFilesZip(Context context, String fileName) {
      context.getClass();
      Pattern pattern = LogFileRegistry.filePattern;
      ArrayList files = new ArrayList();
      File filesDir = context.getFilesDir();
      filesDir.getClass();
      // Files in the internal files directory that pass LogFileFilter are added first, then files
      // named in LogFileNames.
      File[] logFiles = filesDir.listFiles(new LogFileFilter());
      if (logFiles != null) {
         files.addAll((Collection)CollectionsKt.listOf(Arrays.copyOf(logFiles, logFiles.length)));
      }

      List fileNames = LogFileNames.names;
      filesDir = context.getFilesDir();
      filesDir.getClass();
      ArrayList paths = new ArrayList();

      for (String name : (List<String>)LogFileNames.names) {
         File file = new File(filesDir, name);
         if (file.exists()) {
            String path = file.getAbsolutePath();
            path.getClass();
            paths.add(path);
         }
      }

      // Each collected path is checked for existence a second time, and a missing one is only
      // logged and left out.
      ArrayList existingFiles = new ArrayList(paths.size());

      for (String path : (ArrayList<String>)paths) {
         File file = new File(path);
         if (file.exists()) {
            existingFiles.add(file);
         } else {
            Platform.logError("FileHelper", "could not find " + path);
         }
      }

      files.addAll(existingFiles);
      ArrayList providedFiles = new ArrayList();
      // A non-empty provider registry makes the method throw IllegalStateException before any
      // archive is written.
      Iterator providers = LogFileRegistry.providers.iterator();
      if (providers.hasNext()) {
         throw new IllegalStateException("Unsupported log file provider: " + providers.next());
      }

      files.addAll(providedFiles);
      Platform.logInfo("FileManager", "createAndPublishLogFilesZip: create");
      // Uses the first external files directory when one is reported, otherwise falls back to the
      // internal files directory.
      File[] externalDirs = context.getExternalFilesDirs((String)null);
      externalDirs.getClass();
      File externalDir;
      if (externalDirs.length == 0) {
         Platform.logError("FileManager", "Could not determine external storage path. Maybe it's not mounted");
         externalDir = null;
      } else {
         externalDir = externalDirs[0];
      }

      File exportDir;
      if (externalDir != null) {
         exportDir = new File(externalDir, "export");
      } else {
         exportDir = new File(context.getFilesDir(), "export");
      }

      exportDir.mkdirs();
      File zipFile = new File(exportDir, fileName);
      // An existing archive with the same name is deleted so the new one replaces it.
      if (zipFile.exists()) {
         zipFile.delete();
      } else {
         File parent = zipFile.getParentFile();
         if (parent != null) {
            parent.mkdirs();
         }
      }

      ZipOutputStream zipStream = null;
      try {
         zipStream = new ZipOutputStream(new BufferedOutputStream(SentryFileOutputStream.Factory.create(new FileOutputStream(zipFile), zipFile)));
         // One 1024-byte buffer is reused to copy every input file into its entry.
         byte[] buffer = new byte[1024];
         Iterator iterator = files.iterator();

         while (iterator.hasNext()) {
            File input = (File)iterator.next();
            if (input == null) {
               Platform.logError("FileHelper", "zip: input file is null");
               continue;
            }

            FileInputStream fileStream = SentryFileInputStream.Factory.create(new FileInputStream(input), input);
            BufferedInputStream inputStream = new BufferedInputStream(fileStream, 1024);

            try {
               // Entries are named by bare file name, so two inputs with the same name make
               // putNextEntry throw a ZipException, which the IOException handler turns into a
               // null result.
               zipStream.putNextEntry(new ZipEntry(input.getName()));

               while (true) {
                  int read = inputStream.read(buffer, 0, 1024);
                  if (read == -1) {
                     break;
                  }

                  zipStream.write(buffer, 0, read);
               }
            } catch (Throwable e) {
               // Closes the input while keeping the original failure, then rethrows it so the
               // outer handlers remove the partial archive.
               CloseableKt.closeFinally(inputStream, e);
               throw e;
            }

            inputStream.close();
         }

         zipStream.close();
      } catch (FileNotFoundException e) {
         Platform.logError("FileHelper", "zip: FileNotFoundException: " + e.getMessage());
         discardZip(zipStream, zipFile);
         Platform.logError("FileManager", "could not package log files");
         return null;
      } catch (IOException e) {
         Platform.logError("FileHelper", "zip: IOException: " + e.getMessage());
         discardZip(zipStream, zipFile);
         Platform.logError("FileManager", "could not package log files");
         return null;
      }

      // The authority is the package name plus ".export", and it must match a FileProvider
      // declared for that authority.
      Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".export", zipFile);
      uri.getClass();
      return uri;
   }

   /**
    * Returns the size as seen after rotation and whether width and height were swapped: 90 and 270
    * swap them (1920x1080 becomes 1080x1920), while 0 and 180 keep them. Any other angle reports
    * through ErrorReporter2.fail and yields null.
    */
   public static Pair rotatedSize(int rotation, Size size) {
      size.getClass();
      Size rotated;
      boolean swapped;
      if (rotation != 0) {
         if (rotation != 90) {
            if (rotation == 180) {
               rotated = new Size(size.getWidth(), size.getHeight());
               swapped = false;
            } else {
               if (rotation != 270) {
                  ErrorReporter2.fail();
                  return null;
               }

               rotated = new Size(size.getHeight(), size.getWidth());
               swapped = true;
            }
         } else {
            rotated = new Size(size.getHeight(), size.getWidth());
            swapped = true;
         }
      } else {
         rotated = new Size(size.getWidth(), size.getHeight());
         swapped = false;
      }

      return new Pair(rotated, swapped);
   }

   /**
    * The result is a fresh eight-float array; angles other than 0, 90, 180 and 270 go to
    * ErrorReporter2.fail and yield null.
    */
   public static float[] textureCoordinates(float sourceWidth, float sourceHeight, float targetWidth, float targetHeight, int rotation, boolean mirror) {
      Pair scale = computeAspectScale(sourceWidth, sourceHeight, targetWidth, targetHeight);
      float offset = ((Number)scale.getFirst()).floatValue();
      boolean vertical = (Boolean)scale.getSecond();
      float[] coords;
      if (rotation != 0) {
         if (rotation != 90) {
            if (rotation != 180) {
               if (rotation != 270) {
                  ErrorReporter2.fail();
                  return null;
               }

               coords = ROTATION_270_COORDS;
            } else {
               coords = ROTATION_180_COORDS;
            }
         } else {
            coords = ROTATION_90_COORDS;
         }
      } else {
         coords = ROTATION_0_COORDS;
      }

      // Cloning is required because cropCoordinates edits the array in place, and working on the
      // shared static table would corrupt it for later calls.
      float[] result = coords.clone();
      // Mirroring flips which axis is cropped: a vertical crop becomes horizontal when mirror is
      // true, and a horizontal one becomes vertical.
      cropCoordinates(result, offset, vertical ? !mirror : mirror);
      return result;
   }

   public static void grantUriPermissions(Context context, Intent intent, Uri uri) {
      uri.getClass();
      // The read-grant flag is added before the query, so it stays on the intent even when no
      // activity can be queried.
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

      List activities;
      try {
         // Android 13 and later use the ResolveInfoFlags overload, and earlier versions use the
         // int-flag overload with the same value.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activities = context.getPackageManager().queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(65536L));
            activities.getClass();
         } else {
            activities = context.getPackageManager().queryIntentActivities(intent, 65536);
            activities.getClass();
         }
      } catch (ActivityNotFoundException e) {
         Platform.logInfo("FileManager", "Could not query activity for this intent");
         return;
      }

      Iterator iterator = activities.iterator();

      // Grants URI access to the package of each activity that resolves the intent, so whichever
      // one the user picks can read the zip.
      while(iterator.hasNext()) {
         context.grantUriPermission(((ResolveInfo)iterator.next()).activityInfo.packageName, uri, 1);
      }

   }

   /**
    * Asks for a Mac from the default provider search when provider is null, otherwise from the
    * given provider.
    */
   public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
      if (provider == null) {
         return Mac.getInstance(algorithm);
      } else {
         return Mac.getInstance(algorithm, provider);
      }
   }

   public CamcorderProfile get(int cameraId, int quality) {
      return CamcorderProfile.get(cameraId, quality);
   }

   public float getSpacing() {
      return 0.0F;
   }

   public void onDiagnosticReceived() {
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   /**
    * Maps a result code to its name for logging; codes 6, 7 and 8 are logged as errors with data
    * cast to Throwable, other codes as debug, and unknown codes such as 9 log an empty message.
    */
   public void onResultReceived(int code, Object data) {
      String message;
      switch(code) {
      case 1:
         message = "RESULT_INSTALL_SUCCESS";
         break;
      case 2:
         message = "RESULT_ALREADY_INSTALLED";
         break;
      case 3:
         message = "RESULT_UNSUPPORTED_ART_VERSION";
         break;
      case 4:
         message = "RESULT_NOT_WRITABLE";
         break;
      case 5:
         message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
         break;
      case 6:
         message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
         break;
      case 7:
         message = "RESULT_IO_EXCEPTION";
         break;
      case 8:
         message = "RESULT_PARSE_EXCEPTION";
         break;
      case 10:
         message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
         break;
      case 11:
         message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
         break;
      default:
         message = "";
      }

      if (code != 6 && code != 7 && code != 8) {
         Log.d("ProfileInstaller", message);
      } else {
         Log.e("ProfileInstaller", message, (Throwable)data);
      }

   }

   public boolean hasProfile(int cameraId, int quality) {
      return CamcorderProfile.hasProfile(cameraId, quality);
   }

   public long getDurationNanos(float initialVelocity) {
      return 0L;
   }

   public float getTargetValue(float initialValue, float initialVelocity) {
      return 0.0F;
   }

   public float getValueFromNanos(float initialValue, long playTimeNanos) {
      return 0.0F;
   }

   public float getVelocityFromNanos(float initialValue, float initialVelocity, long playTimeNanos) {
      return 0.0F;
   }

   /**
    * Only type 9 gets a custom name; every other type falls back to Object.toString.
    */
   public String toString() {
      switch(this.type) {
      case 9:
         return "Arrangement#End";
      default:
         return super.toString();
      }
   }

   // Closes an unfinished archive stream, ignoring close errors, and removes the incomplete file.
   private static void discardZip(ZipOutputStream stream, File file) {
      if (stream != null) {
         try {
            stream.close();
         } catch (IOException ignored) {
         }
      }

      // The file is deleted even if closing the stream failed.
      file.delete();
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
