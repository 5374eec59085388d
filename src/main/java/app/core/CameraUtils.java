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

import kotlin.jvm.functions.Function1;

/**
 * One class implements many small interfaces, and the constructor's type value picks the role.
 * Shared instances TYPE_2 to TYPE_7 hold fixed type values, and toString names only type 9.
 */
public final class CameraUtils implements MacEngineFactory, ScaleCalculator, CamcorderProfileSource, HorizontalPlacement, DecaySpec, ResultCallback, ValueMapper, TaskContinuation, DiagnosticCallback, SpacingProvider {
   /**
    * Each array holds four (x, y) texture corners with values of 0 or 1, and each rotation is a
    * different corner ordering. These arrays are shared, so callers clone them before changing
    * anything.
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

   public CameraUtils(Context context) {
      this.type = 1;
      Object systemService = context.getSystemService("camera");
      // getClass() throws NullPointerException when no camera service is returned, and the cast
      // throws if the service is not a CameraManager.
      systemService.getClass();
      CameraManager manager = (CameraManager)systemService;
   }

   /**
    * Converts each preference value to a proto according to its runtime type. A null value matches
    * no branch and throws NullPointerException at getClass(). An unsupported type stops the method
    * before anything is written to output.
    */
   public static void writePreferences(Object preferences, SinkStream output) throws IOException {
      Map map = ((PrefsSnapshot)preferences).asMap();
      MessageBuilder mapBuilder = PreferenceMapProto.newBuilder();

      for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
         PrefKey key = (PrefKey)entry.getKey();
         Object value = entry.getValue();
         String name = key.name;
         PrefValueProto proto;
         if (value instanceof Boolean) {
            MessageBuilder builder = PrefValueProto.newBuilder();
            boolean booleanValue = (Boolean)value;
            builder.copyOnWrite();
            PrefValueProto.setBoolean((PrefValueProto)builder.instance, booleanValue);
            proto = (PrefValueProto)builder.build();
         } else if (value instanceof Float) {
            MessageBuilder builder = PrefValueProto.newBuilder();
            float floatValue = ((Number)value).floatValue();
            builder.copyOnWrite();
            PrefValueProto.setFloat((PrefValueProto)builder.instance, floatValue);
            proto = (PrefValueProto)builder.build();
         } else if (value instanceof Double) {
            MessageBuilder builder = PrefValueProto.newBuilder();
            double doubleValue = ((Number)value).doubleValue();
            builder.copyOnWrite();
            PrefValueProto.setDouble((PrefValueProto)builder.instance, doubleValue);
            proto = (PrefValueProto)builder.build();
         } else if (value instanceof Integer) {
            MessageBuilder builder = PrefValueProto.newBuilder();
            int intValue = ((Number)value).intValue();
            builder.copyOnWrite();
            PrefValueProto.setInteger((PrefValueProto)builder.instance, intValue);
            proto = (PrefValueProto)builder.build();
         } else if (value instanceof Long) {
            MessageBuilder builder = PrefValueProto.newBuilder();
            long longValue = ((Number)value).longValue();
            builder.copyOnWrite();
            PrefValueProto.setLong((PrefValueProto)builder.instance, longValue);
            proto = (PrefValueProto)builder.build();
         } else if (value instanceof String) {
            MessageBuilder builder = PrefValueProto.newBuilder();
            String stringValue = (String)value;
            builder.copyOnWrite();
            PrefValueProto.setString((PrefValueProto)builder.instance, stringValue);
            proto = (PrefValueProto)builder.build();
         } else if (value instanceof Set) {
            MessageBuilder builder = PrefValueProto.newBuilder();
            MessageBuilder setBuilder = StringSetProto.newBuilder();
            Iterable strings = (Iterable)((Set)value);
            setBuilder.copyOnWrite();
            StringSetProto.addAllStrings((StringSetProto)setBuilder.instance, strings);
            builder.copyOnWrite();
            PrefValueProto.setStringSet((PrefValueProto)builder.instance, (StringSetProto)setBuilder.build());
            proto = (PrefValueProto)builder.build();
         } else {
            if (!(value instanceof byte[])) {
               ErrorReporter2.illegalState("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
               return;
            }

            MessageBuilder builder = PrefValueProto.newBuilder();
            byte[] bytes = (byte[])value;
            ByteStringProto byteString = ByteStringProto.copyFrom(bytes, 0, bytes.length);
            builder.copyOnWrite();
            PrefValueProto.setBytes((PrefValueProto)builder.instance, byteString);
            proto = (PrefValueProto)builder.build();
         }

         // Rejects a null builder or key name before the entry is stored.
         mapBuilder.getClass();
         name.getClass();
         mapBuilder.copyOnWrite();
         PreferenceMapProto.mutablePreferencesMap((PreferenceMapProto)mapBuilder.instance).put(name, proto);
      }

      androidx.datastore.preferences.protobuf.b message = (PreferenceMapProto)mapBuilder.build();
      int serializedSize = message.a(null);
      Logger logger = CodedOutput.logger;
      // The buffer is the serialized size capped at 4096. For example, a 100-byte message gets a
      // 100-byte buffer, and a 10,000-byte message gets 4096.
      int bufferSize = serializedSize > 4096 ? 4096 : serializedSize;

      CodedOutput codedOutput = new CodedOutput(output, bufferSize);
      message.b(codedOutput);
      // Bytes still in the buffer reach output only through this flush. Skipping it would cut off
      // the tail of the message.
      if (codedOutput.position > 0) {
         codedOutput.doFlush();
      }

   }

