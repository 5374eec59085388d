package app.core;
import kotlin.Unit;

public final class StatusIconContent implements ComposableFunction {
   public final boolean isKorean;

   public StatusIconContent(boolean isKorean) {
      this.isKorean = isKorean;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      UiComposer composer = (UiComposer)second;
      int changed = (Integer)third;
      // The text is emitted only when shouldExecute allows it; otherwise skipToGroupEnd keeps the
      // earlier output.
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         ContinueButtonText buttonText = new ContinueButtonText(this.isKorean);
         // Must stay paired with the endGroup call below.
         composer.startReplaceGroup(-1159464242);
         TextComposables.Text(StringResources.load(buttonText.textResId.intValue(), composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         composer.endGroup(false);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
