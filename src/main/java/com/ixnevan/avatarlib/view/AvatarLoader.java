package com.ixnevan.avatarlib.view;

import android.content.Context;
import android.widget.ImageView;

import shared.AvatarRequest;

/** One avatar load of the avatar library's RoundAvatarImageView, done by the app's picture request (shared.AvatarRequest). */
public class AvatarLoader {
    /** Told on the main thread: the picture is on the view, or the load ended without one. */
    public interface AvatarLoadListener {
        void onLoadSucceeded(AvatarLoader loader);

        void onLoadCancelled(AvatarLoader loader);
    }

    public interface LoadCallback {
        void onLoadFailed();
    }

    private final AvatarRequest request = new AvatarRequest();

    /** False when there is no source to load, so nothing starts; round is drawn by the view itself. */
    public boolean load(int size, String source, int placeholderResId, ImageView view, Context context, boolean useDiskCache,
                        boolean round, LoadCallback callback, AvatarLoadListener listener) {
        return request.load(size, source, placeholderResId, view, context, true, useDiskCache, null, new AvatarRequest.Listener() {
            @Override
            public void onAvatarLoaded(AvatarRequest done) {
                listener.onLoadSucceeded(AvatarLoader.this);
            }

            @Override
            public void onRequestDone(AvatarRequest done) {
                if (callback != null) {
                    callback.onLoadFailed();
                }
                listener.onLoadCancelled(AvatarLoader.this);
            }
        });
    }
}
