/*
 * This is a zero-argument callback. When invoked, it passes its stored onReady, config and
 * callback to sceneModel.update and then returns Unit.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SceneUpdateAction extends Lambda implements Function0 {
    public final SceneModel sceneModel;
    public final Function0 onReady;
    public final SceneConfig config;
    public final SceneCallback callback;

    public SceneUpdateAction(SceneModel sceneModel, Function0 onReady, SceneConfig config, SceneCallback callback) {
        super(0);
        this.sceneModel = sceneModel;
        this.onReady = onReady;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        SceneConfig sceneConfig = config;
        SceneCallback sceneCallback = callback;
        sceneModel.update(onReady, sceneConfig, sceneCallback);
        return Unit.INSTANCE;
    }
}
