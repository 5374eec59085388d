package app.core;

import android.view.View;

/** View binding of fragment_tutorial as TutorialFragment uses it: the root, both toolbars and the scene view. */
public final class FragmentTutorialBinding {
    public final View root;
    public final View markingToolbar;
    public final View sceneView;
    public final View sessionToolbar;

    public FragmentTutorialBinding(View root, View markingToolbar, View sceneView, View sessionToolbar) {
        this.root = root;
        this.markingToolbar = markingToolbar;
        this.sceneView = sceneView;
        this.sessionToolbar = sessionToolbar;
    }
}
