/*
 * Reads a bundled HTML text on each getter call and returns it as styled text in live data that
 * already holds its value, so an observer gets it at once. A failed read surfaces as an
 * IllegalStateException naming the resource id.
 */
package common;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import com.ixnevan.pilot.R;

/** The EULA and the DPA as the app ships them (res/raw), for reading without a network. */
public final class OfflineEulaAndDpaViewModel extends ViewModel {
   private final Context context;

   public OfflineEulaAndDpaViewModel(Context context) {
      this.context = context;
   }

   public LiveData<Spanned> getEulaText() {
      return load(R.raw.offline_eula);
   }

   public LiveData<Spanned> getDpaText() {
      return load(R.raw.offline_dpa);
   }

   private LiveData<Spanned> load(int rawId) {
      try (InputStream stream = context.getResources().openRawResource(rawId)) {
         // The bytes are decoded as UTF-8, then parsed in legacy HTML mode.
         return new MutableLiveData<>(Html.fromHtml(new String(kotlin.io.ByteStreamsKt.readBytes(stream), StandardCharsets.UTF_8), Html.FROM_HTML_MODE_LEGACY));
      } catch (IOException e) {
         throw new IllegalStateException("Missing offline text " + rawId, e);
      }
   }
}
