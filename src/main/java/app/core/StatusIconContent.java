/*
 * Composable lambda that shows the continue-button label. Its string resource comes from a
 * ContinueButtonText built with isKorean.
 */
package app.core;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StatusIconContent implements Function3 {
   public final boolean isKorean;

   public StatusIconContent(boolean isKorean) {
      this.isKorean = isKorean;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      // The first argument is not used; the second is the composer and the third the changed bits.
      Composer composer = (Composer)second;
      int changed = (Integer)third;
      // The test is false only when bit 4 is set and bit 0 is clear. A mask of 16 gives 16 and may
      // skip, while 17 gives 17 and runs.
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         ContinueButtonText buttonText = new ContinueButtonText(this.isKorean);
         composer.startReplaceGroup(-1159464242);
         ComposeCalls.Text(StringResources_androidKt.stringResource(buttonText.textRes.intValue(), composer, 0), Modifier.Companion, 0L, 0, null, composer, 0);
         composer.endReplaceGroup();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
