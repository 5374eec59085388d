package standin.device;

import app.core.CustomConfigLoader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the configuration server, the vendor's download server of custom configurations (not reachable here).
 * The app's own loader (CustomConfigLoader, SuspendActionRunner kind 4) runs; only its download (downloadToFile, its one
 * network call) is answered here, from the configurations the server holds, kept as data in configurations/ beside
 * this file (one JSON each, named by the configuration's id, with its "revision" and its "serviceTerms"): the revision
 * address ("rev/<id>.txt") gives the revision as its first line, the configuration address ("configs/<id>.zip") a zip
 * holding the JSON under the name the loader reads. An id the server doesn't hold, or any other address, is not found:
 * the download fails and the target file stays as it was.
 */
@Implements(value = CustomConfigLoader.class, isInAndroidSdk = false)
public class ShadowConfigurationServer {
  private static final Pattern REQUEST = Pattern.compile(".*/(rev/(\\w+)\\.txt|configs/(\\w+)\\.zip)");

  @Implementation
  protected static boolean downloadToFile(URL url, File file) throws IOException {
    Matcher request = REQUEST.matcher(url.getPath());
    String id = !request.matches() ? null : request.group(2) != null ? request.group(2) : request.group(3);
    InputStream held = id == null ? null : ShadowConfigurationServer.class.getResourceAsStream("configurations/" + id + ".json");
    if (held == null) {
      return false;
    }
    byte[] json;
    try (InputStream in = held) {
      json = in.readAllBytes();
    }
    try (OutputStream out = new FileOutputStream(file)) {
      if (request.group(2) != null) {
        out.write((new JSONObject(new String(json, StandardCharsets.UTF_8)).getInt("revision") + "\n").getBytes(StandardCharsets.UTF_8));
      } else {
        ZipOutputStream zip = new ZipOutputStream(out);
        zip.putNextEntry(new ZipEntry(new File(new CustomConfigLoader(id, "").localConfigFile).getName()));
        zip.write(json);
        zip.finish();
      }
    } catch (JSONException e) {
      throw new IOException(e);
    }
    return true;
  }
}
