/*
 * Holds the views of a locked-course bottom sheet in one of two shapes, chosen by which
 * constructor runs. Variant 0 takes the card, images, plan list and shimmer view that inflate()
 * finds in dialog_locked_course_bottom; variant 1 puts a BarChart and TextViews in those same
 * slots. Both constructors also fetch ten plan-offer views by R.id from the root, and the
 * remaining view fields hold constructor arguments. inflate() checks fifteen IDs in order, throws
 * naming the first whose g.t result is null, and otherwise calls the variant 0 constructor.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;
import com.valmerix.ViewIds;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.BarChart;

/**
 * A {@link ViewBinding} shared by the dialog_locked_course_bottom.xml layout and a layout that
 * holds a bar chart.
 */
public final class DialogLockedCourseBottomBinding implements ViewBinding {
  /** 0 for dialog_locked_course_bottom, 1 for the bar chart layout. */
  public final int variant;

  public final ConstraintLayout root;

  /**
   * Typed ViewGroup so it can hold either the CardView of variant 0 or the BarChart of variant 1.
   */
  public final ViewGroup claimOfferCard;

  /**
   * couponBackground, unlockIcon, plansList and shimmerLayout are typed View. Variant 1 fills them
   * with TextViews; variant 0 fills them with an ImageView, an ImageView, a RecyclerView and a
   * ShimmerFrameLayout. Callers must cast according to variant.
   */
  public final View couponBackground;

  public final View unlockIcon;

  public final ConstraintLayout popupBackground;

  public final View plansList;

  public final View shimmerLayout;

  public final TextView couponCodeText;

  public final TextView dialogText;

  public final TextView removeText;

  public final TextView savedExtraText;

  public final TextView viewMorePlanText;

  /**
   * The plan offer part of the sheet as the docs screen fills it (close, unlock background,
   * coupon button, prices, plan details); looked up in the root, so null where a layout lacks them.
   */
  public final View cvClose;

  public final View layoutUnlock;

  public final TextView btnActivateCoupon;

  public final TextView tvViewPlans;

  public final TextView tvOriginalPrice;

  public final TextView tvMonthlyPrice;

  public final TextView tvPlanInfo;

  public final TextView tvPrice;

  public final View layoutPlanDetails;

  public final TextView tvTrustedBy;

