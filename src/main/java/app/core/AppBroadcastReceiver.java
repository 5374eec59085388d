package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.os.BundleCompat;

import com.ixnevan.pilot.R;
import com.ixnevan.pilot.activity.AfterSalesActivity;
import com.ixnevan.pilot.activity.TutorialActivity;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IIncomingCallViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IncomingCallViewModelNative;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public final class AppBroadcastReceiver extends BroadcastReceiver {
    public final int kind;
    public Object target;

    public AppBroadcastReceiver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public AppBroadcastReceiver() {
        this.kind = 2;
    }

    public AppBroadcastReceiver(ScopeHolder scopeHolder, io.sentry.android.core.u0 installStatusTracker) {
        this.kind = 8;
        this.target = installStatusTracker;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                context.getClass();
                intent.getClass();
                if (Intrinsics.areEqual(intent.getAction(), "TICKET_SERVICE_RESULT_RECEIVER")) {
                    boolean booleanExtra = intent.getBooleanExtra("TICKET_SERVICE_RESULT_BOOLEAN", false);
                    Platform.logInfo("AfterSalesActivity", "Ticket creation result value: " + booleanExtra);
                    AfterSalesActivity afterSalesActivity = (AfterSalesActivity) this.target;
                    afterSalesActivity.finishWithResult(Boolean.valueOf(booleanExtra));
                    return;
                }
                return;
            case 1:
                ((AbstractTask) this.target).execute();
                return;
            case 2:
                context.getClass();
                intent.getClass();
                String action = intent.getAction();
                if (action != null) {
                    int hashCode = action.hashCode();
                    if (hashCode != -1692127708) {
                        if (hashCode == 545516589 && action.equals("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")) {
                            int intExtra = intent.getIntExtra("android.bluetooth.profile.extra.STATE", -1);
                            String stateName = intExtra != 0 ? intExtra != 1 ? intExtra != 2 ? String.valueOf(intExtra) : "STATE_CONNECTED" : "STATE_CONNECTING" : "STATE_DISCONNECTED";
                            Platform.logInfo("BTAudioHelper", "onBluetoothIntentReceived BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED state:" + stateName);
                        }
                    } else if (action.equals("android.media.ACTION_SCO_AUDIO_STATE_UPDATED")) {
                        int scoState = intent.getIntExtra("android.media.extra.SCO_AUDIO_STATE", -1);
                        String scoStateName = scoState != 0 ? scoState != 1 ? scoState != 2 ? String.valueOf(scoState) : "SCO_AUDIO_STATE_CONNECTING" : "SCO_AUDIO_STATE_CONNECTED" : "SCO_AUDIO_STATE_DISCONNECTED";
                        Platform.logInfo("BTAudioHelper", "onBluetoothIntentReceived AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED state:" + scoStateName);
                    }
                }
                ((BluetoothAudioHelper) this.target).onBluetoothIntentReceived(intent);
                return;
            case 3:
                context.getClass();
                intent.getClass();
                DeviceStatusMonitor deviceStatusMonitor = (DeviceStatusMonitor) this.target;
                switch (deviceStatusMonitor.mode) {
                    case 0:
                        String powerAction = intent.getAction();
                        if (powerAction == null) {
                            break;
                        }
                        Logs.get().log(BatteryTrackerLog.TAG, "Received " + powerAction);
                        switch (powerAction) {
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                deviceStatusMonitor.update(Boolean.FALSE);
                                break;
                            case "android.os.action.DISCHARGING":
                                deviceStatusMonitor.update(Boolean.FALSE);
                                break;
                            case "android.os.action.CHARGING":
                                deviceStatusMonitor.update(Boolean.TRUE);
                                break;
                            case "android.intent.action.ACTION_POWER_CONNECTED":
                                deviceStatusMonitor.update(Boolean.TRUE);
                                break;
                            default:
                                break;
                        }
                        break;
                    case 1:
                        if (intent.getAction() != null) {
                            Logs.get().log(BatteryLevelTrackerLog.TAG, "Received " + intent.getAction());
                            String batteryAction = intent.getAction();
                            if (batteryAction != null) {
                                int batteryHash = batteryAction.hashCode();
                                if (batteryHash != -1980154005) {
                                    if (batteryHash == 490310653 && batteryAction.equals("android.intent.action.BATTERY_LOW")) {
                                        deviceStatusMonitor.update(Boolean.FALSE);
                                    }
                                } else if (batteryAction.equals("android.intent.action.BATTERY_OKAY")) {
                                    deviceStatusMonitor.update(Boolean.TRUE);
                                }
                            }
                        }
                        break;
                    default:
                        if (intent.getAction() != null) {
                            Logs.get().log(StorageTrackerLog.TAG, "Received " + intent.getAction());
                            String storageAction = intent.getAction();
                            if (storageAction != null) {
                                int storageHash = storageAction.hashCode();
                                if (storageHash != -1181163412) {
                                    if (storageHash == -730838620 && storageAction.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                        deviceStatusMonitor.update(Boolean.TRUE);
                                    }
                                } else if (storageAction.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                    deviceStatusMonitor.update(Boolean.FALSE);
                                }
                            }
                        }
                        break;
                }
                return;
            case 4:
                if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                    boolean unplugged = intent.getIntExtra("plugged", -1) <= 0;
                    ((Handler) ((HandlerHolder) this.target).handler).post(new PluggedStateRunnable(4, this, unplugged));
                }
                return;
            case 5:
                context.getClass();
                intent.getClass();
                ((SettingsRestrictionsManager) this.target).applyRestrictions();
                return;
            case 6:
                if (intent == null || !Intrinsics.areEqual(intent.getAction(), "INCOMING_CALL")) {
                    intent = null;
                }
                if (intent != null) {
                    TutorialActivity tutorialActivity = (TutorialActivity) this.target;
                    VoidSignalCallback voidSignalCallback = tutorialActivity.signalCallback;
                    if (!voidSignalCallback.IsConnected()) {
                        voidSignalCallback = null;
                    }
                    if (voidSignalCallback != null) {
                        voidSignalCallback.Disconnect();
                    }
                    IncomingCallViewModelNative incomingCallViewModelNative = tutorialActivity.incomingCallViewModel;
                    if (incomingCallViewModelNative != null) {
                        incomingCallViewModelNative.releaseNative();
                    }
                    Bundle extras = intent.getExtras();
                    if (extras == null) {
                        ErrorReporter2.report("EXTRA_REQUEST_ID not found");
                        return;
                    }
                    IncomingCallViewModelNative viewModel = ViewBinder.getIncomingCallViewModel(extras.getInt("EXTRA_REQUEST_ID"));
                    VoidSignalCallback callback = tutorialActivity.signalCallback;
                    IIncomingCallViewModelSWIGJNI.IncomingCallViewModelNative_registerForCanceledOrTimedOut(viewModel.nativePtr, viewModel, VoidSignalCallback.getCPtr(callback), callback);
                    tutorialActivity.incomingCallViewModel = viewModel;
                    tutorialActivity.getViewModel().showIncomingCall.setValue(Boolean.TRUE);
                    return;
                }
                return;
            case 7:
                Platform platform = Platform.EMPTY;
                context.getClass();
                intent.getClass();
                Bundle connectivityExtras = intent.getExtras();
                if (connectivityExtras == null) {
                    Platform.logError("Connectivity", "Intent contains no extras.");
                } else {
                    boolean isFailover = connectivityExtras.getBoolean("isFailover");
                    boolean noConnectivity = connectivityExtras.getBoolean("noConnectivity");
                    String string = connectivityExtras.getString("reason");
                    NetworkInfo alternateNetworkInfo = (NetworkInfo) BundleCompat.getParcelable(connectivityExtras, "otherNetwork", NetworkInfo.class);
                    Object systemService = context.getSystemService("connectivity");
                    ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
                    NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
                    if (connectivityManager == null) {
                        platform.logVerbose("Connectivity", "Connectivity changed. Cannot retrieve ConnectivityManager.");
                        activeNetworkInfo = (NetworkInfo) BundleCompat.getParcelable(connectivityExtras, "networkInfo", NetworkInfo.class);
                    }
                    platform.logWarn("Connectivity", " ------------- ConnectivityStatusChange ------------- ");
                    platform.logWarn("Connectivity", " - ");
                    platform.logWarn("Connectivity", " - No connectivity: " + noConnectivity);
                    platform.logWarn("Connectivity", " - FailOver: " + isFailover);
                    platform.logWarn("Connectivity", " - Reason: " + string);
                    if (activeNetworkInfo != null) {
                        ViewUtils2.logNetworkInfo("Active", activeNetworkInfo);
                    }
                    if (alternateNetworkInfo != null) {
                        ViewUtils2.logNetworkInfo("Alternate", alternateNetworkInfo);
                    }
                    io.sentry.l7 visionDelegate = (io.sentry.l7) this.target;
                    KeepAliveController keepAliveController = (KeepAliveController) visionDelegate.source;
                    if (activeNetworkInfo == null) {
                        Platform.logError("Connectivity", "No active network available.");
                        Platform.logInfo("Connectivity", "Connection lost.");
                        if (visionDelegate.active) {
                            Context appContext = AppContextHolder.appContext;
                            if (appContext != null) {
                                String message = appContext.getString(R.string.tv_Connection_lost);
                                message.getClass();
                                UiDispatcher.MAIN.post(new Runnable3(26, message, appContext));
                            } else {
                                Platform.logError("TVNotificationManager", "message: could not show toast. No context available");
                            }
                        }
                        keepAliveController.handleConnectionState(ConnectionState.Disconnected);
                    } else if (activeNetworkInfo.isConnectedOrConnecting()) {
                        keepAliveController.handleConnectionState(ConnectionState.Connected);
                    } else if (alternateNetworkInfo != null) {
                        Platform.logInfo("Connectivity", "Alternative network available, trying to reconnect.");
                        if (visionDelegate.active) {
                            Context appContext = AppContextHolder.appContext;
                            if (appContext != null) {
                                String message = appContext.getString(R.string.tv_message_TcpReconnectStarted);
                                message.getClass();
                                UiDispatcher.MAIN.post(new Runnable3(26, message, appContext));
                                return;
                            }
                            Platform.logError("TVNotificationManager", "message: could not show toast. No context available");
                            return;
                        }
                        return;
                    } else {
                        Platform.logInfo("Connectivity", "Connection lost.");
                        if (visionDelegate.active) {
                            Context appContext = AppContextHolder.appContext;
                            if (appContext != null) {
                                String message = appContext.getString(R.string.tv_Connection_lost);
                                message.getClass();
                                UiDispatcher.MAIN.post(new Runnable3(26, message, appContext));
                            } else {
                                Platform.logError("TVNotificationManager", "message: could not show toast. No context available");
                            }
                        }
                        keepAliveController.handleConnectionState(ConnectionState.Disconnected);
                        return;
                    }
                }
                return;
            default:
                io.sentry.android.core.u0 installStatusTracker = (io.sentry.android.core.u0) this.target;
                boolean isInstallStatus = "com.google.android.play.core.install.ACTION_INSTALL_STATUS".equals(intent.getAction());
                Bundle installExtras = intent.getExtras();
                if (isInstallStatus && installExtras != null && installExtras.containsKey("install.status")) {
                    int status = installExtras.getInt("install.status");
                    if (status != 1 && status != 2 && status != 3) {
                        if (status != 4) {
                            if (status == 6) {
                                installStatusTracker.m(InstallStatus.CANCELLED);
                            }
                        } else {
                            installStatusTracker.m(InstallStatus.COMPLETED);
                        }
                    } else {
                        installStatusTracker.m(InstallStatus.ACCEPTED);
                    }
                }
                return;
        }
    }
}
