package o;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import core.AppContextProvider;

/** Short notices to the user: a toast on the application's context, shown from the main thread. */
public final class Toaster {
    private Toaster() {
    }

    public static void show(String text) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(AppContextProvider.getApplication(), text, Toast.LENGTH_SHORT).show());
    }
}