   /**
    * A 1 maps to 0.5 + offset and anything else to 0.5 - offset, so the two edges stay centred.
    * With offset 0.4, 1 becomes 0.9 and 0 becomes 0.1; offset 0.5 leaves both unchanged.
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
    * Returns the half-extent of the centred crop and whether it applies to y. A 1920x1080 source
    * drawn into 1000x1000 gives 1.92 > 1.08, offset 1080 / 1920 / 2 = 0.28125, and an x crop. That
    * keeps the middle 56.25% of the width.
    */
   public static NamePair computeAspectScale(float sourceWidth, float sourceHeight, float targetWidth, float targetHeight) {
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

      return new NamePair(offset, vertical);
   }

   /**
    * Collects the log files (pattern matches plus known names), zips them into an "export"
    * directory and returns a content URI. On a file or I/O failure it returns null.
    */
   public static Uri createAndPublishLogFilesZip(Context context, String fileName) {
      context.getClass();
      Pattern pattern = LogFileRegistry.filePattern;
      ArrayList files = new ArrayList();
      File filesDir = context.getFilesDir();
      filesDir.getClass();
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

      ArrayList existingFiles = new ArrayList(paths.size());

      // Existence is checked again just before zipping, and any name missing by then is logged and
      // left out.
      for (String path : (ArrayList<String>)paths) {
         File file = new File(path);
         if (file.exists()) {
            existingFiles.add(file);
         } else {
            AppLog.logError("FileHelper", "could not find " + path);
         }
      }

      files.addAll(existingFiles);
      ArrayList providedFiles = new ArrayList();
      Iterator providers = LogFileRegistry.providers.iterator();
      if (providers.hasNext()) {
         throw Failures.fromIterator(providers);
      }

      files.addAll(providedFiles);
      AppLog.logInfo("FileManager", "createAndPublishLogFilesZip: create");
      File[] externalDirs = context.getExternalFilesDirs((String)null);
      externalDirs.getClass();
      File externalDir;
      // An empty array falls back to internal storage. A null first entry (storage unavailable)
      // falls back the same way at the next step.
      if (externalDirs.length == 0) {
         AppLog.logError("FileManager", "Could not determine external storage path. Maybe it's not mounted");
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
      // Any earlier archive with the same name is removed so the export holds only the current
      // files.
      if (zipFile.exists()) {
         zipFile.delete();
      } else {
         File parent = zipFile.getParentFile();
         if (parent != null) {
            parent.mkdirs();
         }
      }

      try {
         ZipOutputStream zipStream = new ZipOutputStream(new BufferedOutputStream(io.sentry.config.a.j(new FileOutputStream(zipFile), zipFile)));
         // Files are copied in 1024-byte chunks through one shared buffer.
         byte[] buffer = new byte[1024];
         Iterator iterator = files.iterator();

         while (iterator.hasNext()) {
            File input = (File)iterator.next();
            // A null entry is logged and skipped rather than failing the whole archive.
            if (input == null) {
               AppLog.logError("FileHelper", "zip: input file is null");
               continue;
            }

            FileInputStream fileStream = io.sentry.config.a.g(input, new FileInputStream(input));
            BufferedInputStream inputStream = new BufferedInputStream(fileStream, 1024);

            try {
               // Entries are named by file name alone. A duplicate name makes putNextEntry throw
               // ZipException, which the IOException handler turns into a null result.
               zipStream.putNextEntry(new ZipEntry(input.getName()));

               while (true) {
                  int read = inputStream.read(buffer, 0, 1024);
                  if (read == -1) {
                     break;
                  }

                  zipStream.write(buffer, 0, read);
               }
            } catch (Throwable e) {
               CloseUtils.closeFinally(inputStream, e);
               throw e;
            }

            inputStream.close();
         }

         zipStream.close();
      } catch (FileNotFoundException e) {
         AppLog.logError("FileHelper", "zip: FileNotFoundException: " + e.getMessage());
         AppLog.logError("FileManager", "could not package log files");
         return null;
      } catch (IOException e) {
         AppLog.logError("FileHelper", "zip: IOException: " + e.getMessage());
         AppLog.logError("FileManager", "could not package log files");
         return null;
      }

      // getUriForFile throws IllegalArgumentException when the file lies outside the paths
      // configured for this authority.
      Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".export", zipFile);
      uri.getClass();
      return uri;
   }

