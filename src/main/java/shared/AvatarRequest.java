package shared;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import common.Logger;

/**
 * Loads one avatar picture from its address (http(s), or a content/file URI) off the main thread,
 * scales it so its shorter side is the view's size, and puts it on the view as a bitmap drawable;
 * pictures already loaded are kept in memory by address and size when the cache is asked for.
 */
public class AvatarRequest {
    /** Told on the main thread: the picture is on the view, or the request ended without one. */
    public interface Listener {
        void onAvatarLoaded(AvatarRequest request);

        void onRequestDone(AvatarRequest request);
    }

    /** Told on the main thread once the request is over, with or without a picture. */
    public interface Callback {
        void onComplete();
    }

    private static final String TAG = "AvatarRequest";
    private static final LruCache<String, Bitmap> cache = new LruCache<>(32);
    private static final ExecutorService loader = Executors.newSingleThreadExecutor();

    /** False when there is no address to load, so nothing starts. */
    public boolean load(int size, String avatar, int placeHolder, ImageView view, Context context, boolean userRequested,
                        boolean useCache, Callback callback, Listener listener) {
        if (avatar == null || avatar.trim().isEmpty()) {
            return false;
        }
        String key = avatar + "@" + size;
        Bitmap cached = useCache ? cache.get(key) : null;
        if (cached != null) {
            show(view, cached, callback, listener);
            return true;
        }
        Context appContext = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        loader.execute(() -> {
            Bitmap bitmap = fetch(appContext, avatar, size);
            main.post(() -> {
                if (bitmap == null) {
                    listener.onRequestDone(this);
                    if (callback != null) {
                        callback.onComplete();
                    }
                    return;
                }
                if (useCache) {
                    cache.put(key, bitmap);
                }
                show(view, bitmap, callback, listener);
            });
        });
        return true;
    }

    private void show(ImageView view, Bitmap bitmap, Callback callback, Listener listener) {
        view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap));
        listener.onAvatarLoaded(this);
        if (callback != null) {
            callback.onComplete();
        }
    }

    private static Bitmap fetch(Context context, String avatar, int size) {
        Uri uri = Uri.parse(avatar);
        String scheme = uri.getScheme();
        try (InputStream in = "http".equals(scheme) || "https".equals(scheme)
                ? new URL(avatar).openStream() : context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null || size <= 0) {
                return bitmap;
            }
            float scale = (float) size / Math.min(bitmap.getWidth(), bitmap.getHeight());
            return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        } catch (Exception e) {
            Logger.warning(TAG, "avatar not loaded: " + e);
            return null;
        }
    }
}
