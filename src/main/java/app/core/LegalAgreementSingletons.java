package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The legal agreement screen's fixed composable contents: the welcome title above the list, and the
 * labels of the link buttons (licence and data processing agreement in compact mode, privacy policy).
 */
public final class LegalAgreementSingletons {
    public static final ComposableLambda DESCRIPTION_CONTENT = ComposableLambdaKt.composableLambdaInstance(-1467386416, false, new DialogContentRenderer(9));
    public static final ComposableLambda COMPACT_FIRST_CONTENT = ComposableLambdaKt.composableLambdaInstance(1091462372, false, new ComposeContentLambda3(28));
    public static final ComposableLambda COMPACT_SECOND_CONTENT = ComposableLambdaKt.composableLambdaInstance(-1523061915, false, new ComposeContentLambda3(29));
    public static final ComposableLambda DEFAULT_CONTENT = ComposableLambdaKt.composableLambdaInstance(2101392498, false, new DialogContent(0));
}
