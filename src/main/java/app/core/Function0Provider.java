/*
 * Single-method interface that maps an ActionConfig to a Kotlin Function0.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public interface Function0Provider {
    Function0 createAction(ActionConfig actionConfig);
}
