/*
 * Holds references to the views of a toolbar layout whose root is a MotionLayout, or, through a
 * second constructor, to a different set of widgets filed under the same field names. bind checks
 * eleven IDs through g.t in order and throws a NullPointerException naming the first one whose
 * result is null; when all pass, it builds the variant 1 instance. Most fields are typed View
 * because the variant 0 constructor stores buttons, edit texts, a card and a radio group in them,
 * so callers must know the variant before casting.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class ToolbarMotionBinding implements ViewBinding {
   // Tells which of the two layouts sharing this class the binding was built for.
   public final int variant;
   public final ViewGroup root;
   public final ImageView ivBack;
   public final ImageView ivDisplaySetting;
   public final View ivDownload;
   public final View ivFabAudio;
   public final View ivMenu;
   public final View ivSave;
   public final View ivShare;
   /**
    * In variant 1 this is the same object as root, since bind passes rootView for both; in variant
    * 0 it holds an EditText.
    */
   public final View motionLayout;
   public final View toolbar;
   public final TextView tvContentTitle;
   public final View tvDocChapter;

   /**
    * Sets variant to 0 and places the widgets in fields by position, for example the Button in
    * ivDownload and the RadioGroup in tvDocChapter, so for this variant the field names do not
    * describe what the fields hold.
    */
   public ToolbarMotionBinding(RelativeLayout root, Button button, CheckBox checkBox, CardView cardView, EditText editText1, EditText editText2, EditText editText3, ImageView image1, ImageView image2, RadioGroup radioGroup, RelativeLayout layout, TextView text) {
      this.variant = 0;
      this.root = root;
      this.ivDownload = button;
      this.ivSave = checkBox;
      this.ivShare = cardView;
      this.ivMenu = editText1;
      this.motionLayout = editText2;
      this.toolbar = editText3;
      this.ivBack = image1;
      this.ivDisplaySetting = image2;
      this.tvDocChapter = radioGroup;
      this.ivFabAudio = layout;
      this.tvContentTitle = text;
   }

   /**
    * Sets variant to 1 and stores each argument in the field of the same name; within this class
    * only bind calls it.
    */
   public ToolbarMotionBinding(MotionLayout root, ImageView ivBack, ImageView ivDisplaySetting, ImageView ivFabAudio, ImageView ivDownload, ImageView ivSave, ImageView ivShare, ImageView ivMenu, MotionLayout motionLayout, ConstraintLayout toolbar, TextView tvContentTitle, TextView tvDocChapter) {
      this.variant = 1;
      this.root = root;
      this.ivBack = ivBack;
      this.ivDisplaySetting = ivDisplaySetting;
      this.ivFabAudio = ivFabAudio;
      this.ivDownload = ivDownload;
      this.ivSave = ivSave;
      this.ivShare = ivShare;
      this.ivMenu = ivMenu;
      this.motionLayout = motionLayout;
      this.toolbar = toolbar;
      this.tvContentTitle = tvContentTitle;
      this.tvDocChapter = tvDocChapter;
   }

   public static ToolbarMotionBinding bind(View rootView) {
      // The ivBack field comes from the back_button ID; likewise displaySetting, fabAudio and menu
      // feed fields with different names.
      int id = R.id.back_button;
      ImageView ivBack = (ImageView)g.t(id, rootView);
      if (ivBack != null) {
         id = R.id.displaySetting;
         ImageView ivDisplaySetting = (ImageView)g.t(id, rootView);
         if (ivDisplaySetting != null) {
            id = R.id.fabAudio;
            ImageView ivFabAudio = (ImageView)g.t(id, rootView);
            if (ivFabAudio != null) {
               id = R.id.ivDownload;
               ImageView ivDownload = (ImageView)g.t(id, rootView);
               if (ivDownload != null) {
                  id = R.id.ivSave;
                  ImageView ivSave = (ImageView)g.t(id, rootView);
                  if (ivSave != null) {
                     id = R.id.ivShare;
                     ImageView ivShare = (ImageView)g.t(id, rootView);
                     if (ivShare != null) {
                        id = R.id.menu;
                        ImageView ivMenu = (ImageView)g.t(id, rootView);
                        if (ivMenu != null) {
                           // rootView is cast once here and later passed as both root and
                           // motionLayout; a root of another type throws ClassCastException at
                           // this point, after the first seven IDs have passed.
                           MotionLayout motionLayout = (MotionLayout)rootView;
                           id = R.id.toolbar;
                           ConstraintLayout toolbar = (ConstraintLayout)g.t(id, rootView);
                           if (toolbar != null) {
                              id = R.id.topbar;
                              // topbar is required but not kept, so a layout without it fails bind
                              // even though no field refers to it.
                              if ((ConstraintLayout)g.t(id, rootView) != null) {
                                 id = R.id.tvContentTitle;
                                 TextView tvContentTitle = (TextView)g.t(id, rootView);
                                 if (tvContentTitle != null) {
                                    id = R.id.tvDocChapter;
                                    TextView tvDocChapter = (TextView)g.t(id, rootView);
                                    if (tvDocChapter != null) {
                                       return new ToolbarMotionBinding(motionLayout, ivBack, ivDisplaySetting, ivFabAudio, ivDownload, ivSave, ivShare, ivMenu, motionLayout, toolbar, tvContentTitle, tvDocChapter);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // id still holds the ID whose result was null, and getResourceName turns it into the name
      // used in the message.
      String resourceName = rootView.getResources().getResourceName(id);
      NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
      throw exception;
   }

   @Override
   public final View getRoot() {
      // Both branches return root, so a variant 0 instance returns its RelativeLayout and a
      // variant 1 instance its MotionLayout, each as a View.
      switch(this.variant) {
      default:
         return this.root;
      case 1:
         return this.root;
      }
   }
}
