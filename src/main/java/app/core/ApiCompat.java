/*
 * Static one-line wrappers that forward each call straight to an Android platform method, so
 * callers can use these APIs through one class. Apart from the Icon getters, which first cast an
 * untyped argument, and buildPerson, which converts an androidx Person into a platform Person,
 * each method passes its arguments through unchanged. The class holds no state.
 */
package app.core;

import android.app.Application;
import android.app.Notification;
import android.app.Person;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class ApiCompat {
    public static void addPerson(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }

    /**
     * Copies only the name from the androidx Person. Icon, URI and key are set to null, bot is
     * false and important is true, so any other data on the input is dropped.
     */
    public static Person buildPerson(androidx.core.app.Person alarmCard) {
        return new Person.Builder().setName(alarmCard.getName()).setIcon(null).setUri(null).setKey(null).setBot(false).setImportant(true).build();
    }

    /**
     * Handler.createAsync returns a handler whose messages are asynchronous, so synchronization
     * barriers in the looper's queue do not hold them back.
     */
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Handler createMainAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static String[] getDigitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }

    public static PrecomputedText.Params getTextMetricsParams(TextView textView) {
        return textView.getTextMetricsParams();
    }

    public static String getProcessName() {
        return Application.getProcessName();
    }

    public static List getSafeCutoutRects(DisplayCutout displayCutout) {
        return displayCutout.getBoundingRects();
    }

    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static void getJobNetwork(JobParameters jobParameters) {
        jobParameters.getNetwork();
    }

    /**
     * The argument is typed Object and is cast to Icon, so passing anything else throws
     * ClassCastException. The three getters below do the same.
     */
    public static int getIconResId(Object obj) {
        return ((Icon) obj).getResId();
    }

    public static int getIconType(Object obj) {
        return ((Icon) obj).getType();
    }

    public static String getIconResPackage(Object obj) {
        return ((Icon) obj).getResPackage();
    }

    public static Uri getIconUri(Object obj) {
        return ((Icon) obj).getUri();
    }

    public static long getLongVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    /**
     * Every task posted here uses the same fixed token "retry_token", so
     * Handler.removeCallbacksAndMessages with that token cancels all of them at once.
     */
    public static boolean postDelayedWithToken(Handler handler, Runnable task, long delayMillis) {
        return handler.postDelayed(task, "retry_token", delayMillis);
    }

    public static void setNoSemanticAction(Notification.Action.Builder builder) {
        builder.setSemanticAction(0);
    }

    public static void setFirstBaselineToTopHeight(TextView textView, int i) {
        textView.setFirstBaselineToTopHeight(i);
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }
}