   /**
    * Rotations of 90 and 270 swap width and height, while 0 and 180 keep them. For example,
    * 1920x1080 at 90 becomes 1080x1920 with swapped true. Any other rotation is reported and the
    * method returns null.
    */
   public static NamePair rotatedSize(int rotation, Size size) {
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
                  RotationErrors.invalidRotation();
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

      return new NamePair(rotated, swapped);
   }

   public static float[] textureCoordinates(float sourceWidth, float sourceHeight, float targetWidth, float targetHeight, int rotation, boolean mirror) {
      NamePair scale = computeAspectScale(sourceWidth, sourceHeight, targetWidth, targetHeight);
      float offset = ((Number)scale.first).floatValue();
      boolean vertical = (Boolean)scale.second;
      float[] coords;
      if (rotation != 0) {
         if (rotation != 90) {
            if (rotation != 180) {
               if (rotation != 270) {
                  RotationErrors.invalidRotation();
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

      // The static base arrays are cloned so cropping never changes them for later calls.
      float[] result = (float[])coords.clone();
      // The y axis is cropped when vertical differs from mirror, and the x axis otherwise. For
      // example, vertical with mirror crops x.
      cropCoordinates(result, offset, vertical ? !mirror : mirror);
      return result;
   }

   public static void grantUriPermissions(Context context, Intent intent, Uri uri) {
      uri.getClass();
      // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION.
      intent.addFlags(1);

      List activities;
      try {
         // API 33 added the ResolveInfoFlags overload. 65536 is MATCH_DEFAULT_ONLY in both forms.
         if (Build.VERSION.SDK_INT >= 33) {
            activities = context.getPackageManager().queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(65536L));
            activities.getClass();
         } else {
            activities = context.getPackageManager().queryIntentActivities(intent, 65536);
            activities.getClass();
         }
      } catch (ActivityNotFoundException e) {
         AppLog.logInfo("FileManager", "Could not query activity for this intent");
         return;
      }

      Iterator iterator = activities.iterator();

      while(iterator.hasNext()) {
         // Read access (mode 1) is granted to every package that can handle the intent, not just
         // the one the user picks.
         context.grantUriPermission(((ResolveInfo)iterator.next()).activityInfo.packageName, uri, 1);
      }

   }

   /**
    * Parses a preference map. Every failure surfaces through sneakyThrow unchecked, and a parse
    * error is wrapped as CorruptDataException.
    */
   public static MutablePrefs readPreferences(FileInputStream stream) {
      try {
         PreferenceMapProto proto;
         try {
            proto = PreferenceMapProto.parseFrom(stream);
         } catch (InvalidProtoException e) {
            throw new CorruptDataException("Unable to parse preferences proto.", e);
         }

         PrefPair[] pairs = new PrefPair[0];
         MutablePrefs prefs = new MutablePrefs(false);
         PrefPair[] pairsCopy = Arrays.copyOf(pairs, 0);
         prefs.checkNotFrozen();
         if (pairsCopy.length > 0) {
            PrefPair pair = pairsCopy[0];
            throw null;
         }

         Map map = proto.getPreferencesMap();

         for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
            String key = (String)entry.getKey();
            PrefValueProto value = (PrefValueProto)entry.getValue();
            int valueCase = value.getValueCase();
            // Value case 0, or a mapped case of 9, means no value was stored and is reported as
            // corrupt data.
            switch (valueCase == 0 ? -1 : ValueCaseMap.CASES[EnumOrdinals.ordinalOf(valueCase)]) {
               case -1:
                  throw new CorruptDataException("Value case is null.", null);
               case 1:
                  prefs.set(new PrefKey(key), value.getBoolean());
                  continue;
               case 2:
                  prefs.set(new PrefKey(key), value.getFloat());
                  continue;
               case 3:
                  prefs.set(new PrefKey(key), value.getDouble());
                  continue;
               case 4:
                  prefs.set(new PrefKey(key), value.getInteger());
                  continue;
               case 5:
                  prefs.set(new PrefKey(key), value.getLong());
                  continue;
               case 6: {
                  PrefKey prefKey = new PrefKey(key);
                  String stringValue = value.getString();
                  prefs.set(prefKey, stringValue);
                  continue;
               }
               case 7: {
                  PrefKey prefKey = new PrefKey(key);
                  ProtoStringList strings = value.getStringSet().getStringsList();
                  prefs.set(prefKey, CollectionExt.toSet(strings));
                  continue;
               }
               case 8: {
                  PrefKey prefKey = new PrefKey(key);
                  ByteStringProto byteString = value.getBytes();
                  int size = byteString.size();
                  byte[] bytes;
                  // An empty byte string reuses a shared empty array instead of allocating.
                  if (size == 0) {
                     bytes = ProtoInternal.EMPTY_BYTE_ARRAY;
                  } else {
                     bytes = new byte[size];
                     byteString.copyTo(bytes, size);
                  }

                  prefs.set(prefKey, bytes);
                  continue;
               }
               case 9:
                  throw new CorruptDataException("Value not set.", null);
               default:
                  BranchErrors.noWhenBranchMatched();
                  return null;
            }
         }

         // The result is built over a separate LinkedHashMap copy, so the working instance no
         // longer feeds it.
         Map prefsMap = prefs.asMap();
         LinkedHashMap copy = new LinkedHashMap<>(prefsMap);
         return new MutablePrefs(copy, true);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
      // A null provider falls back to the default provider lookup.
      if (provider == null) {
         return Mac.getInstance(algorithm);
      } else {
         return Mac.getInstance(algorithm, provider);
      }
   }

   @Override
   public long computeScaleFactor(long srcSize, long dstSize) {
      float scale = SizeUtils.computeScale(srcSize, dstSize);
      // The same float bits fill both 32-bit halves. For example, 1.0f (0x3F800000) becomes
      // 0x3F8000003F800000. The mask stops a negative float's sign extension from overwriting the
      // high half.
      long packed = (long)Float.floatToRawIntBits(scale) << 32 | 4294967295L & Float.floatToRawIntBits(scale);
      int marker = ScaleFactorHolder.value;
      return packed;
   }

   @Override
   public CamcorderProfile get(int cameraId, int quality) {
      return CamcorderProfile.get(cameraId, quality);
   }

   @Override
   public float getSpacing() {
      return 0.0F;
   }

   /**
    * The end side follows layout direction: children pack to the right in left-to-right layouts
    * and to the left otherwise.
    */
   @Override
   public void arrange(ComposeDensity density, int totalSize, int[] sizes, LayoutDir layoutDirection, int[] outPositions) {
      if (layoutDirection == LayoutDir.Ltr) {
         Placements.placeRightOrBottom(totalSize, sizes, outPositions, false);
      } else {
         Placements.placeLeftOrTop(sizes, outPositions, true);
      }
   }

   /**
    * Bit 4 marks a changed drawable and bit 2 an unchanged one. With changed = 0, the same
    * drawable gives dirty = 2, and 2 & 3 == 2 skips the body. A new drawable gives 4 and runs.
    */
   public void DrawableImage(Drawable drawable, ComposeContext composer, int changed) {
      composer.startRestartGroup(257732500);
      int dirty = (composer.changedInstance(drawable) ? 4 : 2) | changed;

      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         Modifier modifier = androidx.compose.foundation.layout.b.m(Modifier.Companion, LayoutDefaults.DEFAULT);
         boolean invalid = composer.changedInstance(drawable);

         // The draw callback is rebuilt only when the drawable instance changes.
         Object onDraw = composer.rememberedValue();
         if (invalid || onDraw == Composer.Companion.getEmpty()) {
            onDraw = new CallbackAdapter(13, drawable);
            composer.updateRememberedValue(onDraw);
         }

         SpacerLayout.Spacer(ComposeViewModelUtils.drawBehind(modifier, (Function1)onDraw), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda re-invokes this function with the same arguments on recomposition.
         scope.block = new RestartLambda(this, drawable, changed, 12);
      }

   }

   public void IconImage(Icon icon, ComposeContext composer, int changed) {
      composer.startRestartGroup(2116504409);
      int dirty = (composer.changedInstance(icon) ? 4 : 2) | changed;

      // The body is skipped only when dirty & 19 == 18. For example, changed = 16 with an
      // unchanged icon gives 18 and skips. A changed icon gives 20, and 20 & 19 = 16, so the body
      // runs.
      if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
         // The drawable is reloaded when either the icon or the context changes.
         boolean invalid = composer.changed(icon) | composer.changed(context);
         Object remembered = composer.rememberedValue();
         if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = icon.loadDrawable(context);
            composer.updateRememberedValue(remembered);
         }

         Drawable drawable = (Drawable)remembered;
         // loadDrawable returns null when the icon cannot be loaded. The group then ends early,
         // nothing is drawn, and a restart is still registered.
         if (drawable == null) {
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope == null) {
               return;
            }

            scope.block = new IconRestartLambda(this, icon, changed, 0);
            return;
         }

         this.DrawableImage(drawable, composer, 48);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }

      scope.block = new IconRestartLambda(this, icon, changed, 1);
   }

