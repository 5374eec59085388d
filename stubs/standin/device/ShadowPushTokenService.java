package standin.device;

import android.os.Bundle;
import android.util.Base64;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for Firebase Messaging's token service: Play services' cloud-messaging registration, which gets the
 * device's push token from Google's servers (this device has neither). Firebase Messaging's client is served and
 * runs; only its request to the service ({@link Rpc#send}) is answered here: the installation named in the request
 * ("appid", its Firebase installation id) gets a fresh random token the first time and the same one after that.
 */
@Implements(value = Rpc.class, isInAndroidSdk = false)
public class ShadowPushTokenService {
  /** The tokens issued, by installation id (the service's side, outliving the app's data). */
  private static final Map<String, String> tokens = new ConcurrentHashMap<>();
  private static final SecureRandom random = new SecureRandom();

  @Implementation
  protected Task<Bundle> send(Bundle request) {
    String installation = request.getString("appid");
    Bundle response = new Bundle();
    if (installation == null) {
      response.putString("error", "INVALID_PARAMETERS");
    } else {
      response.putString("registration_id", tokens.computeIfAbsent(installation, id -> {
        byte[] secret = new byte[96];
        random.nextBytes(secret);
        return id + ":" + Base64.encodeToString(secret, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
      }));
    }
    return Tasks.forResult(response);
  }
}
