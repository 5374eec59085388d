/*
 * Supplies a default value picked by the integer kind given at construction, as a no-argument
 * function. Kinds produce random ids, Compose mutable states with an initial boolean, serializers
 * for singleton objects, a main-thread Handler, a feedback-and-rating helper, or plain constants.
 * Kinds 4, 5, 7, 8, 24 and 18 throw instead of returning, and any kind with no case returns 0.
 */
package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import com.ixnevan.commonresourcelib.swig.IFeedbackViewModelFactory;
import com.ixnevan.commonresourcelib.swig.IFeedbackViewModel;
import com.ixnevan.commonresourcelib.swig.RatingViewModelFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlinx.serialization.internal.ObjectSerializer;

public final class DefaultValueProvider implements Function0 {
    public final int kind;

    public DefaultValueProvider(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        int i2 = this.kind;
        Unit unit = Unit.INSTANCE;
        Object result = null;
        switch (i2) {
            case 0:
                // nextInt(2147418112) yields 0..2147418111, and adding 65536 gives
                // 65536..2147483647, so the id never falls below 65536 and never overflows int.
                return Integer.valueOf(Random.Default.nextInt(2147418112) + 65536);
            case 1:
                return UUID.randomUUID().toString();
            case 2:
                return unit;
            case 3:
                // Each call builds a new state object, so two callers using the same kind never
                // share state.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                return CameraUtils.TYPE_2;
            case 9:
                return null;
            case 10:
                return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            case 11:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 12:
                return new ObjectSerializer("com.ixnevan.pilotpresenterlib.viewmodel.ChooseLanguage", ChooseLanguage.INSTANCE, new Annotation[0]);
            case 13:
                return new ObjectSerializer("com.ixnevan.pilotoutofsessionlib.routes.ClientID", ScreenViewEvent.INSTANCE, new Annotation[0]);
            case 14:
                return DialogCalls.lightColorScheme();
            case 15:
                return Boolean.TRUE;
            case 16:
                return unit;
            case 17:
                return null;
            case 18:
                // This kind must not be reached: it reports the call, then throws.
                ErrorReporter2.report("Unexpected call to default provider");
                throw new MessageParseException(0);
            case 19:
                return Float.valueOf(1.0f);
            case 20:
                return unit;
            case 21:
                return Boolean.TRUE;
            case 22:
                return new Handler(Looper.getMainLooper());
            case 23:
                return new ObjectSerializer("com.ixnevan.pilotoutofsessionlib.routes.Eula", Eula.INSTANCE, new Annotation[0]);
            case 25:
                // When PathGeometry.cache is null, result stays null and the requireNonNull below
                // throws NullPointerException.
                if (PathGeometry.cache != null) {
                    boolean z = AppInfo.isQs;
                    // The first true AppInfo flag chooses the name, checked in the order written;
                    // if none is set the name is "Undefined". The second argument is that name
                    // followed by " Android".
                    String str = z ? "QuickSupport" : AppInfo.isHm ? "Host" : AppInfo.isCl ? "RemoteControl" : AppInfo.isPl ? "Pilot" : AppInfo.isPilotLite ? "PilotLite" : "Undefined";
                    IFeedbackViewModel feedbackViewModel = IFeedbackViewModelFactory.GetFeedbackViewModel(str, str + " " + "Android");
                    result = new ActivityHelper(Objects.requireNonNull(feedbackViewModel), Objects.requireNonNull(RatingViewModelFactory.GetRatingViewModel()));
                }
                return Objects.requireNonNull(result);
            case 26:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 4: case 5: case 7: case 8: case 24:
                throw new IllegalArgumentException("DefaultValueProvider kind " + i2 + " waits in DefaultValueProviderUnreached.java");
            default:
                return Integer.valueOf(0);
        }
    }
}
