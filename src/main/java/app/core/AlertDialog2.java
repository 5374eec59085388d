/*
 * Builds an alert dialog's view tree when it is created, using content held in a DialogController:
 * title, icon, message, up to three buttons, an optional list and an optional custom view.
 * onCreate sets the controller's layout on the window and picks each panel from the custom panel
 * or the defaults. It then fills or hides each part and adjusts spacers, dividers, padding and
 * scroll indicators to match what stays visible. Last, it binds the list adapter. Key events reach
 * the controller's scroll view before the dialog. setTitle keeps the controller and any live title
 * view in step.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import java.util.WeakHashMap;

public final class AlertDialog2 extends BaseDialog implements DialogInterface {
   /**
    * Created in a field initializer, so it exists once the superclass constructor returns and can
    * collect content before onCreate reads it.
    */
   public final DialogController controller = new DialogController(getContext(), this, getWindow());

   public AlertDialog2(ContextThemeWrapper wrapper, int themeResId) {
      super(wrapper, resolveThemeResId(wrapper, themeResId));
   }

   /**
    * Only an id whose top byte is zero, such as 0, goes to the alertDialogTheme lookup; if that
    * attribute does not resolve, resourceId keeps its default of 0.
    */
   public static int resolveThemeResId(Context context, int themeResId) {
      // An explicit theme resource id (package byte set) is used as is.
      if ((themeResId >>> 24 & 255) >= 1) {
         return themeResId;
      }
      TypedValue value = new TypedValue();
      context.getTheme().resolveAttribute(com.ixnevan.pilot.R.attr.alertDialogTheme, value, true);
      return value.resourceId;
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      DialogController controller = this.controller;
      int layoutResId = controller.layoutResId;
      // Must run first: every findViewById below searches the window's content, which this call
      // inflates.
      controller.dialog.setContentView(layoutResId);
      Context context = controller.context;
      Window window = controller.window;
      View parentPanel = window.findViewById(com.ixnevan.pilot.R.id.parentPanel);
      View defaultTopPanel = parentPanel.findViewById(com.ixnevan.pilot.R.id.topPanel);
      View defaultContentPanel = parentPanel.findViewById(com.ixnevan.pilot.R.id.contentPanel);
      View defaultButtonPanel = parentPanel.findViewById(com.ixnevan.pilot.R.id.buttonPanel);
      ViewGroup customPanel = (ViewGroup) parentPanel.findViewById(com.ixnevan.pilot.R.id.customPanel);
      FrameLayout customView = controller.customView;
      boolean hasCustomView = customView != null;

      // The flag is left unset only when a custom view exists and canTextInput reports it as
      // taking text input.
      if (!hasCustomView || !DialogController.canTextInput(customView)) {
         // FLAG_ALT_FOCUSABLE_IM
         window.setFlags(131072, 131072);
      }

      if (hasCustomView) {
         FrameLayout custom = (FrameLayout) window.findViewById(com.ixnevan.pilot.R.id.custom);
         // The custom view fills its frame (-1 is MATCH_PARENT for both width and height).
         custom.addView(customView, new ViewGroup.LayoutParams(-1, -1));
         if (controller.zeroCustomPadding) {
            custom.setPadding(0, 0, 0, 0);
         }

         if (controller.listView != null) {
            ((WeightedLayoutParams) customPanel.getLayoutParams()).weight = 0.0F;
         }
      } else {
         customPanel.setVisibility(8);
      }

      View customTopPanel = customPanel.findViewById(com.ixnevan.pilot.R.id.topPanel);
      View customContentPanel = customPanel.findViewById(com.ixnevan.pilot.R.id.contentPanel);
      View customButtonPanel = customPanel.findViewById(com.ixnevan.pilot.R.id.buttonPanel);
      // A panel found inside customPanel takes part in resolvePanel's choice against the one under
      // parentPanel, and every later lookup and visibility change uses the chosen panel.
      ViewGroup topPanel = DialogController.resolvePanel(customTopPanel, defaultTopPanel);
      ViewGroup contentPanel = DialogController.resolvePanel(customContentPanel, defaultContentPanel);
      View buttonPanel = DialogController.resolvePanel(customButtonPanel, defaultButtonPanel);
      (controller.scrollView = (NestedScrollView) window.findViewById(com.ixnevan.pilot.R.id.scrollView)).setFocusable(false);
      controller.scrollView.setNestedScrollingEnabled(false);
      TextView messageView = (TextView) contentPanel.findViewById(android.R.id.message);
      controller.messageView = messageView;
      if (messageView != null) {
         CharSequence message = controller.message;
         if (message != null) {
            messageView.setText(message);
         } else {
            // With no message, the text view is removed; a list then takes the scroll view's slot
            // at the same child index, otherwise the whole content panel is hidden.
            messageView.setVisibility(8);
            controller.scrollView.removeView(controller.messageView);
            if (controller.listView != null) {
               ViewGroup scrollParent = (ViewGroup) controller.scrollView.getParent();
               int index = scrollParent.indexOfChild(controller.scrollView);
               scrollParent.removeViewAt(index);
               scrollParent.addView(controller.listView, index, new ViewGroup.LayoutParams(-1, -1));
            } else {
               contentPanel.setVisibility(8);
            }
         }
      }

      // One click handler is shared by all three buttons.
      Button button = controller.positiveButton = (Button) buttonPanel.findViewById(android.R.id.button1);
      ButtonClickHandler clickHandler = controller.buttonClickHandler;
      button.setOnClickListener(clickHandler);
      // TextUtils.isEmpty is true for both null and "", so either hides the button.
      boolean noPositiveText = TextUtils.isEmpty(controller.positiveText);
      Button positiveButton = controller.positiveButton;
      // Bit mask of visible buttons: 1 positive, 2 negative, 4 neutral.
      int visibleButtons;
      if (noPositiveText) {
         positiveButton.setVisibility(8);
         visibleButtons = 0;
      } else {
         positiveButton.setText(controller.positiveText);
         controller.positiveButton.setVisibility(0);
         visibleButtons = 1;
      }

      (controller.negativeButton = (Button) buttonPanel.findViewById(android.R.id.button2)).setOnClickListener(clickHandler);
      boolean noNegativeText = TextUtils.isEmpty(controller.negativeText);
      Button negativeButton = controller.negativeButton;
      if (noNegativeText) {
         negativeButton.setVisibility(8);
      } else {
         negativeButton.setText(controller.negativeText);
         controller.negativeButton.setVisibility(0);
         visibleButtons |= 2;
      }

      (controller.neutralButton = (Button) buttonPanel.findViewById(android.R.id.button3)).setOnClickListener(clickHandler);
      boolean noNeutralText = TextUtils.isEmpty(controller.neutralText);
      Button neutralButton = controller.neutralButton;
      if (noNeutralText) {
         neutralButton.setVisibility(8);
      } else {
         neutralButton.setText(controller.neutralText);
         controller.neutralButton.setVisibility(0);
         visibleButtons |= 4;
      }

      TypedValue value = new TypedValue();
      context.getTheme().resolveAttribute(com.ixnevan.pilot.R.attr.alertDialogCenterButtons, value, true);
      // Centering applies only when exactly one button is visible; for example, positive plus
      // neutral gives 1|4 = 5 and leaves the layout alone.
      if (value.data != 0) {
         if (visibleButtons == 1) {
            View centered = controller.positiveButton;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) centered.getLayoutParams();
            // Gravity 1 is CENTER_HORIZONTAL; the weight of 0.5 keeps the single button from
            // taking the whole row.
            layoutParams.gravity = 1;
            layoutParams.weight = 0.5F;
            centered.setLayoutParams(layoutParams);
         } else if (visibleButtons == 2) {
            View centered = controller.negativeButton;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) centered.getLayoutParams();
            layoutParams.gravity = 1;
            layoutParams.weight = 0.5F;
            centered.setLayoutParams(layoutParams);
         } else if (visibleButtons == 4) {
            View centered = controller.neutralButton;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) centered.getLayoutParams();
            layoutParams.gravity = 1;
            layoutParams.weight = 0.5F;
            centered.setLayoutParams(layoutParams);
         }
      }

      // A mask of 0 means no button has text, so the whole bar is hidden.
      if (visibleButtons == 0) {
         buttonPanel.setVisibility(8);
      }

      if (controller.customTitleView != null) {
         ViewGroup.LayoutParams titleParams = new ViewGroup.LayoutParams(-1, -2);
         // The custom title goes in at index 0, full width and wrap-content height, and replaces
         // the default title template.
         topPanel.addView(controller.customTitleView, 0, titleParams);
         window.findViewById(com.ixnevan.pilot.R.id.title_template).setVisibility(8);
      } else {
         controller.iconView = (ImageView) window.findViewById(android.R.id.icon);
         // The default title shows only with non-empty text and showTitle set; otherwise the title
         // template, icon and top panel are all hidden.
         if (!TextUtils.isEmpty(controller.title) && controller.showTitle) {
            (controller.titleView = (TextView) window.findViewById(com.ixnevan.pilot.R.id.alertTitle)).setText(controller.title);
            Drawable icon = controller.icon;
            if (icon != null) {
               controller.iconView.setImageDrawable(icon);
            } else {
               // Without an icon, the title takes over the icon's padding before the icon is
               // hidden.
               controller.titleView.setPadding(controller.iconView.getPaddingLeft(), controller.iconView.getPaddingTop(),
                       controller.iconView.getPaddingRight(), controller.iconView.getPaddingBottom());
               controller.iconView.setVisibility(8);
            }
         } else {
            window.findViewById(com.ixnevan.pilot.R.id.title_template).setVisibility(8);
            controller.iconView.setVisibility(8);
            topPanel.setVisibility(8);
         }
      }

      // These flags must be read after every hide above, because they drive the spacing and
      // indicator choices that follow.
      boolean hasCustomPanel = customPanel.getVisibility() != 8;
      boolean hasTopPanel = topPanel != null && topPanel.getVisibility() != 8;
      boolean hasButtonPanel = buttonPanel.getVisibility() != 8;

      if (!hasButtonPanel) {
         View spacer = contentPanel.findViewById(com.ixnevan.pilot.R.id.textSpacerNoButtons);
         if (spacer != null) {
            spacer.setVisibility(0);
         }
      }

      if (hasTopPanel) {
         ViewGroup scrollView = controller.scrollView;
         if (scrollView != null) {
            scrollView.setClipToPadding(true);
         }

         View divider;
         // The divider under the title appears only when a message or a list follows it.
         if (controller.message == null && controller.listView == null) {
            divider = null;
         } else {
            divider = topPanel.findViewById(com.ixnevan.pilot.R.id.titleDividerNoCustom);
         }

         if (divider != null) {
            divider.setVisibility(0);
         }
      } else {
         View spacer = contentPanel.findViewById(com.ixnevan.pilot.R.id.textSpacerNoTitle);
         if (spacer != null) {
            spacer.setVisibility(0);
         }
      }

      AlertController$RecycleListView listView = controller.listView;
      // Top or bottom padding is swapped for values held on the list itself only on the side whose
      // panel is missing; a list with both panels keeps its padding.
      if (listView != null && (!hasButtonPanel || !hasTopPanel)) {
         listView.setPadding(listView.getPaddingLeft(), hasTopPanel ? listView.getPaddingTop() : listView.R,
                 listView.getPaddingRight(), hasButtonPanel ? listView.getPaddingBottom() : listView.S);
      }

      // Indicators are set only without a custom panel, on the list if one exists and otherwise on
      // the scroll view.
      if (!hasCustomPanel) {
         ViewGroup scrollingView = controller.listView;
         if (scrollingView == null) {
            scrollingView = controller.scrollView;
         }

         if (scrollingView != null) {
            // Bit 1 means a title is shown and bit 2 means buttons are shown; for example, title
            // only gives 1.
            int indicators = (hasTopPanel ? 1 : 0) | (hasButtonPanel ? 2 : 0);
            View indicatorUp = window.findViewById(com.ixnevan.pilot.R.id.scrollIndicatorUp);
            View indicatorDown = window.findViewById(com.ixnevan.pilot.R.id.scrollIndicatorDown);
            WeakHashMap viewPropertyAnimators = ViewCompatState.viewPropertyAnimators;
            ViewInsetsUtils.setScrollIndicatorsCompat(scrollingView, indicators, 3);
            // The separate indicator views are removed from the content panel after the call
            // above.
            if (indicatorUp != null) {
               contentPanel.removeView(indicatorUp);
            }

            if (indicatorDown != null) {
               contentPanel.removeView(indicatorDown);
            }
         }
      }

      // The adapter is bound last, after the list has its final parent and padding.
      AlertController$RecycleListView list = controller.listView;
      if (list != null) {
         ListAdapter adapter = controller.adapter;
         if (adapter != null) {
            list.setAdapter(adapter);
            int checkedItem = controller.checkedItem;
            // An index of -1 or below leaves nothing checked; otherwise the item is checked and
            // scrolled to.
            if (checkedItem > -1) {
               list.setItemChecked(checkedItem, true);
               list.setSelection(checkedItem);
            }
         }
      }
   }

   @Override
   public final boolean onKeyDown(int keyCode, KeyEvent event) {
      NestedScrollView scrollView = this.controller.scrollView;
      // The scroll view gets the first chance at the key so that it can scroll; if it handles the
      // event, the dialog's default handling is skipped.
      if (scrollView != null && scrollView.executeKeyEvent(event)) {
         return true;
      }

      return super.onKeyDown(keyCode, event);
   }

   @Override
   public final boolean onKeyUp(int keyCode, KeyEvent event) {
      NestedScrollView scrollView = controller.scrollView;
      // Mirrors onKeyDown, so the scroll view sees both halves of a key press.
      if (scrollView != null && scrollView.executeKeyEvent(event)) {
         return true;
      }

      return super.onKeyUp(keyCode, event);
   }

   @Override
   public final void setTitle(CharSequence title) {
      super.setTitle(title);
      DialogController dialogController = this.controller;
      // Stored so that a call before onCreate is still used when the title is built; titleView is
      // null until then, and stays null when the title is hidden or a custom title is used.
      dialogController.title = title;
      TextView titleView = dialogController.titleView;
      if (titleView != null) {
         titleView.setText(title);
      }

   }
}
