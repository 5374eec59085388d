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
import com.ixnevan.pilot.activity.AfterSalesActivity;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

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
                DefaultRandom defaultRandom = RandomSource.DEFAULT;
                return Integer.valueOf(RandomSource.DEFAULT.impl().nextInt(2147418112) + 65536);
            case 1:
                return UUID.randomUUID().toString();
            case 2:
                int i3 = AfterSalesActivity.defaultCode;
                return unit;
            case 3:
                int i4 = AfterSalesActivity.defaultCode;
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                float f = IconDefaults.SIZE;
                return FallbackValues.DEFAULT;
            case 5:
                ProvidableCompositionLocal value = StyleDefaults.DEFAULT;
                return EmptyContent.INSTANCE;
            case 6:
                ProvidableCompositionLocal value2 = StyleDefaults.DEFAULT;
                return CameraUtils.TYPE_2;
            case 7:
                // the factory must have been set before this provider is used
                if (FactoryRegistry.viewModelFactory == null) {
                    PropertyChecks.throwUninitialized("viewModelFactory");
                    throw null;
                }
                return new GuidModelHolder(new AttractionGuidModel());
            case 8:
                return new KeyedEntry(KeyFactory.fromKey(1308617531));
            case 9:
                ChatThemeKey chatThemeKey = SurfaceLocals.LOCAL;
                return null;
            case 10:
                return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            case 11:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 12:
                return new SingletonSerializer("com.ixnevan.pilotpresenterlib.viewmodel.ChooseLanguage", ChooseLanguage.INSTANCE, new Annotation[0]);
            case 13:
                return new SingletonSerializer("com.ixnevan.pilotoutofsessionlib.routes.ClientID", ScreenViewEvent.INSTANCE, new Annotation[0]);
            case 14:
                return ChatTheme.colors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, -1, 65535);
            case 15:
                ChatThemeKey chatThemeKey2 = ChatTheme.LOCAL;
                return Boolean.TRUE;
            case 16:
                return unit;
            case 17:
                ChatThemeKey chatThemeKey3 = ContentLocals.LOCAL;
                return null;
            case 18:
                ProviderErrors.report("Unexpected call to default provider");
                throw new MessageParseException(0);
            case 19:
                return Float.valueOf(1.0f);
            case 20:
                float f2 = SpacingDefaults.SPACING;
                return unit;
            case 21:
                float f3 = SpacingDefaults.SPACING;
                return Boolean.TRUE;
            case 22:
                return new Handler(Looper.getMainLooper());
            case 23:
                return new SingletonSerializer("com.ixnevan.pilotoutofsessionlib.routes.Eula", Eula.INSTANCE, new Annotation[0]);
            case 24:
                long j2 = ColorValues.DEFAULT_COLOR;
                return new ColorPalette(j2, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2);
            case 25:
                if (PathGeometry.sharedCache != null) {
                    boolean z = AppInfo.isQuickSupport;
                    String str = z ? "QuickSupport" : AppInfo.isHost ? "Host" : AppInfo.isRemoteControl ? "RemoteControl" : AppInfo.isPilot ? "Pilot" : AppInfo.isPilotLite ? "PilotLite" : "Undefined";
                    IFeedbackViewModel feedbackViewModel = IFeedbackViewModelFactory.GetFeedbackViewModel(str, str + " " + "Android");
                    result = new ActivityHelper(Objects.requireNonNull(feedbackViewModel), Objects.requireNonNull(RatingViewModelFactory.GetRatingViewModel()));
                }
                return Objects.requireNonNull(result);
            case 26:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 27:
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable unused) {
                    return null;
                }
            case 28:
                try {
                    Method sessionGetter = (Method) ((LazyHolder2) SessionReflection.threadSessionMethod).getValue();
                    if (sessionGetter == null) {
                        return null;
                    }
                    Class<?> returnType = sessionGetter.getReturnType();
                    return returnType == null ? null : returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                } catch (Throwable unused2) {
                    return result;
                }
            default:
                return Integer.valueOf(0);
        }
    }
}
