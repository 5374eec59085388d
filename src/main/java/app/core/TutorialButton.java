package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** Home's tutorial button (HomeScreenParts.tutorialButton), offered while enabled (not while the tutorial starts). */
public final class TutorialButton {
    private TutorialButton() {
    }

    public static void show(int changed, Function0 onClick, Composer composer, Modifier modifier, boolean enabled) {
        HomeScreenParts.tutorialButton(onClick, enabled, modifier, composer, 0);
    }
}
