package app.core;

// Lines of the merged LogUtils that copy androidx.navigation's internals (a destination id's
// display name, a destination's hierarchy as a sequence) on renamed holders; kept out of the build:
// build/left-out.txt
final class LogUtilsLibraryCopy {
    public static String getResourceNameOrId(SentryTransportBuilder crashReportBuilder, int resourceId) {
        crashReportBuilder.getClass();
        if (resourceId <= 16777215) {
            return String.valueOf(resourceId);
        }
        try {
            Context context = crashReportBuilder.context;
            context.getClass();
            String resourceName = context.getResources().getResourceName(resourceId);
            resourceName.getClass();
            return resourceName;
        } catch (Resources.NotFoundException unused) {
            return String.valueOf(resourceId);
        }
    }

    public static Iterable2 toSharedFlow(FlowSource flow) {
        flow.getClass();
        return Sequences.transform(flow, new FlowMapper(9));
    }
}
