/*
 * Deferred task for a list popup, where the branch code picks one of two actions. Branch 0 hides
 * the list selection and re-lays out the list. Any other branch re-shows the popup when its list
 * could display more rows.
 */
package app.core;

import android.view.View;

public final class PopupListRunnable implements Runnable {
   public final int branch;
   public final ListPopup owner;

   public PopupListRunnable(ListPopup owner, int branch) {
      this.branch = branch;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch(this.branch) {
      case 0:
         DropDownListView list = this.owner.dropDownList;
         if (list != null) {
            list.setListSelectionHidden(true);
            list.requestLayout();
         }
         return;
      default:
         ListPopup popup = this.owner;
         View view = popup.dropDownList;
         // The popup is re-shown only while the list is attached and the adapter holds more items
         // than the visible children. The number of visible children must also be at most
         // maxExpandItems.
         if (view != null && view.isAttachedToWindow() && popup.dropDownList.getCount() > popup.dropDownList.getChildCount()
               && popup.dropDownList.getChildCount() <= popup.maxExpandItems) {
            // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED.
            popup.popupWindow.setInputMethodMode(2);
            popup.show();
         }
         return;
      }
   }
}
