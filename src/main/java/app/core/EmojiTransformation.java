/*
 * Wraps another TransformationMethod. Text shown in a view is first transformed by that delegate,
 * if there is one. It then goes through emoji processing once the shared emoji state reports load
 * state 1. Focus changes are forwarded to the delegate unchanged.
 */
package app.core;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class EmojiTransformation implements TransformationMethod {
    public final TransformationMethod delegate;

    public EmojiTransformation(TransformationMethod transformationMethod) {
        this.delegate = transformationMethod;
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        CharSequence transformationResult;
        
        // In edit mode the text is returned untouched, skipping both the delegate and emoji
        // processing.
        if (view.isInEditMode()) {
            transformationResult = charSequence;
        } else {
            TransformationMethod transformationMethod = delegate;
            transformationResult = transformationMethod != null
            ? transformationMethod.getTransformation(charSequence, view)
            : charSequence;

            // Processing covers the whole transformed text, from 0 to its length. A null result or
            // any other load state returns the text as it stands.
            if (transformationResult != null
                 && EmojiCompatState.get().getLoadState() == 1) {
                return EmojiCompatState.get().process(0, transformationResult.length(),
                    0, transformationResult);
            }
        }
            return transformationResult;

        
    }

    @Override
    public final void onFocusChanged(View view,
         CharSequence charSequence,
         boolean z,
         int i,
         Rect rect) {
        TransformationMethod transformationMethod = delegate;
        // Without a delegate, focus changes have no effect.
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
