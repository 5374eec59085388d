package standin.device;

import android.util.Base64;
import com.google.firebase.installations.remote.FirebaseInstallationServiceClient;
import com.google.firebase.installations.remote.InstallationResponse;
import com.google.firebase.installations.remote.TokenResult;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the Firebase Installations server, Google's server that registers each installation of the app and
 * issues its auth tokens (not reachable here). Firebase's installations client is served and runs; only its requests to
 * the server are answered here: a new installation is registered under the id the client made for it, with a fresh
 * refresh token and auth token, kept; a registered installation that shows its refresh token gets a fresh auth token,
 * any other request is refused as unauthorised. The Remote Config server ({@link ShadowRemoteConfigServer}) accepts
 * the auth tokens issued here.
 */
@Implements(value = FirebaseInstallationServiceClient.class, isInAndroidSdk = false)
public class ShadowInstallationsServer {
  /** How long an auth token is valid, in seconds (a week). */
  private static final long TOKEN_LIFETIME = 7 * 24 * 60 * 60;
  /** The registered installations (the server's side, outliving the app's data): refresh token and auth token by id. */
  private static final Map<String, String[]> installations = new ConcurrentHashMap<>();
  private static final SecureRandom random = new SecureRandom();

  @Implementation
  protected InstallationResponse createFirebaseInstallation(String apiKey, String fid, String projectId, String appId,
      String iidToken) {
    String[] installation = {secret(), secret()};
    installations.put(fid, installation);
    return InstallationResponse.builder().setFid(fid).setRefreshToken(installation[0])
        .setAuthToken(authToken(installation[1])).setResponseCode(InstallationResponse.ResponseCode.OK).build();
  }

  @Implementation
  protected TokenResult generateAuthToken(String apiKey, String fid, String projectId, String refreshToken) {
    String[] installation = installations.get(fid);
    if (installation == null || !installation[0].equals(refreshToken)) {
      return TokenResult.builder().setResponseCode(TokenResult.ResponseCode.AUTH_ERROR).build();
    }
    installation[1] = secret();
    return authToken(installation[1]);
  }

  /** Whether an auth token is the one last issued to that installation (as Firebase's other servers check it). */
  static boolean authorizes(String fid, String authToken) {
    String[] installation = fid == null ? null : installations.get(fid);
    return installation != null && installation[1].equals(authToken);
  }

  private static TokenResult authToken(String token) {
    return TokenResult.builder().setToken(token).setTokenExpirationTimestamp(TOKEN_LIFETIME)
        .setResponseCode(TokenResult.ResponseCode.OK).build();
  }

  private static String secret() {
    byte[] secret = new byte[32];
    random.nextBytes(secret);
    return Base64.encodeToString(secret, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
  }
}
