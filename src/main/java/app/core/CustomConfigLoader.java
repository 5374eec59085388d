/*
 * Fetches and compares configuration revisions for a seven-character alphanumeric config ID. The
 * constructor derives the config directory under the cache directory and the local JSON path. It
 * also picks the download base URLs, replacing the defaults with values from Settings when the
 * native library is loaded and the testmaster-keys flag is on. checkRevision downloads a remote
 * revision text file into the cache directory through downloadToFile and compares its first line
 * with a number the caller supplies. getLocalRevision reads the "revision" field of the local JSON
 * file and yields 0 when it is missing or unreadable, so passing its result to checkRevision
 * reports any positive remote revision as New.
 */
package app.core;

import com.ixnevan.teamviewerlib.NativeLibTvExt;
import com.ixnevan.teamviewerlib.settings.Settings;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

import io.sentry.instrumentation.file.SentryFileInputStream;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class CustomConfigLoader {
  public final String configId;
  public final String cacheDirectory;
  /**
   * Empty when configId fails the seven-character check, so localConfigFile is then just the
   * separator followed by the file name.
   */
  public final String configDirectory;
  public final String localConfigFile;
  public String configUrl;
  /**
   * Public and mutable; checkRevision appends "<id>.txt" to revisionUrl at call time, so a later
   * reassignment takes effect on the next check.
   */
  public String revisionUrl;

  public CustomConfigLoader(String str, String str2) {
    // getClass() on a null id throws NullPointerException, so a null is rejected before any field
    // is stored.
    str.getClass();
    this.configId = str;
    this.cacheDirectory = str2;
    // Anchored by ^ and $, the possessive {7}+ acts like {7}: the ID must be exactly seven ASCII
    // letters or digits, so "ab12CD3" passes while "ab12CD" and "ab12CD34" fail.
    boolean matches = Pattern.compile("^[a-zA-Z0-9]{7}+$").matcher(str).matches();
    this.configDirectory = matches ? str2 + File.separatorChar + "tvcfg_" + str : "";
    this.localConfigFile = this.configDirectory + File.separatorChar + "TeamViewer.json";
    this.configUrl = "https://configdl.vendor.example/configs/";
    this.revisionUrl = "https://configdl.vendor.example/rev/";
    // Settings must be initialized before the flag and URL settings are read below.
    Settings.INSTANCE.initialize();
    // The URLs are replaced only when both conditions hold; otherwise the defaults assigned just
    // above stay.
    if (NativeLibTvExt.isLoaded()
        && Settings.Companion.getBoolean(BooleanSettingKey.P_USE_TESTMASTER_KEYS.getKey())) {
      this.configUrl = Settings.getString(PreferenceKeys.P_CONFIGURATION_URL);
      this.revisionUrl = Settings.getString(PreferenceKeys.P_REVISION_URL);
    }
  }

  public final RevisionStatus checkRevision(int i) {
    try {
      URL url;
      Platform logger = Platform.EMPTY;
      String str = this.configId;
      String str2 = "CustomConfigurationLoader";
      str.getClass();
      // The constructor accepts invalid IDs, so the ID is checked again here; a failing ID returns
      // CheckFailed before any URL is built or network call made.
      boolean matches = Pattern.compile("^[a-zA-Z0-9]{7}+$").matcher(str).matches();
      RevisionStatus failed = RevisionStatus.CheckFailed;
      if (!matches) {
        Platform.logError(str2, "Config ID is not valid");
        return failed;
      }
      try {
        url = new URL(this.revisionUrl + str + ".txt");
      } catch (MalformedURLException unused) {
        logger.logVerbose(str2, "Downloading revision failed due to invalid url.");
        return failed;
      }
      String str3 = this.cacheDirectory;
      char c = File.separatorChar;
      // The revision file is written to "<cacheDirectory>/<id>.tmp", replacing any earlier copy.
      File file = new File(str3 + c + str + ".tmp");
      // False means the copy did not complete; downloadToFile has already logged the cause.
      if (!downloadToFile(url, file)) {
        return failed;
      }
      File file2 = new File(file.getAbsolutePath());
      Charset charset = kotlin.text.Charsets.UTF_8;
      charset.getClass();
      ArrayList arrayList = new ArrayList();
      BufferedReader bufferedReader = new BufferedReader(
          new InputStreamReader(SentryFileInputStream.Factory.create(new FileInputStream(file2), file2), charset));
      // Every line is collected but only the first is used; on a read error the reader is closed
      // with that error attached, then the error is rethrown.
      try {
        for (Iterator iterator = kotlin.io.TextStreamsKt.lineSequence(bufferedReader).iterator();
            iterator.hasNext();) {
          arrayList.add((String) iterator.next());
        }
      } catch (Throwable e) {
        kotlin.io.CloseableKt.closeFinally(bufferedReader, e);
        throw e;
      }
      bufferedReader.close();
      String str4 = "CustomConfigurationLoader";
      // Integer.MAX_VALUE is the fallback when the file is empty or its first line is not an
      // integer, so such a file reports New for any local revision below MAX_VALUE.
      int i2 = Integer.MAX_VALUE;
      if (!arrayList.isEmpty()) {
        try {
          i2 = Integer.parseInt((String) arrayList.get(0));
        } catch (NumberFormatException e) {
          logger.logVerbose(str4, "Error at parsing remote revision: " + e.getMessage());
        }
      }
      // Only a strictly greater remote number counts as New: with local revision 5, a remote "7"
      // gives New while "5" or "3" gives Old.
      return i2 > i ? RevisionStatus.New : RevisionStatus.Old;
    } catch (Throwable t) {
      // Checked exceptions such as an IOException from openConnection propagate unchanged even
      // though this method declares none.
      throw sneakyThrow(t);
    }
  }

  /**
   * Returns the "revision" int from the local JSON file, or 0 when the file is missing, the JSON
   * is malformed or the field is absent or not an int.
   */
  public final int getLocalRevision() {
    Platform logger = Platform.EMPTY;
    try {
      // FileUtils.readText throws FileNotFoundException without declaring it
      if (false) {
        throw (FileNotFoundException) null;
      }
      String json = kotlin.io.FilesKt.readText(new File(this.localConfigFile), kotlin.text.Charsets.UTF_8);
      JSONObject jSONObject = new JSONObject(json);
      return jSONObject.getInt("revision");
    } catch (JSONException e) {
      logger.logVerbose("CustomConfigurationLoader", "Error at parsing local revision: " + e.getMessage());
      return 0;
    } catch (FileNotFoundException e2) {
      logger.logDebug("CustomConfigurationLoader", "No local config found: " + e2.getMessage());
      return 0;
    }
  }

  /**
   * Streams the HTTPS response body into file in 1024-byte chunks, replacing any existing content.
   * A non-HTTPS connection makes the cast throw ClassCastException, outside every try. Returns
   * true only when the copy loop reaches end of stream. A null stream, or any error while
   * connecting, reading or writing, returns false after logging. Past the null check, streams are
   * closed and the connection disconnected on every path, and errors from closing are ignored.
   */
  public static boolean downloadToFile(URL url, File file) throws IOException {
    HttpsURLConnection httpsURLConnection = (HttpsURLConnection) url.openConnection();
    boolean z = false;
    if (httpsURLConnection == null) {
      return false;
    }
    try {
      InputStream inputStream = httpsURLConnection.getInputStream();
      if (inputStream != null) {
        try {
          BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(SentryFileOutputStream.Factory.create(new FileOutputStream(file, false), file, false));
          try {
            byte[] bArr = new byte[1024];
            for (int read = inputStream.read(bArr); read != -1; read = inputStream.read(bArr)) {
              bufferedOutputStream.write(bArr, 0, read);
            }
            z = true;
          } catch (Throwable e) {
            Platform.logError("CloseableExt", "io error occurred: " + e.getMessage());
          } finally {
            try {
              bufferedOutputStream.close();
            } catch (Throwable ignored) {
            }
          }
        } catch (Throwable e2) {
          Platform.logError("CloseableExt", "io error occurred: " + e2.getMessage());
        } finally {
          try {
            inputStream.close();
          } catch (Throwable ignored) {
          }
        }
      }
    } catch (Throwable e3) {
      Platform.logError("CloseableExt", "io error occurred: " + e3.getMessage());
    } finally {
      try {
        httpsURLConnection.disconnect();
      } catch (Throwable ignored) {
      }
    }
    return z;
  }

  // Rethrows any throwable without declaring checked exceptions
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T is erased at runtime, so the original throwable is thrown as is; the
    // RuntimeException return type lets callers write throw sneakyThrow(t) to end a branch.
    throw (T) thrown;
  }
}
