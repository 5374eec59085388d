package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import shared.AvatarBitmaps;

/** The avatar library's pictures: as shared.AvatarBitmaps draws them, and the non-circular style with rounded corners. */
public final class AvatarDrawables {
    private AvatarDrawables() {
    }

    public static Bitmap decodeResource(Context context, int resId) {
        return AvatarBitmaps.loadBitmap(context, resId);
    }

    public static Drawable createCircular(Resources resources, Bitmap bitmap) {
        return AvatarBitmaps.createRoundDrawable(resources, bitmap);
    }

    /** Corners rounded by a tenth of the shorter side. */
    public static Drawable createRounded(Resources resources, Bitmap bitmap) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(resources, bitmap);
        drawable.setCornerRadius(Math.min(bitmap.getWidth(), bitmap.getHeight()) / 10f);
        return drawable;
    }
}
