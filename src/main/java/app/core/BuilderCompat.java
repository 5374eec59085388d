package app.core;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.StaticLayout;
import android.view.textclassifier.TextClassificationContext;

public abstract class BuilderCompat {


    public static void doNothing() {
        // Do nothing
    }

    /**
     *
     * @param packageNameIn the package name of the application which the classification context is
     *         used in.
     * @param widgetTypeIn the type of widget on which the textclassifier is created.
     */
    public static TextClassificationContext.Builder createTextClassificationContext(
            String packageNameIn, String widgetTypeIn
    ) {
        // TextClassificationContext.Builder requires API 28.
        return new TextClassificationContext.Builder(packageNameIn, widgetTypeIn);
    }

    /**
     * Marks the job as important while the app is in the foreground.
     */
    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        // JobInfo.Builder.setImportantWhileForeground requires API 28.
        builder.setImportantWhileForeground(true);
    }

    public static void requireNetwork(JobInfo.Builder builder, NetworkRequest network) {
        // JobInfo.Builder.setRequiredNetwork requires API 28.
        builder.setRequiredNetwork(network);
    }

    public static void enableFallbackLineSpacing(StaticLayout.Builder builder) {
        // StaticLayout.Builder.setUseLineSpacingFromFallbacks requires API 28.
        builder.setUseLineSpacingFromFallbacks(true);
    }
}
