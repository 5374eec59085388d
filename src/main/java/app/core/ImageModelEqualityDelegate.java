/*
 * Compares and hashes image models: two AsyncImageModel values are equal when their context,
 * model, transformations, placeholder, loading and error values match. Any other pair falls back
 * to null-safe equality. areEqual and hashOf use the same six fields, and DEFAULT is a shared
 * instance with no state.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class ImageModelEqualityDelegate {
    public static final ImageModelEqualityDelegate DEFAULT = new ImageModelEqualityDelegate();

    public final boolean areEqual(Object a, Object b) {
        // Identical references, including two nulls, match at once.
        if (a == b) {
            return true;
        }
        // Unless both sides are AsyncImageModel, use null-safe equals.
        if (!(a instanceof AsyncImageModel) || !(b instanceof AsyncImageModel)) {
            return Intrinsics.areEqual(a, b);
        }
        AsyncImageModel asyncImageModel = (AsyncImageModel) a;
        Context context = asyncImageModel.context;
        AsyncImageModel asyncImageModel2 = (AsyncImageModel) b;
        // Context and placeholder are compared null-safely, and loading and error only by
        // reference.
        return Intrinsics.areEqual(context, asyncImageModel2.context) && asyncImageModel.model.equals(asyncImageModel2.model) && asyncImageModel.transformations.equals(asyncImageModel2.transformations) && Intrinsics.areEqual(asyncImageModel.placeholder, asyncImageModel2.placeholder) && asyncImageModel.loading == asyncImageModel2.loading && asyncImageModel.error == asyncImageModel2.error;
    }

    public final int hashOf(Object model) {
        if (model instanceof AsyncImageModel) {
            AsyncImageModel asyncImageModel = (AsyncImageModel) model;
            // Folds the six hashes in field order, multiplying by 31 or 961 (31 squared) between
            // steps; null gives 0.
            return asyncImageModel.error.hashCode() + ((asyncImageModel.loading.hashCode() + ((asyncImageModel.placeholder.hashCode() + ((asyncImageModel.transformations.hashCode() + ((asyncImageModel.model.hashCode() + (asyncImageModel.context.hashCode() * 31)) * 961)) * 961)) * 31)) * 31);
        }
        if (model != null) {
            return model.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "AsyncImageModelEqualityDelegate.Default";
    }
}
