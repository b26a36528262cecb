/*
 * Wraps views from more than one layout in a single binding type, where variant records which kind
 * of root each instance holds so getRoot can cast it. bind and inflate check required child ids in
 * order, break out on the first null lookup and throw with that id's resource name. On success
 * they call the general constructor with a fixed variant, 5 or 2, while the two narrower
 * constructors set variant 4 or 1 themselves.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.util.CustomTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CongratulationsBinding implements ViewBinding {
  // Selects which layout type the root view is returned as.
  public final int variant;

  public final ViewGroup rootView;

  /**
   * Under variant 4 the CardView root lives here rather than in rootView, and getRoot returns it;
   * bind stores its CardView both here and in rootView.
   */
  public final View firstView;

  /**
   * Typed as Object because each path stores a different view class here: an ImageView from bind,
   * a TextView from inflate, a RoundedImageView or View from the other constructors; cast back to
   * the class the creating path used.
   */
  public final Object item;

  public final View lastView;

  public CongratulationsBinding(ViewGroup rootView, View firstView, Object item, View lastView,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.firstView = firstView;
    this.item = item;
    this.lastView = lastView;
  }

  @NonNull
  public static CongratulationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView fails with ClassCastException
      // before any missing child can be reported.
      CardView rootView_ = (CardView) rootView;

      id = ViewIds.ivRisingLevel;
      ImageView ivRisingLevel = (ImageView) g.t(id, rootView);
      if (ivRisingLevel == null) {
        break missingId;
      }

      id = ViewIds.tvAttempt;
      TextView tvAttempt = (TextView) g.t(id, rootView);
      if (tvAttempt == null) {
        break missingId;
      }

      id = ViewIds.tvQuestionsLeft;
      TextView tvQuestionsLeft = (TextView) g.t(id, rootView);
      if (tvQuestionsLeft == null) {
        break missingId;
      }

      return new CongratulationsBinding(rootView_, rootView_, ivRisingLevel, tvQuestionsLeft, 5);
    }
    // Reached only by a break, with id still holding the value set just before the failing lookup;
    // e.g. a missing tvAttempt yields a message ending in its full package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(LayoutIds.dialog_class_congratulations_dialog, null, false);
    int id;
    missingId: {
      id = ViewIds.llButtonLayout;
      LinearLayout llButtonLayout = (LinearLayout) g.t(id, rootView);
      if (llButtonLayout == null) {
        break missingId;
      }

      id = ViewIds.tvClassName;
      TextView tvClassName = (TextView) g.t(id, rootView);
      if (tvClassName == null) {
        break missingId;
      }

      id = ViewIds.tvGotoGroup;
      TextView tvGotoGroup = (TextView) g.t(id, rootView);
      if (tvGotoGroup == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) g.t(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new CongratulationsBinding((RelativeLayout) rootView, tvClassName, tvGotoGroup,
          tvTitle, 2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    // Variants 0 to 2 cast rootView to RelativeLayout, 3 to NestedScrollView, 4 returns firstView,
    // and any other value, such as bind's 5, casts rootView to CardView; a variant that does not
    // match the stored view's class throws ClassCastException here.
    switch (variant) {
      case 0:
        return (RelativeLayout) rootView;
      case 1:
        return (RelativeLayout) rootView;
      case 2:
        return (RelativeLayout) rootView;
      case 3:
        return (NestedScrollView) rootView;
      case 4:
        return (CardView) firstView;
      default:
        return (CardView) rootView;
    }
  }

  public CongratulationsBinding(CardView firstView, RoundedImageView item, RelativeLayout rootView,
      TextView lastView) {
    this.variant = 4;
    this.firstView = firstView;
    this.item = item;
    this.rootView = rootView;
    this.lastView = lastView;
  }

  public CongratulationsBinding(RelativeLayout rootView, View item, CustomTabLayout firstView,
      ViewPager lastView) {
    this.variant = 1;
    this.rootView = rootView;
    this.item = item;
    this.firstView = firstView;
    this.lastView = lastView;
  }

}
