/*
 * Holds the views of one of three layouts in a single class, with variant recording which
 * constructor built the instance. Variant 0 comes from inflate, and variants 1 and 2 come from the
 * two LinearLayout-rooted constructors. The same fields hold different kinds of views per variant:
 * mScroll is a NestedScrollView in variant 0, a CardView in variant 1 and an ImageView in variant
 * 2. Callers must therefore know the variant before casting a field. getRoot switches on variant
 * to pick the root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class VideoFragmentBinding implements ViewBinding {
  // Which of the three layouts this instance binds (0, 1 or 2); decides the root view.
  public final int variant;

  /**
   * This is the root only in variant 0; in variant 1 it holds the ImageView argument and in
   * variant 2 the RelativeLayout argument.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final View mScroll;

  /**
   * Declared as Object because it holds an AttemptTestBinding in variant 0 but a TextView in
   * variants 1 and 2, so a cast is needed to use it.
   */
  @NonNull
  public final Object nodataView;

  /**
   * A RecyclerView in variant 0, and the fourthText TextView in variants 1 and 2.
   */
  @NonNull
  public final View rvCourseContents;

  @NonNull
  public final TextView tvNotViewed;

  @NonNull
  public final TextView tvViewed;

  public VideoFragmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llHeader,
      @NonNull NestedScrollView mScroll, @NonNull AttemptTestBinding nodataView,
      @NonNull RecyclerView rvCourseContents, @NonNull TextView tvNotViewed,
      @NonNull TextView tvViewed) {
    this.variant = 0;
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.mScroll = mScroll;
    this.nodataView = nodataView;
    this.rvCourseContents = rvCourseContents;
    this.tvNotViewed = tvNotViewed;
    this.tvViewed = tvViewed;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Variant 0 returns rootView cast to RelativeLayout, which holds because only the constructor
    // taking a RelativeLayout sets variant 0. Variants 1 and 2 return llHeader, their LinearLayout
    // root.
    switch (variant) {
      case 0:
        return (RelativeLayout) rootView;
      case 1:
        return llHeader;
      default:
        return llHeader;
    }
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Always yields variant 0 because it calls the RelativeLayout constructor; the root is cast to
    // RelativeLayout only in that final call.
    View rootView = inflater.inflate(LayoutIds.fragment_video, null, false);
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = ViewIds.llHeader;
      LinearLayout llHeader = (LinearLayout) g.t(id, rootView);
      if (llHeader == null) {
        break missingId;
      }

      id = ViewIds.mScroll;
      NestedScrollView mScroll = (NestedScrollView) g.t(id, rootView);
      if (mScroll == null) {
        break missingId;
      }

      id = ViewIds.nodataView;
      View nodataView = g.t(id, rootView);
      if (nodataView == null) {
        break missingId;
      }
      // Runs only after the null check. The resulting AttemptTestBinding becomes nodataView, and
      // anything bind throws passes out unchanged, not as the missing-id message.
      AttemptTestBinding binding_nodataView = AttemptTestBinding.bind(nodataView);

      id = ViewIds.rvCourseContents;
      RecyclerView rvCourseContents = (RecyclerView) g.t(id, rootView);
      if (rvCourseContents == null) {
        break missingId;
      }

      id = ViewIds.tvNotViewed;
      TextView tvNotViewed = (TextView) g.t(id, rootView);
      if (tvNotViewed == null) {
        break missingId;
      }

      id = ViewIds.tvViewed;
      TextView tvViewed = (TextView) g.t(id, rootView);
      if (tvViewed == null) {
        break missingId;
      }

      return new VideoFragmentBinding((RelativeLayout) rootView, llHeader, mScroll,
          binding_nodataView, rvCourseContents, tvNotViewed, tvViewed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Binding whose root is the given LinearLayout.
  public VideoFragmentBinding(@NonNull LinearLayout root, @NonNull ImageView imageView,
      @NonNull CardView cardView, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText) {
    this.variant = 1;
    this.llHeader = root;
    this.rootView = imageView;
    this.mScroll = cardView;
    this.tvNotViewed = firstText;
    this.tvViewed = secondText;
    this.nodataView = thirdText;
    this.rvCourseContents = fourthText;
  }

  // Binding whose root is the given LinearLayout; some of the passed views are not kept.
  public VideoFragmentBinding(@NonNull LinearLayout root, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText) {
    this.variant = 2;
    this.llHeader = root;
    this.mScroll = imageView;
    this.rootView = relativeLayout;
    this.tvNotViewed = firstText;
    this.tvViewed = secondText;
    this.nodataView = thirdText;
    this.rvCourseContents = fourthText;
  }
}
