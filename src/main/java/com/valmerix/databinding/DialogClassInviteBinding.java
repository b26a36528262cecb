/*
 * Holds typed references to the views of a dialog layout, built by inflate from
 * R.layout.dialog_class_invite. inflate checks five child IDs through g.t in order, throws a
 * NullPointerException naming the first one that comes back null, and otherwise uses the
 * constructor that sets variant to 1. A second constructor sets variant to 0 and files an image
 * and four RadioButtons into the same fields.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class DialogClassInviteBinding implements ViewBinding {
   // Tells which of the two layouts sharing this class the binding was built for.
   public final int variant;
   public final ConstraintLayout root;
   public final ImageView ivCreateGroup;
   public final TextView tvAccept;
   public final TextView tvDecline;
   public final TextView tvSubText;
   public final TextView tvTitle;

   /**
    * Used by inflate; the values are stored as given and variant is fixed at 1.
    */
   public DialogClassInviteBinding(ConstraintLayout root, ImageView ivCreateGroup, TextView tvAccept, TextView tvDecline, TextView tvSubText, TextView tvTitle) {
      this.variant = 1;
      this.root = root;
      this.ivCreateGroup = ivCreateGroup;
      this.tvAccept = tvAccept;
      this.tvDecline = tvDecline;
      this.tvSubText = tvSubText;
      this.tvTitle = tvTitle;
   }

   /**
    * RadioButton extends TextView through Button, so option1 to option4 can fill the TextView
    * fields, while image goes into ivCreateGroup.
    */
   public DialogClassInviteBinding(ConstraintLayout root, ImageView image, RadioButton option1, RadioButton option2, RadioButton option3, RadioButton option4, TextView text1, TextView text2, TextView text3, TextView text4, TextView text5) {
      this.variant = 0;
      this.root = root;
      this.ivCreateGroup = image;
      this.tvAccept = option1;
      this.tvDecline = option2;
      this.tvSubText = option3;
      this.tvTitle = option4;
   }

   public static DialogClassInviteBinding inflate(LayoutInflater inflater) {
      // With a null parent and attachToRoot false, no parent turns the root's layout_ attributes
      // into LayoutParams, and the returned view is unattached for the caller to place.
      View rootView = inflater.inflate(R.layout.dialog_class_invite, null, false);
      int id = R.id.ivCreateGroup;
      ImageView ivCreateGroup = (ImageView)g.t(id, rootView);
      if (ivCreateGroup != null) {
         id = R.id.tvAccept;
         TextView tvAccept = (TextView)g.t(id, rootView);
         if (tvAccept != null) {
            id = R.id.tvDecline;
            TextView tvDecline = (TextView)g.t(id, rootView);
            if (tvDecline != null) {
               id = R.id.tvSubText;
               TextView tvSubText = (TextView)g.t(id, rootView);
               if (tvSubText != null) {
                  id = R.id.tvTitle;
                  TextView tvTitle = (TextView)g.t(id, rootView);
                  if (tvTitle != null) {
                     return new DialogClassInviteBinding((ConstraintLayout)rootView, ivCreateGroup, tvAccept, tvDecline, tvSubText, tvTitle);
                  }
               }
            }
         }
      }

      // id still holds the last ID tried, which is the one whose result was null.
      String resourceName = rootView.getResources().getResourceName(id);
      NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
      throw exception;
   }

   @Override
   public final View getRoot() {
      // Both branches return root, so variant does not change the result.
      switch(this.variant) {
      default:
         return this.root;
      case 1:
         return this.root;
      }
   }
}
