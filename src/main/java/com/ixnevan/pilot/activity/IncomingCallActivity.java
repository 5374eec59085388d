/*
 * Shows a full-screen incoming-session prompt that rings and vibrates, and forwards the user's
 * accept or decline to a native IncomingCallViewModelNative. The ringtone, vibrator and view model
 * are built lazily through IncomingCallInitializer indexes 0, 1 and 3, and index 2 backs a void
 * signal callback. callState starts at RINGING and moves once to ACCEPTED or DECLINED. Either
 * answer finishes the activity, and onStop declines a call that is still ringing unless the stop
 * comes from a configuration change.
 */
package com.ixnevan.pilot.activity;

import android.app.KeyguardManager;
import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.WindowManager;

import com.ixnevan.pilot.service.PendingIncomingCallService;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IIncomingCallViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IncomingCallViewModelNative;
import com.ixnevan.swigcallbacklib.SignalCallbackBase;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import app.core.CallState;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.core.ContentFactory;
import app.core.IncomingCallInitializer;
import app.core.LazyHolder3;
import app.core.Platform;
import androidx.core.app.NotificationManagerCompat;
import androidx.activity.EdgeToEdge;
import kotlin.jvm.functions.Function1;
import app.core.WakeLockHelper;

public final class IncomingCallActivity extends ComponentActivity {
    public final LazyHolder3 ringtone;
    public final LazyHolder3 vibrator;
    public final VoidSignalCallback signalCallback;
    public final LazyHolder3 incomingCallViewModel;
    /**
     * Guards acceptCall and declineCall so the native view model gets at most one answer, since
     * only RINGING allows a transition.
     */
    public CallState callState = CallState.RINGING;
    /**
     * Read from EXTRA_REQUEST_ID in onCreate; it is 0 when the intent carries no extras.
     */
    public int requestId;

    public IncomingCallActivity() {
        IncomingCallInitializer ringtoneInit = new IncomingCallInitializer(this, 0);
        this.ringtone = new LazyHolder3(ringtoneInit);
        IncomingCallInitializer vibratorInit = new IncomingCallInitializer(this, 1);
        this.vibrator = new LazyHolder3(vibratorInit);
        SignalCallbackFactory.Companion companion = SignalCallbackFactory.Companion;
        IncomingCallInitializer signalHandler = new IncomingCallInitializer(this, 2);
        this.signalCallback = companion.getInstance().voidSignalCallback(signalHandler);
        IncomingCallInitializer viewModelInit = new IncomingCallInitializer(this, 3);
        this.incomingCallViewModel = new LazyHolder3(viewModelInit);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        Bundle extras = getIntent().getExtras();
        this.requestId = extras != null ? extras.getInt("EXTRA_REQUEST_ID") : 0;
        Bundle extras1 = getIntent().getExtras();
        // When the call was already accepted from the notification, acceptCall runs before any
        // content is set and calls finish.
        if (extras1 != null && extras1.getBoolean("EXTRA_NOTIFICATION_CALL_ACCEPTED")) {
            Platform.logInfo("InComingCallActivityCompose", "Accepted call from notification");
            acceptCall();
        }
        ContentFactory content = new ContentFactory(this, 0);
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1915624981, true, content));
        // The activity methods exist from API 27 (O_MR1); older releases use the window flags
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else {
            // FLAG_SHOW_WHEN_LOCKED | FLAG_TURN_SCREEN_ON
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        Object keyguardService = getSystemService("keyguard");
        keyguardService.getClass();
        ((KeyguardManager) keyguardService).requestDismissKeyguard(this, null);
        Function1 timeoutCallback = PendingIncomingCallService.timeoutCallback;
        // Keeps the screen awake while the prompt is shown. It also passes false to
        // NotificationUtils.setPendingCallService and cancels the untagged notification with id
        // 20.
        WakeLockHelper.setKeepAwake(this, true);
        Context applicationContext = getApplicationContext();
        applicationContext.getClass();
        core.NotificationUtils.setPendingCallService(applicationContext, false);
        NotificationManagerCompat.from(applicationContext).cancel(null, 20);
    }

    @Override
    public final void onStart() {
        super.onStart();
        LazyHolder3 ringtoneHolder = this.ringtone;
        // Stopping before playing restarts the ringtone from the start each time the activity
        // becomes visible again. The holder can yield null, so each use checks for it.
        Ringtone ringtone = (Ringtone) ringtoneHolder.getValue();
        if (ringtone != null) {
            ringtone.stop();
        }
        Ringtone ringtone2 = (Ringtone) ringtoneHolder.getValue();
        if (ringtone2 != null) {
            ringtone2.play();
        }
        LazyHolder3 vibratorHolder = this.vibrator;
        // Vibrates only on devices that have a vibrator and when the ringer mode is not silent
        // (0). The waveform is 600 ms off then 400 ms on, and repeat index 0 loops it until
        // cancel() in onStop.
        if (((Vibrator) vibratorHolder.getValue()).hasVibrator()) {
            ((Vibrator) vibratorHolder.getValue()).cancel();
            Object systemService = getSystemService("audio");
            systemService.getClass();
            if (((AudioManager) systemService).getRingerMode() != 0) {
                VibrationEffect effect = VibrationEffect.createWaveform(new long[]{600, 400}, 0);
                ((Vibrator) vibratorHolder.getValue()).vibrate(effect);
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        Ringtone ringtone = (Ringtone) this.ringtone.getValue();
        if (ringtone != null) {
            ringtone.stop();
        }
        ((Vibrator) this.vibrator.getValue()).cancel();
        // Leaving the screen while it is still ringing counts as a decline. A configuration change
        // does not, because the recreated activity starts at RINGING and rings again in onStart.
        if (this.callState == CallState.RINGING && !isChangingConfigurations()) {
            declineCall();
        }
        SignalCallbackBase callback = this.signalCallback;
        // Disconnects only when connected, so later stops skip the call.
        if (callback.IsConnected()) {
            callback.Disconnect();
        }
    }

    public final void acceptCall() {
        if (this.callState == CallState.RINGING) {
            this.callState = CallState.ACCEPTED;
            Platform.logInfo("InComingCallActivityCompose", "Incoming session accepted");
            IncomingCallViewModelNative viewModel = getIncomingCallViewModel();
            IIncomingCallViewModelSWIGJNI.IncomingCallViewModelNative_acceptInvitation(viewModel.nativePtr, viewModel);
            finish();
        }
    }

    public final void declineCall() {
        if (this.callState == CallState.RINGING) {
            this.callState = CallState.DECLINED;
            Platform.logInfo("InComingCallActivityCompose", "Incoming session declined");
            IncomingCallViewModelNative viewModel = getIncomingCallViewModel();
            IIncomingCallViewModelSWIGJNI.IncomingCallViewModelNative_declineInvitation(viewModel.nativePtr, viewModel);
            finish();
        }
    }

    public final IncomingCallViewModelNative getIncomingCallViewModel() {
        return (IncomingCallViewModelNative) this.incomingCallViewModel.getValue();
    }
}
