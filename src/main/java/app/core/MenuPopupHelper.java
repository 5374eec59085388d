/*
 * Builds and shows a popup for a MenuBuilder anchored to a view. getPopup creates it lazily and
 * caches it: a cascading popup when the smaller real screen dimension reaches the cascading-menu
 * minimum width, a standard one otherwise. onDismiss clears the cache, so settings changed
 * afterwards, such as gravity or forceShowIcon, reach the next popup built.
 */
package app.core;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ixnevan.pilot.R;

public class MenuPopupHelper {
    public final Context context;
    public View anchorView;
    public boolean forceShowIcon;
    public int gravity;
    public final InternalDismissListener internalDismissListener;
    public final MenuBuilder menu;
    public PopupWindow.OnDismissListener onDismissListener;
    public final boolean overflowOnly;
    public final int popupMaxWidth;
    public MenuPopup popup;
    public MenuPresenterCallback presenterCallback;

    public MenuPopupHelper(Context context, MenuBuilder menuBuilder, View view, boolean z, int i, int i2) {
        // 8388611 is Gravity.START.
        this.gravity = 8388611;
        // This listener is handed to every popup that getPopup builds.
        this.internalDismissListener = new InternalDismissListener(this);
        this.context = context;
        this.menu = menuBuilder;
        this.anchorView = view;
        this.overflowOnly = z;
        this.popupMaxWidth = i;
    }

    public final MenuPopup getPopup() {
        if (this.popup == null) {
            Context context = this.context;
            Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            MenuPopup menuPopup;
            if (Math.min(point.x, point.y) >= context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width)) {
                menuPopup = new CascadingMenuPopup(this.context, this.anchorView, this.popupMaxWidth, this.overflowOnly);
            } else {
                menuPopup = new StandardMenuPopup(this.context, this.menu, this.anchorView, this.popupMaxWidth, this.overflowOnly);
            }
            menuPopup.addMenu(this.menu);
            menuPopup.setOnDismissListener(this.internalDismissListener);
            menuPopup.setAnchorView(this.anchorView);
            // presenterCallback is read only at creation, so it must be set before getPopup to
            // reach that popup.
            menuPopup.setCallback(this.presenterCallback);
            menuPopup.setForceShowIcon(this.forceShowIcon);
            menuPopup.setGravity(this.gravity);
            this.popup = menuPopup;
        }
        return this.popup;
    }

    public final boolean isShowing() {
        ShowableListMenu menuPopup = this.popup;
        return menuPopup != null && menuPopup.isShowing();
    }

    public void onDismiss() {
        this.popup = null;
        PopupWindow.OnDismissListener onDismissListener = this.onDismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public final void showAt(int i, int i2, boolean z, boolean z2) {
        MenuPopup popup = getPopup();
        popup.setShowTitle(z2);
        if (z) {
            // Masking with 7 keeps the horizontal gravity and 5 is RIGHT, so a right-aligned
            // popup's x offset is moved left by the anchor's width.
            if ((Gravity.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection()) & 7) == 5) {
                i -= this.anchorView.getWidth();
            }
            popup.setHorizontalOffset(i);
            popup.setVerticalOffset(i2);
            // Half of 48 dp in pixels: at density 2.0, i3 is 48, so the epicenter is a 96x96 px
            // box centred on the given point.
            int i3 = (int) ((this.context.getResources().getDisplayMetrics().density * 48.0f) / 2.0f);
            popup.epicenterBounds = new Rect(i - i3, i2 - i3, i + i3, i2 + i3);
        }
        popup.show();
    }
}
