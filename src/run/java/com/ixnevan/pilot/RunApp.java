package com.ixnevan.pilot;

import android.app.Activity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the program under Robolectric: the application from the manifest, then the launcher activity as the
 * launcher would start it; prints the visible texts and writes a PNG screenshot.
 *   mvn -q test -Dtest=RunApp [-Dapp.png=/path/out.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    static final String LAUNCHER = "com.ixnevan.pilot.activity.MainActivity";

    @Test
    public void run() throws Exception {
        int logged = printLog(0); // the application's start
        System.out.println("APPLICATION: " + RuntimeEnvironment.getApplication().getClass().getName());
        if (RuntimeEnvironment.getApplication().getClass() == android.app.Application.class) {
            // MainActivity's constructor needs what PilotApplication.onCreate sets up (SettingsStore.init ...).
            System.out.println("CANNOT START: the manifest's application (PilotApplication) is not in the build yet"
                    + " (see build/left-out.txt)");
            return;
        }
        Class<? extends Activity> launcher;
        try {
            launcher = Class.forName(LAUNCHER).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("CANNOT START: " + LAUNCHER + " is not in the build yet (see build/left-out.txt)");
            return;
        }
        // Installed from a file, not by a store: Robolectric knows no install source unless told.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setInstallSourceInfo(RuntimeEnvironment.getApplication().getPackageName(), null, null);
        try (ActivityController<? extends Activity> c = Robolectric.buildActivity(launcher).setup()) {
            ComposeTree.settle();
            printLog(logged);
            for (String t : ComposeTree.texts(c.get())) System.out.println("TEXT: " + t);
            File png = ComposeTree.screenshot(c.get(), new File(System.getProperty("app.png", "target/app.png")));
            System.out.println("PNG: " + png.getAbsolutePath());
        }
    }

    /** Prints the app's log from item `from` on; returns the count so far. */
    static int printLog(int from) {
        java.util.List<ShadowLog.LogItem> items = ShadowLog.getLogs();
        for (ShadowLog.LogItem item : items.subList(from, items.size())) {
            System.out.println("LOG " + "VDIWEA".charAt(Math.max(0, Math.min(5, item.type - 2))) + "/" + item.tag + ": " + item.msg);
        }
        return items.size();
    }

    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(RunApp.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
