/*
 * Inflates the translation_view layout and looks up the indicator, toast, record button and three
 * blinking images once, so callers read fields instead of searching the view tree again.
 */
package com.ixnevan.pilotpresenterlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixnevan.pilot.R;
import com.ixnevan.pilotpresenterlib.ui.BlinkingImageView;

/** The views of layout translation_view that TranslationView reads. */
public final class TranslationViewBinding {
    public final View recordingIndicator;
    public final View translationToast;
    public final ImageView recordButton;
    public final BlinkingImageView firstBlinkingImage;
    public final BlinkingImageView secondBlinkingImage;
    public final BlinkingImageView thirdBlinkingImage;

    private TranslationViewBinding(View root) {
        // findViewById returns null when the inflated tree has no view with that id, so any field
        // can be null if the layout lacks one.
        recordingIndicator = root.findViewById(R.id.recordingIndicator);
        translationToast = root.findViewById(R.id.translationToast);
        recordButton = root.findViewById(R.id.recordButton);
        firstBlinkingImage = root.findViewById(R.id.firstBlinkingImage);
        secondBlinkingImage = root.findViewById(R.id.secondBlinkingImage);
        thirdBlinkingImage = root.findViewById(R.id.thirdBlinkingImage);
    }

    /**
     * With attachToParent true, inflate returns parent rather than the new root, so the lookups
     * then search parent's whole tree.
     */
    public static TranslationViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new TranslationViewBinding(inflater.inflate(R.layout.translation_view, parent, attachToParent));
    }
}