  /**
   * Variant 1 constructor. Its argument order differs from variant 0, with the chart and popup
   * background first and the four View-typed slots last, so arguments cannot be carried between
   * the two constructors by position.
   */
  public DialogLockedCourseBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart cvClaimOffer, @NonNull ConstraintLayout popupbg,
      @NonNull TextView tvCouponCode, @NonNull TextView tvDialogText, @NonNull TextView tvRemove,
      @NonNull TextView tvSavedExtra, @NonNull TextView tvViewMorePlan,
      @NonNull TextView ivBGCoupon, @NonNull TextView ivUnlock, @NonNull TextView rvPlans,
      @NonNull TextView shimmerFrameLayout) {
    this.variant = 1;
    this.root = rootView;
    this.claimOfferCard = cvClaimOffer;
    this.popupBackground = popupbg;
    this.couponCodeText = tvCouponCode;
    this.dialogText = tvDialogText;
    this.removeText = tvRemove;
    this.savedExtraText = tvSavedExtra;
    this.viewMorePlanText = tvViewMorePlan;
    this.couponBackground = ivBGCoupon;
    this.unlockIcon = ivUnlock;
    this.plansList = rvPlans;
    this.shimmerLayout = shimmerFrameLayout;
    // The plan-offer views are fetched with findViewById once, during construction, so these final
    // fields keep what was found then; views added to the root later are not picked up.
    this.cvClose = rootView.findViewById(R.id.cvClose);
    this.layoutUnlock = rootView.findViewById(R.id.layoutUnlock);
    this.btnActivateCoupon = rootView.findViewById(R.id.btnActivateCoupon);
    this.tvViewPlans = rootView.findViewById(R.id.tvViewPlans);
    this.tvOriginalPrice = rootView.findViewById(R.id.tvOriginalPrice);
    this.tvMonthlyPrice = rootView.findViewById(R.id.tvMonthlyPrice);
    this.tvPlanInfo = rootView.findViewById(R.id.tvPlanInfo);
    this.tvPrice = rootView.findViewById(R.id.tvPrice);
    this.layoutPlanDetails = rootView.findViewById(R.id.layoutPlanDetails);
    this.tvTrustedBy = rootView.findViewById(R.id.tvTrustedBy);
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Both branches return the same root, so the result does not depend on which constructor ran.
    switch (variant) {
      case 0:
       return root;
      default:
       return root;
    }
  }
  /**
   * Variant 0 constructor, the one inflate() calls once every required ID check has passed.
   */
  public DialogLockedCourseBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvClaimOffer, @NonNull ImageView ivBGCoupon, @NonNull ImageView ivUnlock,
      @NonNull ConstraintLayout popupbg, @NonNull RecyclerView rvPlans,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull TextView tvCouponCode,
      @NonNull TextView tvDialogText, @NonNull TextView tvRemove, @NonNull TextView tvSavedExtra,
      @NonNull TextView tvViewMorePlan) {
    this.variant = 0;
    this.root = rootView;
    this.claimOfferCard = cvClaimOffer;
    this.couponBackground = ivBGCoupon;
    this.unlockIcon = ivUnlock;
    this.popupBackground = popupbg;
    this.plansList = rvPlans;
    this.shimmerLayout = shimmerFrameLayout;
    this.couponCodeText = tvCouponCode;
    this.dialogText = tvDialogText;
    this.removeText = tvRemove;
    this.savedExtraText = tvSavedExtra;
    this.viewMorePlanText = tvViewMorePlan;
    // Runs the same ten findViewById calls, in the same order, as the variant 1 constructor.
    this.cvClose = rootView.findViewById(R.id.cvClose);
    this.layoutUnlock = rootView.findViewById(R.id.layoutUnlock);
    this.btnActivateCoupon = rootView.findViewById(R.id.btnActivateCoupon);
    this.tvViewPlans = rootView.findViewById(R.id.tvViewPlans);
    this.tvOriginalPrice = rootView.findViewById(R.id.tvOriginalPrice);
    this.tvMonthlyPrice = rootView.findViewById(R.id.tvMonthlyPrice);
    this.tvPlanInfo = rootView.findViewById(R.id.tvPlanInfo);
    this.tvPrice = rootView.findViewById(R.id.tvPrice);
    this.layoutPlanDetails = rootView.findViewById(R.id.layoutPlanDetails);
    this.tvTrustedBy = rootView.findViewById(R.id.tvTrustedBy);
  }

  /** Inflates the dialog_locked_course_bottom layout without a parent and binds its views. */
  @NonNull
  public static DialogLockedCourseBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
  // Inflated with no parent and attachToRoot false, so the returned view is the layout's own root
  // and is not added anywhere; the caller must attach it.
  View root = inflater.inflate(LayoutIds.dialog_locked_course_bottom, null, false);
    // id is reassigned before each g.t call so that the throw below can name the check that
    // failed.
    int id;
    missingId: {
      id = ViewIds.barrier;
      // The barrier is checked first, with an explicit break; the later checks are nested and, on
      // a null, fall out of the labelled block to the same throw.
      Barrier barrier = androidx.browser.trusted.g.t(id, root);
      if (barrier == null) {
        break missingId;
      }

        id = ViewIds.cvClaimOffer;
        CardView cvClaimOffer = androidx.browser.trusted.g.t(id, root);
        if (cvClaimOffer != null) {
          id = ViewIds.ivBGCoupon;
          ImageView ivBGCoupon = androidx.browser.trusted.g.t(id, root);
          if (ivBGCoupon != null) {
            // ivCouponBG, and later tvPayablePrice and tvUpgradeToUnlock, must be found for
            // inflate() to succeed, just like the views passed to the constructor.
            id = ViewIds.ivCouponBG;
            ConstraintLayout ivCouponBG = androidx.browser.trusted.g.t(id, root);
            if (ivCouponBG != null) {
              id = ViewIds.ivUnlock;
              ImageView ivUnlock = androidx.browser.trusted.g.t(id, root);
              if (ivUnlock != null) {
                id = ViewIds.popupbg;
                ConstraintLayout popupbg = androidx.browser.trusted.g.t(id, root);
                if (popupbg != null) {
                  id = ViewIds.rvPlans;
                  RecyclerView rvPlans = androidx.browser.trusted.g.t(id, root);
                  if (rvPlans != null) {
                    id = ViewIds.shimmerFrameLayout;
                    ShimmerFrameLayout shimmerFrameLayout = androidx.browser.trusted.g.t(id, root);
                    if (shimmerFrameLayout != null) {
                      id = ViewIds.tvCouponCode;
                      TextView tvCouponCode = androidx.browser.trusted.g.t(id, root);
                      if (tvCouponCode != null) {
                        id = ViewIds.tvDialogText;
                        TextView tvDialogText = androidx.browser.trusted.g.t(id, root);
                        if (tvDialogText != null) {
                          id = ViewIds.tvPayablePrice;
                          TextView tvPayablePrice = androidx.browser.trusted.g.t(id, root);
                          if (tvPayablePrice != null) {
                            id = ViewIds.tvRemove;
                            TextView tvRemove = androidx.browser.trusted.g.t(id, root);
                            if (tvRemove != null) {
                              id = ViewIds.tvSavedExtra;
                              TextView tvSavedExtra = androidx.browser.trusted.g.t(id, root);
                              if (tvSavedExtra != null) {
                                id = ViewIds.tvUpgradeToUnlock;
                                TextView tvUpgradeToUnlock = androidx.browser.trusted.g.t(id, root);
                                if (tvUpgradeToUnlock != null) {
                                  id = ViewIds.tvViewMorePlan;
                                  TextView tvViewMorePlan = androidx.browser.trusted.g.t(id, root);
                                  if (tvViewMorePlan != null) {
                                    // The cast assumes the layout's top view is a
                                    // ConstraintLayout; any other type fails with
                                    // ClassCastException, not with the missing-view message.
                                    return new DialogLockedCourseBottomBinding((ConstraintLayout) root,
                                      cvClaimOffer, ivBGCoupon, ivUnlock, popupbg, rvPlans,
                                      shimmerFrameLayout, tvCouponCode, tvDialogText, tvRemove,
                                      tvSavedExtra, tvViewMorePlan);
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
            }
          }
        }
    }
    // Worked case: every check through tvDialogText passes and tvPayablePrice gives null, so id is
    // ViewIds.tvPayablePrice and the message carries that resource's full name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
