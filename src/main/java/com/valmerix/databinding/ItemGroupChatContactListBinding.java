/*
 * Holds references to the views of a list row made by inflate from
 * R.layout.item_group_chat_contact_list against a RecyclerView parent. getRoot casts root by
 * variant: 0 expects a RelativeLayout, any other value a LinearLayout. inflate checks three child
 * IDs through g.t, throws a NullPointerException naming the first null one, and builds variant 1
 * with a LinearLayout root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class ItemGroupChatContactListBinding implements ViewBinding {
   // Tells which of the layouts sharing this class the binding was built for.
   public final int variant;
   public final ViewGroup root;
   /**
    * Typed as Object, like tvUserName, so callers must cast; inflate stores an ImageView here and
    * a TextView in tvUserName.
    */
   public final Object ivUserImage;
   public final View tvGroupAdmin;
   public final Object tvUserName;

   /**
    * variant must agree with the root's actual class, because getRoot casts by it; a mismatch
    * shows up later as a ClassCastException there, not here.
    */
   public ItemGroupChatContactListBinding(int variant, View tvGroupAdmin, ViewGroup root, Object ivUserImage, Object tvUserName) {
      this.variant = variant;
      this.root = root;
      this.ivUserImage = ivUserImage;
      this.tvGroupAdmin = tvGroupAdmin;
      this.tvUserName = tvUserName;
   }

   public static ItemGroupChatContactListBinding inflate(LayoutInflater inflater, RecyclerView parent) {
      // Passing parent with attachToRoot false lets the parent supply LayoutParams for the root
      // while leaving the row unattached.
      View rootView = inflater.inflate(R.layout.item_group_chat_contact_list, parent, false);
      int id = R.id.ivUserImage;
      ImageView ivUserImage = (ImageView)g.t(id, rootView);
      if (ivUserImage != null) {
         id = R.id.tvGroupAdmin;
         TextView tvGroupAdmin = (TextView)g.t(id, rootView);
         if (tvGroupAdmin != null) {
            id = R.id.tvUserName;
            TextView tvUserName = (TextView)g.t(id, rootView);
            if (tvUserName != null) {
               return new ItemGroupChatContactListBinding(1, tvGroupAdmin, (LinearLayout)rootView, ivUserImage, tvUserName);
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
      throw exception;
   }

   @Override
   public final View getRoot() {
      switch(this.variant) {
      default:
         return (LinearLayout)this.root;
      case 1:
         return (LinearLayout)this.root;
      // Reached only through the public constructor, since inflate always passes 1.
      case 0:
         return (RelativeLayout)this.root;
      }
   }
}
