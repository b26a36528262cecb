/*
 * Holds direct references to the views of the bottom_sheet_detailed_learning_analysis layout, so
 * callers can set their content without searching the tree again. inflate builds the layout with
 * no parent and checks 31 child ids in a fixed order. It keeps 21 of those views plus the root and
 * passes them to the constructor. A missing id stops the walk and throws. The fields are final and
 * are set only once, so a binding stays tied to the one view tree that inflate created.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class DetailedLearningAnalysisBottomSheetBinding implements ViewBinding {
  /**
   * The inflated layout's root. inflate casts it to ConstraintLayout, so the layout's top element
   * must be one, or a ClassCastException is thrown.
   */
  public final ConstraintLayout rootView;
  
  public final ImageView ivClose;
  
  /**
   * Distinct from ivCorrectAnswers below: the two come from different ids, ivCorrectAnswer and
   * ivCorrectAnswers, and inflate requires both of them.
   */
  public final ImageView ivCorrectAnswer;
  
  public final ImageView ivCorrectAnswers;
  
  public final ImageView ivCoupon;
  
  public final ImageView ivEarn;
  
  public final ImageView ivJoiningBonus;
  
  public final ImageView ivLearningLogo;
  
  public final ImageView ivUpvotes;
  
  /**
   * Kept for callers, unlike the sibling rlCorrectAnswer, rlCorrectAnswers and rlJoiningBonus
   * containers, which inflate only checks for.
   */
  public final RelativeLayout rlCouponCode;
  
  public final RelativeLayout rlLearnShare;
  
  public final RelativeLayout rlUpvotes;
  
  public final TextView tvCorrectAnswer;
  
  public final TextView tvCorrectAnswerValue;
  
  public final TextView tvCouponValue;
  
  public final TextView tvJoiningBonusValue;
  
  public final TextView tvLearnEarnValue;
  
  public final TextView tvMyLearningLevelValue;
  
  public final TextView tvName;
  
  public final TextView tvUpvote;
  
  public final TextView tvUpvoteValue;
  
  public final TextView tvValue;
  
  /**
   * Takes the root, then eight ImageViews, three RelativeLayouts and ten TextViews, in the same
   * order as the fields. Arguments of the same type can be swapped without a compile error, and
   * the wrong view would then be bound to a field.
   */
  public DetailedLearningAnalysisBottomSheetBinding(ConstraintLayout paramConstraintLayout, ImageView paramImageView1, ImageView paramImageView2, ImageView paramImageView3, ImageView paramImageView4, ImageView paramImageView5, ImageView paramImageView6, ImageView paramImageView7, ImageView paramImageView8, RelativeLayout paramRelativeLayout1, RelativeLayout paramRelativeLayout2, RelativeLayout paramRelativeLayout3, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7, TextView paramTextView8, TextView paramTextView9, TextView paramTextView10) {
    this.rootView = paramConstraintLayout;
    this.ivClose = paramImageView1;
    this.ivCorrectAnswer = paramImageView2;
    this.ivCorrectAnswers = paramImageView3;
    this.ivCoupon = paramImageView4;
    this.ivEarn = paramImageView5;
    this.ivJoiningBonus = paramImageView6;
    this.ivLearningLogo = paramImageView7;
    this.ivUpvotes = paramImageView8;
    this.rlCouponCode = paramRelativeLayout1;
    this.rlLearnShare = paramRelativeLayout2;
    this.rlUpvotes = paramRelativeLayout3;
    this.tvCorrectAnswer = paramTextView1;
    this.tvCorrectAnswerValue = paramTextView2;
    this.tvCouponValue = paramTextView3;
    this.tvJoiningBonusValue = paramTextView4;
    this.tvLearnEarnValue = paramTextView5;
    this.tvMyLearningLevelValue = paramTextView6;
    this.tvName = paramTextView7;
    this.tvUpvote = paramTextView8;
    this.tvUpvoteValue = paramTextView9;
    this.tvValue = paramTextView10;
  }
  
  /**
   * Inflates with a null parent and attachToRoot false, so the returned root has no parent yet and
   * attaching it is up to the caller. The nested checks mean the constructor runs only when all 31
   * lookups give a non-null view.
   */
  public static DetailedLearningAnalysisBottomSheetBinding inflate(LayoutInflater paramLayoutInflater) {
    // Layout params on the layout's root element are not applied here, because no parent is
    // supplied to resolve them against.
    View view = paramLayoutInflater.inflate(LayoutIds.bottom_sheet_detailed_learning_analysis, null, false);
    // i is reassigned before every lookup, so when a check fails the code after the nest still
    // holds the id that was being tested.
    int i = ViewIds.ivClose;
    ImageView imageView7 = (ImageView)g.t(i, view);
    if (imageView7 != null) {
      i = ViewIds.ivCorrectAnswer;
      ImageView imageView8 = (ImageView)g.t(i, view);
      if (imageView8 != null) {
        i = ViewIds.ivCorrectAnswers;
        ImageView imageView9 = (ImageView)g.t(i, view);
        if (imageView9 != null) {
          i = ViewIds.ivCoupon;
          ImageView imageView10 = (ImageView)g.t(i, view);
          if (imageView10 != null) {
            i = ViewIds.ivEarn;
            ImageView imageView11 = (ImageView)g.t(i, view);
            if (imageView11 != null) {
              i = ViewIds.ivJoiningBonus;
              ImageView imageView12 = (ImageView)g.t(i, view);
              if (imageView12 != null) {
                i = ViewIds.ivLearningLogo;
                ImageView imageView13 = (ImageView)g.t(i, view);
                if (imageView13 != null) {
                  i = ViewIds.ivUpvotes;
                  ImageView imageView14 = (ImageView)g.t(i, view);
                  if (imageView14 != null) {
                    // This lookup and the others whose result is only compared to null are
                    // required but not kept. That covers three LinearLayouts, three
                    // RelativeLayouts and four TextViews. Removing any of them from the layout
                    // still makes inflate throw. A view of another class under such an id fails
                    // its cast with a ClassCastException.
                    i = ViewIds.llCorrectAnswers;
                    if ((LinearLayout)g.t(i, view) != null) {
                      i = ViewIds.llJoiningBonus;
                      if ((LinearLayout)g.t(i, view) != null) {
                        i = ViewIds.llUpvotes;
                        if ((LinearLayout)g.t(i, view) != null) {
                          i = ViewIds.rlCorrectAnswer;
                          if ((RelativeLayout)g.t(i, view) != null) {
                            i = ViewIds.rlCorrectAnswers;
                            if ((RelativeLayout)g.t(i, view) != null) {
                              i = ViewIds.rlCouponCode;
                              RelativeLayout relativeLayout1 = (RelativeLayout)g.t(i, view);
                              if (relativeLayout1 != null) {
                                i = ViewIds.rlJoiningBonus;
                                if ((RelativeLayout)g.t(i, view) != null) {
                                  i = ViewIds.rlLearnShare;
                                  RelativeLayout relativeLayout2 = (RelativeLayout)g.t(i, view);
                                  if (relativeLayout2 != null) {
                                    i = ViewIds.rlUpvotes;
                                    RelativeLayout relativeLayout3 = (RelativeLayout)g.t(i, view);
                                    if (relativeLayout3 != null) {
                                      i = ViewIds.tvCorrectAnswer;
                                      TextView textView1 = (TextView)g.t(i, view);
                                      if (textView1 != null) {
                                        i = ViewIds.tvCorrectAnswerValue;
                                        TextView textView2 = (TextView)g.t(i, view);
                                        if (textView2 != null) {
                                          i = ViewIds.tvCouponValue;
                                          TextView textView3 = (TextView)g.t(i, view);
                                          if (textView3 != null) {
                                            // tvJoiningBonus must exist, but only
                                            // tvJoiningBonusValue on the next lookup is stored.
                                            i = ViewIds.tvJoiningBonus;
                                            if ((TextView)g.t(i, view) != null) {
                                              i = ViewIds.tvJoiningBonusValue;
                                              TextView textView4 = (TextView)g.t(i, view);
                                              if (textView4 != null) {
                                                i = ViewIds.tvLearnEarnValue;
                                                TextView textView5 = (TextView)g.t(i, view);
                                                if (textView5 != null) {
                                                  i = ViewIds.tvMyLearningLevel;
                                                  if ((TextView)g.t(i, view) != null) {
                                                    i = ViewIds.tvMyLearningLevelValue;
                                                    TextView textView6 = (TextView)g.t(i, view);
                                                    if (textView6 != null) {
                                                      i = ViewIds.tvName;
                                                      TextView textView7 = (TextView)g.t(i, view);
                                                      if (textView7 != null) {
                                                        // tvRewards and tvSubName are checked only for
                                                        // presence; neither has a field.
                                                        i = ViewIds.tvRewards;
                                                        if ((TextView)g.t(i, view) != null) {
                                                          i = ViewIds.tvSubName;
                                                          if ((TextView)g.t(i, view) != null) {
                                                            i = ViewIds.tvUpvote;
                                                            TextView textView8 = (TextView)g.t(i, view);
                                                            if (textView8 != null) {
                                                              i = ViewIds.tvUpvoteValue;
                                                              TextView textView9 = (TextView)g.t(i, view);
                                                              if (textView9 != null) {
                                                                i = ViewIds.tvValue;
                                                                TextView textView10 = (TextView)g.t(i, view);
                                                                // Reached only after all 31 checks pass. The root is
                                                                // cast to ConstraintLayout here, after the lookups,
                                                                // so a missing child is reported before a wrong root
                                                                // type.
                                                                if (textView10 != null)
                                                                  return new DetailedLearningAnalysisBottomSheetBinding((ConstraintLayout)view, imageView7, imageView8, imageView9, imageView10, imageView11, imageView12, imageView13, imageView14, relativeLayout1, relativeLayout2, relativeLayout3, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10); 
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
    // Reached when any lookup returned null. For example, if ivCoupon is absent, the first three
    // checks pass, i is set to ViewIds.ivCoupon, its check fails and control drops here, so the
    // message names ivCoupon's resource. When several ids are missing, only the first one in
    // lookup order is reported.
    String str = view.getResources().getResourceName(i);
    // Throwing instead of returning null means a caller never receives a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  /**
   * Part of the ViewBinding contract; returns the same root instance on every call.
   */
  @Override
  public final View getRoot() {
    return this.rootView;
  }
}
