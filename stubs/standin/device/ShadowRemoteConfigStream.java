package standin.device;

import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the Remote Config real-time server, Google's server that holds a stream open to a running app and
 * tells it when a newer template is published (not reachable here). Firebase's Remote Config client is served and
 * runs; only the opening of its stream is answered here: the project's template ({@link ShadowRemoteConfigServer}) is
 * never republished, so the open stream carries no update and the client's listeners hear nothing.
 */
@Implements(value = ConfigRealtimeHttpClient.class, isInAndroidSdk = false)
public class ShadowRemoteConfigStream {
  @Implementation
  protected void beginRealtimeHttpStream() {}
}
