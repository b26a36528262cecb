/*
 * Provides typed references to the views of LayoutIds.activity_my_purchase_new under a
 * NestedScrollView root: purchase lists, empty and failure cards, placeholder and shimmer areas,
 * reward and share sections, and several text actions. The inflate overloads build the tree
 * without attaching it and pass it to bind. bind resolves thirty-five ids in a fixed order, wraps
 * the reward include in a RewardCouponBinding, and aborts with a NullPointerException naming the
 * first id that yields null. Only a complete set of views reaches the constructor, which also
 * fills the viewMoreText alias.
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
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;
import com.valmerix.util.ProgressWheel;

public final class MyPurchasesBinding implements ViewBinding {
  /**
   * The layout's own root, cast to NestedScrollView in bind and returned by getRoot.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CardView cvNoPurchase;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivNoPurchase;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final LinearLayout llBuyTogether;

  @NonNull
  public final LinearLayout llIncludedInPackage;

  @NonNull
  public final ConstraintLayout llMainLayoutNew;

  @NonNull
  public final RelativeLayout llPurchaseMyExam;

  /**
   * Unlike the other fields, this holds a RewardCouponBinding built from the view with id
   * llReward, so that sub-layout's children are reached through it.
   */
  @NonNull
  public final RewardCouponBinding llReward;

  @NonNull
  public final LinearLayout llRewardData;

  @NonNull
  public final LinearLayout lrShimmer;

  /**
   * Looked up under R.id.progress_wheel, not an id matching the field name, and cast to the
   * ProgressWheel class from com.valmerix.util.
   */
  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final TextView purchaseTitle;

  @NonNull
  public final CardView purchasedFailed;

  @NonNull
  public final RecyclerView recyclerViewNewPurchase;

  @NonNull
  public final TextView retryNow;

  @NonNull
  public final RelativeLayout rlPlaceholder;

  @NonNull
  public final RecyclerView rvBuyTogether;

  @NonNull
  public final RecyclerView rvCourseCategories;

  @NonNull
  public final RecyclerView rvIncludedInPackage;

  @NonNull
  public final RecyclerView rvMyExam;

  /**
   * Typed only as View, so bind performs no cast for it and any view class under that id is
   * accepted; vSeperator below works the same way.
   */
  @NonNull
  public final View sepeOne;

  @NonNull
  public final LinearLayout shareLL;

  @NonNull
  public final TextView tvExtend;

  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final TextView tvPurchaseStatement;

  @NonNull
  public final TextView tvRenewNow;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvShareValmeRix;

  @NonNull
  public final TextView tvShareHeader;

  @NonNull
  public final TextView tvShareWhatsApp;

  @NonNull
  public final TextView tvViewallBuyTogether;

  @NonNull
  public final TextView tvViewallInclude;

  @NonNull
  public final View vSeperator;

  /**
   * Has no lookup of its own; the constructor points it at the same TextView as tvSeeMore, so both
   * fields always hold one reference.
   */
  @NonNull
  public final TextView viewMoreText;

  /**
   * Stores the given references unchanged and performs no null checks itself, so a caller building
   * one directly must supply real views. Apart from the root, the parameters follow bind's lookup
   * order, and viewMoreText is not a parameter.
   */
  public MyPurchasesBinding(@NonNull NestedScrollView rootView, @NonNull CardView cvNoPurchase,
      @NonNull ImageView imgBack, @NonNull ImageView ivNoPurchase,
      @NonNull ImageView ivPlaceholder, @NonNull LinearLayout llBuyTogether,
      @NonNull LinearLayout llIncludedInPackage, @NonNull ConstraintLayout llMainLayoutNew,
      @NonNull RelativeLayout llPurchaseMyExam, @NonNull RewardCouponBinding llReward,
      @NonNull LinearLayout llRewardData, @NonNull LinearLayout lrShimmer,
      @NonNull ProgressWheel progressWheel, @NonNull TextView purchaseTitle,
      @NonNull CardView purchasedFailed, @NonNull RecyclerView recyclerViewNewPurchase,
      @NonNull TextView retryNow, @NonNull RelativeLayout rlPlaceholder,
      @NonNull RecyclerView rvBuyTogether, @NonNull RecyclerView rvCourseCategories,
      @NonNull RecyclerView rvIncludedInPackage, @NonNull RecyclerView rvMyExam,
      @NonNull View sepeOne, @NonNull LinearLayout shareLL, @NonNull TextView tvExtend,
      @NonNull TextView tvPlaceholder, @NonNull TextView tvPurchaseStatement,
      @NonNull TextView tvRenewNow, @NonNull TextView tvRewards, @NonNull TextView tvSeeMore,
      @NonNull TextView tvShareValmeRix, @NonNull TextView tvShareHeader,
      @NonNull TextView tvShareWhatsApp, @NonNull TextView tvViewallBuyTogether,
      @NonNull TextView tvViewallInclude, @NonNull View vSeperator) {
    this.rootView = rootView;
    this.cvNoPurchase = cvNoPurchase;
    this.imgBack = imgBack;
    this.ivNoPurchase = ivNoPurchase;
    this.ivPlaceholder = ivPlaceholder;
    this.llBuyTogether = llBuyTogether;
    this.llIncludedInPackage = llIncludedInPackage;
    this.llMainLayoutNew = llMainLayoutNew;
    this.llPurchaseMyExam = llPurchaseMyExam;
    this.llReward = llReward;
    this.llRewardData = llRewardData;
    this.lrShimmer = lrShimmer;
    this.progressWheel = progressWheel;
    this.purchaseTitle = purchaseTitle;
    this.purchasedFailed = purchasedFailed;
    this.recyclerViewNewPurchase = recyclerViewNewPurchase;
    this.retryNow = retryNow;
    this.rlPlaceholder = rlPlaceholder;
    this.rvBuyTogether = rvBuyTogether;
    this.rvCourseCategories = rvCourseCategories;
    this.rvIncludedInPackage = rvIncludedInPackage;
    this.rvMyExam = rvMyExam;
    this.sepeOne = sepeOne;
    this.shareLL = shareLL;
    this.tvExtend = tvExtend;
    this.tvPlaceholder = tvPlaceholder;
    this.tvPurchaseStatement = tvPurchaseStatement;
    this.tvRenewNow = tvRenewNow;
    this.tvRewards = tvRewards;
    this.tvSeeMore = tvSeeMore;
    this.tvShareValmeRix = tvShareValmeRix;
    this.tvShareHeader = tvShareHeader;
    this.tvShareWhatsApp = tvShareWhatsApp;
    this.tvViewallBuyTogether = tvViewallBuyTogether;
    this.tvViewallInclude = tvViewallInclude;
    this.vSeperator = vSeperator;
    this.viewMoreText = tvSeeMore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params for the root from, and the
   * result is left detached.
   */
  @NonNull
  public static MyPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params, so this call returns the layout's own
    // root for bind. Attachment follows as a separate step, and a true flag with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.activity_my_purchase_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPurchasesBinding bind(@NonNull View rootView) {
    // Declared without a value; every break follows an assignment, so id is definitely assigned
    // where the error message is built after the block.
    int id;
    // The labeled block gives every failed lookup one exit: break jumps past the return to the
    // code that builds the error.
    missingId: {
      id = R.id.cvNoPurchase;
      CardView cvNoPurchase = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvNoPurchase == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivNoPurchase;
      ImageView ivNoPurchase = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivNoPurchase == null) {
        break missingId;
      }

      id = R.id.ivPlaceholder;
      ImageView ivPlaceholder = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.llBuyTogether;
      LinearLayout llBuyTogether = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llBuyTogether == null) {
        break missingId;
      }

      id = R.id.llIncludedInPackage;
      // Each cast below expects the view class declared for its field; a view of another class
      // under the id throws ClassCastException instead of reaching the missing-id message.
      LinearLayout llIncludedInPackage = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llIncludedInPackage == null) {
        break missingId;
      }

      id = R.id.llMainLayoutNew;
      ConstraintLayout llMainLayoutNew = (ConstraintLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (llMainLayoutNew == null) {
        break missingId;
      }

      id = R.id.llPurchaseMyExam;
      RelativeLayout llPurchaseMyExam = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llPurchaseMyExam == null) {
        break missingId;
      }

      id = R.id.llReward;
      // Fetched as a plain View because it is only passed on to RewardCouponBinding.bind, which
      // makes the nested binding.
      View llReward = androidx.browser.trusted.g.t(id, rootView);
      if (llReward == null) {
        break missingId;
      }
      // Built before the remaining lookups, so an exception from RewardCouponBinding.bind
      // propagates ahead of any later missing-id error.
      RewardCouponBinding llRewardBinding = RewardCouponBinding.bind(llReward);

      id = R.id.llRewardData;
      LinearLayout llRewardData = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llRewardData == null) {
        break missingId;
      }

      id = R.id.lrShimmer;
      LinearLayout lrShimmer = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (lrShimmer == null) {
        break missingId;
      }

      // The id name differs from the field name, so a rename on either side must keep
      // R.id.progress_wheel in step with the layout.
      id = R.id.progress_wheel;
      ProgressWheel progressWheel = (ProgressWheel) androidx.browser.trusted.g.t(id, rootView);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.purchaseTitle;
      TextView purchaseTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (purchaseTitle == null) {
        break missingId;
      }

      id = R.id.purchasedFailed;
      CardView purchasedFailed = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (purchasedFailed == null) {
        break missingId;
      }

      id = R.id.recyclerViewNewPurchase;
      RecyclerView recyclerViewNewPurchase = (RecyclerView) androidx.browser.trusted.g.t(id,
          rootView);
      if (recyclerViewNewPurchase == null) {
        break missingId;
      }

      id = R.id.retryNow;
      TextView retryNow = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (retryNow == null) {
        break missingId;
      }

      id = R.id.rlPlaceholder;
      RelativeLayout rlPlaceholder = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rlPlaceholder == null) {
        break missingId;
      }

      id = R.id.rvBuyTogether;
      RecyclerView rvBuyTogether = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvBuyTogether == null) {
        break missingId;
      }

      id = R.id.rvCourseCategories;
      RecyclerView rvCourseCategories = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvCourseCategories == null) {
        break missingId;
      }

      id = R.id.rvIncludedInPackage;
      RecyclerView rvIncludedInPackage = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvIncludedInPackage == null) {
        break missingId;
      }

      id = R.id.rvMyExam;
      RecyclerView rvMyExam = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvMyExam == null) {
        break missingId;
      }

      id = R.id.sepeOne;
      // No cast here, as the field type is View.
      View sepeOne = androidx.browser.trusted.g.t(id, rootView);
      if (sepeOne == null) {
        break missingId;
      }

      id = R.id.shareLL;
      LinearLayout shareLL = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (shareLL == null) {
        break missingId;
      }

      id = R.id.tvExtend;
      TextView tvExtend = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvExtend == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder;
      TextView tvPlaceholder = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvPurchaseStatement;
      TextView tvPurchaseStatement = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvPurchaseStatement == null) {
        break missingId;
      }

      id = R.id.tvRenewNow;
      TextView tvRenewNow = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvRenewNow == null) {
        break missingId;
      }

      id = R.id.tvRewards;
      TextView tvRewards = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvRewards == null) {
        break missingId;
      }

      // For example, if every earlier lookup succeeds but this one yields null, id equals
      // R.id.tvSeeMore at the break and the message reads "Missing required view with ID: "
      // followed by that id's full resource name.
      id = R.id.tvSeeMore;
      TextView tvSeeMore = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tvShareValmeRix;
      TextView tvShareValmeRix = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvShareValmeRix == null) {
        break missingId;
      }

      id = R.id.tvShareHeader;
      TextView tvShareHeader = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvShareHeader == null) {
        break missingId;
      }

      id = R.id.tvShareWhatsApp;
      TextView tvShareWhatsApp = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvShareWhatsApp == null) {
        break missingId;
      }

      id = R.id.tvViewallBuyTogether;
      TextView tvViewallBuyTogether = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvViewallBuyTogether == null) {
        break missingId;
      }

      id = R.id.tvViewallInclude;
      TextView tvViewallInclude = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvViewallInclude == null) {
        break missingId;
      }

      id = R.id.vSeperator;
      View vSeperator = androidx.browser.trusted.g.t(id, rootView);
      if (vSeperator == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; many neighbouring arguments are
      // TextViews, so the types alone would not catch two of them swapped.
      return new MyPurchasesBinding((NestedScrollView) rootView, cvNoPurchase, imgBack,
          ivNoPurchase, ivPlaceholder, llBuyTogether, llIncludedInPackage, llMainLayoutNew,
          llPurchaseMyExam, llRewardBinding, llRewardData, lrShimmer, progressWheel, purchaseTitle,
          purchasedFailed, recyclerViewNewPurchase, retryNow, rlPlaceholder, rvBuyTogether,
          rvCourseCategories, rvIncludedInPackage, rvMyExam, sepeOne, shareLL, tvExtend,
          tvPlaceholder, tvPurchaseStatement, tvRenewNow, tvRewards, tvSeeMore, tvShareValmeRix,
          tvShareHeader, tvShareWhatsApp, tvViewallBuyTogether, tvViewallInclude, vSeperator);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers of bind and inflate never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
