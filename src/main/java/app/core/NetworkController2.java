/*
 * Wires the native network control into shared KeepAliveManager statics, brings the network up
 * during construction, and registers a native callback for session end. startService and
 * stopService flip the running flag with compareAndSet, so each runs its body only on a real state
 * change. Start goes online and then registers a connectivity receiver on the watchdog's context;
 * stop unregisters that receiver and then goes offline. The constructor must set the watchdog and
 * NativeNetwork.networkControl before startService, which reads both.
 */
package app.core;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.ixnevan.pilot.application.PilotApplication;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ISessionStatusViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ISessionStatusViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.teamviewerlib.network.NativeNetwork;
import com.ixnevan.teamviewerlib.swig.tvnetwork.EOnlineState;
import com.ixnevan.teamviewerlib.swig.tvnetwork.INetworkControl;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 网络控制器
 */
public final class NetworkController2 {

    // 网络是否已启动
    public final AtomicBoolean running;

    // 会话状态视图模型
    public final LazyHolder3 sessionStatusLazy;
    // 主线程
    public final Handler mainHandler;

    // 会话结束回调
    public final VoidSignalCallback sessionEndCallback;

    public boolean started;

    public NetworkController2(
            final INetworkControl networkControl,
            final PilotApplication pilotApplication
    ) {
        // Starts false so that the first startService call performs the start.
        this.running = new AtomicBoolean(false);

        // Supplies the session-status view model through getValue(), which is first read later in
        // this constructor.
        this.sessionStatusLazy = new LazyHolder3(new ProviderFactory(4));

        // 主线程
        this.mainHandler = new Handler(Looper.getMainLooper());

        // 会话结束的回调
        this.sessionEndCallback = SignalCallbackFactory.Companion.getInstance().voidSignalCallback(
                new DeferredActionTask(6, this)
        );

        // 初始化
        LazyHolder3 networkStatus = KeepAliveManager.networkStatus;
        Platform.logInfo("Network", "Initialize network");
        // Replaces any earlier watchdog. Both service methods read its config as a Context and its
        // state as the connectivity receiver.
        KeepAliveManager.watchdog = new io.sentry.l7(
                (KeepAliveController) KeepAliveManager.stateListener.getValue(),
                pilotApplication
        );

        NativeNetwork.networkControl = networkControl;
        // 启动网络
        startService();

        // 注册会话结束回调
        final ISessionStatusViewModel value = (ISessionStatusViewModel) sessionStatusLazy.getValue();
        // Passes the view model's native pointer and the callback's C pointer, each with its Java
        // object, to the native registration.
        ISessionStatusViewModelSWIGJNI.ISessionStatusViewModel_RegisterForSessionEnd(
                value.nativePtr,
                value,
                VoidSignalCallback.getCPtr(sessionEndCallback),
                sessionEndCallback
        );
    }

    public void startService() {
        Platform.logInfo("NetworkController", "starting service");

        // A second call while running only logs.
        if (this.running.compareAndSet(false, true)) {
            Platform.logInfo("NetworkController", "Start network.");
            LazyHolder3 networkStatus = KeepAliveManager.networkStatus;
            Platform logger = Platform.EMPTY;
            logger.logInfo("Network", "Start network");
            INetworkControl control = NativeNetwork.networkControl;
            // A missing control is only logged; the receiver is still registered and running stays
            // true.
            if (control != null) {
                control.Online();
            } else {
                Platform.logInfo("NativeNetwork", "start(): NetworkControl not initialized");
            }
            logger.logInfo("Network", "Start watchdog");
            io.sentry.l7 watchdog = KeepAliveManager.watchdog;
            logger.logInfo("Connectivity", "Register connectivity receiver");
            // Filters on the platform's connectivity-change broadcast action.
            IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            ((Context) watchdog.config).registerReceiver((ConnectivityReceiver) watchdog.state, filter);
        }
    }

    public void stopService() {
        Platform.logInfo("NetworkController", "stopping service");

        // Only a running controller stops, so calling this again only logs.
        if (this.running.compareAndSet(true, false)) {
            Platform.logInfo("NetworkController", "Stop network.");
            LazyHolder3 networkStatus = KeepAliveManager.networkStatus;
            Platform logger = Platform.EMPTY;
            logger.logInfo("Network", "Stop watchdog");
            io.sentry.l7 watchdog = KeepAliveManager.watchdog;
            Platform.logInfo("Connectivity", "Unregister connectivity receiver");
            ((Context) watchdog.config).unregisterReceiver((ConnectivityReceiver) watchdog.state);
            logger.logInfo("Network", "Stop network");
            INetworkControl control = NativeNetwork.networkControl;
            if (control != null) {
                control.Offline(EOnlineState.Offline);
                // The return only skips the not-initialized log line below.
                return;
            }
            Platform.logInfo("NativeNetwork", "stop(): NetworkControl not initialized");
        }
    }
}
