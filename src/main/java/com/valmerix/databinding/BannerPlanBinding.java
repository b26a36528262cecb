/*
 * Binds the plan banner layout from LayoutIds.banner_plan to a CardView root and eleven required
 * children. inflate creates the tree detached, adds it to the parent only when attachToParent is
 * true, and passes it to bind. bind passes each child's R.id with the root to g.t in constructor
 * order and casts each result to its declared type. At the first null it throws a
 * NullPointerException carrying that id's resource name; otherwise it returns a binding whose
 * final fields never change.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class BannerPlanBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind fills it by casting the view it was given, so the top of the
   * layout must be a CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView amountDeducted;

  @NonNull
  public final TextView applyText;

  @NonNull
  public final TextView buyNow;

  @NonNull
  public final TextView categorySel;

  @NonNull
  public final TextView couponApplied;

  /**
   * This is the only child kept as a CardView; a view with this id of another class makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final CardView couponTab;

  @NonNull
  public final TextView finalPrice;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView initialPrice;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView viewPlans;

  /**
   * Each parameter matches an id in bind. Snake_case ids such as amount_deducted map to
   * amountDeducted, while buyNow, textView and viewPlans are used as written. Nothing is
   * null-checked here.
   */
  public BannerPlanBinding(@NonNull CardView rootView, @NonNull TextView amountDeducted,
      @NonNull TextView applyText, @NonNull TextView buyNow, @NonNull TextView categorySel,
      @NonNull TextView couponApplied, @NonNull CardView couponTab, @NonNull TextView finalPrice,
      @NonNull ImageView imageView, @NonNull TextView initialPrice, @NonNull TextView textView,
      @NonNull TextView viewPlans) {
    this.rootView = rootView;
    this.amountDeducted = amountDeducted;
    this.applyText = applyText;
    this.buyNow = buyNow;
    this.categorySel = categorySel;
    this.couponApplied = couponApplied;
    this.couponTab = couponTab;
    this.finalPrice = finalPrice;
    this.imageView = imageView;
    this.initialPrice = initialPrice;
    this.textView = textView;
    this.viewPlans = viewPlans;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so parent only lends layout params here. A null parent is fine as
    // long as attachToParent is false.
    View root = inflater.inflate(LayoutIds.banner_plan, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerPlanBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the message after the block names the view that was missing.
    int id;
    missingId: {
      // Example: if the coupon_applied result is null, the first four steps succeed, the fifth
      // breaks, and bind throws naming the coupon_applied id. Later children such as coupon_tab
      // are never passed to g.t.
      id = R.id.amount_deducted;
      TextView amountDeducted = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (amountDeducted == null) {
        break missingId;
      }

      id = R.id.apply_text;
      TextView applyText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (applyText == null) {
        break missingId;
      }

      id = R.id.buyNow;
      TextView buyNow = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.category_sel;
      TextView categorySel = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (categorySel == null) {
        break missingId;
      }

      id = R.id.coupon_applied;
      TextView couponApplied = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (couponApplied == null) {
        break missingId;
      }

      id = R.id.coupon_tab;
      CardView couponTab = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (couponTab == null) {
        break missingId;
      }

      id = R.id.final_price;
      TextView finalPrice = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (finalPrice == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.initial_price;
      TextView initialPrice = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (initialPrice == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.viewPlans;
      TextView viewPlans = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (viewPlans == null) {
        break missingId;
      }

      // Reached only when all eleven children are non-null; the root cast here can still throw
      // ClassCastException.
      return new BannerPlanBinding((CardView) rootView, amountDeducted, applyText, buyNow,
          categorySel, couponApplied, couponTab, finalPrice, imageView, initialPrice, textView,
          viewPlans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
