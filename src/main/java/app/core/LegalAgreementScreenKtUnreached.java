// Members of the merged LegalAgreementScreenKt that nothing in the tree reads: the nine savers SAVER_1_18 to
// SAVER_16_17, each a pair of StateSaverLambda cases (a class that stands nowhere in the tree); moved back when a
// reader comes in. Kept out of the build: build/left-out.txt
package app.core;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.ixnevan.pilot.R;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.xmlpull.v1.XmlPullParser;

    public static final StateSaver SAVER_1_18;
    public static final StateSaver SAVER_2_3;
    public static final StateSaver SAVER_4_5;
    public static final StateSaver SAVER_6_7;
    public static final StateSaver SAVER_8_9;
    public static final StateSaver SAVER_10_11;
    public static final StateSaver SAVER_12_13;
    public static final StateSaver SAVER_14_15;
    public static final StateSaver SAVER_16_17;

    static {
        // Each saver pairs two StateSaverLambda instances chosen by case number. SAVER_1_18 pairs
        // cases 1 and 18, and the others pair consecutive numbers.
        StateSaverLambda saveCase1 = new StateSaverLambda(1);
        StateSaverLambda restoreCase18 = new StateSaverLambda(18);
        SAVER_1_18 = new StateSaver(saveCase1, restoreCase18);
        StateSaverLambda saveCase2 = new StateSaverLambda(2);
        StateSaverLambda restoreCase3 = new StateSaverLambda(3);
        SAVER_2_3 = new StateSaver(saveCase2, restoreCase3);
        StateSaverLambda saveCase4 = new StateSaverLambda(4);
        StateSaverLambda restoreCase5 = new StateSaverLambda(5);
        SAVER_4_5 = new StateSaver(saveCase4, restoreCase5);
        StateSaverLambda saveCase6 = new StateSaverLambda(6);
        StateSaverLambda restoreCase7 = new StateSaverLambda(7);
        SAVER_6_7 = new StateSaver(saveCase6, restoreCase7);
        StateSaverLambda saveCase8 = new StateSaverLambda(8);
        StateSaverLambda restoreCase9 = new StateSaverLambda(9);
        SAVER_8_9 = new StateSaver(saveCase8, restoreCase9);
        StateSaverLambda saveCase10 = new StateSaverLambda(10);
        StateSaverLambda restoreCase11 = new StateSaverLambda(11);
        SAVER_10_11 = new StateSaver(saveCase10, restoreCase11);
        StateSaverLambda saveCase12 = new StateSaverLambda(12);
        StateSaverLambda restoreCase13 = new StateSaverLambda(13);
        SAVER_12_13 = new StateSaver(saveCase12, restoreCase13);
        StateSaverLambda saveCase14 = new StateSaverLambda(14);
        StateSaverLambda restoreCase15 = new StateSaverLambda(15);
        SAVER_14_15 = new StateSaver(saveCase14, restoreCase15);
        StateSaverLambda saveCase16 = new StateSaverLambda(16);
        StateSaverLambda restoreCase17 = new StateSaverLambda(17);
        SAVER_16_17 = new StateSaver(saveCase16, restoreCase17);
    }

