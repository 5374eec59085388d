package app.core;

import android.content.Context;
import android.content.res.Resources;

public abstract class LogUtils {
    public static AppHelper logger;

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

    public static final String formatLogMessage(Object obj, String message) {
        String simpleName;
        if (obj instanceof String) {
            simpleName = (String) obj;
        } else {
            String name = obj.getClass().getName();
            if (obj instanceof Class) {
                name = ((Class) obj).getName();
            }
            String[] strArrSplit = name.split("\\.");
            int length = strArrSplit.length;
            simpleName = length == 0 ? "" : strArrSplit[length - 1];
        }
        return "[" + simpleName + "] " + message;
    }
}
