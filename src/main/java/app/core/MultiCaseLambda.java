package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;
import android.content.res.Resources;

import com.ixnevan.pilot.activity.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlin.Unit;

/**
 * One Function1 whose behaviour is chosen by caseId. Each case casts the argument to its own type,
 * so a mismatched argument throws ClassCastException.
 */
public final class MultiCaseLambda implements Function1 {
    public final int caseId;

    public MultiCaseLambda(int reasonId) {
        this.caseId = reasonId;
    }

    @Override
    public final Object invoke(Object a0) {
        switch (this.caseId) {
            case 5:
                kotlin.text.MatchResult holder = (kotlin.text.MatchResult) a0;
                holder.getClass();
                // Returns the first group of the match, untrimmed.
                return (String) holder.getGroupValues().get(1);
            case 7:
                kotlin.text.MatchResult holder3 = (kotlin.text.MatchResult) a0;
                holder3.getClass();
                return StringsKt.trim((String) holder3.getGroupValues().get(1)).toString();
            case 0: case 1: case 2: case 3: case 4: case 6: case 8: case 9: case 10: case 11: case 12: case 13: case 14:
            case 15: case 16: case 17: case 18: case 19: case 20: case 21: case 22: case 23: case 24: case 25: case 26:
            case 27: case 28:
                throw new IllegalArgumentException("MultiCaseLambda kind " + this.caseId + " waits in MultiCaseLambdaUnreached.java");
            default:
                ((Function0) a0).invoke();
                return Unit.INSTANCE;
        }
    }
}
