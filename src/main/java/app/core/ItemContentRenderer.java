/*
 * Composes the content for one row, chosen by index from itemList. It reads the RequestConfig at
 * that index and draws a section header above it only when the item carries a header string and
 * the index equals lastRequestedPosition. It then draws the item row, wired to the click handler.
 * When the change flags allow it, the composer skips the whole group.
 */
package app.core;

import kotlin.Unit;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemContentRenderer implements ComposableItemContent {
   public final List itemList;
   public final Function1 itemClickHandler;
   public final int lastRequestedPosition;

   public ItemContentRenderer(int lastRequestedPosition, List itemList, Function1 itemClickHandler) {
      this.itemList = itemList;
      this.lastRequestedPosition = lastRequestedPosition;
      this.itemClickHandler = itemClickHandler;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      ItemScope scope = (ItemScope) scopeArg;
      int index = ((Number) indexArg).intValue();
      ComposeContext composer = (ComposeContext) composerArg;
      int changed = ((Number) changedArg).intValue();
      // Bit flags recording which arguments changed since the last composition.
      int dirty;
      // These are the scope bits. If the caller set neither 2 nor 4, the composer is asked, and 4
      // is recorded when the scope changed or 2 when it did not.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // The index bits follow the same pattern one pair higher: 32 when the index changed and 16
      // when it did not.
      if ((changed & 48) == 0) {
         dirty |= composer.changed(index) ? 32 : 16;
      }

      // The second argument is false only when 2, 16 and 128 are set and 1 is clear. For example,
      // changed 128 with nothing changed gives 146 and is skipped, while changed 0 gives 18 and
      // still runs.
      if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         RequestConfig request = (RequestConfig) this.itemList.get(index);
         composer.startReplaceableGroup(-351369396);
         Integer height = request.height;
         ComposeDefaults2 item = ComposeDefaults2.EMPTY;
         // The header is shown only above the item at the given position.
         if (height != null && index == this.lastRequestedPosition) {
            composer.startReplaceableGroup(-351274010);
            // The request's height field is used as the string resource id for the header title.
            String title = StringResources_androidKt.stringResource(request.height, composer, 0);
            float padding = 16;
            Modifier headerModifier = Paddings.padding(item, padding, padding, 12, 4);
            ItemComponents.sectionHeader(title, headerModifier, composer, 48);
            composer.endGroup(false);
         } else {
            // This branch still opens and closes an empty group under its own key, so either
            // branch leaves one group behind.
            composer.startReplaceableGroup(-351054902);
            composer.endGroup(false);
         }

         Modifier rowModifier = Paddings.paddingSymmetric(item, 16, 12);
         ItemComponents.itemRow(request, this.itemClickHandler, rowModifier, composer, 384);
         composer.endGroup(false);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
