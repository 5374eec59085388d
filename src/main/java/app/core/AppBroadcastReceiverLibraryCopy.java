// Lines of the merged AppBroadcastReceiver that copy library internals (appcompat, WorkManager, zxing, ARCore); kept out of the build: build/left-out.txt

// Constructor of the ARCore install-status role (com.google.ar.core's InstallServiceImpl receiver)
    public AppBroadcastReceiver(ScopeHolder scopeHolder, io.sentry.android.core.u0 installStatusTracker) {
        // The tracker is kept in the shared target field, and the default branch below casts it
        // back to this type.
        this.kind = 8;
        this.target = installStatusTracker;
    }


// case 1: appcompat's AppCompatDelegateImpl.AutoNightModeManager receiver (calls onChange)
            case 1:
                ((AbstractTask) this.target).execute();
                return;

// case 3: WorkManager's BroadcastReceiverConstraintTracker receivers (BatteryChargingTracker, BatteryNotLowTracker, StorageNotLowTracker)
            case 3:
                /**
                 * These getClass calls on context and intent throw NullPointerException on a null
                 * before any field is read.
                 */
                context.getClass();
                intent.getClass();
                DeviceStatusMonitor deviceStatusMonitor = (DeviceStatusMonitor) this.target;
                /**
                 * The monitor's mode picks which actions count. Mode 0 handles power, 1 handles
                 * battery level, and any other value handles storage.
                 */
                switch (deviceStatusMonitor.mode) {
                    case 0:
                        String powerAction = intent.getAction();
                        // An intent without an action is ignored and the state is not updated.
                        if (powerAction == null) {
                            break;
                        }
                        Logs.get().log(BatteryTrackerLog.TAG, "Received " + powerAction);
                        // Power disconnected and discharging report false, power connected and
                        // charging report true, and any other action changes nothing.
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
                                // The hashCode comparison only narrows the choice, and equals
                                // confirms the exact action. BATTERY_LOW reports false,
                                // BATTERY_OKAY reports true, and other actions are ignored.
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
                                // DEVICE_STORAGE_OK reports true, DEVICE_STORAGE_LOW reports
                                // false, and any other action is ignored.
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

// case 4: zxing's InactivityTimer.PowerStatusReceiver
            case 4:
                if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                    // A missing "plugged" extra defaults to -1, so it counts as unplugged just
                    // like 0. Any positive plug type gives false. The result is posted to the
                    // holder's handler, so the work runs on that handler's thread.
                    boolean unplugged = intent.getIntExtra("plugged", -1) <= 0;
                    ((Handler) ((HandlerHolder) this.target).handler).post(new PluggedStateRunnable(4, this, unplugged));
                }
                return;

// default: ARCore's InstallServiceImpl install-status receiver
            default:
                io.sentry.android.core.u0 installStatusTracker = (io.sentry.android.core.u0) this.target;
                /**
                 * Only an install-status broadcast that carries an "install.status" extra is acted
                 * on. Any other intent is dropped.
                 */
                boolean isInstallStatus = "com.google.android.play.core.install.ACTION_INSTALL_STATUS".equals(intent.getAction());
                Bundle installExtras = intent.getExtras();
                if (isInstallStatus && installExtras != null && installExtras.containsKey("install.status")) {
                    int status = installExtras.getInt("install.status");
                    // Status 1, 2 or 3 reports ACCEPTED, 4 reports COMPLETED and 6 reports
                    // CANCELLED. Any other status, such as 5, reports nothing.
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
