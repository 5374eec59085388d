/*
 * Builds an xa5 from wa5 options, using an executor from rc7.f over options.b(), a Context from
 * the provider, and a delegate picked by the installed Google Play services version. A version
 * code of 204700000 or higher, or options.a() being true, selects x42; otherwise io.sentry.l7 is
 * built over the context.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.core.a47;
import app.core.jv1;
import app.core.nv1;
import app.core.pc7;
import app.core.rc7;
import app.core.t23;
import app.core.wa5;
import app.core.x42;
import app.core.xa5;
import app.core.xe6;

public final class GooglePlayAvailabilityTask extends xe6 {
    public final t23 contextProvider;

    public GooglePlayAvailabilityTask(t23 contextProvider) {
        super(5);
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object h(Object input) {
        wa5 options = (wa5) input;
        a47 delegate;
        pc7 executor = rc7.f(options.b());
        boolean detectorFlag = xa5.i;
        Context context = this.contextProvider.b();
        jv1.b.getClass();
        int requiredVersion = nv1.c;
        // Installed Google Play services version, 0 when the package is missing.
        int installedVersion = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            installedVersion = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is only logged and leaves the version at 0, so the l7 delegate is
            // used unless options.a() is true.
            io.sentry.android.core.v0.q("GooglePlayServicesUtil", "Google Play services is missing.");
        }
        if (installedVersion >= 204700000 || options.a()) {
            delegate = new x42(context, options, executor);
        } else {
            delegate = new io.sentry.l7(context);
        }
        return new xa5(executor, delegate, options);
    }
}
