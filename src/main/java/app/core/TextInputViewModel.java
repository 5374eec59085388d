package app.core;

import androidx.lifecycle.ViewModel;

/** The presenter scene's text input (ArSceneContent): the recognised text's dialog; FrameProcessor is the one kind. */
public abstract class TextInputViewModel extends ViewModel {
}
