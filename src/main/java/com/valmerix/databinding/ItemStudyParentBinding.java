/*
 * Gives typed access to the item_studyparent layout, whose root is a CardView. inflate builds the
 * tree from LayoutIds.item_studyparent and optionally adds it to a parent. bind resolves the child
 * ids in a fixed order and passes them with the root to the constructor. The root is stored both
 * as rootView and as cvRoot. The RecyclerView, count TextViews and container layouts are only
 * referenced here; nothing in this class sets their content.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class ItemStudyParentBinding implements ViewBinding {
  /**
   * Root CardView. bind casts the given view to CardView for this field and again for cvRoot.
   */
  @NonNull
  public final CardView rootView;

  /**
   * Not looked up by id. It receives the same root object as rootView, so changes through either
   * field affect one view.
   */
  @NonNull
  public final CardView cvRoot;

  /**
   * A second CardView nested under the root and bound from R.id.cvViewMore1. It is the first id
   * bind tries.
   */
  @NonNull
  public final CardView cvViewMore1;

  @NonNull
  public final LinearLayout llDocuments;

  @NonNull
  public final LinearLayout llTests;

  @NonNull
  public final LinearLayout llVideos;

  /**
   * lrNoaActivity and lrStreakDetail keep their ids' spellings, R.id.lrNoaActivity and
   * R.id.lrStreakDetail. Rename both sides together or the generated id will not resolve.
   */
  @NonNull
  public final LinearLayout lrNoaActivity;

  @NonNull
  public final LinearLayout lrStreakDetail;

  @NonNull
  public final RelativeLayout rlMainItem;

  @NonNull
  public final RelativeLayout rlNoMoreActivities;

  /**
   * Only stores the RecyclerView. No adapter or layout manager is set here, so the caller must
   * attach them before it shows items.
   */
  @NonNull
  public final RecyclerView rvChildStudy;

  /**
   * tvContentCount, tvDocCount, tvTstCount and tvVidCount are separate required ids. bind sets no
   * text, so each shows whatever the layout declares until the caller updates it.
   */
  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDocCount;

  @NonNull
  public final TextView tvLabelDocuments;

  @NonNull
  public final TextView tvLabelTests;

  @NonNull
  public final TextView tvLabelVideos;

  @NonNull
  public final TextView tvStartLearning;

  @NonNull
  public final TextView tvStrk;

  @NonNull
  public final TextView tvTstCount;

  @NonNull
  public final TextView tvVidCount;

  /**
   * Typed as plain View and bound without a cast. The same id name, vSeparator, feeds the field
   * separator in ItemSolutionGroupBinding.
   */
  @NonNull
  public final View vSeparator;

  /**
   * Only assigns. The first two parameters are both CardView and many others share LinearLayout or
   * TextView, so a swapped argument in bind would compile and bind the wrong view. Keep this order
   * matched to that call.
   */
  public ItemStudyParentBinding(@NonNull CardView rootView, @NonNull CardView cvRoot,
      @NonNull CardView cvViewMore1, @NonNull LinearLayout llDocuments,
      @NonNull LinearLayout llTests, @NonNull LinearLayout llVideos,
      @NonNull LinearLayout lrNoaActivity, @NonNull LinearLayout lrStreakDetail,
      @NonNull RelativeLayout rlMainItem, @NonNull RelativeLayout rlNoMoreActivities,
      @NonNull RecyclerView rvChildStudy, @NonNull TextView tvContentCount,
      @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull TextView tvDocCount,
      @NonNull TextView tvLabelDocuments, @NonNull TextView tvLabelTests,
      @NonNull TextView tvLabelVideos, @NonNull TextView tvStartLearning, @NonNull TextView tvStrk,
      @NonNull TextView tvTstCount, @NonNull TextView tvVidCount, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.cvViewMore1 = cvViewMore1;
    this.llDocuments = llDocuments;
    this.llTests = llTests;
    this.llVideos = llVideos;
    this.lrNoaActivity = lrNoaActivity;
    this.lrStreakDetail = lrStreakDetail;
    this.rlMainItem = rlMainItem;
    this.rlNoMoreActivities = rlNoMoreActivities;
    this.rvChildStudy = rvChildStudy;
    this.tvContentCount = tvContentCount;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvDocCount = tvDocCount;
    this.tvLabelDocuments = tvLabelDocuments;
    this.tvLabelTests = tvLabelTests;
    this.tvLabelVideos = tvLabelVideos;
    this.tvStartLearning = tvStartLearning;
    this.tvStrk = tvStrk;
    this.tvTstCount = tvTstCount;
    this.tvVidCount = tvVidCount;
    this.vSeparator = vSeparator;
  }

  /**
   * Returns the root CardView, the same object also exposed as cvRoot.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent is used only for layout params. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemStudyParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_studyparent, parent, false);
    // Attaching comes before bind, so a missing id throws while the tree is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * cvRoot needs no lookup because it is the root itself, so the walk starts at cvViewMore1 and
   * follows constructor order. Example: if cvViewMore1, llDocuments and llTests resolve but
   * llVideos does not, id holds R.id.llVideos at the break, and lrNoaActivity onward are skipped.
   */
  @NonNull
  public static ItemStudyParentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id being tried at a break is still set when the
    // error is built.
    int id;
    missingId: {
      id = R.id.cvViewMore1;
      CardView cvViewMore1 = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvViewMore1 == null) {
        break missingId;
      }

      id = R.id.llDocuments;
      LinearLayout llDocuments = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llDocuments == null) {
        break missingId;
      }

      id = R.id.llTests;
      LinearLayout llTests = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llTests == null) {
        break missingId;
      }

      id = R.id.llVideos;
      LinearLayout llVideos = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llVideos == null) {
        break missingId;
      }

      id = R.id.lrNoaActivity;
      LinearLayout lrNoaActivity = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (lrNoaActivity == null) {
        break missingId;
      }

      id = R.id.lrStreakDetail;
      LinearLayout lrStreakDetail = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (lrStreakDetail == null) {
        break missingId;
      }

      id = R.id.rlMainItem;
      RelativeLayout rlMainItem = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rlMainItem == null) {
        break missingId;
      }

      id = R.id.rlNoMoreActivities;
      RelativeLayout rlNoMoreActivities = (RelativeLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (rlNoMoreActivities == null) {
        break missingId;
      }

      id = R.id.rvChildStudy;
      // Cast to RecyclerView. A non-null view of another class under this id raises
      // ClassCastException rather than the missing-view message.
      RecyclerView rvChildStudy = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvChildStudy == null) {
        break missingId;
      }

      id = R.id.tvContentCount;
      TextView tvContentCount = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDocCount;
      TextView tvDocCount = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvDocCount == null) {
        break missingId;
      }

      id = R.id.tvLabelDocuments;
      TextView tvLabelDocuments = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvLabelDocuments == null) {
        break missingId;
      }

      id = R.id.tvLabelTests;
      TextView tvLabelTests = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvLabelTests == null) {
        break missingId;
      }

      id = R.id.tvLabelVideos;
      TextView tvLabelVideos = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvLabelVideos == null) {
        break missingId;
      }

      id = R.id.tvStartLearning;
      TextView tvStartLearning = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvStartLearning == null) {
        break missingId;
      }

      id = R.id.tvStrk;
      TextView tvStrk = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvStrk == null) {
        break missingId;
      }

      id = R.id.tvTstCount;
      TextView tvTstCount = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTstCount == null) {
        break missingId;
      }

      id = R.id.tvVidCount;
      TextView tvVidCount = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvVidCount == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = androidx.browser.trusted.g.t(id, rootView);
      if (vSeparator == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The root is cast to CardView twice, so
      // a root of another type fails here after all children were resolved.
      return new ItemStudyParentBinding((CardView) rootView, (CardView) rootView, cvViewMore1,
          llDocuments, llTests, llVideos, lrNoaActivity, lrStreakDetail, rlMainItem,
          rlNoMoreActivities, rvChildStudy, tvContentCount, tvDate, tvDay, tvDocCount,
          tvLabelDocuments, tvLabelTests, tvLabelVideos, tvStartLearning, tvStrk, tvTstCount,
          tvVidCount, vSeparator);
    }
    // Converts the saved id to its full resource name and throws a NullPointerException carrying
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
