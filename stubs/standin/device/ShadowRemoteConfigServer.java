package standin.device;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse;
import com.google.firebase.remoteconfig.internal.ConfigFetchHttpClient;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import org.json.JSONException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the Remote Config server, Google's server that hands an app its project's published parameter template
 * (not reachable here). Firebase's Remote Config client is served and runs; only its fetch request is answered here:
 * an installation with a valid auth token from the installations server ({@link ShadowInstallationsServer}) gets the
 * published template, any other request is refused as unauthorised. The project publishes no parameters, so the
 * template is empty and the app's own defaults stay in force. The real-time update stream is {@link
 * ShadowRemoteConfigStream}.
 */
@Implements(value = ConfigFetchHttpClient.class, isInAndroidSdk = false)
public class ShadowRemoteConfigServer {
  /** The project's published template: its parameters by key (none). */
  private static final Map<String, String> published = Collections.emptyMap();

  @Implementation
  protected FetchResponse fetch(HttpURLConnection connection, String installationId, String installationAuthToken,
      Map<String, String> analyticsUserProperties, String lastFetchETag, Map<String, String> customHeaders,
      Long firstOpenTime, Date currentTime) throws FirebaseRemoteConfigException {
    if (!ShadowInstallationsServer.authorizes(installationId, installationAuthToken)) {
      throw new FirebaseRemoteConfigServerException(HttpURLConnection.HTTP_UNAUTHORIZED, "Unauthorized");
    }
    try {
      return FetchResponse.forBackendUpdatesFetched(
          ConfigContainer.newBuilder().replaceConfigsWith(published).withFetchTime(currentTime).build(), null);
    } catch (JSONException e) {
      throw new FirebaseRemoteConfigClientException("Fetch failed: the template could not be read.", e);
    }
  }
}
