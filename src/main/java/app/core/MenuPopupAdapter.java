/*
 * Adapts a menu's items to a list view while hiding the item that matches the menu's v field.
 * checkedPosition holds that item's index and is recomputed on construction and on every
 * notifyDataSetChanged; getCount and getItem both use it so the hidden item is skipped. Items come
 * either from the menu's j list after i() runs or from l(), chosen by useVisibleItems.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

import app.core.h03;

public final class MenuPopupAdapter extends BaseAdapter {
   /**
    * -1 means no item is hidden.
    */
   public int checkedPosition;
   public boolean forceShowIcon;
   public final LayoutInflater inflater;
   public final int itemLayout;
   public final h03 menu;
   public final boolean useVisibleItems;

   public MenuPopupAdapter(h03 menu, LayoutInflater inflater, boolean useVisibleItems, int itemLayout) {
      this.checkedPosition = -1;
      this.useVisibleItems = useVisibleItems;
      this.inflater = inflater;
      this.menu = menu;
      this.itemLayout = itemLayout;
      this.findSelectedIndex();
   }

   /**
    * The search always uses the j list, even when useVisibleItems is false, and compares by
    * identity; no match or a null v leaves -1.
    */
   public final void findSelectedIndex() {
      h03 builder = this.menu;
      FilterInput selected = builder.v;
      if (selected != null) {
         builder.i();
         ArrayList items = builder.j;
         int size = items.size();

         for(int position = 0; position < size; ++position) {
            if ((FilterInput)items.get(position) == selected) {
               this.checkedPosition = position;
               return;
            }
         }
      }

      this.checkedPosition = -1;
   }

   @Override
   public final FilterInput getItem(int position) {
      ArrayList items;
      if (this.useVisibleItems) {
         this.menu.i();
         items = this.menu.j;
      } else {
         items = this.menu.l();
      }

      int checked = this.checkedPosition;
      // Positions at or past the hidden index shift up by one; with checkedPosition 2, position 2
      // returns item 3.
      if (checked >= 0 && position >= checked) {
         ++position;
      }

      return (FilterInput)items.get(position);
   }

   @Override
   public final int getCount() {
      ArrayList items;
      if (this.useVisibleItems) {
         this.menu.i();
         items = this.menu.j;
      } else {
         items = this.menu.l();
      }

      int count;
      if (this.checkedPosition < 0) {
         count = items.size();
      } else {
         // One fewer row when an item is hidden, so 5 items give 4.
         count = items.size() - 1;
      }

      return count;
   }

   @Override
   public final long getItemId(int position) {
      return (long)position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      if (convertView == null) {
         convertView = this.inflater.inflate(this.itemLayout, parent, false);
      }

      int groupId = this.getItem(position).groupId;
      // The first row compares with itself, so it never shows a group divider.
      int previousGroupId = position - 1;
      if (previousGroupId >= 0) {
         previousGroupId = this.getItem(previousGroupId).groupId;
      } else {
         previousGroupId = groupId;
      }

      ListMenuItemView listItemView = (ListMenuItemView)convertView;
      boolean dividerEnabled;
      if (this.menu.m() && groupId != previousGroupId) {
         dividerEnabled = true;
      } else {
         dividerEnabled = false;
      }

      listItemView.setGroupDividerEnabled(dividerEnabled);
      MenuItemView itemView = (MenuItemView)convertView;
      if (this.forceShowIcon) {
         listItemView.setForceShowIcon(true);
      }

      itemView.bind(this.getItem(position));
      return convertView;
   }

   @Override
   public final void notifyDataSetChanged() {
      // The hidden index is refreshed before observers are told, so the counts they read match the
      // menu's current items.
      this.findSelectedIndex();
      super.notifyDataSetChanged();
   }
}
