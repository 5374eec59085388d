package app.core;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * FeedbackComposables' two heading lambdas (the form's title and its prompt) for the Kotlin form,
 * which can't name their type (Compose's ComposableLambdaImpl is internal to Kotlin callers).
 */
public final class FeedbackHeadings {
    private FeedbackHeadings() {}

    public static Function2<Composer, Integer, Object> title() {
        return FeedbackComposables.feedbackLambdaPrimary;
    }

    public static Function2<Composer, Integer, Object> prompt() {
        return FeedbackComposables.feedbackLambdaSecondary;
    }
}