   @Override
   public void onDiagnosticReceived() {
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   @Override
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

      // Codes 6, 7 and 8 go to the error reporter with data cast to Throwable, so data must be a
      // Throwable or null for them. Unlisted codes log an empty message.
      if (code != 6 && code != 7 && code != 8) {
         Log.d("ProfileInstaller", message);
      } else {
         io.sentry.android.core.v0.e("ProfileInstaller", message, (Throwable)data);
      }

   }

   @Override
   public Object apply(Object source) {
      SourceState state = (SourceState)source;
      float value = state.value;
      return new SourceWrapper(state);
   }

   @Override
   public boolean hasProfile(int cameraId, int quality) {
      return CamcorderProfile.hasProfile(cameraId, quality);
   }

   /**
    * Every decay query returns zero, so an animation using this spec has no duration and settles
    * at 0.
    */
   @Override
   public long getDurationNanos(float initialVelocity) {
      return 0L;
   }

   @Override
   public float getTargetValue(float initialValue, float initialVelocity) {
      return 0.0F;
   }

   @Override
   public float getValueFromNanos(float initialValue, long playTimeNanos) {
      return 0.0F;
   }

   /**
    * A successful task yields its result as a Bundle. Otherwise an IOException carrying the task's
    * exception escapes unchecked through sneakyThrow.
    */
   @Override
   public Object then(ProbeEvent task) {
      try {
         if (task.isSuccessful()) {
            return (Bundle)task.getResult();
         }

         // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled for
         // "Rpc".
         if (Log.isLoggable("Rpc", 3)) {
            Log.d("Rpc", "Error making request: ".concat(String.valueOf(task.getException())));
         }

         throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public float getVelocityFromNanos(float initialValue, float initialVelocity, long playTimeNanos) {
      return 0.0F;
   }

   @Override
   public String toString() {
      switch(this.type) {
      case 9:
         return "Arrangement#End";
      default:
         return super.toString();
      }
   }

   /**
    * Returns null when there are no required or preferred features. Otherwise, in order: an
    * undefined use case throws, a required feature lacking its use cases throws, and surviving
    * preferred features go to resolvePreferred.
    */
   public static ResolvedGroup resolveFeatureGroup(FeatureSessionConfig config, CameraDetails camera) {
      ArrowCounters resolver = new ArrowCounters(16, camera);
      List preferred = (List)config.preferredFeatures;
      Log2.debug("ResolvedFeatureGroup", "resolveFeatureGroup: sessionConfig = " + config + ", lensFacing = " + camera.lensFacing());
      Set required = (Set)config.requiredFeatures;
      if (required.isEmpty() && preferred.isEmpty()) {
         return null;
      }

      List useCases = (List)config.useCases;
      if (((Collection)required).isEmpty() && preferred.isEmpty()) {
         ErrorReporter2.illegalArgument("Must have at least one required or preferred feature");
         return null;
      }

      Object result = null;

      // The first undefined use case wins, and nothing further is checked.
      for (Object element : useCases) {
         SessionUseCase useCase = (SessionUseCase)element;
         if (UseCaseKinds.kindOf(useCase) == UseCaseKind.UNDEFINED) {
            result = new UseCaseUnsupported(useCase);
            break;
         }
      }

      if (result == null) {
         for (Object feature : (Iterable)required) {
            UseCaseMissing missing = ArrowCounters.findMissingUseCases((GroupFeature)feature, useCases);
            if (missing != null) {
               result = missing;
               break;
            }
         }
      }

      if (result == null) {
         ArrayList filtered = new ArrayList();

         // Unlike required features, a preferred feature lacking use cases is dropped with only a
         // debug log.
         for (Object feature : preferred) {
            UseCaseMissing missing = ArrowCounters.findMissingUseCases((GroupFeature)feature, useCases);
            if (missing != null) {
               Log2.debug("DefaultFeatureGroupResolver", "resolveFeatureGroup: filtered out preferred feature due to " + missing);
            } else {
               filtered.add(feature);
            }
         }

         Log2.debug("DefaultFeatureGroupResolver", "resolveFeatureGroup: filteredPreferredFeatures = " + filtered);
         result = resolver.resolvePreferred(config, filtered, 0, EmptyItems.INSTANCE);
      }

      if (result instanceof GroupResolved) {
         ResolvedGroup group = ((GroupResolved)result).group;
         Log2.debug("ResolvedFeatureGroup", "resolvedFeatureGroup = " + group);
         return group;
      } else if (result instanceof GroupUnsupported) {
         ErrorReporter2.illegalArgument("Feature group is not supported");
         return null;
      } else if (result instanceof UseCaseUnsupported) {
         throw new IllegalArgumentException(((UseCaseUnsupported)result).useCase + " is not supported");
      } else if (result instanceof UseCaseMissing) {
         UseCaseMissing missing = (UseCaseMissing)result;
         throw new IllegalArgumentException(missing.requiredUseCases + " must be added for " + missing.featureRequiring);
      } else {
         BranchErrors.noWhenBranchMatched();
         return null;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
