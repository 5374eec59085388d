/*
 * Wraps an appcompat Toolbar and drives what it shows from a bit mask of display options. The
 * constructor copies the toolbar's current title, subtitle and navigation icon. It then either
 * applies action bar style attributes or picks defaults based on whether an icon exists.
 * setDisplayOptions updates only changed bits, using updateLogo and updateNavigationDescription:
 * bits 1 and 2 cover the logo, 4 the navigation icon and description, 8 title and subtitle, 16 the
 * custom view.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import com.ixnevan.pilot.R;

public final class ToolbarDelegate implements ToolbarWrapper {
   public CharSequence title;
   public CharSequence subtitle;
   public Drawable navigationIcon;
   public boolean hasTitle;
   public Drawable defaultLogo;
   public Drawable logo;
   public Drawable defaultNavigationIcon;
   public boolean titleSet;
   public final Toolbar toolbar;
   public CharSequence navigationDescription;
   public int displayOptions;
   public int navigationDescResId = 0;
   public View customView;
   public Window.Callback windowCallback;
   public ActionMenuHelper menuPresenter;

   public ToolbarDelegate(Toolbar toolbar, boolean applyStyle) {
      this.toolbar = toolbar;
      this.title = toolbar.getTitle();
      this.subtitle = toolbar.getSubtitle();
      this.hasTitle = this.title != null;
      this.navigationIcon = toolbar.getNavigationIcon();
      TintedAttributes attributes = TintedAttributes.obtain(toolbar.getContext(), null, ActionBarAttrs.ATTRS, R.attr.actionBarStyle);
      TypedArray array = (TypedArray) attributes.array;
      // The style's navigation drawable is kept as a fallback for when no icon of the toolbar's
      // own is set.
      this.defaultNavigationIcon = attributes.getDrawable(15);
      if (applyStyle) {
         CharSequence titleText = array.getText(27);
         if (!TextUtils.isEmpty(titleText)) {
            this.hasTitle = true;
            this.title = titleText;
            // displayOptions is still 0 during this part, so the title, subtitle, logos and icon
            // are only stored here. The setDisplayOptions call below pushes them to the toolbar
            // for the bits the style enables.
            if ((this.displayOptions & 8) != 0) {
               toolbar.setTitle(titleText);
               if (this.hasTitle) {
                  ViewCompatHelper.setAccessibilityPaneTitle(toolbar.getRootView(), titleText);
               }
            }
         }

         CharSequence subtitleText = array.getText(25);
         if (!TextUtils.isEmpty(subtitleText)) {
            this.subtitle = subtitleText;
            if ((this.displayOptions & 8) != 0) {
               toolbar.setSubtitle(subtitleText);
            }
         }

         Drawable logoDrawable = attributes.getDrawable(20);
         if (logoDrawable != null) {
            this.logo = logoDrawable;
            this.updateLogo();
         }

         Drawable iconDrawable = attributes.getDrawable(17);
         if (iconDrawable != null) {
            this.defaultLogo = iconDrawable;
            this.updateLogo();
         }

         // The style icon is used only when the toolbar had none of its own.
         if (this.navigationIcon == null) {
            Drawable fallbackIcon = this.defaultNavigationIcon;
            if (fallbackIcon != null) {
               this.navigationIcon = fallbackIcon;
               if ((this.displayOptions & 4) != 0) {
                  toolbar.setNavigationIcon(fallbackIcon);
               } else {
                  toolbar.setNavigationIcon((Drawable)null);
               }
            }
         }

         this.setDisplayOptions(array.getInt(10, 0));
         int resourceId = array.getResourceId(9, 0);
         if (resourceId != 0) {
            // The old view is removed and the new one added only while bit 16 is set. The
            // following setDisplayOptions with 16 adds the view when the bit was off, so the view
            // is attached once either way.
            View view = LayoutInflater.from(toolbar.getContext()).inflate(resourceId, toolbar, false);
            View previousView = this.customView;
            if (previousView != null && (this.displayOptions & 16) != 0) {
               toolbar.removeView(previousView);
            }

            this.customView = view;
            if (this.customView != null && (this.displayOptions & 16) != 0) {
               toolbar.addView(this.customView);
            }

            this.setDisplayOptions(this.displayOptions | 16);
         }

         int height = array.getLayoutDimension(13, 0);
         // Only a positive value is applied, so the 0 default and negative results are ignored.
         if (height > 0) {
            ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
            layoutParams.height = height;
            toolbar.setLayoutParams(layoutParams);
         }

         int startInset = array.getDimensionPixelOffset(7, -1);
         int endInset = array.getDimensionPixelOffset(3, -1);
         // -1 marks an inset as absent. If either inset is present, the missing one is clamped to
         // 0 and both are applied; for example, start 16 with end absent applies 16 and 0.
         if (startInset >= 0 || endInset >= 0) {
            toolbar.d();
            startInset = Math.max(startInset, 0);
            endInset = Math.max(endInset, 0);
            toolbar.n0.a(startInset, endInset);
         }

         resourceId = array.getResourceId(28, 0);
         if (resourceId != 0) {
            Context context = toolbar.getContext();
            // The resource id is stored on the toolbar and applied at once to the existing title
            // view, when there is one. The subtitle block below works the same way.
            toolbar.f0 = resourceId;
            StyledTextView titleView = toolbar.S;
            if (titleView != null) {
               titleView.setTextAppearance(context, resourceId);
            }
         }

         resourceId = array.getResourceId(26, 0);
         if (resourceId != 0) {
            Context context = toolbar.getContext();
            toolbar.g0 = resourceId;
            StyledTextView subtitleView = toolbar.T;
            if (subtitleView != null) {
               subtitleView.setTextAppearance(context, resourceId);
            }
         }

         resourceId = array.getResourceId(22, 0);
         if (resourceId != 0) {
            toolbar.setPopupTheme(resourceId);
         }
      } else {
         // Without style attributes the options are set directly, with no toolbar updates. The
         // value is 15 (8|4|2|1) when the toolbar has a navigation icon, which then also becomes
         // the fallback, and 11 (8|2|1) without one.
         int options;
         if (this.toolbar.getNavigationIcon() != null) {
            options = 15;
            this.defaultNavigationIcon = this.toolbar.getNavigationIcon();
         } else {
            options = 11;
         }

         this.displayOptions = options;
      }

      attributes.recycle();
      // navigationDescResId starts at 0, so this runs whenever the resource id is nonzero. The
      // string is used only when the toolbar has no content description yet. Afterwards the field
      // is set to whatever the toolbar reports.
      if (R.string.abc_action_bar_up_description != this.navigationDescResId) {
         this.navigationDescResId = R.string.abc_action_bar_up_description;
         if (TextUtils.isEmpty(this.toolbar.getNavigationContentDescription())) {
            CharSequence description = null;
            if (this.navigationDescResId != 0) {
               description = this.toolbar.getContext().getString(this.navigationDescResId);
            }

            this.navigationDescription = description;
            this.updateNavigationDescription();
         }
      }

      this.navigationDescription = this.toolbar.getNavigationContentDescription();
      this.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
   }

   public final void setDisplayOptions(int options) {
      // XOR leaves only the bits that differ. Moving from 11 to 15 gives 4, so only the navigation
      // icon and its description are touched.
      int changed = this.displayOptions ^ options;
      this.displayOptions = options;
      if (changed != 0) {
         Toolbar toolbar = this.toolbar;
         if ((changed & 4) != 0) {
            Drawable icon;
            if ((options & 4) != 0) {
               this.updateNavigationDescription();
            }

            // The icon falls back to the style default when none was set, and clearing bit 4
            // removes it.
            if ((this.displayOptions & 4) != 0) {
               icon = this.navigationIcon;
               if (icon == null) {
                  icon = this.defaultNavigationIcon;
               }

               toolbar.setNavigationIcon(icon);
            } else {
               toolbar.setNavigationIcon((Drawable)null);
            }
         }

         if ((changed & 3) != 0) {
            this.updateLogo();
         }

         if ((changed & 8) != 0) {
            if ((options & 8) != 0) {
               toolbar.setTitle(this.title);
               toolbar.setSubtitle(this.subtitle);
            } else {
               toolbar.setTitle((CharSequence)null);
               toolbar.setSubtitle((CharSequence)null);
            }
         }

         // Without a custom view, a change in bit 16 does nothing.
         if ((changed & 16) != 0) {
            View view = this.customView;
            if (view != null) {
               if ((options & 16) != 0) {
                  toolbar.addView(view);
               } else {
                  toolbar.removeView(view);
               }
            }
         }

      }
   }

   public final void updateNavigationDescription() {
      // Nothing is set while bit 4 is off. An empty text falls back to the resource id.
      if ((this.displayOptions & 4) != 0) {
         if (TextUtils.isEmpty(this.navigationDescription)) {
            this.toolbar.setNavigationContentDescription(this.navigationDescResId);
         } else {
            this.toolbar.setNavigationContentDescription(this.navigationDescription);
         }
      }

   }

   public final void updateLogo() {
      Drawable drawable;
      // Bit 2 is needed for any logo. With bit 1 as well, logo is preferred and defaultLogo is the
      // fallback. So 3 shows logo, 2 shows defaultLogo, and 0 or 1 clear it.
      if ((this.displayOptions & 2) != 0) {
         if ((this.displayOptions & 1) != 0) {
            drawable = this.logo;
            if (drawable == null) {
               drawable = this.defaultLogo;
            }
         } else {
            drawable = this.defaultLogo;
         }
      } else {
         drawable = null;
      }

      this.toolbar.setLogo(drawable);
   }
}
