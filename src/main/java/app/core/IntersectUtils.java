/*
 * Holds a mutable static ImageVector slot and a composable lambda built once from ContentLambda
 * kind 6.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class IntersectUtils {
    public static ImageVector sharedCache;
    public static final ComposableLambdaImpl defaultConfig = new ComposableLambdaImpl(1135329338, false, new ContentLambda(6));
}
